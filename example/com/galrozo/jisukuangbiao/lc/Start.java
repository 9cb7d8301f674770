/*
 * Drives MainActivity under Robolectric from the command line. The sim system property sets the
 * emulated SIM operator, gift lists touchpoints to fire through JinShanSDK.sendEvent, tap chooses
 * whether to click the shown package or its close button, and pay lists item indexes to buy. Each
 * step runs the main looper so that posted work happens before the next output line. Results reach
 * stdout through the IResultCallback registered on YMSDK before launch, and the last line prints
 * Constants.payover.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import com.ym.sdk.YMSDK;
import com.ym.sdk.giftpackage.R;
import com.ym.sdk.jinshan.JinShanSDK;
import com.ym.sdk.utils.Constants;
import com.ym.sdk.utils.IResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;

/**
 * The start: plays the phone (-Dsim) and the game (-Dgift, -Dtap, -Dpay) around MainActivity
 * under Robolectric, and prints the log, the gift packages shown, each result and payover.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Routes android.util.Log output to stdout, so the SDK's edlog_ tags appear beside the
        // printed lines.
        ShadowLog.stream = System.out;
        String sim = System.getProperty("sim");
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        // Without -Dsim the SIM is absent and its operator is empty, which
        // TelephoneUtils.getProvidersType maps to carrier 0.
        phone.setSimState(sim == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
        phone.setSimOperator(sim == null ? "" : sim);
        // Registered before the activity is built, so results raised during onCreate are printed
        // too.
        YMSDK.getInstance().setResultCallback(new IResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                System.out.println("result: code=" + code + ", msg=" + msg);
            }
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the emulated clock four seconds; StartTest expects the init answer only after
        // that point, so gifts and pays sent earlier would see the values set before init.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // An empty property splits to a single empty string, which the isEmpty check skips, so no
        // -Dgift fires nothing; -Dgift=MainStart,,LevelEnd fires two events.
        for (String touchpoint : System.getProperty("gift", "").split(",")) {
            if (touchpoint.isEmpty()) continue;
            // Kept for an identity check: if the latest dialog is still this object after the
            // event, no new dialog appeared.
            Dialog before = ShadowDialog.getLatestDialog();
            JinShanSDK.getInstance().sendEvent("Gift", touchpoint, touchpoint);
            // Drains any work the event posted to the main looper before the dialog is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == before || !dialog.isShowing()) {
                System.out.println("gift " + touchpoint + ": nothing shown");
                continue;
            }
            ImageView pkg = dialog.findViewById(R.id.gift_package);
            View close = dialog.findViewById(R.id.portrait_close_btn);
            // GiftPackage hides the close button that does not match the orientation, so the
            // visible one is the one to report and tap.
            if (close.getVisibility() != View.VISIBLE) close = dialog.findViewById(R.id.landscape_close_btn);
            System.out.println("gift " + touchpoint + ": shows " + art(shadowOf(pkg.getDrawable()).getCreatedFromResId())
                    + ", close " + art(shadowOf(close.getBackground()).getCreatedFromResId()));
            // Any value other than gift or close taps nothing; a gift tap dismisses the dialog and
            // calls JinShanSDK.pay with that package's index.
            String tap = System.getProperty("tap", "");
            if (tap.equals("gift")) pkg.performClick();
            if (tap.equals("close")) close.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("gift " + touchpoint + ": tap " + tap + ", showing " + dialog.isShowing());
        }
        for (String index : System.getProperty("pay", "").split(",")) {
            if (index.isEmpty()) continue;
            JinShanSDK.getInstance().pay(index);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Constants.payover=" + Constants.payover);
    }

    /**
     * Turns the resource id that Robolectric's shadow recorded into its entry name; for example,
     * the id of R.drawable.feiyuhuangzi_pkg1 gives feiyuhuangzi_pkg1.
     */
    private static String art(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
