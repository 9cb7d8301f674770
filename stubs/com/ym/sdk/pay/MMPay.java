/* Stand-in for China Mobile's MM billing: reports unpaid, see StubPay. */
package com.ym.sdk.pay;

public class MMPay extends StubPay {
}
