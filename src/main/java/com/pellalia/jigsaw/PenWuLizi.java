/*
 * Sprays a stream from a pool of 200 images at a point while playing, and hides the whole group
 * when stopped. On each frame act either plays a sound or launches three particles, each drifting
 * left, shrinking and fading through a scene2d action.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class PenWuLizi extends Group {
    boolean isPlaying = false;
    float startX, startY;

    Array<Image> images = new Array<>();
    int time;
    GameScreen game;
    public PenWuLizi(GameScreen game) {
        this.game=game;
        for (int i = 0; i < 200; i++) {
            Image image = MyUtils.getImage("penwu");
            image.setPosition(-10, -10);
            image.setSize(15,15);
            images.add(image);
            addActor(image);
        }
        super.setVisible(false);
    }

    public void play(float x, float y) {
        startX = x;
        startY = y;

        isPlaying = true;
        super.setVisible(true);

    }

    public void stop() {
        isPlaying = false;
        time = 1;
        super.setVisible(false);
    }

    /**
     * time steps by three per frame. From 0 it launches 0-2, 3-5 and so on up to 195-197, then
     * wraps to 0 and becomes 1, so the next frame plays the sound. Later passes start at 2 and end
     * with 194-196. stop sets time to 1, so play restarts with the sound.
     */
    @Override public void act(float delta) {
        super.act(delta);
        if (isPlaying) {
            if (time == 1) {
                MyUtils.playSound(Assets.ranfa);
            } else if (time < 197) {
                initLizi(time++);
                initLizi(time++);
                initLizi(time);
            }
            else
                time = 0;
            time++;
        }
    }

    public void initLizi(int index) {
        Image image = images.get(index);
        int offx = MyUtils.RandomInt(-5, 5);
        int offy = MyUtils.RandomInt(-5, 5);
        image.setPosition(startX + offx, startY + offy);
        image.setScale(1);
        // Scale and alpha are reset because an earlier action may have left the image shrunk and
        // faded.
        image.setColor(1, 1, 1, 1);

        float x = MyUtils.RandomInt(-250, -150);
        float y = MyUtils.RandomInt(-50, 30);
        // This local time is the action length in seconds, not the frame counter.
        float time = MyUtils.RandomFloat(0.3f, 1);
        image.addAction(Actions.parallel(Actions.moveBy(x, y, time), Actions.scaleTo(0.1f, 0.1f, time), Actions.alpha(0, time)));

    }


    @Override
    public void clear() {
        super.clear();
        images.clear();
    }
}
