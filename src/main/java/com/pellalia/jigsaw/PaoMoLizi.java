/*
 * Pools 70 falling particle images and, while playing, relaunches up to two hidden ones from an
 * emitter point on every frame. Each particle keeps its own velocity, loses 0.6 of vertical speed
 * per act call, and hides itself once below y = -10, which frees it for reuse. setPosition and
 * moveBy move only the emitter point, not the group, so particles already in flight stay where
 * they are.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class PaoMoLizi extends Group {
    boolean isPlaying = true;
    float startX, startY;

    Array<Lizi> images = new Array<>();
    int max_count = 70;

    public PaoMoLizi() {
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

    /**
     * Scans in index order for hidden particles and stops after reviving two. When none are
     * hidden, nothing launches that frame.
     */
    public void reStart() {
        int c = 2;
        for (int i = 0; i < max_count; i++) {
            Lizi image = images.get(i);
            if (!image.isVisible()) {
                c--;
                float vx = MyUtils.RandomFloat(-8, 8);
                image.setPosition(startX, startY);
                float size = MyUtils.RandomFloat(30, 50);
                image.setSize(size, size);
                image.play(vx, 0);
                if (c <= 0)
                    return;
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (isPlaying)
            reStart();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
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
    public void clear() {
        stop();
        super.clear();
        images.clear();
    }

    public class Lizi extends Image {
        float vx, vy;

        public Lizi() {
            super(MyUtils.getTextureRegion("water.png"));
            setVisible(false);
        }

        public void play(float x, float y) {
            vx = x;
            vy = y;
            setVisible(true);
        }

        @Override
        public void act(float delta) {
            // Speeds are applied per act call, not scaled by delta. super.act is not called, so
            // actions added to a particle never run.
            vy -= 0.6f;
            moveBy(vx, vy);
            if (getY() < -10)
                setVisible(false);
        }
    }
}
