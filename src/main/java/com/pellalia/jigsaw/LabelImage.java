/*
 * Button-like group whose background image changes drawable with touch. It shows the down image
 * while a touch is pressed inside, the up image otherwise, and the disabled image while disabled.
 * Releasing inside the background adds the stored action to it. Extra content can be centred over
 * it with addLableImage.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LabelImage extends Group {

    Action mAction;
    Image background;
    boolean disable = false;
    TextureRegionDrawable upbg;
    TextureRegionDrawable downbg;
    TextureRegionDrawable disablebg;

    /**
     * With one region, the pressed and disabled images are both the normal image.
     */
    public LabelImage(TextureRegion normal) {
        downbg = new TextureRegionDrawable(normal);
        disablebg = new TextureRegionDrawable(normal);
        init(normal);

    }

    /**
     * Without a disabled region, the normal image is shown when disabled.
     */
    public LabelImage(TextureRegion normal, TextureRegion down) {
        downbg = new TextureRegionDrawable(down);
        disablebg = new TextureRegionDrawable(normal);
        init(normal);

    }

    /**
     * @param disable 当disable 时候 会一直显示的图片
     */
    public LabelImage(TextureRegion normal, TextureRegion down, TextureRegion disable) {
        downbg = new TextureRegionDrawable(down);
        disablebg = new TextureRegionDrawable(disable);
        init(normal);

    }

    /**
     * The group takes the background's size, so hit tests on the background use the same
     * coordinates as the group.
     */
    private void init(TextureRegion normal) {
        upbg = new TextureRegionDrawable(normal);

        background = new Image(normal);
        setSize(background.getWidth(), background.getHeight());
        addActor(background);

        addListener(new ClickListener() {

            // Returning true even when disabled keeps the listener receiving drag and release
            // events for this touch. The sound plays only while enabled.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                if (!disable) {
                    background.setDrawable(downbg);
                    MyUtils.playSound(Assets.sub_button);
                }

                return true;
            }

            public void touchDragged(InputEvent event, float x,
                                     float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
                if (disable)
                    return;
                // Tracks the finger: the down image shows only while the touch is over the
                // background, so dragging off shows the up image.
                if (background.hit(x, y, true) != null) {
                    background.setDrawable(downbg);
                } else {
                    background.setDrawable(upbg);
                }
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if (disable)
                    return;

                // The action runs only while enabled. The drawable is reset to up afterwards,
                // so the disable image stays while disabled.
                if (background.hit(x, y, true) != null) {
                    // The same Action instance is added on each tap.
                    if (mAction != null)
                        background.addAction(mAction);
                }
                background.setDrawable(upbg);
            }
        });

    }

    /**
     * Disabling swaps to the disabled image at once; enabling restores the up image.
     */
    public void setDisable(boolean disable) {
        this.disable = disable;
        if (disable) {
            background.setDrawable(disablebg);
        } else {
            background.setDrawable(upbg);
        }
    }

    public void setAction(Action action) {
        mAction = action;

    }


    /**
     * Centres the actor in the group: in a 200×80 group, a 100×40 actor is placed at (50, 20).
     */
    public void addLableImage(Actor a) {
        a.setPosition((getWidth() - a.getWidth()) / 2, (getHeight() - a.getHeight()) / 2);
        addActor(a);
    }
}
