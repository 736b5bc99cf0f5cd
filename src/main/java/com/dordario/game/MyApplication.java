/*
 * Runs once per process before any activity starts. It creates the shared SDK, gives it both ad id
 * sets and names the activity to open, so MainActivity can rely on mSdk later.
 */
package com.dordario.game;

import androidx.multidex.MultiDexApplication;

import com.velvolor.SplashActivity;
import com.perfectgames.mysdk.SDK;

public class MyApplication extends MultiDexApplication {
    public static SDK mSdk;

    @Override
    public void onCreate() {
        super.onCreate();

        mSdk = new SDK(this);

        // Both arrays use the same order: app, splash, banner, interstitial, reward. The fields
        // below are instance fields, so they are already set when onCreate reads them.
        String[] csjIds = {CSJ_APP_ID, CSJ_SPLASH_ID, CSJ_BANNER_ID, CSJ_INTER_ID, CSJ_REWARD_ID};
        String[] gdtIds = {GDT_APP_ID, GDT_SPLASH_ID, GDT_BANNER_ID, GDT_INTER_ID, GDT_REWARD_ID};
        mSdk.setAdConfig(csjIds, gdtIds);
        mSdk.TARGET_ACTIVITY = "com.dordario.game.MainActivity";
        SplashActivity.SPLASH_TYPE = 1;
    }

    private final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    private final String GDT_SPLASH_ID = "YOUR_GDT_SPLASH_ID";
    private final String GDT_BANNER_ID = "YOUR_GDT_BANNER_ID";
    private final String GDT_INTER_ID = "YOUR_GDT_INTER_ID";
    private final String GDT_REWARD_ID = "xx";

    private final String CSJ_APP_ID = "";
    private final String CSJ_SPLASH_ID = "";
    private final String CSJ_BANNER_ID = "";
    private final String CSJ_INTER_ID = "";
    private final String CSJ_REWARD_ID = "";

}
