/*
 * Label that draws its text three times in the same place every frame.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class VarLabel extends Label {
	
	public VarLabel(CharSequence text, LabelStyle style) {
		super(text, style);
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		super.draw(batch, parentAlpha);
		super.draw(batch, parentAlpha);
	}
}
