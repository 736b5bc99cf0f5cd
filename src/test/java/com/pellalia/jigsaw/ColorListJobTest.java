/*
 * Opens the colour list, leaves it and opens it again, then checks its structure. The list has 16
 * pictures over six pages, three to a page and one on the last, and each button carries its level
 * and that level's texture. The test then pages with the arrow buttons, checking the scroll offset
 * and the dot indicator, and clamps at both ends. Last, it checks that a drag pages without
 * opening a picture, and that a tap opens the picture under it.
 */
package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colour list (StColorSelect), from the title screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class ColorListJobTest {
    private GameHost host;

    @Test
    public void listPagesThreePicturesAtATimeAndOpensTheTappedOne() {
        host = GameHost.start();
        host.reach(StHead.class);
        host.tap(400, 150);
        host.reach(StCat.class);
        host.tap(540, 205);
        host.reach(StColorSelect.class);
        host.tap(45, 435);
        host.reach(StCat.class);
        host.tap(540, 205);
        StColorSelect list = host.reach(StColorSelect.class);

        StColorSelect.PagedScrollPane pane = find(list, StColorSelect.PagedScrollPane.class);
        StColorSelect.Indicator dots = find(list, StColorSelect.Indicator.class);
        Group pages = (Group) pane.getWidget();
        assertEquals("six pages", 6, pages.getChildren().size);
        assertEquals("six dots", 6, dots.dots.size());
        int level = 0;
        for (Actor page : pages.getChildren()) {
            // Levels 0 to 14 fill five pages of three, and level 15 sits alone on the sixth.
            assertEquals("three a page, one on the last", level < 15 ? 3 : 1, ((Group) page).getChildren().size);
            for (Actor button : ((Group) page).getChildren()) {
                assertEquals(level, ((StColorSelect.Page.LevelButton) button).mLevel);
                // Child 1 of each level button is its picture.
                StColorSelect.TransImage picture = (StColorSelect.TransImage) ((Group) button).getChildren().get(1);
                // The path uses the current level, then level++ advances it for the next button,
                // so buttons and textures must match in page order.
                assertSame(Assets.getAssetTexture("tupian/bigcat" + level++ + ".png"), picture.mTexture);
            }
        }
        assertEquals(16, level);

        for (int page = 1; page <= 6; page++) {
            // The right arrow is tapped six times: the expected page goes 1 to 5, then stays at 5
            // on the sixth tap through Math.min.
            host.tap(734, 240);
            assertOnPage(pane, dots, Math.min(page, 5));
        }
        for (int page = 4; page >= -1; page--) {
            // Starting from page 5, the left arrow gives pages 4, 3, 2, 1, 0 and then 0 again
            // through Math.max.
            host.tap(46, 240);
            assertOnPage(pane, dots, Math.max(page, 0));
        }

        // A drag that starts on a picture pages the list and does not open that picture.
        host.drag(610, 225, 110, 225, 10);
        // Settled means not panning or flinging, the visual scroll has caught up, and scrollX is a
        // whole multiple of the 800-wide page. The 500-pixel leftward drag from page 0 ends on
        // page 1.
        assertTrue("settles", host.runUntil(() -> !pane.isPanning() && !pane.isFlinging()
                && pane.getScrollX() == pane.getVisualScrollX() && pane.getScrollX() % 800 == 0, 300));
        assertOnPage(pane, dots, 1);
        // Thirty extra frames give a release-triggered open time to happen before the stage is
        // compared.
        for (int i = 0; i < 30; i++) host.frame();
        assertSame("still the list", list, host.stage());

        // Page 1 holds levels 3, 4 and 5, so the middle picture, at x 402, opens bigcat4.
        host.tap(402, 225);
        StColor colour = host.reach(StColor.class);
        assertEquals("bigcat4", colour.name);
    }

    /**
     * Runs one frame, then needs scrollX to equal exactly page × 800, with only the dot at index
     * page showing the active region.
     */
    private void assertOnPage(StColorSelect.PagedScrollPane pane, StColorSelect.Indicator dots, int page) {
        host.frame();
        assertEquals(page * 800f, pane.getScrollX(), 0);
        for (int i = 0; i < 6; i++) {
            Object region = ((TextureRegionDrawable) dots.dots.get(i).getDrawable()).getRegion();
            assertSame("dot " + i + " on page " + page, i == page ? dots.actived : dots.inactived, region);
        }
    }

    /**
     * Searches only the stage's top-level actors, not inside groups, and returns the first that
     * matches.
     */
    private static <T> T find(Stage stage, Class<T> type) {
        for (Actor actor : stage.getActors()) if (type.isInstance(actor)) return type.cast(actor);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs frames until the screen of this type takes input and has slid into place. */
}
