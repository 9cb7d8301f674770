package com.ym.sdk.utils;

/**
 * Registered by the game with YMSDK; receives each result code and message.
 */
public interface IResultCallback {
    /**
     * YMSDK keeps only one callback; a later registration replaces the earlier one.
     */
    void onResult(int code, String msg);
}
