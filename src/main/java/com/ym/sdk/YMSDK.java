/*
 * Serves as the single shared hub between the game's activity and the plug-ins. The activity
 * stores itself with setContext, a plug-in registers an IActivityCallback, and the game registers
 * an IResultCallback. Each lifecycle method forwards to the activity callback only when one is
 * set, so events raised before registration are dropped, not queued. onResult logs every result
 * and passes it to the game's callback if there is one.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.utils.IResultCallback;

/**
 * Holds the game's activity, relays its lifecycle to the registered plug-in and hands results
 * back to the game.
 */
public class YMSDK {
    private static final String TAG = "edlog_YMSDK";
    /**
     * GameHost sets this field to null by reflection to reset the SDK; the field must keep the
     * name instance for that to work.
     */
    private static YMSDK instance;
    private Activity context;
    private IActivityCallback activityCallback;
    private IResultCallback resultCallback;

    private YMSDK() {
    }

    /**
     * Creates the instance on the first call; later calls return the same one until the field is
     * cleared.
     */
    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    public void setContext(Activity act) {
        this.context = act;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * Reads the manifest meta-data of the activity's own package and requires setContext first; it
     * returns null when the package lookup fails, and metaData itself is null when the manifest
     * declares none.
     */
    public Bundle getMetaData() {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    public void setResultCallback(IResultCallback callback) {
        this.resultCallback = callback;
    }

    /**
     * Logs before the callback check, so a result still appears under edlog_YMSDK when the game
     * has registered no callback.
     */
    public void onResult(int code, String msg) {
        Log.e(TAG, "onResult code=" + code + ", msg=" + msg);
        if (resultCallback != null) {
            resultCallback.onResult(code, msg);
        }
    }

    /**
     * This and each relay below does nothing until setActivityCallback has run; a callback
     * registered later does not receive earlier events.
     */
    public void onCreate() {
        if (activityCallback != null) activityCallback.onCreate();
    }

    public void onStart() {
        if (activityCallback != null) activityCallback.onStart();
    }

    public void onResume() {
        if (activityCallback != null) activityCallback.onResume();
    }

    public void onRestart() {
        if (activityCallback != null) activityCallback.onRestart();
    }

    public void onPause() {
        if (activityCallback != null) activityCallback.onPause();
    }

    public void onStop() {
        if (activityCallback != null) activityCallback.onStop();
    }

    public void onDestroy() {
        if (activityCallback != null) activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (activityCallback != null) activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onBackPress() {
        if (activityCallback != null) activityCallback.onBackPress();
    }
}
