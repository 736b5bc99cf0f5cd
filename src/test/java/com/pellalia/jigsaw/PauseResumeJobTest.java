/*
 * Pauses the host on the title screen and checks that the paused flag freezes the play button's
 * pulse. It then resumes and checks that the loading screen acts once, from hasLoaded false, keeps
 * the same main atlas and hands back the same title screen, whose pulse goes on.
 */
package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dordario.game.GameHost;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class PauseResumeJobTest {

    @Test
    public void pauseHaltsTheScreenAndResumeReloadsThenCarriesOn() {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> host.stage() instanceof StHead, 1000));
        MyStage title = (MyStage) host.stage();
        Actor play = null;
        // The play button is taken as the last SingleButton among the title's actors.
        for (Actor actor : title.getActors()) if (actor instanceof SingleButton) play = actor;
        TextureAtlas atlas = Assets.mainAtlas;

        host.pause();
        assertTrue(title.paused);
        float scale = play.getScaleX();
        // A 0.2 s act while paused must leave the scale exactly as it was.
        title.act(0.2f);
        assertEquals("the pulse stands still", scale, play.getScaleX(), 0);

        List<Boolean> loadedWhenLoading = new CopyOnWriteArrayList<>(); // the loading screen's frames
        ((WashCar) host.activity.getApplicationListener()).stage.addActor(new Actor() {
            @Override
            public void act(float delta) {
                loadedWhenLoading.add(WashCar.hasLoaded);
            }
        });
        host.resume();
        assertTrue(host.runUntil(() -> WashCar.hasLoaded && !loadedWhenLoading.isEmpty(), 10));
        // Exactly one entry, false: the loading stage acted once before loading finished, and not
        // again after.
        assertEquals("one loading pass, from hasLoaded false", List.of(false), loadedWhenLoading);
        assertSame("assets kept", atlas, Assets.mainAtlas);

        assertSame(title, host.stage());
        assertFalse(title.paused);
        Actor pulsing = play;
        assertTrue("the pulse goes on", host.runUntil(() -> pulsing.getScaleX() != scale, 10));
        // Checked again after the title has run, so the loading stage has not acted since.
        assertEquals(List.of(false), loadedWhenLoading);
    }
}
