/*
 * Connects the game to the fusion billing SDK and to the pay plugins that YMPay holds. init reads
 * the app, CP and channel settings from metadata and registers lifecycle callbacks at once; four
 * seconds later it initialises FusionMain, whose callback stores the gift and pay channel strings
 * and builds the GiftPackage. pay routes each purchase by that pay channel, the SIM state and the
 * carrier type recorded in onCreate, either to a plugin found by name or to FusionMain.order.
 * sendEvent pops gift packages only after the init callback has run, and picks a per-game
 * touchpoint table by the app name.
 */
package com.ym.sdk.jinshan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.isdkiapfusion.FusionMain;
import com.isdkiapfusion.OnFusionInitListener;
import com.isdkiapfusion.OnPurchaseListener;
import com.thirdparty.isdk.manager.AlipaySDK;
import com.ym.giftpackage.GiftPackage;
import com.ym.sdk.R;
import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.Constants;
import com.ym.sdk.utils.IActivityCallback;

import java.util.HashMap;

public class JinShanSDK {
    private static final String TAG = "edlog_JinShan";
    /**
     * Carrier type set in the onCreate callback; pay only acts on 1, 2 and 3, and it stays 0 until
     * onCreate runs.
     */
    private static int card_type;
    // 金山平台初始化所需要的参数
    private FusionMain mFusionMain;
    private String appid;
    private String cpid;
    private String channelIdJS;
    private String channelId;
    /**
     * Turns true only inside the fusion init callback, after giftPackage has been assigned, so
     * sendEvent never reaches a null giftPackage through this gate.
     */
    private boolean initSuccess = false;
    private Activity actcontext;
    private static JinShanSDK instance;
    /**
     * Both start as "1" and are overwritten by the init callback. Before that, "1" matches none of
     * pay's inner branches, so a pay call with a ready SIM does nothing.
     */
    public static String giftchannel = "1";
    public static String paychannel = "1";

    private JinShanSDK() {
    }

    public static JinShanSDK getInstance() {
        if (instance == null) {
            instance = new JinShanSDK();
        }
        return instance;
    }

    /**
     * Must run on a thread with a Looper, because the no-argument Handler binds to the calling
     * thread's looper.
     */
    public void init(Activity act) {
        this.actcontext = act;
        channelIdJS = YMSDK.getInstance().getMetaData().getString("UMENG_CHANNEL");
        channelId = JinShanMap.JSchannel.get(this.channelIdJS);
        appid = YMSDK.getInstance().getMetaData().getString("jinshan_appid");
        // Drops the last character of the metadata value; an empty value would make substring
        // throw. Example: "123456" becomes "12345".
        appid=appid.substring(0, appid.length()-1);
        cpid = YMSDK.getInstance().getMetaData().getString("jinshan_cpid");
        cpid = cpid.substring(0, cpid.length() - 1);
        Log.e(TAG, "cpid="+cpid+"---appid："+appid+"---channelIdJS:"+channelIdJS+"---channelId:"+channelId);
        // FusionMain is created only when this runs, so mFusionMain stays null for the first 4000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mFusionMain = FusionMain.getInstance();
                Log.e(TAG, "金山SDK初始化");
                mFusionMain.init(actcontext, cpid, channelId, appid,false, new OnFusionInitListener() {
                    @SuppressWarnings("rawtypes")
                    @Override public void setOnListener(int code, HashMap answer) {
                        // Reads the "gifts" and "opration" keys; if either key is missing, that
                        // channel becomes null.
                        giftchannel = (String) answer.get("gifts");
                        paychannel = (String) answer.get("opration");
                        Log.e(TAG, "code:"+code+" \n answer:"+answer+ "\n channelId:"+channelId+"\n giftchannel:"+giftchannel);
                        giftPackage = new GiftPackage(actcontext,giftchannel,paychannel);
                        initSuccess = true;
                    }
                });
            }
        }, 4000);
        // Registered right away, not after the delayed init, so onCreate can set card_type before
        // any purchase.
        cbsetup();
    }

    /**
     * Returns the position of the pay plugin whose name contains payerName,
     * or the last position when none matches.
     */
    public static  int getPayerNum(String payerName) {
        // Example: if the list text splits into three pieces and only the second contains "MMPay",
        // the result is 1. A name found nowhere gives 2, the last index.
        String [] payers=YMPay.getInstance().getympayPluginlist().toString().split(",");
        for (int i = 0; i <payers.length; i++) {
            if (payers[i].contains(payerName)) return i;
        }
        return payers.length - 1;
    }

    /**
     * Returns true only when the SIM state is READY; any exception, such as a missing telephony
     * service, yields false.
     */
    private static boolean getSimUsable(Context context) {
        boolean ret = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                ret = true;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Most callbacks only log. onNewIntent forwards the intent to AlipaySDK, and onCreate records
     * the carrier type.
     */
    private void cbsetup(){
        try{
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onStop() {
                    Log.e(TAG, "执行金山onStop");
                }

                @Override
                public void onStart() {
                    Log.e(TAG, "执行金山onStart");
                }

                @Override
                public void onResume() {
                    Log.e(TAG, "执行金山onResume");
                }

                @Override
                public void onRestart() {
                    Log.e(TAG, "执行金山onRestart");
                }

                @Override
                public void onPause() {
                    Log.e(TAG, "执行金山onPause");
                }

                @Override
                public void onDestroy() {
                    Log.e(TAG, "执行金山onDestroy");
                }

                @Override
                public void onNewIntent(Intent intent) {
                    Log.d(TAG, "AlipaySDK.onNewIntent");
                    AlipaySDK.onNewIntent(intent);
                }

                @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    Log.e(TAG, "执行金山onActivityResult");
                }

                @Override
                public void onCreate() {
                    Log.e(TAG, "执行金山onCreate");
                    card_type=TelephoneUtils.getProvidersType(actcontext);
                }

                @Override
                public void onBackPress() {

                }

            });
        }catch(Exception e){
            // A failure to register is reported to the game with result code 2 and the exception
            // message.
            YMSDK.getInstance().onResult(2,e.getMessage());
            e.printStackTrace();
        }
    }
    GiftPackage giftPackage;

    public void sendEvent(String event_des, String touchpoint, String des) {
        try {
            // Events other than "Gift" are ignored, and so is any event before init completes. The
            // des argument, not touchpoint, is passed on as the touchpoint key.
            if("Gift".equals(event_des)&&initSuccess){
                String gamename=actcontext.getString(R.string.app_name);
                Log.e(TAG, "游戏名:"+gamename);
                // An app name that matches none of the three titles pops nothing.
                if(gamename.equals("哥们向前冲")){showbreakfreeGift(des);}
                else if(gamename.equals("美少女泡泡大战")){showflowersecretGift(des);}
                else if(gamename.equals("飞鱼王子冒险之旅")){showfeiyuhuangziGift(des);}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results reach the game as code 6 on success and 7 on failure. Constants.payover is set on
     * the third-party, missing-method and FusionMain.order paths, not after carrier plugin calls.
     */
    public void pay(final String index){
        Log.e(TAG, "调用JS的pay");
        // Pay channel "103", or a SIM that is not ready, skips all channel-specific routing and
        // goes to the plugin-count check below.
        if (!"103".equals(paychannel)&&getSimUsable(actcontext)) {
            if("104".equals(paychannel)){
                // Equal indices mean LCPay was not found (both fall back to the last index) or is
                // itself last. The method then returns without paying or setting payover.
                if(JinShanSDK.getPayerNum("LCPay")==JinShanSDK.getPayerNum("TheLastOne")) {
                    return;
                }else{
                    YMPay.getInstance().getympayPluginlist().get(JinShanSDK.getPayerNum("LCPay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "1", "exdata",index);
                }
            }else if("105".equals(paychannel)) {
                // A card_type other than 1, 2 or 3 matches no branch, so nothing is charged. The
                // "1", "2" or "3" passed to orderlogs mirrors card_type.
                if(card_type ==1){
                    Log.e("edlog", "调用移动MM支付");
                    YMPay.getInstance().getympayPluginlist().get(JinShanSDK.getPayerNum("MMPay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "1", "exdata", index);
                }else if(card_type ==2){
                    Log.e("edlog", "调用联通支付");
                    YMPay.getInstance().getympayPluginlist().get(JinShanSDK.getPayerNum("UnicomPay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "2", "exdata", index);
                }else if(card_type ==3){
                    Log.e("edlog", "调用电信支付");
                    YMPay.getInstance().getympayPluginlist().get(JinShanSDK.getPayerNum("EgamePay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "3", "exdata", index);
                }
            }else if("99".equals(paychannel)){
                Log.e(TAG, "paychannel="+paychannel);
                String pay_code;
                // Single-digit indices are zero-padded. With appid "12345", index "3" gives
                // "1234503" and index "12" gives "1234512".
                if(index.length()==1){
                    pay_code = appid + "0" + index;
                }else{
                    pay_code = appid + index;
                }
                Log.e(TAG,"appid=" +appid+",index="+index);
                final String payCode=pay_code;
                Log.e(TAG,"使用JS计费,payCode="+payCode);

                // The order call runs on the UI thread, and its listener reports the outcome
                // asynchronously.
                actcontext.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        mFusionMain.order(actcontext, payCode, "exdata", new OnPurchaseListener() {
                            @SuppressWarnings("rawtypes")
                            @Override public void setOnListener(int code, HashMap answer) {
                                Log.i(TAG, "code:" + code);
                                // Only code 1 counts as success; every other code reports failure,
                                // and both paths release payover.
                                if(code==1){
                                    YMSDK.getInstance().onResult(6,"下发道具成功");
                                    Constants.payover=true;
                                }else{
                                    YMSDK.getInstance().onResult(7,"下发道具失败");
                                    Constants.payover=true;
                                }
                            }
                        });
                    }
                });

            }else if(paychannel.equals("0")){
                // Pay channel "0" routes by carrier type the same way as "105", but here orderlogs
                // receives the "0"/"1"/"2"/"3" tags.
                Log.e(TAG, "计费通道为0");
                if(getSimUsable(actcontext)== false){
                    Log.e(TAG, "使用第三方支付");
                    YMPay.getInstance().getympayPluginlist().get(getPayerNum("TheLastOne")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "0", "exdata", index);
                    Constants.payover=true;
                }else if(card_type ==1){
                    Log.e("edlog", "调用移动MM支付");
                    YMPay.getInstance().getympayPluginlist().get(getPayerNum("MMPay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "1", "exdata", index);
                }else if(card_type ==2){
                    Log.e("edlog", "调用联通支付");
                    YMPay.getInstance().getympayPluginlist().get(getPayerNum("UnicomPay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "2", "exdata", index);
                }else if(card_type ==3){
                    Log.e("edlog", "调用电信支付");
                    YMPay.getInstance().getympayPluginlist().get(getPayerNum("EgamePay")).pay(index);
                    mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "3", "exdata",index);
                }
            }
        }else if(YMPay.getInstance().getympayPluginlist().size()<=2){
            // Two or fewer plugins are treated as no usable payment method, so the purchase fails
            // at once with code 7.
            Log.e(TAG, "缺少计费方式");
            YMSDK.getInstance().onResult(7, "下发道具失败");
            Constants.payover=true;
        }else{
            // Falls back to the plugin matching "TheLastOne", or to the last one if none matches.
            Log.e(TAG, "使用第三方支付");
            YMPay.getInstance().getympayPluginlist().get(JinShanSDK.getPayerNum("TheLastOne")).pay(index);
            // Logs the carrier type as a string, so "0" appears if onCreate has not yet run.
            mFusionMain.orderlogs(actcontext, cpid, paychannel, channelId, appid, "" + card_type, "exdata", index);
            Constants.payover=true;
        }
    }

    /**
     * Each touchpoint maps to a fixed pair of pop arguments, and several touchpoints share a pair;
     * unknown touchpoints pop nothing. A null touchpoint makes the switch throw, and sendEvent
     * catches it.
     */
    public void showbreakfreeGift(String touchpoint){
        switch (touchpoint){
            case "MainStart":
                Log.e(TAG, "主界面弹礼包");
                giftPackage.pop(3,"7");
                break;
            case "LevelSelectStart":
                Log.e(TAG, "选关界面弹礼包");
                giftPackage.pop(2,"8");
                break;
            case "ShopStart":
                Log.e(TAG, "商店界面弹礼包");
                giftPackage.pop(3,"7");
                break;
            case "ShopEnd":
                Log.e(TAG, "离开商店界面弹礼包");
                giftPackage.pop(1,"4");
                break;
            case "CharacterStart":
                Log.e(TAG, "角色界面弹礼包");
                giftPackage.pop(2,"8");
                break;
            case "PassGiftStart":
                Log.e(TAG, "通关界面弹礼包");
                giftPackage.pop(2,"8");
                break;
        }
    }

    /**
     * Only three touchpoints are handled; "home" and "MissionFailed" use the same arguments.
     */
    public void showflowersecretGift(String touchpoint){
        switch (touchpoint){
            case "home":
                Log.e(TAG, "返回主界面弹礼包");
                giftPackage.pop(1,"1");
                break;
            case "MissionWon":
                Log.e(TAG, "过关成功弹礼包");
                giftPackage.pop(2,"3");
                break;
            case "MissionFailed":
                Log.e(TAG, "过关失败弹礼包");
                giftPackage.pop(1,"1");
                break;
        }
    }

    /**
     * Handles ten touchpoints, more than the other games' tables, and several of them share the
     * (1, "1") and (2, "1") pairs.
     */
    public void showfeiyuhuangziGift(String touchpoint){
        switch (touchpoint){
            case "MainStart":
                 Log.e(TAG, "主界面打开礼包");
                 giftPackage.pop(1,"1");
                break;
            case "ShopStart":
                  Log.e(TAG, "商店界面打开礼包");
                  giftPackage.pop(1,"1");
                  break;
            case "CharacterStart":
                  Log.e(TAG, "角色界面打开弹礼包");
                  giftPackage.pop(2,"1");
                  break;
            case "LevelSelectStart":
                  Log.e(TAG, "选关界面打开礼包");
                  giftPackage.pop(2,"1");
                  break;
            case "PassGiftStart":
                  Log.e(TAG, "关卡界面打开弹礼包");
                  giftPackage.pop(2,"3");
                  break;
            case "LevelEnd":
                  Log.e(TAG, "关卡结束弹礼包");
                  giftPackage.pop(3,"1");
                  break;
            case "ResurrectStart":
                Log.e(TAG, "复活界面打开弹礼包");
                giftPackage.pop(1,"1");
                break;
            case "SettingStart":
                Log.e(TAG, "设置界面打开弹礼包");
                giftPackage.pop(1,"3");
                break;
            case "PauseEnd":
                Log.e(TAG, "暂停界面关闭弹礼包");
                giftPackage.pop(2,"1");
                break;
            case "ResurrectEnd":
                Log.e(TAG, "复活界面关闭弹礼包");
                giftPackage.pop(3,"3");
                break;
        }
    }
}
