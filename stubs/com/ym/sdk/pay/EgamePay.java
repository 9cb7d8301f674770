/* Stand-in for China Telecom's Egame billing: reports unpaid, see StubPay. */
package com.ym.sdk.pay;

public class EgamePay extends StubPay {
}
