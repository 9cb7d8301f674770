/*
 * Builds the list of pay plug-ins on first request from the comma-separated class names in the
 * PAY_PLUGINS string, and caches it in a lazily created singleton. The string is read through
 * YMSDK's activity, so setContext must have run first.
 */
package com.ym.sdk.plugins;

import android.util.Log;

import com.ym.sdk.R;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IPay;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay plug-ins that the PAY_PLUGINS string names, one instance of each class in its order.
 */
public class YMPay {
    private static final String TAG = "edlog_YMPay";
    private static YMPay instance;
    private List<IPay> ympayPluginlist;

    private YMPay() {
    }

    public static YMPay getInstance() {
        if (instance == null) {
            instance = new YMPay();
        }
        return instance;
    }

    public List<IPay> getympayPluginlist() {
        if (ympayPluginlist == null) {
            ympayPluginlist = new ArrayList<IPay>();
            // Names are trimmed, so "a.B, c.D" loads both, and the list follows PAY_PLUGINS order.
            for (String name : YMSDK.getInstance().getContext().getString(R.string.PAY_PLUGINS).split(",")) {
                try {
                    // Each class needs an accessible no-argument constructor and must implement
                    // IPay. Any failure is logged and that name skipped, so the list can be
                    // shorter than the string and later entries move down.
                    ympayPluginlist.add((IPay) Class.forName(name.trim()).getDeclaredConstructor().newInstance());
                } catch (Exception e) {
                    Log.e(TAG, "无法加载计费插件:" + name);
                    e.printStackTrace();
                }
            }
        }
        return ympayPluginlist;
    }
}
