package com.ym.sdk.utils;

import android.content.Intent;

/**
 * The launcher activity's lifecycle, relayed through YMSDK to the plug-in that registered it.
 */
public interface IActivityCallback {
    /**
     * YMSDK holds one such callback; each method runs after the activity's super call for the same
     * event.
     */
    void onCreate();

    void onStart();

    void onResume();

    void onRestart();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

    void onBackPress();
}
