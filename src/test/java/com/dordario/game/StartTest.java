/*
 * Starts the app from its launcher and checks that the banner layout is empty while loading, then
 * holds the loaded banner view once the title screen takes input and the UI thread has run one
 * frame.
 */
package com.dordario.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pellalia.jigsaw.StHead;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class StartTest {

    @Test
    public void launcherOpensTheGameWhoseTitleScreenAsksForAds() {
        GameHost host = GameHost.start();
        MainActivity main = (MainActivity) host.activity;
        // Read before any frame has run, so no ad work has happened yet.
        assertEquals("no ad while loading", 0, main.layout.getChildCount());

        assertTrue("title screen takes input", host.runUntil(() -> host.stage() instanceof StHead, 1000));
        // The message is only queued here; the following frame idles the main looper, which
        // handles it.
        assertTrue("showBanner posted", main.mHandler.hasMessages(main.SHOW_AD));
        host.frame();
        assertEquals(View.VISIBLE, main.layout.getVisibility());
        assertTrue("initAd loaded the banner", main.layout.getChildAt(0) instanceof UnifiedBannerView);
    }
}
