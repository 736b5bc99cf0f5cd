/*
 * Game that shows a loading stage before it hands rendering to the screen it was given. create
 * queues all assets and sets the screen, but render delegates to Game only once assets are loaded
 * and the one-second wait has run out. Until then render clears to black, advances the asset
 * manager, and draws its own stage with a background and a loading caption. resume clears the
 * loaded flags, so loading is checked again before the screen renders.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WashCar extends Game {
	public static boolean MENU_HORIZONTAL = true;
	public static boolean WASH_CAR_DOWN_UP = true;
	public static boolean WASH_CAR_INTER = false;
	private Screen sc;
	public WashCar(GameScreen sc) {
		this.sc = sc;
	}
	@Override
	public void create() {
		init();
		setScreen(sc);
	}
	public void init() {
		Assets.loadAll();
		stage = new MyStage(Settings.WIDTH, Settings.HEIGHT, false);
	}
	boolean progressReady = false;
	boolean loadingReady = false;
	static boolean hasLoaded = false;
	ProgressBar progressBar;
	float waitTime = 1f;
	MyAnimation animation;
	MyStage stage;
	public boolean isLoaded() {
		return hasLoaded;
	}
	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Both conditions must hold: if assets finish in 0.3 s, the loading stage still shows
		// until waitTime, which starts at 1, reaches 0 or below.
		if(hasLoaded && !(waitTime > 0)){
			super.render();
			return;
		}
		waitTime -= Gdx.graphics.getDeltaTime();
		stage.act();
		stage.draw();
		// hasLoaded is static, so every WashCar instance shares it; getAll runs once, and the next
		// frame passes to super.render if the wait has ended.
		if(Assets.assetManager.update() && !hasLoaded) {
			hasLoaded = true;
			Assets.getAll();
		}else {
			if(!loadingReady) {
				loadingReady = true;
				// progressReady is never reset, so the loading images are added only once, even
				// after resume clears loadingReady.
				if(!progressReady) {
					progressReady = true;
					Image img = new Image(Assets.getTexture(Settings.atlapath + "menu_bg.png"));
					stage.addActor(img);
					Image img2 = new Image(Assets.getTexture(Settings.atlapath + "word_loading.png"));
					img2.setPosition(Settings.WIDTH / 2 - img2.getWidth() / 2, 120);
					stage.addActor(img2);
				}
			}
		}
		
	}
	
	
	
	@Override
	public void resume() {
		// waitTime is not restored, so after resume rendering goes back to the screen as soon as
		// update() reports completion.
		hasLoaded = false;
		loadingReady = false;
        super.resume();
	}
	@Override
	public void dispose() {
		super.dispose();
		stage.dispose();
		Assets.dispose();
	}
	/**
	 * Draws at the x and y set by setPos, and act sets the fill width to width times progress.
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
            batch.draw(jindutiao, x, y - 2, 
            		jindutiao.getRegionWidth(), jindutiao.getRegionHeight());
        }

        @Override
        public void act(float delta) {
            super.act(delta);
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
