/*
 * Draws a polygon-shaped texture region as an actor and answers touches only inside that polygon.
 * draw suspends the stage batch, so it must be called between that batch's begin and end. It
 * renders through the shared PolygonSpriteBatch with the same matrices and then resumes the stage
 * batch.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PolygonImage extends Actor {
	PolygonRegion region;
	PolygonSpriteBatch poly;
	Polygon polygon;
	Vector2 startVector2;

	boolean beDrag = false;
	boolean showPrompt = false;
	boolean inTheHole = false;

	public PolygonImage(PolygonSpriteBatch poly, PolygonRegion region) {
		this.region = region;
		this.poly = poly;
		polygon = new Polygon(region.getVertices());
		setSize(region.getRegion().getRegionWidth(),region.getRegion().getRegionHeight());
	}

	public void setStartPos(float x, float y) {
		startVector2 = new Vector2(x, y);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.end();

		poly.setProjectionMatrix(batch.getProjectionMatrix());
		poly.setTransformMatrix(batch.getTransformMatrix());
		poly.begin();
		poly.draw(region, getX(), getY(), getOriginX(), getOriginY(),region.getRegion().getRegionWidth(),region.getRegion().getRegionHeight(), getScaleX(),
				getScaleY(), getRotation());
		poly.end();

		batch.begin();

	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// The polygon uses the region's vertices in local coordinates, which is what scene2d
		// passes to hit.
		if (polygon.contains(x, y))
			return super.hit(x, y, touchable);
		return null;
	}
}
