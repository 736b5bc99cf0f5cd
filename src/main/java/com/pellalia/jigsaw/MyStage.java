package com.pellalia.jigsaw;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Stage of every screen: a virtual width x height, stretched to the screen unless keepAspectRatio
 * asks for letterboxing. While paused its actors stand still; the back key asks the platform to
 * leave.
 */
public class MyStage extends Stage {
    boolean paused = false;

    public MyStage(float width, float height, boolean keepAspectRatio) {
        // FitViewport keeps the aspect ratio and adds bars; StretchViewport fills the screen and
        // may distort.
        super(keepAspectRatio ? new FitViewport(width, height) : new StretchViewport(width, height));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public void act(float delta) {
        // While paused no actor acts, so actions and animations freeze; drawing and input are not
        // touched here.
        if (!paused)
            super.act(delta);
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Back is consumed here, so no actor ever sees it. GameScreen.listener must be set before
        // the first key press.
        if (keyCode == Input.Keys.BACK) {
            GameScreen.listener.esc();
            return true;
        }
        return super.keyDown(keyCode);
    }
}
