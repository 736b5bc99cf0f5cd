package com.pellalia.jigsaw;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntArray;
import com.dordario.game.GameHost;

import java.util.ArrayList;
import java.util.List;

/** What the jigsaw tests share: the way to the puzzle of level 0, and reading the screen and the sounds. */
final class JigsawPlay {

    /** Title -> categories -> jigsaw list -> level 0, each by a tap once the screen has slid in. */
    static StJigsaw openFirstLevel(GameHost host) {
        host.reach(StHead.class);
        host.tap(400, 165); // play
        host.reach(StCat.class);
        // The centre of the button: 205 + 100 = 305, 105 + 100 = 205.
        host.tap(305, 205); // jigsaw, 200x200 at 205,105
        host.reach(StJigsawSelect.class);
        // 93 + 75 = 168 across; 44 + 60 + 50 = 154 down, with the list's offset.
        host.tap(168, 154); // level 0, 150x120 at 93,44 of the first page, the list at y 50
        return host.reach(StJigsaw.class);
    }

    /** The images under the group showing the atlas region of that name. */
    static List<Image> images(Group group, String region) {
        List<Image> found = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            // Searches nested groups to any depth; order is depth first.
            if (actor instanceof Group) found.addAll(images((Group) actor, region));
            // Other drawables and regions not from an atlas are skipped instead of failing a cast.
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof AtlasRegion
                    && ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name.equals(region))
                found.add((Image) actor);
        }
        return found;
    }

    /** How often the sound was played: the Android sound keeps the ids of its last streams (up to 8). */
    static int plays(Sound sound) throws ReflectiveOperationException {
        // A private field of the sound's own class: a sound of another class throws
        // NoSuchFieldException. Counts above 8 can't be read.
        java.lang.reflect.Field streams = sound.getClass().getDeclaredField("streamIds");
        streams.setAccessible(true);
        return ((IntArray) streams.get(sound)).size;
    }
}
