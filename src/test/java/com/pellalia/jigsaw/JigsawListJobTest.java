package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class JigsawListJobTest {
    private GameHost host;
    private StJigsawSelect.PagedScrollPane pane;
    private StJigsawSelect.Indicator dots;

    @Test
    public void listPagesByDragAndArrowsAndOpensTheTappedLevel() {
        host = GameHost.start();
        await(StHead.class);
        host.tap(400, 165); // play
        await(StCat.class);
        host.tap(305, 205); // jigsaw
        await(StJigsawSelect.class);
        // Back and in again, so every check below runs on a list opened the second time.
        host.tap(45, 435); // back
        await(StCat.class);
        host.tap(305, 205);
        await(StJigsawSelect.class);
        // Found by type among the stage's actors; if either is missing, the field stays null and
        // the test fails there.
        for (Actor actor : host.stage().getActors()) {
            if (actor instanceof StJigsawSelect.PagedScrollPane) pane = (StJigsawSelect.PagedScrollPane) actor;
            if (actor instanceof StJigsawSelect.Indicator) dots = (StJigsawSelect.Indicator) actor;
        }
        Group pages = (Group) pane.getActor();
        assertEquals(4, pages.getChildren().size);
        int level = 0;
        // Levels run in order across pages: page by page, button by button, from 0 to 15.
        for (Actor page : pages.getChildren())
            for (Actor button : ((Group) page).getChildren())
                assertEquals(level++, ((StJigsawSelect.Page.LevelButton) button).mLevel);
        assertEquals(16, level);
        assertEquals(5, ((Group) pages.getChildren().first()).getChildren().size);
        assertPage(0);

        host.drag(583, 135, 133, 135, 10); // from level 4's thumbnail, 450 left: past the midpoint
        assertPage(1);
        host.drag(600, 250, 250, 250, 10); // 350 left, short of the midpoint: back to page 1
        assertPage(1);
        host.drag(250, 250, 700, 250, 10); // 450 right
        assertPage(0);
        host.drag(250, 250, 450, 250, 10); // past the first page's start: springs back
        assertPage(0);

        for (int page : new int[]{1, 2, 3, 3}) { // right arrow, 64x80 at 702,250
            // The centre of the arrow: 702 + 32 = 734, 250 + 40 = 290. The fourth tap, already on
            // the last page, stays on 3.
            host.tap(734, 290);
            assertPage(page);
        }
        host.drag(600, 250, 300, 250, 10); // past the last page's end
        assertPage(3);
        host.tap(46, 290); // left arrow at 14,250
        assertPage(2);

        // The centre of the button, as for level 0: 93 + 75 = 168, 44 + 60 + 50 = 154.
        host.tap(168, 154); // level 10, first on page 2 at 93,44
        await(StJigsaw.class);
        assertEquals(10, ((StJigsaw) host.stage()).mLevel);
    }

    /** Waits for the pane to come to rest, then checks that it shows the whole page and the dots mark it. */
    private void assertPage(int page) {
        // Not panning or flinging is not enough: the drawn scroll must also have caught up with
        // the target.
        assertTrue("pane at rest", host.runUntil(() -> !pane.isPanning() && !pane.isFlinging()
                && pane.getVisualScrollX() == pane.getScrollX(), 300));
        // A page is one screen wide, so page 2 rests at scroll x 2 * WIDTH.
        assertEquals(GameHost.WIDTH * page, pane.getScrollX(), 0);
        assertEquals(page, dots.current);
        for (int i = 0; i < dots.dots.size(); i++)
            assertEquals(i == page, ((TextureRegionDrawable) dots.dots.get(i).getDrawable()).getRegion() == dots.actived);
        // No drag or arrow tap opened a level by mistake.
        assertSame(StJigsawSelect.class, host.stage().getClass());
    }

    /** Runs frames until a screen of the type takes input and has slid into place. */
    private void await(Class<? extends MyStage> screen) {
        // A tap sent while the screen still slides could land off its buttons, hence root x 0 and
        // no actions.
        assertTrue(screen.getSimpleName(), host.runUntil(() -> screen.isInstance(host.stage())
                && host.stage().getRoot().getX() == 0 && !host.stage().getRoot().hasActions(), 200));
    }
}
