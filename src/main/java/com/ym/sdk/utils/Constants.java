package com.ym.sdk.utils;

/**
 * payover is static, so it stays true across purchases until something sets it back to false.
 */
public class Constants {
    /** Set by the pay plug-ins once a purchase has come to an end. */
    public static boolean payover = false;
}
