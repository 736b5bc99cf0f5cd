/*
 * Painting test stage with a background, a PaintImage built from a pixmap of test.png and a blank
 * RGBA8888 pixmap of the same size, and the same picture drawn on top through a custom shader. A
 * touch on the paint image calls its setColor with blue at the touch point. The stage holds the
 * textures, pixmaps and shader and disposes of them in dispose.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class StPaint extends MyStage{
	GameScreen gameScreen;
	ShaderProgram program;
	Texture bgTexture, texture;
	Pixmap pixmap, pixmap2;
	public StPaint(GameScreen game, int level) {
		super(Settings.WIDTH, Settings.HEIGHT, false);
		GameScreen.listener.gamePause(2);
		gameScreen = game;
		program = new ShaderProgram(Gdx.files.internal("vertex.glsl"), Gdx.files.internal("trans_fragment.glsl"));
		// A failed compile is only logged, and construction goes on.
		if(!program.isCompiled()) {
			Gdx.app.error("compile error:", program.getLog());
		}
		bgTexture = new Texture("main_bg.png");
		Image img = new Image(bgTexture);
		addActor(img);
		texture = MyUtils.getTexture(Settings.atlapath + "test.png");
		pixmap = new Pixmap(Gdx.files.internal(Settings.atlapath + "test.png"));
		pixmap2 = new Pixmap(pixmap.getWidth(), pixmap.getHeight(), Pixmap.Format.RGBA8888);
		final PaintImage paintimage = new PaintImage(pixmap, pixmap2);
		addActor(paintimage);
		paintimage.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Local touch coordinates are cut to whole pixels.
				paintimage.setColor((int)x, (int)y, Color.BLUE);
				return true;
			}
		});
		TransImage transimage = new TransImage(texture);
		// With touch disabled, hits pass through this overlay to the paint image below.
		transimage.setTouchable(Touchable.disabled);
		addActor(transimage);
	}
	public class TransImage extends Actor{
		Texture mTexture;
		public TransImage(Texture texture) {
			mTexture = texture;
			setSize(mTexture.getWidth(), mTexture.getHeight());
		}
	    @Override
	    public void draw(Batch batch, float parentAlpha)
	    {
	        super.draw(batch, parentAlpha);

	        ShaderProgram oldShader = batch.getShader();
	        // The shader is used for this one draw, and the previous one is restored so later
	        // actors render as before.
	        batch.setShader(program);

	        batch.draw(mTexture, getX(), getY(),
	                   mTexture.getWidth(), mTexture.getHeight());

	        batch.setShader(oldShader);
	    }

	}
	@Override
	public void dispose() {
		super.dispose();
		// Disposes of the textures, pixmaps and shader this stage holds, after the stage itself.
		bgTexture.dispose();
		texture.dispose();
		pixmap.dispose();
		pixmap2.dispose();
		program.dispose();
	}

}
