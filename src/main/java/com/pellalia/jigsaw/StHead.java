/*
 * Builds the main menu stage: a background, a title that slides down into place, a pulsing play
 * button that switches the screen to a StCat stage with a right-to-left transition, a music button
 * and three small buttons that each call listener.showPrivacy with a different code. On the first
 * construction, and only if listener.showMode() agrees, a full-screen overlay asks for parent or
 * child mode. Textures loaded by getBtn belong to this stage and are freed in dispose.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class StHead extends MyStage {

    /**
     * Static, so it outlives each StHead; showModeSelect clears it, so stages built later skip the
     * mode overlay.
     */
    static boolean isFirstLogin=true;

    GameScreen gameScreen;

    /**
     * Filled by getBtn and emptied in dispose.
     */
    private final Array<Texture> btnTextures=new Array<Texture>();

    public StHead(GameScreen gameScreen) {
        super(Settings.WIDTH, Settings.HEIGHT, false);
        GameScreen.listener.initAd();
        GameScreen.listener.showBanner();
        this.gameScreen = gameScreen;
        Image imgBg=new Image(Assets.getAssetTexture(Settings.atlapath+"menu_bg.png"));
        Image title=new Image(Assets.mainAtlas.findRegion("title"));
        title.setPosition(Settings.WIDTH/2-title.getWidth()/2,450);
        // Starts at y=450 and moves down 150 over 0.3s, so it comes to rest at y=300.
        title.addAction(Actions.moveBy(0,-150,0.3f, Interpolation.circle));
        addActor(imgBg);
        addActor(title);

        GameScreen.initMusicButton(getRoot());
        final TextureRegion playBtn=new TextureRegion(Assets.mainAtlas.findRegion("btn_play"));
        final SingleButton singleButton=new SingleButton(playBtn,new Action(){

            @Override
            public boolean act(float delta) {
                // Returning true tells scene2d the action is finished after this single call.
                gameScreen.setStage(new StCat(gameScreen), gameScreen.Right_to_Left);
                return true;
            }
        });
        // Each cycle scales up by 0.1 and back down by 0.1, so the net change is zero and the size
        // does not drift over time.
        singleButton.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.1f,0.1f,0.3f),Actions.scaleBy(-0.1f,-0.1f,0.3f))));
        singleButton.setPosition(Settings.WIDTH/2-singleButton.getWidth()/2.0f,120);
        addActor(singleButton);

        // The overlay is added here, before the three small buttons, so those buttons are drawn
        // above it.
        if(isFirstLogin&&GameScreen.listener.showMode())
            showModeSelect();

        MyImageButton user=getBtn("btn_user.png");
        // The three buttons sit 80px apart on y=440 (x=8, 88, 168) and pass codes 0, 1 and -1 to
        // showPrivacy.
        user.setPosition(8,440);
        user.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                GameScreen.listener.showPrivacy(0);
                return true;
            }
        });
        addActor(user);

        MyImageButton privacy=getBtn("btn_privacy.png");
        privacy.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                GameScreen.listener.showPrivacy(1);
                return true;
            }
        });
        privacy.setPosition(88,440);
        addActor(privacy);

        MyImageButton feed=getBtn("btn_feed.png");
        feed.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                GameScreen.listener.showPrivacy(-1);
                return true;
            }
        });
        feed.setPosition(168,440);
        addActor(feed);

    }

    MyImageButton getBtn(String img){
        // Each call loads a new texture that is released in dispose(); the two regions share it
        // for the up and down states.
        Texture txture=new Texture(Settings.atlapath+img);
        btnTextures.add(txture);
        // Linear filtering keeps the button smooth when it is scaled.
        txture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        TextureRegion one=new TextureRegion(txture);
        TextureRegion two=new TextureRegion(txture);
        MyImageButton btn=new MyImageButton(one,two);
        return btn;
    }

    private void showModeSelect(){
        isFirstLogin=false;
        final Group container=new Group();
        Image bg=new Image(Assets.mainAtlas.findRegion("zhezhao"));
        // Stretched to the full stage so the dim layer covers everything beneath it.
        bg.setSize(Settings.WIDTH,Settings.HEIGHT);
        container.addActor(bg);


        final Group select=new Group();
        Image b=new Image(Assets.mainAtlas.findRegion("select_mode"));
        select.addActor(b);
        select.setSize(b.getWidth(),b.getHeight());
        MyImageButton parent=new MyImageButton(Assets.mainAtlas.findRegion("btn_parent"));
        parent.setPosition(50,50);
        parent.setAction(new Action(){

            @Override
            public boolean act(float delta) {
                // Parent mode keeps the banner visible; removing the container takes away the dim
                // layer and the buttons together.
                GameScreen.listener.setChildMode(false);
                GameScreen.listener.showBanner();
                container.remove();
                return true;
            }
        });
        select.addActor(parent);

        MyImageButton child=new MyImageButton(Assets.mainAtlas.findRegion("btn_child"));
        child.setPosition(240,50);
        child.setAction(new Action(){

            @Override
            public boolean act(float delta) {
                GameScreen.listener.setChildMode(true);
                // Child mode hides the banner before the overlay is removed.
                GameScreen.listener.hideBanner();
                container.remove();
                return true;
            }
        });
        select.addActor(child);
        container.addActor(select);
        select.setPosition(Settings.WIDTH/2-select.getWidth()/2,100);
        addActor(container);
    }


    @Override
    public void dispose() {
        super.dispose();
        for(Texture t:btnTextures)
            t.dispose();
        // Clearing the array means a second dispose call does not dispose the same textures again.
        btnTextures.clear();
    }
}
