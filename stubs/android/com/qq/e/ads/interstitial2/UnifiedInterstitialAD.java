// Stand-in for the GDT ad SDK's interstitial: loading answers "no ad", so it is never valid or shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Every load reports no ad; the real SDK requests one over the network.
     */
    public void loadAD() {
        listener.onNoAD(new AdError(5004, "no ad"));
    }

    public void loadFullScreenAD() {
        listener.onNoAD(new AdError(5004, "no ad"));
    }

    public boolean isValid() {
        return false;
    }

    /** No ad has loaded, so there is nothing to show. */
    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void close() {
    }

    public void destroy() {
    }

    /** The pattern of the loaded ad; none loads, so 0. */
    public int getAdPatternType() {
        return 0;
    }

    /** Video options and durations: no video ad ever plays here. */
    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }
}
