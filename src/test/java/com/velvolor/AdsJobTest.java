/*
 * Follows the ad calls that title screens make through SDK into GDTSdk, reading each step back
 * from the mysdk log. The first title screen logs onResume, then a banner load and an interstitial
 * load that each answer no ad; the banner must be the overlay's only child, 320 by 50 and
 * bottom-centred. Going to the categories and back makes a new title screen load both again and
 * replace the banner, and the next trip to the categories asks to show the interstitial, which
 * reports false and keeps the same ad object.
 */
package com.velvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.dordario.game.GameHost;
import com.pellalia.jigsaw.StCat;
import com.pellalia.jigsaw.StHead;
import com.perfectgames.mysdk.SDK;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Each title screen loads GDTSdk's banner into the overlay and its interstitial; both answer "no ad". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class AdsJobTest {
    /**
     * The four lines one title screen adds to the log, in this order.
     */
    private static final List<String> LOADS = List.of("load banner", "onNoAD, error code: 5004, error msg: no ad",
            "load interAd", "inter onNoAD, error code: 5004, error msg: no ad");
    private GameHost host;

    @Test
    public void titleScreenLoadsBannerAndInterstitialWhichFindNoAd() throws Exception {
        host = GameHost.start();
        settleOn(StHead.class);
        // GDTSdk is read from SDK's private gdt field by reflection, as SDK offers no getter.
        Field field = SDK.class.getDeclaredField("gdt");
        field.setAccessible(true);
        GDTSdk gdt = (GDTSdk) field.get(SDK.getInstance());
        // onResume appears once, before the first screen's loads.
        List<String> expected = new ArrayList<>(List.of("onResume"));
        expected.addAll(LOADS);
        assertEquals(expected, sdkLog());

        RelativeLayout overlay = gdt.mBannerContainer;
        UnifiedBannerView banner = gdt.mBannerView;
        assertSame(host.activity, overlay.getContext());
        assertEquals(1, overlay.getChildCount());
        assertSame(banner, overlay.getChildAt(0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals("50 dp high, 6.4 times as wide", 50, params.height);
        assertEquals(320, params.width);
        assertTrue(params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertTrue(params.getRules()[RelativeLayout.CENTER_HORIZONTAL] != 0);
        assertTrue("inter onNoAD marks the load failed", gdt.loadInterError);
        assertFalse(gdt.isInterAdReady);

        host.tap(400, 165); // play; the category screen's pause is the first: no ad asked for
        settleOn(StCat.class);
        host.tap(45, 435); // back: the new title screen loads both again, the old banner gone
        settleOn(StHead.class);
        expected.addAll(LOADS);
        assertEquals(expected, sdkLog());
        // Still one child: the new banner replaced the old one instead of being added beside it.
        assertEquals(1, overlay.getChildCount());
        assertNotSame(banner, overlay.getChildAt(0));
        assertSame(gdt.mBannerView, overlay.getChildAt(0));

        UnifiedInterstitialAD interstitial = gdt.iad;
        host.tap(400, 165); // the second pause asks to show the interstitial, which has no ad
        settleOn(StCat.class);
        expected.add("showInterAd false");
        assertEquals("nothing shown (no \"type:\" line), the ad kept for its reload", expected, sdkLog());
        assertSame(interstitial, gdt.iad);
        assertTrue(gdt.loadInterError);
    }

    private List<String> sdkLog() {
        return ShadowLog.getLogsForTag("mysdk").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private void settleOn(Class<?> screen) {
        // A screen counts as settled once it is current and its root has slid to x 0.
        assertTrue(screen.getSimpleName(), host.runUntil(
                () -> screen.isInstance(host.stage()) && host.stage().getRoot().getX() == 0, 1000));
    }
}
