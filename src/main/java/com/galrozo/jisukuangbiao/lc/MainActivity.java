/*
 * Hosts the SDK in a single activity. onCreate hands the activity to YMSDK before JinShanSDK.init
 * runs, then lets YMSDK raise onCreate to whatever IActivityCallback is registered by then. Each
 * later lifecycle callback first calls the framework's super method and then forwards the same
 * arguments to YMSDK. The same goes for onNewIntent, onActivityResult, permission results and back
 * presses. YMSDK passes each one on only when a callback is registered.
 */
package com.galrozo.jisukuangbiao.lc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ym.sdk.YMSDK;
import com.ym.sdk.jinshan.JinShanSDK;

/**
 * The launcher activity. It stands in for the game's own activity (the engine is not part of
 * this project): it starts the SDK and relays each lifecycle event to it.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init, so YMSDK.getContext and getMetaData, which dereference this activity,
        // have it during and after init.
        YMSDK.getInstance().setContext(this);
        JinShanSDK.getInstance().init(this);
        // Called after init, so a callback that init registers through setActivityCallback still
        // receives onCreate; lifecycleReachesThePlugin expects its onCreate log.
        YMSDK.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        YMSDK.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YMSDK.getInstance().onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YMSDK.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        YMSDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YMSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YMSDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YMSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YMSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YMSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity may already be finishing when the plug-in sees
        // onBackPress.
        super.onBackPressed();
        YMSDK.getInstance().onBackPress();
    }
}
