/*
 * Checks the launch sequence of MainActivity. The init answer arrives only after about four
 * seconds and then sets the pay and gift channels. Each lifecycle step is relayed to the plug-in
 * in order, and onNewIntent also reaches AlipaySDK.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ym.sdk.jinshan.JinShanSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void initAnswersFourSecondsAfterOnCreate() throws Exception {
        GameHost.launch("46001", "99");
        // At 3.9 seconds FusionMain has logged nothing, and paychannel keeps the value GameHost
        // set.
        GameHost.idle(3900);
        assertEquals("1", JinShanSDK.paychannel);
        assertTrue(GameHost.logs("FusionMain").isEmpty());
        // Crossing the four-second mark delivers init, whose answer turns opration 99 into
        // paychannel and gifts 1 into giftchannel.
        GameHost.idle(200);
        assertEquals(Arrays.asList("init cpid=20087, channelId=8162324, appid=10035601, debug=false"),
                GameHost.logs("FusionMain"));
        assertEquals("99", JinShanSDK.paychannel);
        assertEquals("1", JinShanSDK.giftchannel);
    }

    @Test
    public void lifecycleReachesThePlugin() throws Exception {
        ActivityController<MainActivity> game = GameHost.launch("46001", "105");
        game.pause().stop().restart().resume().newIntent(new Intent("alipay"));
        // subList(1, 10) skips the first edlog_JinShan message and takes the next nine; restart
        // runs onRestart, onStart and onResume, hence the repeated entries.
        assertEquals(Arrays.asList("执行金山onCreate", "执行金山onStart", "执行金山onResume", "执行金山onPause",
                "执行金山onStop", "执行金山onRestart", "执行金山onStart", "执行金山onResume", "AlipaySDK.onNewIntent"),
                GameHost.logs("edlog_JinShan").subList(1, 10));
        assertTrue(GameHost.logs("AlipaySDK").get(0).contains("alipay"));
        GameHost.idle(4000);
        // SIM 46001 gives carrier 2, and opration 105 routes to UnicomPay, which reports code 7.
        JinShanSDK.getInstance().pay("2");
        assertEquals(Arrays.asList("7 UnicomPay 未支付, index=2"), GameHost.results);
    }
}
