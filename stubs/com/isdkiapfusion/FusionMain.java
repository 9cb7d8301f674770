/*
 * Stand-in for the JinShan fusion billing service, which is not part of this project. init answers
 * with the system properties fusion.gifts and fusion.opration (a key is absent when its property
 * is unset), order answers unpaid unless a test's own call says otherwise, and orderlogs logs.
 */
package com.isdkiapfusion;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class FusionMain {
    private static final String TAG = "FusionMain";
    private static FusionMain instance;
    private int orderAnswer = 0;

    public static FusionMain getInstance() {
        if (instance == null) {
            instance = new FusionMain();
        }
        return instance;
    }

    public void init(Activity act, String cpid, String channelId, String appid, boolean debug,
                     OnFusionInitListener listener) {
        Log.e(TAG, "init cpid=" + cpid + ", channelId=" + channelId + ", appid=" + appid + ", debug=" + debug);
        HashMap<String, String> answer = new HashMap<String, String>();
        for (String key : new String[] {"gifts", "opration"}) {
            if (System.getProperty("fusion." + key) != null) {
                answer.put(key, System.getProperty("fusion." + key));
            }
        }
        listener.setOnListener(1, answer);
    }

    /** Tests only: the code that order answers from now on (1 is paid). */
    public void setOrderAnswer(int code) {
        orderAnswer = code;
    }

    public void order(Activity act, String payCode, String exdata, OnPurchaseListener listener) {
        Log.e(TAG, "order payCode=" + payCode + ", exdata=" + exdata + ", answer=" + orderAnswer);
        listener.setOnListener(orderAnswer, new HashMap<String, String>());
    }

    public void orderlogs(Activity act, String cpid, String paychannel, String channelId, String appid,
                          String operator, String exdata, String index) {
        Log.e(TAG, "orderlogs cpid=" + cpid + ", paychannel=" + paychannel + ", channelId=" + channelId
                + ", appid=" + appid + ", operator=" + operator + ", exdata=" + exdata + ", index=" + index);
    }
}
