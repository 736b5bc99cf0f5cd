/*
 * Hosts a libGDX game in a full-screen Android activity and gives the game access to ads, dialogs,
 * feedback and privacy through the IActivityRequestHandler methods. onCreate builds a root layout
 * that holds the game view and an overlay layout, and hands that overlay to the SDK singleton. The
 * banner calls show or hide the overlay. UI work from these callbacks goes through mHandler or
 * runOnUiThread. onResume and onPause forward the lifecycle to the SDK.
 */
package com.dordario.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.pellalia.jigsaw.GameScreen;
import com.pellalia.jigsaw.IActivityRequestHandler;
import com.pellalia.jigsaw.WashCar;
import com.perfectgames.mysdk.SDK;
import com.qq.e.R;

public class MainActivity extends AndroidApplication implements IActivityRequestHandler {
    RelativeLayout layout;
    String app_name;
    SharedPreferences sp;
    public final int COUNT = 1;
    SDK sdk;


    /**
     * Message codes for mHandler, where each value picks one case in handleMessage.
     */
    final int RATE = 0;
    final int SHOW_AD = 1;
    final int HIDE_AD = 2;
    final int SHARE = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this step comes before any
        // layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        app_name = getResources().getString(R.string.app_name);

        // This local layout is the content root and shadows the field. The game view is added
        // first, so the overlay added after it draws on top.
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        View gameView = initializeForView(new WashCar(new GameScreen(this)));
        layout.addView(gameView);


        // Full-screen overlay passed to the SDK; showBanner and hideBanner toggle its visibility.
        this.layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(this.layout, params);

        sp = getSharedPreferences("screen_shot.png", MODE_PRIVATE);


        sdk = SDK.getInstance();
        sdk.init(this, this.layout);
    }

    @Override
    public void rate() {

    }

    @Override
    public void commentNow() {

    }

    @Override
    public void commentLater() {

    }

    @Override
    public boolean showMode() {
        return false;
    }

    @Override
    public String getCommentKey() {
        return "";
    }

    @Override
    public void goToShare() {
        mHandler.sendEmptyMessage(SHARE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    /**
     * Left empty so the back key does not finish the activity, which is what the default
     * implementation does.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void showBanner() {
        // The overlay becomes visible only while the SDK reports ads as open; hiding has no such
        // check.
        if (isAdOpen()) {
            mHandler.sendEmptyMessage(SHOW_AD);
        }
    }

    @Override
    public void hideBanner() {
        mHandler.sendEmptyMessage(HIDE_AD);
    }

    static int pause_count;

    @Override
    public void gamePause(int pauseCount) {
        // The counter starts at 0. The first call raises it to 1, and the second resets it and
        // shows an interstitial, so every second call shows one. The pauseCount 3 comment prompt
        // is checked only on calls that show no ad.
        if (pause_count >= 1) {
            pause_count = 0;
            showFullAd();
        } else {
            pause_count++;
            if (pauseCount == 3) {
                MyApplication.mSdk.showGameComment();
            }
        }
    }


    private void showFullAd() {
        sdk.showInterAd();
    }

    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * activity, so its cases run there whatever thread sent the message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RATE:
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sevenstar.carspa"));
                    intent.setAction(Intent.ACTION_VIEW);
                    MainActivity.this.startActivity(intent);
                    break;
                case SHOW_AD:
                    layout.setVisibility(View.VISIBLE);
                    break;
                case HIDE_AD:
                    layout.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void showAlertDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                builder1.setMessage(message);
                builder1.setCancelable(false);
                // A null listener keeps the default behaviour, so OK just dismisses. Because
                // cancelable is off, it is the only way to close the dialog.
                builder1.setPositiveButton(
                        "OK",
                        null);
                builder1.show();
            }
        });
    }

    @Override
    public boolean isChildMode() {
        return false;
    }

    @Override
    public void setChildMode(boolean b) {

    }

    @Override
    public void esc() {
        sdk.esc();
    }


    public boolean isAdOpen() {
        return sdk.isAdOpen();
    }

    @Override
    public void initAd() {
        sdk.initAd();
    }

    @Override
    public boolean showPrivacy(int type) {
        // A negative type opens feedback instead of the privacy page; any other value is passed
        // through. The result is always true.
        if (type < 0) {
            sdk.showFeedback();
        } else {
            sdk.showPrivacy(type);
        }
        return true;
    }

}
