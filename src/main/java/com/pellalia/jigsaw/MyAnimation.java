/*
 * Image that plays a frame animation by advancing its own clock in draw and setting the drawable
 * to the current key frame. It loops by default, takes its size from the first frame, and can be
 * frozen with setStop or rewound with reset. The clock uses the global frame delta, not the
 * actor's act delta, so it advances only while the actor is drawn.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class MyAnimation extends Image {
    Animation<TextureRegion> animation;
    float stateTime;

    TextureRegionDrawable firstDrawable;
    boolean STOP_ANIMATION = false;

    /**
     * The array must hold at least one frame, because the first frame sets the size and the reset
     * image.
     */
    public MyAnimation(float freameDuration, Array<TextureRegion> array) {
        animation = new Animation<TextureRegion>(freameDuration, array);
        stateTime = 0;
        init(array.get(0));
    }

    public MyAnimation(float freameDuration, TextureRegion... textureRegions) {
        animation = new Animation<TextureRegion>(freameDuration, textureRegions);
        stateTime = 0;
        init(textureRegions[0]);

    }

    /**
     * The temporary Image is only used to read the first frame's natural size.
     */
    private void init(TextureRegion textureRegion) {
        Image i = new Image(textureRegion);
        firstDrawable = new TextureRegionDrawable(textureRegion);
        setSize(i.getWidth(), i.getHeight());
        setPlayMode(Animation.PlayMode.LOOP);
    }

    @Override
    public void setSize(float width, float height) {
        setWidth(width);
        setHeight(height);
    }

    public void setPlayMode(Animation.PlayMode mode) {
        animation.setPlayMode(mode);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws the drawable set on the previous call, then picks the frame for the next one.
        super.draw(batch, parentAlpha);
        if (!STOP_ANIMATION) {
            stateTime += Gdx.graphics.getDeltaTime();
            setDrawable(new TextureRegionDrawable(animation.getKeyFrame(stateTime)));
        }

    }

    /**
     * Rewinds the clock and shows the first frame without changing the stop flag.
     */
    public void reset() {
        stateTime = 0;
        setDrawable(firstDrawable);
    }

    /**
     * True once the clock passes one full cycle, even in loop mode: with 4 frames at 0.1 s this
     * happens from stateTime 0.4.
     */
    public boolean isFinish() {
        return animation.isAnimationFinished(stateTime);
    }

    public void setStop(boolean STOP_ANIMATION) {
        this.STOP_ANIMATION = STOP_ANIMATION;
    }

    public boolean isStop() {
        return STOP_ANIMATION;
    }

}
