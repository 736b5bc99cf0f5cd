/*
 * Runs one current stage on top of a StagePref stage that holds a snapshot of the last frame.
 * Stage switches and screenshots are only requested: setStage and getScreenShot set flags, and
 * render applies them after both stages have been drawn. A switch captures the frame into
 * StagePref's background, disposes the outgoing stage, sends input to the new stage only, and
 * starts the transition chosen by mType. show must run before render, since render uses the
 * multiplexer and prefStage it creates.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameScreen implements Screen {


    private StagePref prefStage;

    private MyStage nowStage;
    int mType;
    MyStage temp;
    /**
     * Transition codes for setStage; any value not matched in render's switch, Normal included,
     * swaps stages with no animation.
     */
    public final int Normal = 0, Right_to_Left = 10, Left_To_Right = 11, Up_to_Down = 12, Down_to_Up = 13, FadeIn = 14;


    /**
     * Static so that the static screenshot flow and its end action can reach it; each new
     * GameScreen overwrites it.
     */
    public static IActivityRequestHandler listener;

    private InputMultiplexer multiplexer;


    public GameScreen(IActivityRequestHandler listener) {
        GameScreen.listener = listener;
    }

    @Override
    public void show() {
        multiplexer = new InputMultiplexer();
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(multiplexer);
        prefStage = new StagePref();

    }


    /**
     * Set on the first frame after WashCar.hasLoaded so that the first stage is queued exactly
     * once.
     */
    boolean isInit = false;

    private void init() {
        // Only queues the stage; the swap happens at the end of this same render call.
        setStage(new StHead(GameScreen.this), Normal);

    }


    @Override
    public void render(float delta) {
        // On the initialising frame nowStage is normally still null, so nothing is drawn until the
        // queued stage is swapped in below.
        if ((WashCar.hasLoaded) && !isInit) {
            isInit = true;
            init();
            if (nowStage != null) {
                nowStage.act();
                nowStage.draw();
            }
        } else {
            if (prefStage != null) {
                prefStage.act();
                prefStage.draw();
            }
            if (nowStage != null) {
                nowStage.act();
                nowStage.draw();
            }
        }
        // Taken after drawing so that the screenshot holds the frame just rendered.
        if (shotting) {
            shotting = false;
            startScreenShot();
        }

        // The snapshot must be taken before the old stage is disposed: it captures the frame just
        // drawn, so the outgoing screen stays visible behind the new stage during the transition.
        if (refush) {
            refush = false;
            prefStage.refushNowBg();
            if (nowStage != null) {
                nowStage.dispose();
            }
            nowStage = temp;

            // Clearing first means only the new stage gets input; the snapshot stage is never a
            // processor.
            multiplexer.clear();
            multiplexer.addProcessor(nowStage);
            switch (mType) {
                case FadeIn:
                    // Starts transparent black and tweens to opaque white over 0.5 s, so the
                    // snapshot shows through while the new stage fades in.
                    nowStage.getRoot().setColor(0, 0, 0, 0);
                    nowStage.getRoot().addAction(Actions.color(new Color(1, 1, 1, 1), 0.5f));
                    break;
                case Right_to_Left:
                    prefStage.getRoot().setPosition(0, 0);
                    // Both roots move in step for 0.4 s: with WIDTH 800, the snapshot goes from x
                    // 0 to -800 while the new stage comes from 800 to 0, so the old screen looks
                    // pushed left.
                    prefStage.getRoot().addAction(Actions.moveTo(0 - Settings.WIDTH, 0, 0.4f));
                    nowStage.getRoot().setPosition(Settings.WIDTH, 0);
                    nowStage.getRoot().addAction(Actions.moveTo(0, 0, 0.4f));
                    break;
                case Left_To_Right:
                    prefStage.getRoot().setPosition(0, 0);
                    prefStage.getRoot().addAction(Actions.moveTo(Settings.WIDTH, 0, 0.4f));
                    nowStage.getRoot().setPosition(0 - Settings.WIDTH, 0);
                    nowStage.getRoot().addAction(Actions.moveTo(0, 0, 0.4f));
                    break;
                case Up_to_Down:
                    prefStage.getRoot().setPosition(0, 0);
                    prefStage.getRoot().addAction(Actions.moveTo(0, 0 - Settings.HEIGHT, 0.4f));
                    nowStage.getRoot().setPosition(0, Settings.HEIGHT);
                    nowStage.getRoot().addAction(Actions.moveTo(0, 0, 0.4f));
                    break;
                case Down_to_Up:
                    prefStage.getRoot().setPosition(0, 0);
                    prefStage.getRoot().addAction(Actions.moveTo(0, Settings.HEIGHT, 0.4f));
                    nowStage.getRoot().setPosition(0, 0 - Settings.HEIGHT);
                    nowStage.getRoot().addAction(Actions.moveTo(0, 0, 0.4f));
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Stores the request only; render performs it. A second call before the next frame replaces
     * the first.
     */
    public void setStage(MyStage temp, int type) {
        refush = true;
        this.temp = temp;
        mType = type;

    }

    boolean refush = false;

    // shot
    final static int screenshot = 0;
    final static int share = 1;

    static boolean shotting = false;
    static int ScreenShotType = screenshot;
    static String shot_name = "washCar";
    static Image mKuang;
    static Group mGroup;

    /**
     * Records the request; render calls startScreenShot on its next frame. mGroup must be set
     * here, because startScreenShot adds its actors to it.
     */
    public static void getScreenShot(String name, int res, Image mKuang2, Group mGroup2) {

        ScreenShotType = res;
        shot_name = name;
        shotting = true;
        mKuang = mKuang2;
        mGroup = mGroup2;
    }

    public void startScreenShot() {

        // A failed PNG write is ignored, and the on-screen animation still runs.
        Pixmap pixmap = MyUtils.getFullPixmap();

        try {
            PixmapIO.writePNG(Gdx.files.local(shot_name), pixmap);
        } catch (Exception e) {
        }

        Group g = new Group();
        final Texture texture = new Texture(pixmap);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Image i = new Image(texture);
        // Converts screen pixels to stage units: with Settings.WIDTH 800 on a 1600 px wide screen,
        // scale is 0.5, so the image covers the stage width.
        float scale = Settings.WIDTH * 1f / Gdx.graphics.getWidth();
        i.setSize(i.getWidth() * scale, i.getHeight() * scale);
        g.addActor(i);
        g.setSize(i.getWidth(), i.getHeight());
        MyUtils.setCenterOrigin(g);

        MyUtils.playSound(Assets.camera);

        // Waits 0.3 s while the flash fades. It then shrinks by 0.2, tilts 10 degrees and centres
        // at y 75, and holds for 2 s. Next it spins 720 degrees and shrinks to nothing toward the
        // top right corner. Its last step frees the texture, removes the group and asks the
        // listener to share.
        g.setPosition(0, 75);
        // 动画执行完 再调用 listener 的share

        g.addAction(Actions.sequence(
                Actions.delay(0.3f)  // 闪光一闪
                , Actions.parallel(Actions.scaleBy(-0.2f, -0.2f, 0.3f, Interpolation.sine)// 往外移动
                        , Actions.rotateBy(10, 0.3f, Interpolation.sine)
                        , Actions.moveTo(Settings.WIDTH / 2 - g.getWidth() / 2f, 75, 0.3f)
                )
                , Actions.delay(2f)
                , Actions.parallel(Actions.rotateBy(720, 1f, Interpolation.sine)// 往外移动
                        , Actions.moveTo(Settings.WIDTH - 80, Settings.HEIGHT - 50, 1f, Interpolation.sine)
                        , Actions.scaleTo(0, 0, 1f, Interpolation.sine)
                )
                , new Action() {
                    @Override
                    public boolean act(float delta) {
                        texture.dispose();
                        g.remove();
                        listener.goToShare();
                        return true;
                    }
                }
        ));
        mGroup.addActor(g);

        Image flash = new Image(Assets.mainAtlas.findRegion("white_bg"));
        flash.setSize(Settings.WIDTH, Settings.HEIGHT);
        mGroup.addActor(flash);
        flash.addAction(Actions.sequence(Actions.alpha(0, 0.3f), Actions.removeActor()));

        // The texture already has the pixel data, so the pixmap can be freed before the animation
        // ends.
        pixmap.dispose();
    }


    /**
     * Reads MUSIC_ON, which defaults to true, and starts looping music at volume 0.3 when it is on
     * and not already playing. Each tap flips the state, saves it at once with flush, and starts
     * or stops the music to match.
     */
    public static void initMusicButton(Group mainGroup) {
        final MyCheckButton musicButton = new MyCheckButton(Assets.mainAtlas.findRegion("btn_sound", 1), Assets.mainAtlas.findRegion("btn_sound", 0));
        musicButton.setChecked(Settings.prefs.getBoolean(Settings.MUSIC_ON, true));
        if (musicButton.isChecked && Assets.bgmusic != null && !Assets.bgmusic.isPlaying()) {
            Assets.bgmusic.setLooping(true);
            Assets.bgmusic.setVolume(0.3f);
            Assets.bgmusic.play();
        }
        musicButton.setPosition(730, 410);
        mainGroup.addActor(musicButton);
        musicButton.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                musicButton.setChecked(!musicButton.isChecked);
                Settings.prefs.putBoolean(Settings.MUSIC_ON, musicButton.isChecked);
                Settings.prefs.flush();
                if (musicButton.isChecked) {
                    if (!Assets.bgmusic.isPlaying()) {
                        Assets.bgmusic.setVolume(0.3f);
                        Assets.bgmusic.setLooping(true);
                        Assets.bgmusic.play();
                    }
                } else if (Assets.bgmusic.isPlaying()) {
                    Assets.bgmusic.pause();
                    Assets.bgmusic.stop();
                }

                return true;
            }
        });
    }


    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {
        // Hiding frees both stages, so a later show builds a new StagePref.
        dispose();
    }

    @Override
    public void pause() {
        if (nowStage != null)
            nowStage.pause();
    }

    @Override
    public void resume() {
        if (nowStage != null)
            nowStage.resume();
    }

    @Override
    public void dispose() {

        if (nowStage != null)
            nowStage.dispose();
        if (prefStage != null)
            prefStage.dispose();
    }

    public class StagePref extends Stage {
        public Image bg;
        Texture texture;

        public StagePref() {
            // The stretch viewport maps the fixed Settings size onto any window, so stage
            // coordinates never depend on screen pixels.
            super(new StretchViewport(Settings.WIDTH, Settings.HEIGHT));
            bg = MyUtils.getPointImage();
            bg.setSize(Settings.WIDTH, Settings.HEIGHT);
            // The framebuffer pixmap is upside down relative to the stage's y-up axis, so the
            // image is mirrored about its horizontal centre.
            bg.setOriginY(bg.getHeight() / 2);
            bg.setScaleY(-1);
            addActor(bg);
        }

        public void refushNowBg() {
            // Reads the whole window in screen pixels; bg is stretched to the stage size, so this
            // works at any resolution. The old texture is freed before it is replaced.
            Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            if (texture != null)
                texture.dispose();
            texture = new Texture(pixmap);
            pixmap.dispose();
            TextureRegionDrawable drawable = new TextureRegionDrawable(new TextureRegion(texture));
            bg.setDrawable(drawable);
        }

        @Override
        public void dispose() {
            super.dispose();
            if (texture != null)
                texture.dispose();
        }
    }


}
