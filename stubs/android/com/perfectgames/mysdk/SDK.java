// Stand-in for the ad SDK's SDK class: keeps the ad ids and the target activity, and runs the project's
// GDTSdk on the overlay it is given; privacy, feedback and comment pages are a log line each.
package com.perfectgames.mysdk;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.velvolor.GDTSdk;

public class SDK {
    private static SDK instance;
    public static boolean isGDTInited;

    public String TARGET_ACTIVITY;
    private Activity activity;
    private GDTSdk gdt;

    public SDK(Context context) {
        instance = this;
    }

    public static SDK getInstance() {
        return instance;
    }

    /** Each array in the order app, splash, banner, interstitial, reward; CSJ ads are not stood in. */
    public void setAdConfig(String[] csjIds, String[] gdtIds) {
        Config.GDT_APP_ID = gdtIds[0];
        Config.GDT_SPLASH_ID = gdtIds[1];
        Config.GDT_BANNER_ID = gdtIds[2];
        Config.GDT_INTER_ID = gdtIds[3];
        Config.GDT_REWARD_ID = gdtIds[4];
    }

    public void init(Activity activity, RelativeLayout adLayout) {
        this.activity = activity;
        gdt = new GDTSdk(activity, adLayout);
    }

    /** Called from the game's GL thread: the views are made on the UI thread. */
    public void initAd() {
        activity.runOnUiThread(() -> {
            gdt.doBannerDestroy();
            gdt.loadBanner(Config.GDT_BANNER_ID);
            gdt.loadInterAd(Config.GDT_INTER_ID);
        });
    }

    /** Logs whether GDTSdk had an interstitial ready to show. */
    public void showInterAd() {
        Util.LOGI("showInterAd " + gdt.showInterAD());
    }

    public boolean isAdOpen() {
        return true;
    }

    public void esc() {
        activity.runOnUiThread(activity::finish);
    }

    public void onResume() {
        Util.LOGI("onResume");
    }

    public void onPause() {
        Util.LOGI("onPause");
    }

    public void showPrivacy(int type) {
        Util.LOGI("showPrivacy " + type);
    }

    public void showFeedback() {
        Util.LOGI("showFeedback");
    }

    public void showGameComment() {
        Util.LOGI("showGameComment");
    }
}
