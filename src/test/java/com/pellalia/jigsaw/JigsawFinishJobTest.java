/*
 * Plays level 0 to its end: all four pieces are dragged into place, the rising balloons are popped
 * by taps until twenty are gone, and the three-star dialog, the ending particles and the next
 * button to level 1 are checked. leftTime, read when the last piece lands, must be unchanged after
 * the balloons, and pushing it below zero afterwards must raise no no-time dialog.
 */
package com.pellalia.jigsaw;

import static com.pellalia.jigsaw.JigsawPlay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.dordario.game.GameHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class JigsawFinishJobTest {

    @Test
    public void placedPuzzleLetsBalloonsRiseThenShowsThreeStarsAndNextOpensTheNextLevel() throws Exception {
        GameHost host = GameHost.start();
        StJigsaw jigsaw = openFirstLevel(host);
        for (PolygonImage piece : jigsaw.polygonImages) { // the centre follows the finger
            Vector2 centre = piece.localToStageCoordinates(new Vector2(piece.getOriginX(), piece.getOriginY()));
            // With the origin under the finger, releasing at target plus origin lays the piece's
            // corner on the board corner.
            host.drag(centre.x, centre.y, jigsaw.targetX + piece.getOriginX(), jigsaw.targetY + piece.getOriginY(), 20);
        }
        // Snaps are counted after the drop, so the host runs until fixedPiece reaches 4, within
        // its limit of 50.
        assertTrue("all placed", host.runUntil(() -> jigsaw.fixedPiece == 4, 50));
        assertEquals(4, plays(Assets.sound_snap));
        assertTrue("finishing stops the timer", jigsaw.progressBar.stop);
        float left = jigsaw.progressBar.leftTime;
        assertEquals(20, images(jigsaw.getRoot(), "balloon").size());

        boolean first = true;
        // removeBallon counts the pops; the cap of 1000 ends the loop if balloons stop coming
        // within reach.
        for (int frame = 0; frame < 1000 && jigsaw.removeBallon < 20; frame++) {
            // Only a balloon between y -20 and 380 is tapped; with none in that band, one frame
            // lets them rise.
            Image balloon = images(jigsaw.getRoot(), "balloon").stream()
                    .filter(b -> b.getY() > -20 && b.getY() < 380).findFirst().orElse(null);
            if (balloon == null) {
                host.frame();
                continue;
            }
            Vector2 at = balloon.localToStageCoordinates(new Vector2(30, 40));
            at.set((int) at.x, (int) at.y); // a tap lands on whole pixels, so hit where it lands
            // The hit is taken at the tap point first, to know which actor the tap pops; a balloon
            // point at 312.7,100.4 is hit at 312,100.
            Actor top = jigsaw.hit(at.x, at.y, true);
            host.tap(at.x, at.y);
            assertNull("popped", top.getStage());
            // Particle and pop sound are checked after the first pop only, when exactly one of
            // each is expected.
            if (first) {
                assertEquals("the star particle", 1, jigsaw.particleActor.particleEffects.size());
                assertEquals(1, plays(Assets.sound_pop));
            }
            first = false;
        }
        assertTrue("stars drop into the dialog", host.runUntil(() -> images(jigsaw.getRoot(), "dialog_star").size() == 3
                && images(jigsaw.getRoot(), "dialog_star").stream().noneMatch(Actor::hasActions), 300));
        assertTrue("the particles end", jigsaw.particleActor.particleEffects.isEmpty());
        assertEquals("the timer stood still", left, jigsaw.progressBar.leftTime, 0);

        jigsaw.progressBar.leftTime = -1; // no "no time" dialog once finished
        host.frame();
        assertEquals(0, images(jigsaw.getRoot(), "word_notime").size());
        assertEquals(0, plays(Assets.timeup));

        List<Image> next = images(jigsaw.getRoot(), "btn_next");
        assertEquals(1, next.size());
        host.tap(next.get(0));
        assertTrue(host.runUntil(() -> host.stage() instanceof StJigsaw && host.stage() != jigsaw, 10));
        assertEquals(1, ((StJigsaw) host.stage()).mLevel);
    }
}
