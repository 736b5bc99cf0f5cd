/*
 * Pools 250 small particle images that, while playing, are relaunched four at a time from an
 * emitter point on each frame. Each gets a leftward speed from MyUtils.RandomFloat(-16, -12) and
 * an upward start of 3. Gravity takes 0.3 per act call, and a particle below y = -10 hides and
 * becomes free again. setPosition and moveBy move only the emitter point, never the group.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class PenShuiLizi extends Group {
    boolean isPlaying = true;
    float startX, startY;

    Array<Lizi> images = new Array<>();
    int max_count = 250;

    public PenShuiLizi() {
        for (int i = 0; i < max_count; i++) {
            Lizi image = new Lizi();
            images.add(image);
            addActor(image);
        }
    }

    public void stop() {
        isPlaying = false;
    }

    public void start() {
        isPlaying = true;
    }

    public void reStart() {
        int c = 4;
        for (int i = 0; i < max_count; i++) {
            Lizi image = images.get(i);
            if (!image.isVisible()) {
                c--;
                float vx = MyUtils.RandomFloat(-16, -12);
                float y = MyUtils.RandomFloat(-5, 5);
                // A vertical jitter from MyUtils.RandomFloat(-5, 5) spreads the launch points.
                image.setPosition(startX, startY + y);
                image.play(vx, 3);
                if (c <= 0)
                    return;
            }
        }
    }


    @Override
    public void setPosition(float x, float y) {
        this.startX = x;
        this.startY = y;
    }

    @Override
    public void moveBy(float x, float y) {
        startX += x;
        startY += y;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (isPlaying)
            reStart();
    }

    @Override
    public void clear() {
        isPlaying = false;
        super.clear();
        // After this the pool is empty, while reStart indexes it up to max_count, so start must
        // not be called again.
        images.clear();
    }

    public class Lizi extends Image {
        float vx, vy;

        public Lizi() {
            super(MyUtils.getTextureRegion("water.png"));
            setVisible(false);
            setSize(25, 15);
        }

        public void play(float x, float y) {
            vx = x;
            vy = y;
            setVisible(true);
        }

        @Override
        public void act(float delta) {
            vy -= 0.3f;
            moveBy(vx, vy);
            if (getY() < -10)
                setVisible(false);
        }
    }
}
