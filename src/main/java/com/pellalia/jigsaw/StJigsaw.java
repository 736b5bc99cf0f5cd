/*
 * Runs one timed jigsaw level. The constructor shows the full picture as a target at the screen
 * centre and cuts it into triangulated polygon pieces read from an XML outline. It reads each
 * piece's starting spot from pos.txt and attaches a drag listener to every piece. A piece dropped
 * within DISTANCE of the target snaps in place and stops listening. When the last one snaps, the
 * timer freezes and balloons rise, and the finish dialog opens once all twenty balloons are
 * counted. If ProgressBar's 60-second countdown runs out first, it opens the failure dialog
 * instead.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import org.json.JSONObject;

import java.util.ArrayList;

public class StJigsaw extends MyStage {

    /**
     * Three star slots inside the finish dialog's group; each star starts 180 units above its slot
     * and falls into it.
     */
    final int[][] starPos = new int[][]{{10,210},{138,236},{267,210}};
    GameScreen gameScreen;
    int mLevel;
    String name;
    ArrayList<PolygonImage> polygonImages = new ArrayList<PolygonImage>();
    boolean isInternal = true;
    /**
     * Snap radius, measured between a piece's position and (targetX, targetY), both for the
     * pulsing hint while dragging and for snapping on release.
     */
    final float DISTANCE = 10;
    /**
     * Number of snapped pieces; the balloons start when it reaches piecesSize.
     */
    int fixedPiece = 0;
    Texture texture;
    ShaderProgram program;
    float targetX, targetY;
    PolygonSpriteBatch polygonSpriteBatch;
    int piecesSize;
    /**
     * Shared by all pieces: the z-index the dragged piece had before it was raised to 50, restored
     * after it snaps or returns.
     */
    int lastZIndex ;
    /**
     * Counts balloons that have finished rising or been popped; the finish dialog opens at 20.
     */
    int removeBallon = 0;
    ProgressBar progressBar;
    ParticleActor particleActor;

    public StJigsaw(GameScreen gameScreen, int level) {
        super(Settings.WIDTH, Settings.HEIGHT, false);
        GameScreen.listener.showBanner();
        GameScreen.listener.gamePause(0);
        addActor(new Image(Assets.getAssetTexture(Settings.atlapath + "pingtu_bg.png")));
        this.gameScreen = gameScreen;
        mLevel = level;
        name = Settings.JigsawPicName + level;
        initBackButton();
        // isInternal picks internal asset storage or local file storage, here and in parseFile.
        if(isInternal) {
            texture = MyUtils.getTexture(Settings.atlapath + name + ".png");
        }else {
            texture = MyUtils.getLocalTexture(Settings.atlapath + name + ".png");
        }
        program = new ShaderProgram(Gdx.files.internal("vertex.glsl"),Gdx.files.internal("fragment.glsl"));
        // A failed shader compile is only logged; construction goes on.
        if(!program.isCompiled()){
            Gdx.app.error("compile error:",program.getLog());
        }
        Image shadow = new Image(Assets.mainAtlas.findRegion("shadow"));
        shadow.setPosition(Settings.WIDTH/2 - shadow.getWidth()/2, 57);
        addActor(shadow);
        WhiteImage whiteImage = new WhiteImage(texture);
        addActor(whiteImage);
        // Centres the target picture; pieces are placed by the same corner, so a piece sits in its
        // slot when its position equals (targetX, targetY).
        targetX = Settings.WIDTH/2 - whiteImage.getWidth()/2;
        targetY = Settings.HEIGHT/2 - whiteImage.getHeight()/2;
        whiteImage.setPosition(targetX,targetY);
        polygonSpriteBatch = new PolygonSpriteBatch();
        ArrayList<Polygon> list = parseFile(name+".xml");
        String posStr = "";
        // Reads start positions keyed "dragon" plus the mapped index; any failure, such as a
        // missing file or key, leaves posStr empty.
        try {
            FileHandle fileHandle = Gdx.files.internal("pos.txt");
            if(fileHandle.exists()) {
                String text = fileHandle.readString();
                JSONObject jsonObject = null;
                if(text.length()>0) {
                    jsonObject = new JSONObject(text);
                }else {
                    jsonObject = new JSONObject();
                }
                int index = getOriginIndex(mLevel);
                posStr = (String) jsonObject.get("dragon" + index);
            }
        }catch (Exception e){
        }
        float[] poses = new float[2];
        // With no stored positions, poses stays two zeros; it is used only when it holds exactly
        // one x,y pair per piece.
        if(posStr.length()>0) {
            poses = MyUtils.parseFloatsCSV(posStr);
        }
        piecesSize = list.size();
        for (int i = 0; i < list.size(); i++) {
            float[] floats = list.get(i).getVertices();
             Vector2[] points = new Vector2[floats.length/2];
            for (int j = 0; j < floats.length / 2; j++) {
                points[j] = new Vector2(floats[j * 2], floats[j * 2 + 1]);
            }
            float[] vertices = clockwiseSortPoints(points);
            // A fan over n sorted vertices needs n-2 triangles of 3 indices each.
            int length = ((short) (vertices.length/2) - 2) * 3;
            short[] triangles = new short[length];
            // Builds a fan around vertex 0: each triangle reuses vertex 0 and the previous
            // triangle's last vertex. For 5 vertices this gives 0,1,2 then 0,2,3 then 0,3,4. Such
            // a fan covers the piece correctly only when the sorted outline is convex.
            for (short j = 0; j < length/3; j++) {
                if(j == 0){
                    triangles[0] = 0;
                    triangles[1] = 1;
                    triangles[2] = 2;
                }else {
                    triangles[j * 3 + 0] = triangles[(j - 1) * 3 + 0];
                    triangles[j * 3 + 1] = triangles[(j - 1) * 3 + 2];
                    triangles[j * 3 + 2] = (short) (j + 2);
                }
            }
            PolygonRegion polygonRegion = new PolygonRegion(new TextureRegion(texture),vertices,triangles);
            final PolygonImage polygonImage = new PolygonImage(polygonSpriteBatch,polygonRegion);
            // clockwiseSortPoints has already reordered points in place, but the average it
            // returns is the same in any order; scaling and pulsing happen around this centre.
            final Vector2 center = getCenter(points);
            polygonImage.setOrigin(center.x,center.y);
            addActor(polygonImage);
            polygonImages.add(polygonImage);
            // Stored pieces start shrunk to 0.8 at their stored spot; otherwise they start already
            // in the target position at full scale.
            if(poses.length == list.size()*2) {
                polygonImage.setPosition(poses[i*2],poses[i*2+1]);
                polygonImage.setStartPos(poses[i*2],poses[i*2+1]);
                polygonImage.setScale(0.8f);
            }else{
                polygonImage.setPosition(targetX,targetY);
            }
            polygonImage.addListener(new InputListener() {
                float startX,startY;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Snapped pieces and a piece already being dragged refuse new touches, so only
                    // one pointer moves a piece at a time.
                    if(polygonImage.inTheHole) {
                        return false;
                    }
                    if(!polygonImage.beDrag) {
                        // Shifts the piece so its origin sits under the touch point, scaled by the
                        // current 0.8 or 1 scale. touchDragged then measures moves from the
                        // origin.
                        polygonImage.moveBy((x-polygonImage.getOriginX())* polygonImage.getScaleX(),(y-polygonImage.getOriginY())* polygonImage.getScaleY());
                        startX = polygonImage.getOriginX();
                        startY = polygonImage.getOriginY();
                        polygonImage.beDrag = true;
                        polygonImage.clearActions();
                        polygonImage.addAction(Actions.scaleTo(1.0f,1.0f,0.1f));
                        lastZIndex = polygonImage.getZIndex();
                        // Raises the picked piece above the others while it is dragged.
                        polygonImage.setZIndex(50);
                        MyUtils.playSound(Assets.sound_pick);
                        return true;
                    }else{
                        return false;
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Compares the piece's corner, not the finger, with the target corner, so the
                    // picture and every piece use one reference point.
                    float distance = MyUtils.getDistance(polygonImage.getX(), polygonImage.getY(), targetX, targetY);
                    if(distance <= DISTANCE){
                        polygonImage.inTheHole = true;
                        polygonImage.clearActions();
                        polygonImage.addAction(Actions.moveTo(targetX,targetY,0.1f));
                        // The snap bookkeeping runs after the 0.1 s scale-up. Clearing the
                        // listeners here stops any later touch on this piece.
                        polygonImage.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), new Action() {
                            @Override
                            public boolean act(float v) {
                                MyUtils.playSound(Assets.sound_snap);
                                polygonImage.clearListeners();
                                fixedPiece++;
                                polygonImage.setZIndex(lastZIndex);
                                if(fixedPiece >= piecesSize){
                                    showBallons();
                                }
                                return true;
                            }
                        }));
                    }else{
                        MyUtils.playSound(Assets.sound_return);
                        // Return time grows with distance: 500 units away gives 0.5 s.
                        float startDistance = MyUtils.getDistance(polygonImage.getX(),polygonImage.getY(),polygonImage.startVector2.x,polygonImage.startVector2.y);
                        float duration = startDistance/1000.f;
                        // Only a piece that returns is made draggable again; a snapped piece stays
                        // blocked by inTheHole.
                        polygonImage.beDrag = false;
                        polygonImage.addAction(Actions.sequence(Actions.moveTo(polygonImage.startVector2.x,polygonImage.startVector2.y,duration), new Action() {
                            @Override
                            public boolean act(float v) {
                                polygonImage.setZIndex(lastZIndex);
                                return true;
                            }
                        }));
                        polygonImage.addAction(Actions.scaleTo(0.8f, 0.8f, 0.1f));
                    }
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // x,y are local to the piece, so moving by their offset from the origin keeps
                    // the origin under the finger.
                    polygonImage.moveBy(x-startX,y-startY);
                    float distance = MyUtils.getDistance(polygonImage.getX(), polygonImage.getY(), targetX, targetY);
                    if(distance <= DISTANCE){
                        // showPrompt stops the endless pulse from being added again on every drag
                        // event inside the radius.
                        if(!polygonImage.showPrompt) {
                            polygonImage.showPrompt = true;
                            polygonImage.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(-0.05f,-0.05f,0.2f),Actions.scaleBy(0.05f,0.05f,0.2f))));
                        }
                    }else{
                        if(polygonImage.showPrompt) {
                            polygonImage.showPrompt = false;
                            // Clearing actions stops the pulse; the piece then eases back to full
                            // scale.
                            polygonImage.clearActions();
                            polygonImage.addAction(Actions.scaleTo(1.0f, 1.0f, 0.15f));
                        }
                    }
                }
            });
        }
        progressBar = new ProgressBar();
        addActor(progressBar);
        progressBar.setPosition(Settings.WIDTH/2 - progressBar.getWidth()/2,432);
        addActor(particleActor = new ParticleActor());
    }

    /**
     * Turns a level number into the index used for its pos.txt key by finding the row whose second
     * value equals the level. For example, level 12 gives 0 and level 4 gives 1. Levels outside 0
     * to 15 fall back to 0.
     */
    public int getOriginIndex(int level){
        int[][] array = new int[][]{{0,12},{1,4},{10,5},{11,1},
                {12,10},{13,13},{14,0},{15,15},
                {2,3},{3,14},{4,11},{5,7},
                {6,8},{7,2},{8,9},{9,6}};
        for (int i = 0; i < 16; i++) {
            if(level == array[i][1]){
                return array[i][0];
            }
        }
        return 0;
    }

    /**
     * Reads the star count and then freezes the timer, so the time spent on balloons cannot lower
     * the score. Spawns 20 balloons with a random colour frame 0 to 6 and a random x from 100 to
     * 700 below the screen. Each waits 0 to 5 s, then rises 580 units over 4 to 5 s with up to 50
     * units of sideways drift.
     */
    private void showBallons() {
        MyUtils.playSound(Assets.sound_cheer);
        final int starNum = progressBar.getStar();
        progressBar.stop = true;
        for (int i = 0; i < 20; i++) {
            final Image balloon = new Image(Assets.mainAtlas.findRegion("balloon", MathUtils.random(6)));
            balloon.setPosition(MathUtils.random(100, 700), -100);
            balloon.addAction(Actions.sequence(Actions.delay(MathUtils.random(0f, 5f)), Actions.moveBy(MathUtils.random(-50, 50), 580, MathUtils.random(4f, 5f)), new Action() {
                @Override
                public boolean act(float v) {
                    // Counts this balloon when its rise finishes.
                    removeBallon++;
                    if (removeBallon >= 20) {
                        showFinishDialog(starNum);
                    }
                    return true;
                }
            }));
            balloon.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    MyUtils.playSound(Assets.sound_pop);
                    // Loads a fresh star effect at the balloon's centre on every pop and hands it
                    // to particleActor to play.
                    ParticleEffect particleEffect = new ParticleEffect();
                    particleEffect.load(Gdx.files.internal("particle/star.p"), Gdx.files.internal("particle"));
                    particleEffect.setPosition(balloon.getX(Align.center), balloon.getY(Align.center));
                    particleActor.addParticle(particleEffect);
                    particleEffect.start();
                    balloon.remove();
                    removeBallon++;
                    if (removeBallon >= 20) {
                        showFinishDialog(starNum);
                    }
                    return true;
                }
            });
            addActor(balloon);
        }
    }

    /**
     * Called with the star count after the balloons, or with 0 from ProgressBar on timeout. A
     * count of 0, including a finished puzzle with under 1% of the time left, takes the failure
     * path. Builds a full-screen overlay with a centred dialog, a menu button, and either next or
     * replay.
     */
    private void showFinishDialog(int starNum) {
        GameScreen.listener.gamePause(3);
        final boolean success = starNum > 0;
        Group dialog = new Group();
        Image img = new Image(Assets.mainAtlas.findRegion("zhezhao"));
        img.setSize(Settings.WIDTH,Settings.HEIGHT);
        final Group group = new Group();
        dialog.addActor(img);
        dialog.addActor(group);
        Image img1 = new Image(Assets.mainAtlas.findRegion("dialog_bg"));
        group.addActor(img1);
        group.setSize(img1.getWidth(),img1.getHeight());
        MyUtils.setCenterOrigin(group);
        group.setPosition(Settings.WIDTH/2-group.getWidth()/2,90);
        MyImageButton btnMenu = new MyImageButton(Assets.mainAtlas.findRegion("btn_menu"));
        btnMenu.setAction(new Action() {
            @Override
            public boolean act(float v) {
                gameScreen.setStage(new StCat(gameScreen), gameScreen.Left_To_Right);
                return true;
            }
        });
        btnMenu.setPosition(84,44);
        group.addActor(btnMenu);
        if(success) {
            // Unlocks the following level only if one exists and it is still locked; Next stays on
            // the last level when there is none after it.
            if(mLevel < Settings.MAX_LEVEL-1) {
                if(Settings.isDragonLock(mLevel+1)){
                    Settings.unlockLevel(mLevel+1);
                }
            }
            final MyImageButton btnNext = new MyImageButton(Assets.mainAtlas.findRegion("btn_next"));
            btnNext.setPosition(221, 44);
            group.addActor(btnNext);
            btnNext.setAction(new Action() {
                @Override
                public boolean act(float v) {
                    gameScreen.setStage(new StJigsaw(gameScreen, mLevel<Settings.MAX_LEVEL-1?mLevel + 1:mLevel), gameScreen.Normal);
                    return true;
                }
            });
        }else{
            MyUtils.playSound(Assets.timeup);
            Image img1_1 = new Image(Assets.mainAtlas.findRegion("word_notime"));
            img1_1.setPosition(102, 170);
            group.addActor(img1_1);
            final MyImageButton btnReplay = new MyImageButton(Assets.mainAtlas.findRegion("btn_replay"));
            btnReplay.setPosition(221, 44);
            group.addActor(btnReplay);
            btnReplay.setAction(new Action() {
                @Override
                public boolean act(float v) {
                    gameScreen.setStage(new StJigsaw(gameScreen, mLevel), gameScreen.Normal);
                    return true;
                }
            });
        }
        // Pops the dialog in: scale 0 grows by 1.1 over 0.3 s, then shrinks by 0.1 to settle at 1.
        // Only then do the stars drop in, each 0.3 s after the last, spinning 360 degrees as they
        // fall 180 units.
        group.setScale(0);
        group.addAction(Actions.sequence(Actions.scaleBy(1.1f, 1.1f, 0.3f), Actions.scaleBy(-0.1f, -0.1f, 0.1f),new Action() {
            @Override
            public boolean act(float v) {
                if(success) {
                for (int i = 0; i < starNum; i++) {
                    Image img = new Image(Assets.mainAtlas.findRegion("dialog_star"));
                    MyUtils.setCenterOrigin(img);
                    img.setPosition(starPos[i][0],starPos[i][1]+180);
                    img.addAction(Actions.sequence(Actions.delay(i * 0.3f), new Action() {
                        @Override
                        public boolean act(float v) {
                            MyUtils.playSound(Assets.sound_star);
                            return true;
                        }
                    }, Actions.parallel(Actions.rotateBy(360, 0.3f), Actions.moveBy(0, -180, 0.3f))));
                    group.addActor(img);
                }}
                return true;
            }
        }));
        addActor(dialog);
    }

    private void initBackButton() {
        MyImageButton btnBack = new MyImageButton(Assets.mainAtlas.findRegion("btn_back"));
        btnBack.setAction(new Action() {
            @Override
            public boolean act(float v) {
                // Back leaves for the level selection stage.
                gameScreen.setStage(new StJigsawSelect(gameScreen), gameScreen.Left_To_Right);
                return true;
            }
        });
        btnBack.setPosition(15,405);
        addActor(btnBack);
    }

    @Override
    public boolean keyDown(int keycode) {
        // The delete key places every piece on the target at full scale without snapping it, so
        // fixedPiece does not change.
        if(keycode == Keys.DEL){
            for (int i = 0; i < polygonImages.size(); i++) {
                polygonImages.get(i).setScale(1.0f);
                polygonImages.get(i).setPosition(targetX,targetY);
            }
        }
        return false;
    }

    /**
     * Draws the whole picture at its own size through the shader loaded by the stage, then
     * restores the batch's previous shader so other actors draw normally.
     */
    public class WhiteImage extends Actor {
        Texture mTexture;
        public WhiteImage(Texture texture) {
            mTexture = texture;
            setSize(texture.getWidth(),mTexture.getHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            ShaderProgram temp = batch.getShader();
            batch.setShader(program);
            batch.draw(mTexture,getX(),getY(),mTexture.getWidth(),mTexture.getHeight());
            batch.setShader(temp);
        }
    }

    /**
     * Collects every polygon under each body's fixtures, in file order, as one Polygon of
     * CSV-parsed floats per element. An outline without such elements gives an empty list and so
     * no pieces.
     */
    public ArrayList<Polygon> parseFile(String name) {
        ArrayList<Polygon> list = new ArrayList<Polygon>();
        XmlReader reader = new XmlReader();
        XmlReader.Element root;
        if(isInternal) {
            root = reader.parse(Gdx.files.internal(name));
        }else{
            root = reader.parse(Gdx.files.local(name));
        }
        Array<XmlReader.Element> bodies = root.getChildrenByName("body");
        for (XmlReader.Element e:bodies) {
            Array<XmlReader.Element> fixtures = e.getChildrenByName("fixture");
            for (XmlReader.Element fixture:fixtures) {
                Array<XmlReader.Element> polygons = fixture.getChildrenByName("polygon");
                for (XmlReader.Element polygon:polygons) {
                    String text = polygon.getText();
                    float[] floats = MyUtils.parseFloatsCSV(text);
                    list.add(new Polygon(floats));
                }
            }
        }
        return list;
    }

    @Override
    public void dispose() {
        super.dispose();
        texture.dispose();
        program.dispose();
        polygonSpriteBatch.dispose();
    }

    /**
     * Averages the points, but (int)x is divided as an int, so the result truncates. For example,
     * x values 3 and 4 sum to 7, and 7/2 gives 3, not 3.5.
     */
    public Vector2 getCenter(Vector2[] points){
        Vector2 center = new Vector2();
        double x = 0;
        double y = 0;
        for (int i = 0; i < points.length; i++) {
            x += points[i].x;
            y += points[i].y;
        }
        center.x = (int)x/points.length;
        center.y = (int)y/points.length;
        return center;
    }

    /**
     * Reorders the given array in place by angle around its truncated average, using PointCmp as a
     * bubble sort's swap test. It then flattens the points into x,y pairs for PolygonRegion.
     */
    public float[] clockwiseSortPoints(Vector2[] vectPoints)
    {
        //计算重心
        Vector2 center = new Vector2();
        double x = 0,y = 0;
        for (int i = 0; i < vectPoints.length; i++)
        {
            x += vectPoints[i].x;
            y += vectPoints[i].y;
        }
        center.x = (int)x/vectPoints.length;
        center.y = (int)y/vectPoints.length;

        //冒泡排序
        for (int i = 0; i < vectPoints.length - 1; i++)
        {
            for (int j = 0; j < vectPoints.length - i - 1; j++)
            {
                if (PointCmp(vectPoints[j],vectPoints[j+1],center))
                {
                    Vector2 tmp = vectPoints[j];
                    vectPoints[j] = vectPoints[j + 1];
                    vectPoints[j + 1] = tmp;
                }
            }
        }
        float[] floats = new float[vectPoints.length*2];
        for (int i = 0; i < vectPoints.length; i++) {
            floats[i*2] = vectPoints[i].x;
            floats[i*2+1] = vectPoints[i].y;
        }
        return floats;
    }

    //判断a点是否应排在b点之后，是则返回true
    static boolean PointCmp(Vector2 a, Vector2 b, Vector2 center)
    {
        // Points right of the center sort after points left of it; straight above and below it,
        // the higher one sorts later.
        if (a.x - center.x >= 0 && b.x - center.x < 0)
            return true;
        if (a.x - center.x < 0 && b.x - center.x >= 0)
            return false;
        if (a.x - center.x == 0 && b.x - center.x == 0)
            return a.y > b.y;
        // The cross product is truncated to int, so a fractional value between -1 and 1 counts as
        // collinear and falls through to the distance test.
        int det = (int) ((a.x - center.x) * (b.y - center.y) - (b.x - center.x) * (a.y - center.y));
        if (det < 0)
            return true;
        if (det > 0)
            return false;
        // Points on the same ray sort nearer first.
        double d1 = (a.x - center.x) * (a.x - center.x) + (a.y - center.y) * (a.y - center.y);
        double d2 = (b.x - center.x) * (b.x - center.x) + (b.y - center.y) * (b.y - center.y);
        return d1 > d2;
    }

    /**
     * Draws and runs the 60-second countdown. progress falls from 1 to 0 and sets the filled bar
     * width, and the stars earned at any moment come from star_rate.
     */
    public class ProgressBar extends Actor {

        float progress = 1;
        float max_time = 60;
        float leftTime = max_time;
        /**
         * Star thresholds as fractions of time left: at least 0.7 gives 3 stars, 0.3 gives 2, and
         * 0.01 gives 1.
         */
        float[] star_rate = {0.7f,0.3f,0.01f};
        TextureRegion progressBar0;
        TextureRegion progressBar1;
        TextureRegion progressStar0;
        TextureRegion progressStar1;
        /**
         * Set when the puzzle is finished or time runs out; it freezes leftTime.
         */
        boolean stop = false;
        public ProgressBar(){
            progressBar0 = Assets.mainAtlas.findRegion("progressBar",0);
            progressBar1 = Assets.mainAtlas.findRegion("progressBar",1);
            progressStar0 = Assets.mainAtlas.findRegion("progressStar",0);
            progressStar1 = Assets.mainAtlas.findRegion("progressStar",1);
            setSize(progressBar0.getRegionWidth(),progressBar0.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(progressBar0,getX(),getY());
            batch.draw(progressBar1,getX(),getY(), progressBar1.getRegionWidth(), progressBar1.getRegionHeight());
            for (int i = 0; i < 3; i++) {
                // Each marker sits at its threshold along the bar; marker i shows progressStar0
                // while the current count exceeds 2-i. The 70% marker shows it only with 3 stars.
                batch.draw(getStar()>2-i?progressStar0:progressStar1,getX()+progressBar0.getRegionWidth()*star_rate[i] - progressStar0.getRegionWidth()/2,getY());
            }
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            if(!stop) {
                leftTime -= delta;
            }
            // Clamps at zero and opens the failure dialog only once, guarded by stop.
            if(leftTime < 0){
                leftTime = 0;
                if(!stop){
                    stop = true;
                    showFinishDialog(0);
                }
            }
            progress = leftTime/max_time;
            // Crops the fill region to the remaining fraction; with 30 s left, progress is 0.5 and
            // the fill is half the width.
            progressBar1.setRegionWidth((int)(progressBar0.getRegionWidth() * progress));
        }

        /**
         * Returns 3 minus the index of the first threshold reached; 30 s left gives progress 0.5
         * and so 2 stars.
         */
        public int getStar(){
            for (int i = 0; i < star_rate.length; i++) {
                if(progress >= star_rate[i]){
                    return 3-i;
                }
            }
            return 0;
        }
    }
}
