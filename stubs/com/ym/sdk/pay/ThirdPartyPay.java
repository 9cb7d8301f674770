/* Stand-in for third-party billing, the last in PAY_PLUGINS: reports unpaid, see StubPay. */
package com.ym.sdk.pay;

public class ThirdPartyPay extends StubPay {
}
