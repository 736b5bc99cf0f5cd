package com.pellalia.jigsaw;

import static com.pellalia.jigsaw.JigsawPlay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class JigsawSnapJobTest {

    @Test
    public void pieceDroppedNearItsPlaceSnapsOneDroppedFarSlidesBackAndBackLeaves() throws Exception {
        GameHost host = GameHost.start();
        StJigsaw jigsaw = openFirstLevel(host);
        // (800 - 400) / 2 = 200 and (480 - 300) / 2 = 90.
        assertEquals(200, jigsaw.targetX, 0); // the 400x300 board in the middle of 800x480
        assertEquals(90, jigsaw.targetY, 0);
        assertEquals(4, jigsaw.polygonImages.size());
        PolygonImage near = jigsaw.polygonImages.get(0), far = jigsaw.polygonImages.get(1);
        // level 0 reads "dragon14" of pos.txt: piece 0 starts at 0,222, piece 1 at -200,28, both at 0.8
        assertEquals(new Vector2(0, 222), near.startVector2);
        assertEquals(new Vector2(0, 222), new Vector2(near.getX(), near.getY()));
        assertEquals(new Vector2(-200, 28), far.startVector2);
        assertEquals(0.8f, far.getScaleX(), 0);

        // touchDown puts the piece's origin (its centre) under the finger, so releasing at the board corner plus
        // the origin puts the piece's corner there; 5,5 off it is still within 10
        Vector2 grip = near.localToStageCoordinates(new Vector2(50, 40));
        // 5,5 off is sqrt(50), about 7.1 from the place.
        host.drag(grip.x, grip.y, jigsaw.targetX + near.getOriginX() + 5, jigsaw.targetY + near.getOriginY() + 5, 20);
        // Set on release. The count comes in later frames.
        assertTrue(near.inTheHole);
        assertTrue("counted", host.runUntil(() -> jigsaw.fixedPiece == 1, 50));
        assertEquals(1, plays(Assets.sound_snap));
        // Laid at the board corner at full scale.
        assertEquals(new Vector2(200, 90), new Vector2(near.getX(), near.getY()));
        assertEquals(1f, near.getScaleX(), 0);
        assertEquals("a placed piece can't be picked up", 0, near.getListeners().size);

        Vector2 centre = far.localToStageCoordinates(new Vector2(far.getOriginX(), far.getOriginY()));
        // 650,400 is far from the board corner at 200,90.
        host.drag(centre.x, centre.y, 650, 400, 20);
        assertFalse(far.inTheHole);
        assertEquals(1, plays(Assets.sound_return));
        assertTrue("slides back", host.runUntil(() -> !far.hasActions(), 100));
        assertEquals(new Vector2(-200, 28), new Vector2(far.getX(), far.getY()));
        assertEquals(0.8f, far.getScaleX(), 0);
        // A piece that slides back is never counted.
        assertEquals(1, jigsaw.fixedPiece);

        // The centre of the button: 15 + 30 = 45, 405 + 30 = 435.
        host.tap(45, 435); // back, 60x60 at 15,405
        assertTrue("back to the jigsaw list", host.runUntil(() -> host.stage() instanceof StJigsawSelect, 10));
    }
}
