package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Static helpers shared by the screens.
 */
public class MyUtils {

    /**
     * The whole screen in device pixels, upright (the frame buffer is read bottom row first).
     */
    public static Pixmap getFullPixmap() {
        int width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
        // With flip true the rows come back upright; the bytes are RGBA, width*height*4 of them,
        // matching RGBA8888 below.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        // The caller owns the returned pixmap and must dispose it.
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        return pixmap;
    }

    public static void setCenterOrigin(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
    }

    /**
     * Plays the sound unless sound is switched off with the sound button (Settings.MUSIC_ON).
     */
    public static void playSound(Sound sound) {
        // Defaults to on when the preference was never written.
        if (Settings.prefs.getBoolean(Settings.MUSIC_ON, true))
            sound.play();
    }

    /**
     * An image of one white pixel, made in code so it needs no loaded asset.
     */
    public static Image getPointImage() {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(1, 1, 1, 1);
        pixmap.fill();
        Texture texture = new Texture(pixmap);
        // The texture keeps its own copy, so the pixmap can go. The texture is not disposed here;
        // the image's owner must dispose it.
        pixmap.dispose();
        return new Image(texture);
    }

    public static Texture getTexture(String path) {
        return Assets.getTexture(path);
    }

    public static Texture getLocalTexture(String path) {
        // Read from local storage, not from the assets. Linear filtering smooths it when scaled.
        // The caller disposes it.
        Texture texture = new Texture(Gdx.files.local(path));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
    }

    /**
     * "x, y, x, y" to its numbers.
     */
    public static float[] parseFloatsCSV(String text) {
        // "1, 2.5" gives {1, 2.5}. Empty text or an empty middle part ("1,,2") throws
        // NumberFormatException; trailing commas are dropped by split.
        String[] parts = text.split(",");
        float[] floats = new float[parts.length];
        for (int i = 0; i < parts.length; i++)
            floats[i] = Float.parseFloat(parts[i].trim());
        return floats;
    }

    public static float getDistance(float x1, float y1, float x2, float y2) {
        return Vector2.dst(x1, y1, x2, y2);
    }

    /**
     * Lets a drag move the actor with the finger.
     */
    public static void setTouchTrack(final Actor actor) {
        // A drag of 5 local units at scale 2 moves the actor 10 in its parent, keeping the
        // touch-down point under the finger.
        actor.addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // x and y are in the actor's own, possibly scaled, coordinates.
                actor.moveBy((x - getTouchDownX()) * actor.getScaleX(), (y - getTouchDownY()) * actor.getScaleY());
            }
        });
    }

    public static float RandomFloat(float min, float max) {
        return MathUtils.random(min, max);
    }

    public static int RandomInt(int min, int max) {
        // Both ends are included: (1, 3) can return 1, 2 or 3.
        return MathUtils.random(min, max);
    }

    public static Image getImage(String regionName) {
        return new Image(Assets.mainAtlas.findRegion(regionName));
    }

    public static TextureRegion getTextureRegion(String fileName) {
        // Settings.atlapath is prefixed, so fileName is relative to it.
        return new TextureRegion(getTexture(Settings.atlapath + fileName));
    }
}
