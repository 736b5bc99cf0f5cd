/*
 * Builds a menu stage offering two puzzle categories, a back button and a music button, all laid
 * out at fixed coordinates on a Settings.WIDTH by Settings.HEIGHT stage. Construction also calls
 * the shared GameScreen listener to pause with argument 2 and to show a banner. Each category
 * button pulses and, when clicked, plays a sound and asks the owning GameScreen to swap in the
 * matching selection stage, sliding right to left. The back button swaps in StHead, sliding left
 * to right.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class StCat extends MyStage {

    GameScreen gameScreen;

    public StCat(GameScreen gameScreen) {
        super(Settings.WIDTH, Settings.HEIGHT, false);
        
        GameScreen.listener.gamePause(2);
        GameScreen.listener.showBanner();

        this.gameScreen = gameScreen;

        Image bgImage = new Image(Assets.getAssetTexture(Settings.atlapath + "cat_bg.png"));
        // 标题背景
        Image titleImage = new Image(Assets.mainAtlas.findRegion("select_title"));
        // Centres the title horizontally: x is half the stage width minus half the image width, so
        // it sits symmetrically whatever the region's size.
        titleImage.setPosition(Settings.WIDTH / 2 - titleImage.getWidth() / 2, 390);
        addActor(bgImage);
        addActor(titleImage);

        GameScreen.initMusicButton(this.getRoot());
        initBackButton();

        // 选择拼图类型的按钮
        final Image jigsawButton = new Image(Assets.mainAtlas.findRegion("btn_jigsaw"));
        // Scales up by 0.1 over 0.3s and back again, forever, giving a 0.6s pulse that never
        // drifts because each pair of steps cancels out.
        jigsawButton.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.3f), Actions
                .scaleBy(-0.1f, -0.1f, 0.3f))));
        // Centres the origin so the pulse grows from the middle instead of the bottom-left corner.
        MyUtils.setCenterOrigin(jigsawButton);
        jigsawButton.setPosition(365 - 160, 105);
        jigsawButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                MyUtils.playSound(Assets.sub_button);
                StCat.this.gameScreen.setStage(new StJigsawSelect(StCat.this.gameScreen), StCat.this.gameScreen.Right_to_Left);
            }
        });

        // 选择颜色的按钮
        final Image colorButton = new Image(Assets.mainAtlas.findRegion("btn_color"));
        MyUtils.setCenterOrigin(colorButton);
        // The 0.3s delay starts this pulse half a cycle after the jigsaw button's, so the two
        // buttons alternate.
        colorButton.addAction(Actions.delay(0.3f, Actions.forever(Actions.sequence(Actions.scaleBy(
                0.1f, 0.1f, 0.3f), Actions.scaleBy(-0.1f, -0.1f, 0.3f)))));
        colorButton.setPosition(440, 105);
        colorButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                MyUtils.playSound(Assets.sub_button);
                StCat.this.gameScreen.setStage(new StColorSelect(StCat.this.gameScreen), StCat.this.gameScreen.Right_to_Left);
            }
        });
        addActor(jigsawButton);
        addActor(colorButton);
    }

    private void initBackButton() {
        MyImageButton backButton = new MyImageButton(
                Assets.mainAtlas.findRegion("btn_back"));
        // Returning true from act marks the action finished after its single run, so the stage
        // swap happens once per trigger.
        backButton.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                gameScreen.setStage(new StHead(gameScreen),
                        gameScreen.Left_To_Right);
                return true;
            }
        });
        backButton.setPosition(15, 405);
        addActor(backButton);
    }

    public void dispose() {
        super.dispose();
    }
}
