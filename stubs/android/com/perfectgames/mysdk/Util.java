// Stand-in for the ad SDK's Util: LOGI writes to android.util.Log.
package com.perfectgames.mysdk;

import android.util.Log;

public class Util {
    public static void LOGI(String msg) {
        Log.i("mysdk", msg);
    }
}
