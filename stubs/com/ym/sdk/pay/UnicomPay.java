/* Stand-in for China Unicom's billing: reports unpaid, see StubPay. */
package com.ym.sdk.pay;

public class UnicomPay extends StubPay {
}
