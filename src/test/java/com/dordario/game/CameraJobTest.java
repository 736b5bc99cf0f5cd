/*
 * Goes from the title screen through the categories and the colour list to the colouring screen,
 * then presses the camera button. It checks that a screenshot file is written to local storage and
 * that two actors appear for the animation and then go away. It also checks that the share message
 * is posted only after that animation, and that the back button returns to the list.
 */
package com.dordario.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.pellalia.jigsaw.StCat;
import com.pellalia.jigsaw.StColor;
import com.pellalia.jigsaw.StColorSelect;
import com.pellalia.jigsaw.StHead;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colouring screen's camera and back buttons. The screenshot's pixels are blank on this host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class CameraJobTest {
    private GameHost host;

    @Test
    public void cameraSavesTheScreenThenAsksToShareAndBackReturnsToTheList() {
        host = GameHost.start();
        MainActivity main = (MainActivity) host.activity;
        host.reach(StHead.class);
        host.tap(400, 150);
        host.reach(StCat.class);
        host.tap(540, 205);
        host.reach(StColorSelect.class);
        host.tap(610, 225);
        StColor colour = host.reach(StColor.class);
        FileHandle shot = Gdx.files.local("screen_shot.png");
        // The file must be absent beforehand, so its existence afterwards proves this tap wrote
        // it.
        assertFalse(shot.exists());
        int actors = colour.getActors().size;

        host.tap(596, 192);
        host.frame();
        assertTrue("screenshot written", shot.exists() && shot.length() > 0);
        assertEquals("photo and flash shown", actors + 2, colour.getActors().size);
        // One frame after the tap, no SHARE message may be queued yet.
        assertFalse("share waits for the animation", main.mHandler.hasMessages(main.SHARE));
        // Allows up to 1000 frames for the animation to end and post SHARE to mHandler.
        assertTrue("goToShare after the animation", host.runUntil(() -> main.mHandler.hasMessages(main.SHARE), 1000));
        // When share is posted, the actor count is back to its value before the tap.
        assertEquals("photo gone", actors, colour.getActors().size);

        host.tap(702, 440);
        host.reach(StColorSelect.class);
    }

    /** Runs frames until the screen of this type takes input and has slid into place. */
}
