/*
 * Checks the gift dialog end to end with SIM 46000 and opration 99. A touchpoint sent before the
 * init answer shows nothing. After it, MainStart and LevelEnd show the feiyuhuangzi art for
 * packages 1 and 3, an unknown touchpoint opens no new dialog, tapping the package orders through
 * FusionMain and close only dismisses. A second test repeats the layout checks in landscape, where
 * the other close button is used.
 */
package com.ym.giftpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.galrozo.jisukuangbiao.lc.GameHost;
import com.ym.sdk.giftpackage.R;
import com.ym.sdk.jinshan.JinShanSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GiftPackageTest {
    /**
     * Returns the latest dialog after the event, which may be an earlier one or null; callers
     * compare identity to tell whether a new one appeared.
     */
    private static Dialog gift(String touchpoint) {
        JinShanSDK.getInstance().sendEvent("Gift", touchpoint, touchpoint);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The package view holds its art as the image drawable, a close button as its background,
     * hence the branch; returns the resource id the drawable was created from.
     */
    private static int art(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void touchpointShowsPackageThatBuysOrCloses() throws Exception {
        GameHost.launch("46000", "99");
        // The init answer has not arrived yet, so no dialog exists.
        assertNull(gift("MainStart"));
        GameHost.idle(4000);
        Dialog main = gift("MainStart");
        assertEquals(R.drawable.feiyuhuangzi_pkg1, art(main, R.id.gift_package));
        assertEquals(R.drawable.feiyuhuangzi_close, art(main, R.id.portrait_close_btn));
        assertEquals(View.GONE, main.findViewById(R.id.landscape_close_btn).getVisibility());
        main.findViewById(R.id.gift_package).performClick();
        assertFalse(main.isShowing());
        // The pay code is appid 10035601 followed by the index in two digits, so 01 here; answer 0
        // is unpaid, which later yields result code 7.
        assertEquals("order payCode=1003560101, exdata=exdata, answer=0", GameHost.logs("FusionMain").get(1));
        Dialog end = gift("LevelEnd");
        assertEquals(R.drawable.feiyuhuangzi_pkg3, art(end, R.id.gift_package));
        end.findViewById(R.id.portrait_close_btn).performClick();
        assertFalse(end.isShowing());
        // Unknown opens nothing, so the latest dialog is still the closed LevelEnd one.
        assertSame(end, gift("Unknown"));
        // Only the package tap led to a payment, so there is one result; closing LevelEnd added
        // none.
        assertEquals(Arrays.asList("7 下发道具失败"), GameHost.results);
    }

    /**
     * The land qualifier puts the configuration in landscape, so pop keeps landscape_close_btn and
     * hides the portrait one.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheLandscapeClose() throws Exception {
        GameHost.launch("46000", "99");
        GameHost.idle(4000);
        Dialog main = gift("MainStart");
        assertEquals(R.drawable.feiyuhuangzi_close, art(main, R.id.landscape_close_btn));
        assertEquals(View.GONE, main.findViewById(R.id.portrait_close_btn).getVisibility());
        main.findViewById(R.id.landscape_close_btn).performClick();
        assertFalse(main.isShowing());
    }
}
