// Stand-in for the ad SDK's splash screen: opens SDK.getInstance().TARGET_ACTIVITY and finishes.
package com.velvolor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.perfectgames.mysdk.SDK;

public class SplashActivity extends Activity {
    public static int SPLASH_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent().setClassName(this, SDK.getInstance().TARGET_ACTIVITY));
        finish();
    }
}
