/* Stand-in for Alipay, which is not part of this project: it logs the intent that it is handed. */
package com.thirdparty.isdk.manager;

import android.content.Intent;
import android.util.Log;

public class AlipaySDK {
    public static void onNewIntent(Intent intent) {
        Log.e("AlipaySDK", "onNewIntent " + intent);
    }
}
