/*
 * Taps through title, categories, jigsaw list, back, colour list, back and back again. It then
 * checks that the managed texture count equals the one counted on the title screen, so the screens
 * passed through keep no textures alive.
 */
package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class CategoryJobTest {
    private GameHost host;

    @Test
    public void categoriesOpenTheJigsawAndColourListsAndGoBack() {
        host = GameHost.start();
        await(StHead.class);
        // Counted after the title screen has settled, so its own textures are part of the
        // baseline.
        int textures = Texture.getNumManagedTextures();
        host.tap(400, 165); // play
        await(StCat.class);
        host.tap(305, 205); // jigsaw, 200x200 at 205,105
        await(StJigsawSelect.class);
        host.tap(45, 435); // back, 60x60 at 15,405
        await(StCat.class);
        host.tap(540, 205); // colour, 200x200 at 440,105
        await(StColorSelect.class);
        host.tap(45, 435);
        await(StCat.class);
        host.tap(45, 435);
        await(StHead.class);
        assertEquals("the screens left behind hold no textures", textures, Texture.getNumManagedTextures());
    }

    /** Runs frames until a screen of the type takes input and has slid into place. */
    private void await(Class<? extends MyStage> screen) {
        // Up to 200 frames. Root x of 0 with no pending actions means the slide-in has finished,
        // so the next tap lands on buttons in their final place.
        assertTrue(screen.getSimpleName(), host.runUntil(() -> screen.isInstance(host.stage())
                && host.stage().getRoot().getX() == 0 && !host.stage().getRoot().hasActions(), 200));
    }
}
