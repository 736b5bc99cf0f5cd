/*
 * Drives the game from the title screen to the categories, the jigsaw list and back again, and
 * checks each step through what MainActivity writes under the "mysdk" log tag. It also checks the
 * banner layout's visibility, an alert dialog, and that the activity finishes on the back key. The
 * log builds up over the whole test, so each assertion lists every entry since start, in order.
 * The steps therefore can't be reordered: the tap comments tie whether a screen's pause shows an
 * ad to how many pauses came before it.
 */
package com.dordario.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.pellalia.jigsaw.StCat;
import com.pellalia.jigsaw.StHead;
import com.pellalia.jigsaw.StJigsawSelect;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The game's calls into MainActivity reach the overlay, the SDK, a dialog and the activity's end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class BridgeJobTest {
    private GameHost host;

    @Test
    public void gameCallsReachOverlaySdkDialogAndFinish() {
        host = GameHost.start();
        MainActivity main = (MainActivity) host.activity;
        // GameHost.start has already resumed the activity through setup, so the filtered log
        // starts with exactly one onResume.
        assertEquals("onResume reached the SDK", List.of("onResume"), sdkLog());
        settleOn(StHead.class);

        main.hideBanner();
        // host.frame idles the main looper before drawing, so any UI-thread work queued by
        // hideBanner has run before the visibility is read.
        host.frame();
        assertEquals(View.GONE, main.layout.getVisibility());

        // Tap coordinates are stage coordinates with the origin at the bottom left; GameHost flips
        // y for the view.
        host.tap(400, 165); // play: the category screen pauses once (no ad yet) and shows the banner
        settleOn(StCat.class);
        host.frame();
        assertEquals(View.VISIBLE, main.layout.getVisibility());
        assertEquals(List.of("onResume"), sdkLog());

        host.tap(305, 205); // jigsaw: the list's pause is the second one, an interstitial
        settleOn(StJigsawSelect.class);
        // Only the pause that reaches the jigsaw list adds an SDK entry; the category screen's
        // earlier pause added none.
        assertEquals(List.of("onResume", "showInterAd false"), sdkLog());

        main.gamePause(3); // a finished puzzle's pause after an ad: the comment request
        assertEquals(List.of("onResume", "showInterAd false", "showGameComment"), sdkLog());

        main.showAlertDialog("Saved");
        host.frame();
        // Shown dialogs appear only after the frame has run the UI thread's queued work; the
        // latest shadowed dialog is the one just requested.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.frame();
        assertFalse("OK closes it", dialog.isShowing());

        host.tap(45, 435); // back button: the category screen's pause is an ad turn again
        settleOn(StCat.class);
        // host.pause runs the activity's pause while a short-lived thread keeps drawing frames,
        // because libGDX's pause waits for the GL thread.
        host.pause();
        assertEquals(List.of("onResume", "showInterAd false", "showGameComment", "showInterAd false", "onPause"),
                sdkLog());

        host.resume();
        assertTrue(host.runUntil(() -> host.stage() instanceof StCat, 300));
        // Only the newest entry is checked, because every earlier one was asserted above.
        assertEquals("onResume", sdkLog().get(sdkLog().size() - 1));
        assertFalse(main.isFinishing());
        host.back();
        assertTrue("the back key ends the activity through sdk.esc", main.isFinishing());
    }

    /**
     * Returns every message under the "mysdk" tag in logging order, dropping those that start with
     * "load " or contain "onNoAD", so the expected lists name only lifecycle, ad and comment
     * calls.
     */
    private List<String> sdkLog() {
        return ShadowLog.getLogsForTag("mysdk").stream().map(log -> log.msg)
                .filter(msg -> !msg.startsWith("load ") && !msg.contains("onNoAD"))
                .collect(Collectors.toList());
    }

    /**
     * Allows up to 1000 frames for the input stage to be of the given type with its root back at x
     * 0; unlike GameHost.reach, it does not wait for the root's actions to end.
     */
    private void settleOn(Class<?> screen) {
        assertTrue(screen.getSimpleName(), host.runUntil(
                () -> screen.isInstance(host.stage()) && host.stage().getRoot().getX() == 0, 1000));
    }
}
