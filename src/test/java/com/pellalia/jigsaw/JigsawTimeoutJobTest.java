/*
 * Runs the level 0 timer out by setting leftTime to 0.05 instead of waiting a minute, then checks
 * the no-time dialog, the stopped timer, the time-up sound and the absence of a next button.
 * Replay must open level 0 afresh with a new 60 s, and a second run-out checks that menu leads to
 * the category screen.
 */
package com.pellalia.jigsaw;

import static com.pellalia.jigsaw.JigsawPlay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.dordario.game.GameHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class JigsawTimeoutJobTest {

    @Test
    public void whenTheTimeRunsOutTheNoTimeDialogsReplayOpensTheSameLevelAndMenuTheCategories() throws Exception {
        GameHost host = GameHost.start();
        StJigsaw jigsaw = openFirstLevel(host);
        assertTrue("the 60 s count down", jigsaw.progressBar.leftTime < 60 && jigsaw.progressBar.leftTime > 50);
        jigsaw.progressBar.leftTime = 0.05f; // the last moment of the 60 s, rather than a minute of waiting
        assertTrue("no time", host.runUntil(() -> images(jigsaw.getRoot(), "word_notime").size() == 1, 100));
        assertTrue(jigsaw.progressBar.stop);
        // Though a frame can take longer than the 0.05 s left, leftTime must read exactly 0 once
        // stopped.
        assertEquals(0, jigsaw.progressBar.leftTime, 0);
        assertEquals(1, plays(Assets.timeup));
        assertEquals(0, images(jigsaw.getRoot(), "btn_next").size());

        List<Image> replay = images(jigsaw.getRoot(), "btn_replay");
        assertEquals(1, replay.size());
        // Replay is tapped only once the dialog, two parents up, has no actions left, that is, has
        // finished growing.
        assertTrue("the dialog has grown", host.runUntil(() -> !replay.get(0).getParent().getParent().hasActions(), 100));
        host.tap(replay.get(0));
        // A different StJigsaw instance must appear, so replay builds a new screen instead of
        // reusing the finished one.
        assertTrue(host.runUntil(() -> host.stage() instanceof StJigsaw && host.stage() != jigsaw, 10));
        StJigsaw again = (StJigsaw) host.stage();
        assertEquals(0, again.mLevel);
        assertEquals(0, again.fixedPiece);
        assertTrue("a new 60 s", again.progressBar.leftTime > 59);

        again.progressBar.leftTime = 0.05f;
        assertTrue(host.runUntil(() -> images(again.getRoot(), "word_notime").size() == 1, 100));
        Image menu = images(again.getRoot(), "btn_menu").get(0);
        assertTrue(host.runUntil(() -> !menu.getParent().getParent().hasActions(), 100));
        host.tap(menu);
        assertTrue("menu opens the categories", host.runUntil(() -> host.stage() instanceof StCat, 10));
    }
}
