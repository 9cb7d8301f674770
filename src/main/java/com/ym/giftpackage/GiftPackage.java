/*
 * Shows a purchasable gift-package dialog for the game whose app_name matches an entry of GAMES.
 * The constructor fixes the game index once. pop then builds, on the UI thread, a dialog from
 * pkg_layout, takes the art for that game's row and column n - 1, and keeps only the close button
 * for the current orientation. Tapping the package dismisses the dialog and buys through
 * JinShanSDK.pay with the index captured when pop was called; tapping close only dismisses.
 */
package com.ym.giftpackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.ym.sdk.giftpackage.R;
import com.ym.sdk.jinshan.JinShanSDK;

import java.util.Arrays;

/**
 * Shows a gift package of the game that app_name names. Tapping the package buys its item
 * through JinShanSDK.pay, tapping close dismisses it.
 */
public class GiftPackage {
    private static final String TAG = "edlog_GiftPackage";
    /**
     * Order matters: a game's position here selects its row in PACKAGES and its entry in CLOSES.
     */
    private static final String[] GAMES = {"哥们向前冲", "美少女泡泡大战", "飞鱼王子冒险之旅"};
    /**
     * One row per game and one column per package number; pop(3) for the third game reads column
     * 2, giving feiyuhuangzi_pkg3.
     */
    private static final int[][] PACKAGES = {
            {R.drawable.breakfree_pkg1, R.drawable.breakfree_pkg2, R.drawable.breakfree_pkg3},
            {R.drawable.flowersecret_pkg1, R.drawable.flowersecret_pkg2, R.drawable.flowersecret_pkg3},
            {R.drawable.feiyuhuangzi_pkg1, R.drawable.feiyuhuangzi_pkg2, R.drawable.feiyuhuangzi_pkg3}};
    private static final int[] CLOSES = {
            R.drawable.breakfree_close, R.drawable.flowersecret_close, R.drawable.feiyuhuangzi_close};
    private Activity act;
    private int game;

    public GiftPackage(Activity act, String giftchannel, String paychannel) {
        this.act = act;
        // Resolved once, so the row never changes for this instance; the test app shows
        // feiyuhuangzi art, the third entry, index 2.
        this.game = Arrays.asList(GAMES).indexOf(act.getString(R.string.app_name));
    }

    /**
     * Shows package n (1 to 3) of the game; tapping it buys item index.
     */
    public void pop(final int n, final String index) {
        Log.e(TAG, "pop n=" + n + ", index=" + index);
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it to the main looper.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(act);
                // Must precede setContentView, because requestWindowFeature throws once content
                // has been set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.pkg_layout);
                boolean portrait = act.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT;
                ImageView pkg = dialog.findViewById(R.id.gift_package);
                // Both close buttons live in pkg_layout; only the one for the current orientation
                // gets art and a listener, and the next line hides the other.
                View close = dialog.findViewById(portrait ? R.id.portrait_close_btn : R.id.landscape_close_btn);
                dialog.findViewById(portrait ? R.id.landscape_close_btn : R.id.portrait_close_btn)
                        .setVisibility(View.GONE);
                // n must be 1 to 3; n 1 reads column 0.
                pkg.setImageResource(PACKAGES[game][n - 1]);
                close.setBackgroundResource(CLOSES[game]);
                pkg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before pay, so the dialog is gone whatever pay does next.
                        dialog.dismiss();
                        JinShanSDK.getInstance().pay(index);
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }
}
