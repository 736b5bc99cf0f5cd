package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The screens' image button: a LabelImage, whose action runs when released over it.
 */
public class MyImageButton extends LabelImage {

    public MyImageButton(TextureRegion normal) {
        super(normal);
    }

    /**
     * Both constructors only pass their regions on to LabelImage.
     */
    public MyImageButton(TextureRegion normal, TextureRegion down) {
        super(normal, down);
    }
}
