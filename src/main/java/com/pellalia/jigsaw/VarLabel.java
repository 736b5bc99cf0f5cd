package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class VarLabel extends Label {
	
	public VarLabel(CharSequence text, LabelStyle style) {
		super(text, style);
	}
	/**
	 * The label is drawn three times in the same place, stacking its alpha to make it look more
	 * solid.
	 */
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		super.draw(batch, parentAlpha);
		super.draw(batch, parentAlpha);
	}
}
