/*
 * Loading stage that queues every asset when it is built and advances the asset manager once per
 * act call. As soon as the loading atlas is available it adds a full-screen backdrop, a progress
 * bar, and an animation that slides along the bar as loading goes on. When the manager reports
 * completion it resolves all assets once, and isLoaded turns true.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class StLoading extends MyStage{
	boolean hasLoaded = false;
	boolean showProgress = false;
	ProgressBar progressBar;
	MyAnimation animation;
	public StLoading(){
		super(Settings.WIDTH, Settings.HEIGHT, false);
		Assets.loadAll();
	}
	@Override
	public void resume() {
		
	}
	@Override
	public void pause() {
		
	}
	/**
	 * The progress is read before update() runs, so the bar shows the previous frame's value, and
	 * the bar first appears on the frame after the loading atlas is ready.
	 */
	public void act() {
		super.act();
		if(showProgress) {
			progressBar.setProgress(Assets.assetManager.getProgress());			
			// The animation travels across the bar's width minus 110; on a 510-px bar at progress
			// 0.5 it sits 200 px right of its start at bar.x - 40.
			animation.setPosition(progressBar.x - 40 + (progressBar.getWidth() - 110) * Assets.assetManager.getProgress(), progressBar.y + 40);
		}
		// update() keeps returning true once loading is done, so hasLoaded keeps getAll from
		// running twice.
		if(Assets.assetManager.update() && !hasLoaded) {
			Assets.getAll();
			hasLoaded = true;
		}else {
			//initialize loading anim
			if(Assets.assetManager.isLoaded(Settings.atlapath+"loading.txt", TextureAtlas.class) && !showProgress) {
				showProgress = true;
				Assets.getLoading();
				Image img = MyUtils.getPointImage();
				img.setSize(Settings.WIDTH, Settings.HEIGHT);
				addActor(img);
				progressBar = new ProgressBar();
				progressBar.setPos((Settings.WIDTH - progressBar.getWidth()) / 2, 200);
				addActor(progressBar);
				animation = new MyAnimation(0.2f, Assets.anim);
				animation.setPosition(progressBar.x - 40, progressBar.y + 40);
				addActor(animation);
			}

		}
	}
	public boolean isLoaded() {
		return hasLoaded;
	}
	/**
	 * Draws a frame region and a fill region at the x and y stored by setPos, not at the Actor's
	 * position; its two-argument setBounds stores the full fill size.
	 */
	class ProgressBar extends Actor{
		float x,y,width,height;
        float mProgress = 0;
        TextureRegion kuang = new TextureRegion(Assets.jindutiao[0]);
        TextureRegion jindutiao = new TextureRegion(Assets.jindutiao[1]);

        public ProgressBar() {
            setSize(kuang.getRegionWidth(),
                    kuang.getRegionHeight());
            setBounds(jindutiao.getRegionWidth(), jindutiao.getRegionHeight());
            jindutiao.setRegionWidth((int) (width * mProgress));
        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(kuang, x, y, 
            		kuang.getRegionWidth(), kuang.getRegionHeight());
            // The fill is drawn 2 px below the frame.
            batch.draw(jindutiao, x, y - 2, 
            		jindutiao.getRegionWidth(), jindutiao.getRegionHeight());
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The fill width is the full width times progress, truncated; a 400-px width at 0.25
            // gives 100 px.
            jindutiao.setRegionWidth((int) (width * mProgress));
        }

        public void setProgress(float progress) {
            mProgress = progress;
        }
        public void setPos(float x, float y) {
        	this.x = x;
        	this.y = y;
        }
        public void setBounds(float width, float height) {
        	this.width = width;
        	this.height = height;
        }
	}
}
