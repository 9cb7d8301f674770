/*
 * Checks how JinShanSDK.pay routes after a launch and the four-second init answer. Opration 99
 * with a SIM orders through FusionMain with a padded pay code. Opration 104 and 105 pick carrier
 * plug-ins by the SIM's carrier, and an unknown carrier pays nothing. No SIM, or opration 103,
 * goes to ThirdPartyPay.
 */
package com.ym.sdk.jinshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrozo.jisukuangbiao.lc.GameHost;
import com.isdkiapfusion.FusionMain;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Relaunches through GameHost, so each call starts from reset singletons, empty results and
     * cleared logs.
     */
    private static void pay(String sim, String opration, String index) throws Exception {
        GameHost.launch(sim, opration);
        GameHost.idle(4000);
        JinShanSDK.getInstance().pay(index);
    }

    @Test
    public void fusionOrdersThePaddedPayCode() throws Exception {
        pay("46000", "99", "5");
        JinShanSDK.getInstance().pay("12");
        // Pay codes are appid 10035601 plus the index in two digits: 5 gives 1003560105 and 12
        // gives 1003560112; subList(1, 3) skips the init log.
        assertEquals(Arrays.asList("order payCode=1003560105, exdata=exdata, answer=0",
                "order payCode=1003560112, exdata=exdata, answer=0"), GameHost.logs("FusionMain").subList(1, 3));
        // FusionMain answers 0 by default, which is unpaid and reported as 7; payover is set all
        // the same.
        assertEquals(Arrays.asList("7 下发道具失败", "7 下发道具失败"), GameHost.results);
        assertTrue(Constants.payover);
    }

    @Test
    public void paidFusionOrderReportsSix() throws Exception {
        GameHost.launch("46000", "99");
        GameHost.idle(4000);
        // Answer 1 means paid, so the same route reports 6 instead of 7.
        FusionMain.getInstance().setOrderAnswer(1);
        JinShanSDK.getInstance().pay("3");
        assertEquals(Arrays.asList("6 下发道具成功"), GameHost.results);
    }

    @Test
    public void carrierChannelsRouteByPaychannelAndCarrier() throws Exception {
        pay("46000", "104", "4");
        assertEquals(Arrays.asList("7 LCPay 未支付, index=4"), GameHost.results);
        // operator=1 is the carrier number getProvidersType gives for 46000.
        assertTrue(GameHost.logs("FusionMain").get(1).contains("paychannel=104, channelId=8162324, appid=10035601, operator=1"));
        // With 105, carrier 1 routes to MMPay and carrier 3 (46003) to EgamePay.
        pay("46000", "105", "4");
        assertEquals(Arrays.asList("7 MMPay 未支付, index=4"), GameHost.results);
        pay("46003", "105", "4");
        assertEquals(Arrays.asList("7 EgamePay 未支付, index=4"), GameHost.results);
        assertTrue(GameHost.logs("FusionMain").get(1).contains("operator=3"));
        // 46010 maps to carrier 0 while a SIM is present: no plug-in runs, no result arrives, and
        // payover stays false.
        pay("46010", "105", "4");
        assertEquals(Arrays.asList(), GameHost.results);
        assertFalse(Constants.payover);
    }

    @Test
    public void noSimOr103GoesToTheThirdParty() throws Exception {
        // With no SIM, even opration 99 goes to ThirdPartyPay.
        pay(null, "99", "4");
        assertEquals(Arrays.asList("7 ThirdPartyPay 未支付, index=4"), GameHost.results);
        assertTrue(Constants.payover);
        pay("46000", "103", "4");
        assertEquals(Arrays.asList("7 ThirdPartyPay 未支付, index=4"), GameHost.results);
    }

    @Test
    public void twoPluginsOrFewerReportSeven() throws Exception {
        GameHost.launch(null, "99");
        GameHost.idle(4000);
        // Removes the third through fifth plug-ins, leaving two; pay is then expected to report 7
        // with a message no plug-in produces.
        YMPay.getInstance().getympayPluginlist().subList(2, 5).clear();
        JinShanSDK.getInstance().pay("4");
        assertEquals(Arrays.asList("7 下发道具失败"), GameHost.results);
        assertTrue(Constants.payover);
    }
}
