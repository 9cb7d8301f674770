/* Stand-in for LC carrier billing: reports unpaid, see StubPay. */
package com.ym.sdk.pay;

public class LCPay extends StubPay {
}
