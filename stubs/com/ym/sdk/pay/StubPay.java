/*
 * Stand-in for the carrier and third-party pay plug-ins, which are not part of this project:
 * pay(index) logs and reports unpaid (code 7) through YMSDK.onResult with the plug-in's name.
 */
package com.ym.sdk.pay;

import android.util.Log;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IPay;

public abstract class StubPay implements IPay {
    @Override
    public void pay(String index) {
        String name = getClass().getSimpleName();
        Log.e(name, "pay index=" + index);
        YMSDK.getInstance().onResult(7, name + " 未支付, index=" + index);
    }
}
