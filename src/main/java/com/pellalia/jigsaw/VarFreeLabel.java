/*
 * Actor that draws an array of texture regions in a row, each tinted with the actor's color,
 * scaled and rotated.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class VarFreeLabel extends Actor {
	String text;
	float wi;
	TextureRegion[] regions;
	public VarFreeLabel(String text) {
		this.text = text;
	}
	public VarFreeLabel(TextureRegion[] regions) {
		this.regions = regions;
		setColor(Color.WHITE);
	}
	public void draw(SpriteBatch batch, float parentAlpha) {
		draw((Batch) batch, parentAlpha);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// wi restarts at zero each frame; with region widths 20 and 30 at scaleX 2, the second
		// region starts 40 px right of getX(). Only the regions constructor sets regions.
		wi = 0;
		for (int i = 0; i < regions.length; i++) {
			batch.setColor(getColor());
			batch.draw(regions[i], getX() + wi, getY(), getOriginX(), getOriginY(), 
					regions[i].getRegionWidth(), regions[i].getRegionHeight(),
					getScaleX(), getScaleY(), getRotation());
			wi += regions[i].getRegionWidth() * getScaleX();
		}
		
	}
}
