/*
 * Gives each test a fresh, repeatable game. launch clears the lazily created singletons of
 * JinShanSDK, YMSDK, YMPay and FusionMain and resets shared static state. It also sets the system
 * properties FusionMain.init answers with, configures the emulated SIM and records every result in
 * results, then builds MainActivity. idle advances the main looper's clock so delayed work runs,
 * and logs reads the messages ShadowLog captured for one tag.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import com.isdkiapfusion.FusionMain;
import com.ym.sdk.YMSDK;
import com.ym.sdk.jinshan.JinShanSDK;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.Constants;
import com.ym.sdk.utils.IResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Plays the phone and the game for the tests: the SDK's singletons start afresh each time. */
public final class GameHost {
    /**
     * Static and shared by all tests; launch clears it, so it holds only the results since the
     * last launch.
     */
    public static final List<String> results = new ArrayList<>();

    /** Launches MainActivity with the SIM (null for none) and FusionMain's answer "opration". */
    public static ActivityController<MainActivity> launch(String sim, String opration) throws Exception {
        // Each class must declare a static field named instance; otherwise getDeclaredField throws
        // NoSuchFieldException and launch fails.
        for (Class<?> c : new Class<?>[] {JinShanSDK.class, YMSDK.class, YMPay.class, FusionMain.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // paychannel is static and survives between tests, so it is reset to 1, the value
        // StartTest expects before the init answer.
        JinShanSDK.paychannel = "1";
        Constants.payover = false;
        results.clear();
        ShadowLog.clear();
        // FusionMain.init puts these into its answer, so the init listener receives gifts 1 and
        // opration as given.
        System.setProperty("fusion.gifts", "1");
        System.setProperty("fusion.opration", opration);
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimState(sim == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setSimOperator(sim == null ? "" : sim);
        // Registered after the reset so it lands on the new YMSDK instance; each result is stored
        // as the code, a space and the message, such as "7 下发道具失败".
        YMSDK.getInstance().setResultCallback(new IResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                results.add(code + " " + msg);
            }
        });
        // setup takes the activity through create, start and resume without advancing the clock,
        // so the init answer StartTest expects at four seconds still waits for idle.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs every task due within the given time; idle(4000) after launch lets the four-second init
     * answer arrive.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The messages that tag logged, in order. */
    public static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }
}
