/*
 * Wraps an ad SDK's banner, interstitial, full-screen and rewarded-video ads for one Activity. The
 * constructor initializes the SDK once per process through the shared SDK.isGDTInited flag and
 * sizes banners from screen density. Banners go into a RelativeLayout container. Interstitial and
 * full-screen ads share the single iad slot and the readiness flags that InterstitialADListener
 * callbacks set. The rewarded video uses this object as its listener, tracks loaded and cached
 * state, and reloads after each close. Callers load an ad by id before calling the matching show
 * method, and a reward reaches the game through the callback given to setVideoCallBack.
 */
package com.velvolor;

import android.app.Activity;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.chuanshanjia.ads.CSJSdk;
import com.perfectgames.mysdk.Config;
import com.perfectgames.mysdk.SDK;
import com.perfectgames.mysdk.Util;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 *腾讯广点通
 */

public class GDTSdk implements RewardVideoADListener {
    /**
     * Read only when a banner is built; changeBannerPosition changes it and rebuilds any existing
     * banner.
     */
    public boolean bannerAtBottom = true;
    /**
     * Set by onADReceive and cleared on close, in both the interstitial and full-screen listeners.
     */
    boolean isInterAdReady = false;
    /**
     * Set by onVideoCached and cleared on close, alongside isInterAdReady.
     */
    boolean isInterVideoAdReady = false;

    /**
     * Used for SDK init, ad construction and every runOnUiThread hop.
     */
    Activity mContext;

    /**
     * Gates showRewardAd; set in onADLoad and reset to false on every reward load.
     */
    boolean videoAdLoaded = false;
    /**
     * What isVideoReady reports; set in onVideoCached, so it can lag behind videoAdLoaded.
     */
    boolean videoCached = false;
    /**
     * Replaced by a new instance on each loadRewardAd, including the automatic reload in
     * onADClose.
     */
    RewardVideoAD rewardVideoAD;
    String rewardId;
    /**
     * One slot shared by showInterAd, loadInterAd and loadFullAd; whichever runs last owns it.
     */
    UnifiedInterstitialAD iad;
    UnifiedBannerView mBannerView;
    RelativeLayout mBannerContainer;
    /**
     * Banner height in pixels; the width is derived from it at load time.
     */
    int bannerHeight;
    /**
     * May stay null; onReward checks before calling it.
     */
    CSJSdk.VideoCallBack videoCallBack;

    String bannerId;
    String interId;

    /**
     * Raised by onNoAD or onRenderFail and cleared when an ad or its video arrives.
     */
    boolean loadInterError = false;
    boolean isHorizon = true;

    //尺寸控制
    boolean isBannerHorizontal = false;


    //debug模式
    boolean DEBUG = true;


    /**
     * The container passed here is the one the single-argument loadBanner uses.
     */
    public GDTSdk(Activity activity, RelativeLayout bannerContainer) {
        mContext = activity;
        mBannerContainer = bannerContainer;
        // The flag is shared across instances, so a second GDTSdk skips re-initializing the SDK.
        if (!SDK.isGDTInited) {
            // 初始化广点通广告
            GDTADManager.getInstance().initWith(mContext, Config.GDT_APP_ID);
            SDK.isGDTInited = true;
        }
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point point = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(point);
        // Records landscape when the screen is wider than it is tall.
        isBannerHorizontal = point.x > point.y;
        // 50 density-independent units, e.g. density 3.0 gives 150 px.
        bannerHeight = (int) (50 * dm.density);


    }


    //加载横幅广告
    public void loadBanner(Activity activity, String id, RelativeLayout bannerContainer) {
        // Replaces the stored container, so later rebuilds by changeBannerPosition use this one.
        mBannerContainer = bannerContainer;
        bannerId = id;
        showMsg("load banner");

        mBannerView = new UnifiedBannerView(activity, bannerId, new BannerADListener());
        // Width is 6.4 times the height, e.g. 150 px high gives 960 px wide.
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams((int) (bannerHeight * 6.4f), bannerHeight);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (bannerAtBottom) {
            // For these rules any non-zero anchor means "true"; 1 just switches the alignment on.
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        } else {
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
        }

        // The view is attached before loadAD, so the ad renders into a laid-out slot.
        bannerContainer.addView(mBannerView, bannerParams);
        mBannerView.loadAD();
    }

    /**
     * Same as the three-argument form, but uses the constructor's Activity and the stored
     * container.
     */
    public void loadBanner(String id) {
        bannerId = id;
        showMsg("load banner");

        mBannerView = new UnifiedBannerView(mContext, bannerId, new BannerADListener());
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams((int) (bannerHeight * 6.4f), bannerHeight);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (bannerAtBottom) {
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        } else {
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
        }

        mBannerContainer.addView(mBannerView, bannerParams);
        mBannerView.loadAD();
    }

    public void changeBannerPosition(final boolean atBottom) {
        // Runs on the UI thread because it touches views. With no banner yet, only the flag
        // changes and applies at the next load.
        mContext.runOnUiThread(() -> {
            bannerAtBottom = atBottom;
            if (mBannerView != null) {
                doBannerDestroy();
                loadBanner(bannerId);
            }
        });
    }

    //显示插屏广告，全屏广
    public void showInterAd(Activity a, String id) {
        // Releases any previous ad, so the null check below always holds and a fresh ad is built
        // each call.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {

            // Shows the ad as soon as it arrives, then destroys it on close; nothing is kept for a
            // later show.
            iad = new UnifiedInterstitialAD(a, id, new InterstitialADListener() {
                        @Override
                        public void onADReceive() {
                            super.onADReceive();
                            iad.show();
                        }

                        @Override
                        public void onADClosed() {
                            super.onADClosed();
                            if (iad != null) {
                                iad.close();
                                iad.destroy();
                                iad = null;
                            }
                        }
                    }
            );
        }
        iad.loadAD();
    }

    //加载插屏Ad
    public void loadInterAd(String id) {
        // Keeps the id and preloads an ad for showInterAD; the readiness flags report progress.
        interId = id;
        showMsg("load interAd");
        iad = new UnifiedInterstitialAD(mContext, id, new InterstitialADListener() {
            @Override
            public void onADReceive() {
                showMsg("inter Ad Receive");
                loadInterError = false;
                isInterAdReady = true;
                super.onADReceive();
            }

            @Override
            public void onVideoCached() {
                showMsg("inter Video Ad Receive");
                loadInterError = false;
                isInterVideoAdReady = true;
            }

            @Override
            public void onADClosed() {
                super.onADClosed();
                // Requests the next ad on the same object right after close, so a later
                // showInterAD has content; the flags are cleared because the new ad is not ready
                // yet.
                setVideoOption(iad);
                iad.loadAD();
                isInterAdReady = false;
                isInterVideoAdReady = false;
            }
        });
        setVideoOption(iad);
        iad.loadAD();
    }

    //全屏Ad
    public void loadFullAd(String id) {
        // Same flow as loadInterAd, but loads and reloads with the full-screen variant for
        // showFullAD.
        interId = id;
        showMsg("load fullAd");
        iad = new UnifiedInterstitialAD(mContext, id, new InterstitialADListener() {
            @Override
            public void onADReceive() {
                loadInterError = false;
                isInterAdReady = true;

                showMsg("full Ad Receive");
                super.onADReceive();
            }

            @Override
            public void onVideoCached() {
                showMsg("full Video Ad Receive");
                loadInterError = false;
                isInterVideoAdReady = true;
            }

            @Override
            public void onADClosed() {
                super.onADClosed();
                setVideoOption(iad);
                iad.loadFullScreenAD();
                isInterAdReady = false;
                isInterVideoAdReady = false;
            }
        });
        setVideoOption(iad);
        iad.loadFullScreenAD();

    }

    //加载激励视频
    public void loadRewardAd(String id) {
        // Keeps the id so onADClose can reload without one.
        rewardId = id;
        loadRewardAd();
    }

    void loadRewardAd(){
        // A new instance each time. The flags reset before loadAD so readiness from the previous
        // ad never carries over.
        rewardVideoAD = new RewardVideoAD(mContext, rewardId, this);
        videoAdLoaded = false;
        videoCached = false;
        rewardVideoAD.loadAD();
    }

    //是否有加载到视频
    public boolean isVideoReady() {
        // True only once the video is cached, not merely when the ad has loaded.
        return videoCached;
    }
    public void showRewardAd() {

        // All checks run on the UI thread; each failure branch only logs.
        mContext.runOnUiThread(() -> {
            if (videoAdLoaded && rewardVideoAD != null) {
                if (!rewardVideoAD.hasShown()) {
                    long delta = 1000;//给广告过期时间加1s的buffer
                    long nowTimestampe = SystemClock.elapsedRealtime();//当前的系统开机时间
                    // Expiry uses elapsedRealtime with a 1 s margin. With an expiry of 500000 and
                    // now at 499500, 499500 < 499000 is false, so the ad counts as expired.
                    if (nowTimestampe < rewardVideoAD.getExpireTimestamp() - delta) {
                        rewardVideoAD.showAD();
                    } else {
                        showMsg("激励视频广告已过期，请再次请求广告后进行广告展示！");
                    }
                } else {
                    showMsg("此条广告已经展示过，请再次请求广告后进行广告展示！");
                }
            } else {
                showMsg("成功加载广告后再进行广告展示！");
            }
        });
    }
    public boolean showInterAD(){
        // The show happens later on the UI thread.
        mContext.runOnUiThread(() -> {
            if(iad != null && iad.isValid() ){
                showMsg("type:" + iad.getAdPatternType());
                iad.show();
            }
        });
        // Evaluated at once on the calling thread, so it tells whether an ad was valid at call
        // time, not that it was shown.
        return iad != null && iad.isValid();

    }
    public boolean showFullAD(){
        mContext.runOnUiThread(() -> {
            // Same check as showInterAD, but shows in full-screen mode inside mContext.
            if(iad != null && iad.isValid() ){
                showMsg("type:" + iad.getAdPatternType());
                //全屏
                iad.showFullScreenAD(mContext);
            }
        });
        return iad != null && iad.isValid();
    }
    private void setVideoOption(UnifiedInterstitialAD a) {
        // Autoplay starts muted with policy value 1; the detail page plays with sound.
        a.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false).build());
        // Limits accepted video length to between 15 and 30.
        a.setMinVideoDuration(15);
        a.setMaxVideoDuration(30);
    }

    public void setVideoCallBack(CSJSdk.VideoCallBack mCall) {
        videoCallBack = mCall;
    }

    private void showMsg(String msg) {
        // Logging happens only while DEBUG is true; otherwise messages are dropped.
        if (DEBUG) {
            Util.LOGI(msg);
        }
    }
    public void doBannerDestroy() {
        if (mBannerContainer != null) {
            // Removes every child of the container, not only the banner.
            mBannerContainer.removeAllViews();
        }
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
    }

    @Override
    public void onADLoad() {
        // Converts the uptime-based expiry to wall-clock time for the log. With an expiry of
        // 500000, uptime 200000 and now T, the result is T + 300000 ms.
        videoAdLoaded = true;
        long expireTime = System.currentTimeMillis() + rewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime();
        showMsg("load Rewardad success ! expireTime = " + new Date(expireTime));
    }

    @Override
    public void onVideoCached() {
        videoCached = true;
        showMsg("onVideoCached");
    }

    @Override
    public void onADShow() {
        showMsg("onVideoADShow");
    }

    @Override
    public void onADExpose() {
        showMsg("onVideoADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        showMsg("onReward");
        // The only path that reports a finished video to the game.
        if (videoCallBack != null) {
            videoCallBack.onVideoFinished();
        }
    }

    @Override
    public void onADClick() {

        showMsg("onADClick");
    }

    @Override
    public void onVideoComplete() {

        showMsg("onVideoComplete");
    }

    @Override
    public void onADClose() {
        // Closing always starts loading the next video with the saved rewardId, so the flags drop
        // to false until it loads.
        showMsg("onADClose");
        //关闭后加载下一则视频
        this.loadRewardAd();
    }

    @Override
    public void onError(AdError adError) {
        // Only logs; the ready flags stay false, so showRewardAd keeps refusing until a later load
        // succeeds.
        String str = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());

        showMsg(str);
    }

    /**
     * Each banner callback only logs; no banner state changes on failure or close.
     */
    class BannerADListener implements UnifiedBannerADListener {
        @Override
        public void onNoAD(AdError adError) {
            String str = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                    adError.getErrorCode(), adError.getErrorMsg());

            showMsg(str);
        }

        @Override
        public void onADReceive() {
            showMsg("onBanerReceive");
        }

        @Override
        public void onADExposure() {
            showMsg("onBanerExposure");
        }

        @Override
        public void onADClosed() {
            showMsg("onBanerClosed");
        }

        @Override
        public void onADClicked() {
            showMsg("onBanerClicked");
        }

        @Override
        public void onADLeftApplication() {
            showMsg("onBanerLeftApplication");
        }

        @Override
        public void onADOpenOverlay() {
            showMsg("onBanerOpenOverlay");
        }

        @Override
        public void onADCloseOverlay() {
            showMsg("onBanerCloseOverlay");
        }
    }

    /**
     * Base listener that anonymous subclasses extend; they call super to keep its logging.
     */
    class InterstitialADListener implements UnifiedInterstitialADListener {

        @Override
        public void onADReceive() {
            showMsg("广告加载成功 ！ ");
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onNoAD(com.qq.e.comm.util.AdError adError) {
            String str = String.format(Locale.getDefault(), "inter onNoAD, error code: %d, error msg: %s",
                    adError.getErrorCode(), adError.getErrorMsg());

            showMsg(str);
            // Lets callers see that the last interstitial request produced no ad.
            loadInterError = true;
        }

        @Override
        public void onADOpened() {
            showMsg("onInterADOpened");
        }

        @Override
        public void onADExposure() {
            showMsg("onInterADExposure");
        }

        @Override
        public void onADClicked() {
            showMsg("onInterADClicked");
        }

        @Override
        public void onADLeftApplication() {
            showMsg("onADLeftApplication");
        }

        @Override
        public void onADClosed() {
            showMsg("onInterADClosed");
        }

        @Override
        public void onRenderSuccess() {
            showMsg("onRenderSuccess");
        }

        @Override
        public void onRenderFail() {
            // A render failure counts as a load error too, though no readiness flag is cleared
            // here.
            loadInterError = true;
            showMsg("onRenderFail");
        }
    }
}
