// Stand-in for the GDT ad SDK's reward video: loading answers "no ad" (onError), so nothing is shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onError(new AdError(5004, "no ad"));
    }

    public void showAD() {
    }

    public boolean hasShown() {
        return false;
    }

    /** No ad has loaded, so it has no expiry: 0. */
    public long getExpireTimestamp() {
        return 0;
    }
}
