/*
 * Image button with up and down drawables. setChecked picks the down drawable when checked. A
 * release inside the image adds the stored action, but the button never flips its own state. The
 * action must call setChecked, as GameScreen's music button does.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MyCheckButton extends Image {

    Drawable upDrawable;
    Drawable downDrawable;
    Action action = null;
    boolean isChecked = false;
    /**
     * Lets the anonymous listener refer to the button itself for hit tests and actions.
     */
    MyCheckButton mybutton = this;

    public MyCheckButton(Drawable up, Drawable down) {
        super(up);
        upDrawable = up;
        downDrawable = down;
        addListener(new ClickListener() {

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Hit coordinates are local to the image, so a release dragged outside runs
                // nothing.
                if (mybutton.hit(x, y, true) != null) {
                    if (action != null)
                        mybutton.addAction(action);
                }
            }
        });

    }

    /**
     * Both states use the same region, so the look does not change when checked.
     */
    public MyCheckButton(TextureAtlas.AtlasRegion normal) {
        this(new TextureRegionDrawable(normal), new TextureRegionDrawable(normal));
    }

    /**
     * Needs at least two regions: index 0 is the unchecked image and index 1 the checked image. A
     * single region resolves to the one-argument constructor.
     */
    public MyCheckButton(TextureAtlas.AtlasRegion... atlasRegion) {
        this(new TextureRegionDrawable(atlasRegion[0]), new TextureRegionDrawable(atlasRegion[1]));
    }

    public MyCheckButton(TextureRegion region, TextureRegion region1) {
        this(new TextureRegionDrawable(region), new TextureRegionDrawable(region1));
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setChecked(boolean b) {
        isChecked = b;
        setDrawable(b ? downDrawable : upDrawable);
    }
}
