package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntArray;
import com.dordario.game.GameHost;

import java.util.ArrayList;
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
        assertEquals(0, jigsaw.progressBar.leftTime, 0);
        assertEquals(1, plays(Assets.timeup));
        assertEquals(0, images(jigsaw.getRoot(), "btn_next").size());

        List<Image> replay = images(jigsaw.getRoot(), "btn_replay");
        assertEquals(1, replay.size());
        assertTrue("the dialog has grown", host.runUntil(() -> !replay.get(0).getParent().getParent().hasActions(), 100));
        host.tap(replay.get(0));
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

    /** Title -> categories -> jigsaw list -> level 0, each by a tap once the screen has slid in. */
    private static StJigsaw openFirstLevel(GameHost host) {
        assertTrue(host.runUntil(() -> host.stage() instanceof StHead, 1000));
        host.tap(400, 165); // play
        assertTrue(host.runUntil(() -> host.stage() instanceof StCat && settled(host.stage()), 100));
        host.tap(305, 205); // jigsaw, 200x200 at 205,105
        assertTrue(host.runUntil(() -> host.stage() instanceof StJigsawSelect && settled(host.stage()), 100));
        host.tap(168, 154); // level 0, 150x120 at 93,44 of the first page, the list at y 50
        assertTrue(host.runUntil(() -> host.stage() instanceof StJigsaw && settled(host.stage()), 100));
        return (StJigsaw) host.stage();
    }

    private static boolean settled(Stage stage) {
        return stage.getRoot().getX() == 0 && !stage.getRoot().hasActions();
    }

    /** The images under the group showing the atlas region of that name. */
    private static List<Image> images(Group group, String region) {
        List<Image> found = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Group) found.addAll(images((Group) actor, region));
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof AtlasRegion
                    && ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name.equals(region))
                found.add((Image) actor);
        }
        return found;
    }

    /** How often the sound was played: the Android sound keeps the ids of its last streams (up to 8). */
    private static int plays(Sound sound) throws ReflectiveOperationException {
        java.lang.reflect.Field streams = sound.getClass().getDeclaredField("streamIds");
        streams.setAccessible(true);
        return ((IntArray) streams.get(sound)).size;
    }
}
