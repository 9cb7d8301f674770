package com.ym.sdk.utils;

/**
 * A pay plug-in named in the PAY_PLUGINS string; YMPay creates one of each.
 */
public interface IPay {
    /**
     * An implementation needs a public no-argument constructor, because YMPay creates each one by
     * reflection.
     */
    void pay(String index);
}
