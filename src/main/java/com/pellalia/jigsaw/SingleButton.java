/*
 * An image that acts as a button. Pressing it grows it by 0.1 and plays a click sound, and
 * releasing it shrinks it back and then runs the action given at construction.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SingleButton extends Image {
    public SingleButton(TextureRegion region, Action action) {
        super(region);
        // Centring the origin makes the scale actions grow and shrink the image about its middle.
        this.setOrigin(getWidth() / 2, getHeight() / 2);
        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                addAction(Actions.scaleBy(0.1f, 0.1f, 0.2f));
                MyUtils.playSound(Assets.sub_button);
                // Returning true claims the touch, so this listener also receives touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // This runs on every release, including one made after the pointer has left the
                // button.
                addAction(Actions.sequence(Actions.scaleBy(-0.1f, -0.1f, 0.2f), action));
            }
        });
    }


}
