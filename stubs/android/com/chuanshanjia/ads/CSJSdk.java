// Stand-in for the CSJ ad SDK wrapper: only the reward-video callback that GDTSdk takes.
package com.chuanshanjia.ads;

public class CSJSdk {
    public interface VideoCallBack {
        void onVideoFinished();
    }
}
