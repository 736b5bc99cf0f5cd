/*
 * Starts at the title screen and checks the background music: on, looping at volume 0.3, and
 * toggled off and on by the sound button, with music_on saved in the Jigsaw2 preferences each
 * time. It then taps the user, privacy and feedback buttons, each confirmed by its mysdk log line,
 * and checks that play opens the categories.
 */
package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class TitleJobTest {

    @Test
    public void titleTogglesMusicReachesPrivacyAndFeedbackAndPlayOpensCategories() {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> host.stage() instanceof StHead, 1000));
        SharedPreferences saved = host.activity.getSharedPreferences("Jigsaw2", Context.MODE_PRIVATE);
        assertTrue("music starts on", Assets.bgmusic.isPlaying());
        assertTrue(Assets.bgmusic.isLooping());
        assertEquals(0.3f, Assets.bgmusic.getVolume(), 0.001f);

        host.tap(760, 440); // the sound button at 730,410, 60x60
        assertTrue("music stops", host.runUntil(() -> !Assets.bgmusic.isPlaying(), 10));
        // Each read defaults to the opposite of the expected value, so a key that was never saved
        // fails the check.
        assertFalse("music_on saved off", saved.getBoolean("music_on", true));
        host.tap(760, 440);
        assertTrue("music starts again", host.runUntil(() -> Assets.bgmusic.isPlaying(), 10));
        assertTrue("music_on saved on", saved.getBoolean("music_on", false));
        assertTrue(Assets.bgmusic.isLooping());
        assertEquals(0.3f, Assets.bgmusic.getVolume(), 0.001f);

        String[] pages = {"showPrivacy 0", "showPrivacy 1", "showFeedback"};
        for (int i = 0; i < pages.length; i++) { // user, privacy and feedback buttons, 76x36 at x 8, 88, 168, y 440
            // x = 46 + 80 i hits each button's centre; for i = 1, 46 + 80 = 126, the middle of 88
            // to 164.
            host.tap(46 + 80 * i, 458);
            // Copied into a local because the lambda can only capture an effectively final value,
            // and i changes.
            String page = pages[i];
            assertTrue(page, host.runUntil(() -> ShadowLog.getLogsForTag("mysdk").stream().anyMatch(l -> l.msg.equals(page)), 10));
        }

        host.tap(400, 165); // play, 200x90 at 300,120
        assertTrue("play opens the categories", host.runUntil(() -> host.stage() instanceof StCat, 100));
    }
}
