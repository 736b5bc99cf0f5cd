/*
 * Drives a coloring screen: the picture's pixels are copied, centered, onto a 508x395 white pixmap
 * that a PaintImage paints on, the picture texture is drawn over it through a custom shader, and a
 * clipped group on top holds draggable stamps. Side buttons set current_mode and show the matching
 * scroll pane of pens, fills or stamps. Touch listeners on the paint image and stamp layer read
 * that mode and the selected indices that the panes' click listeners update. The mode buttons use
 * panes assigned later in the constructor, which they reach only when clicked. Two helpers average
 * points and order them around their center.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;

public class StColor extends MyStage {
    ArrayList<PolygonImage> polygonImages = new ArrayList<>();
    boolean isInternal = true;
    final float DISTANCE = 10;
    /**
     * Mode codes compared by the paint and stamp listeners; current_mode starts at pen, matching
     * the pen pane being the only palette left visible when the constructor ends.
     */
    final int MODE_PEN = 0, MODE_FILL = 1, MODE_WIDGET = 2;
    int current_mode = MODE_PEN;
    GameScreen gameScreen;
    ShaderProgram program;
    String name;
    Texture texture;
    PaintImage paintImage;
    /**
     * Selected row in Settings.select_colors for pens; fills use select_fill_index and stamps use
     * select_widget_index into Assets.tuzhang. All three start at 0 and are changed only by the
     * palette click listeners.
     */
    int select_pen_index;
    int select_fill_index;
    int select_widget_index;
    /**
     * Layer of placed stamps, drawn over the paint image and clipped to its inner area.
     */
    ScissorGroup widgets;
    ScrollPane widgetPane, penPane, fillPane;

    public StColor(GameScreen gameScreen, int index) {
        super(Settings.WIDTH, Settings.HEIGHT, false);
        GameScreen.listener.showBanner();
        GameScreen.listener.gamePause(1);
        this.gameScreen = gameScreen;
        // A failed compile is only logged; construction continues and TransImage still installs
        // this program when drawing.
        program = new ShaderProgram(Gdx.files.internal("vertex.glsl"),
                Gdx.files.internal("trans_fragment.glsl"));
        if (!program.isCompiled()) {
            Gdx.app.error("compile error:", program.getLog());
        }
        // The picture name is the prefix plus the index, so index 3 loads Settings.atlapath +
        // ColorPicName + "3" + ".png".
        name = Settings.ColorPicName + index;
        // isInternal is true as initialized, so MyUtils.getTexture is the branch taken here.
        if (isInternal) {
            texture = MyUtils.getTexture(Settings.atlapath + name + ".png");
        } else {
            texture = MyUtils.getLocalTexture(Settings.atlapath + name + ".png");
        }
        addActor(new Image(Assets.getAssetTexture(Settings.atlapath + "fill_bg.png")));
        Image draw_bg = new Image(Assets.mainAtlas.findRegion("draw_bg"));
        // draw_bg sits at (0,75); the paint image and stamp layer are placed relative to it
        // further down.
        draw_bg.setPosition(0, 75);
        addActor(draw_bg);

        // Buttons are children of this group, so their positions are offsets from (527,74); the
        // group takes its size from its background image.
        Group buttons_group = new Group();
        buttons_group.setPosition(527, 74);
        Image buttons_bg = new Image(Assets.mainAtlas.findRegion("buttons_bg"));
        buttons_group.addActor(buttons_bg);
        buttons_group.setSize(buttons_bg.getWidth(), buttons_bg.getHeight());
        addActor(buttons_group);

        MyImageButton btn_pen = new MyImageButton(Assets.mainAtlas.findRegion("btn_pen"));
        btn_pen.setPosition(26, 312);
        buttons_group.addActor(btn_pen);
        // Each mode button sets the mode, shows only its own palette pane and makes the stamp
        // layer touchable only in widget mode. An enabled layer covers the drawing area and would
        // take the touches that the paint image needs in pen and fill mode.
        btn_pen.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                current_mode = MODE_PEN;
                penPane.setVisible(true);
                fillPane.setVisible(false);
                widgetPane.setVisible(false);
                widgets.setTouchable(Touchable.disabled);
                return true;
            }
        });
        MyImageButton btn_fill = new MyImageButton(Assets.mainAtlas.findRegion("btn_fill"));
        btn_fill.setPosition(26, 236);
        buttons_group.addActor(btn_fill);
        btn_fill.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                current_mode = MODE_FILL;
                penPane.setVisible(false);
                fillPane.setVisible(true);
                widgetPane.setVisible(false);
                widgets.setTouchable(Touchable.disabled);
                return true;
            }
        });
        MyImageButton btn_widget = new MyImageButton(Assets.mainAtlas.findRegion("btn_widget"));
        btn_widget.setPosition(26, 160);
        buttons_group.addActor(btn_widget);
        btn_widget.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                current_mode = MODE_WIDGET;
                penPane.setVisible(false);
                fillPane.setVisible(false);
                widgetPane.setVisible(true);
                widgets.setTouchable(Touchable.enabled);
                return true;
            }
        });

        MyImageButton btn_camera = new MyImageButton(Assets.mainAtlas.findRegion("btn_camera"));
        btn_camera.setPosition(26, 84);
        buttons_group.addActor(btn_camera);
        btn_camera.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                // Captures the root group to the shared file name through GameScreen.
                GameScreen.getScreenShot(Settings.SHARED_FILE_NAME, GameScreen.share, null, getRoot());
                return true;
            }
        });
        MyImageButton btn_recyle = new MyImageButton(Assets.mainAtlas.findRegion("btn_recyle"));
        btn_recyle.setPosition(26, 8);
        btn_recyle.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                // Clears the painting to white and removes every placed stamp; palette selections
                // stay as they are.
                paintImage.clearWithColor(Color.WHITE);
                widgets.clearChildren();
                return true;
            }
        });
        buttons_group.addActor(btn_recyle);

        initBackButton();
        Image tool_bg = new Image(Assets.mainAtlas.findRegion("tool_bg"));
        tool_bg.setPosition(667, 74);
        addActor(tool_bg);

        // The picture is read again as a Pixmap from internal files so its pixels can be copied;
        // it is disposed once copied.
        Pixmap pixmap = new Pixmap(Gdx.files.internal(Settings.atlapath + name + ".png"));
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();

        Pixmap whiteColorPixmap = new Pixmap(508, 395, Pixmap.Format.RGBA8888);
        whiteColorPixmap.setColor(Color.WHITE);
        whiteColorPixmap.fill();
        // Offsets that center the picture on the canvas with integer division: a 400x300 picture
        // gives head_x = 254 - 200 = 54 and head_y = 197 - 150 = 47.
        int head_x = whiteColorPixmap.getWidth() / 2 - width / 2;
        int head_y = whiteColorPixmap.getHeight() / 2 - height / 2;
        for (int i = head_x; i < width + head_x; i++) {
            for (int j = head_y; j < height + head_y; j++) {
                // With blending off, each picture pixel, alpha included, overwrites the white
                // pixel instead of being blended onto it.
                whiteColorPixmap.setBlending(Pixmap.Blending.None);
                whiteColorPixmap.drawPixel(i, j, pixmap.getPixel(i - head_x, j - head_y));
            }
        }
        pixmap.dispose();
        // A blank second pixmap of the canvas size is handed to PaintImage along with the canvas.
        Pixmap flushPixmap = new Pixmap(whiteColorPixmap.getWidth(),
                whiteColorPixmap.getHeight(), Pixmap.Format.RGBA8888);
        paintImage = new PaintImage(whiteColorPixmap, flushPixmap);
        paintImage.setPosition(draw_bg.getX() + 5, draw_bg.getY() + 5);
        addActor(paintImage);

        // Painting input. touchDown returns true in every mode so this listener keeps receiving
        // the drag events of that pointer; fill acts once per touch, while pen marks a point on
        // touch and a gap-free line on each drag.
        paintImage.addListener(new InputListener() {
            Vector2 vector2 = new Vector2();
            Color color;
            float lastX, lastY;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (current_mode == MODE_FILL) {
                    MyUtils.playSound(Assets.sound_paint);
                    // Palette entries hold 0 to 255 components scaled here to 0 to 1 with full
                    // alpha, so {255, 128, 0} becomes (1, 0.502, 0, 1).
                    paintImage.setColor(((int) x), ((int) y),
                            new Color(Settings.select_colors[select_fill_index][0] / 255f,
                                    Settings.select_colors[select_fill_index][1] / 255f,
                                    Settings.select_colors[select_fill_index][2] / 255f, 1));
                } else if (current_mode == MODE_PEN) {
                    // The pen color is captured on touch and reused for the whole drag; lastX and
                    // lastY seed the line drawn by touchDragged.
                    color = new Color(Settings.select_colors[select_pen_index][0] / 255f,
                            Settings.select_colors[select_pen_index][1] / 255f,
                            Settings.select_colors[select_pen_index][2] / 255f, 1);
                    lastX = x;
                    lastY = y;
                    paintImage.fillColor(((int) x), ((int) y), color);
                    paintImage.flush();
                }
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (current_mode == MODE_PEN) {
                    // Fills the points between the previous and current position so fast moves
                    // leave no gaps. From (10,10) to (13,14) the length is 5, the loop paints at
                    // distances 4, 3, 2, 1 and 0 from (10,10) along the angle, then the end point
                    // itself, and flush runs once for the whole segment.
                    vector2.set(x - lastX, y - lastY);
                    int len = (int) vector2.len();
                    float angle = vector2.angleRad();
                    while (len-- > 0) {
                        paintImage.fillColor((int) (lastX + len * MathUtils.cos(angle)),
                                (int) (lastY + len * MathUtils.sin(angle)), color);
                    }
                    paintImage.fillColor(((int) x), ((int) y), color);
                    paintImage.flush();
                    lastX = x;
                    lastY = y;
                }
            }
        });

        // The picture texture is positioned by the centering offsets plus the paint image's own
        // offset, draw_bg's (0,75) plus 5. It takes no touches, so they reach the paint image
        // below.
        TransImage transImage = new TransImage(texture);
        head_x += 5;
        head_y += 80;
        transImage.setPosition(head_x, head_y);
        transImage.setTouchable(Touchable.disabled);
        addActor(transImage);

        widgets = new ScissorGroup();
        widgets.setSize(draw_bg.getWidth(), draw_bg.getHeight());
        // The clip rectangle is inset 5 on each side; setWidgetAreaBounds takes two corners, so a
        // 100x50 group gives x 5, y 5, width 90, height 40.
        widgets.setWidgetAreaBounds(5, 5, widgets.getWidth() - 5, widgets.getHeight() - 5);
        widgets.setPosition(draw_bg.getX(), draw_bg.getY());
        addActor(widgets);
        widgets.setTouchable(Touchable.disabled);
        // Stamp input, delivered only while the layer is touchable in widget mode. A touch on a
        // placed stamp picks it up, a touch elsewhere places a new one from the selected palette
        // entry, and dragging moves the picked stamp by each step's delta until release.
        widgets.addListener(new InputListener() {
            Image widget;
            float startx, starty;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (current_mode == MODE_WIDGET) {
                    // Coordinates are in the layer's space, so hit returns a stamp under the
                    // point, otherwise the layer itself, whose name is unset. Placed stamps are
                    // named "widget" by drawWidget, while palette entries named "widget_" live in
                    // another group.
                    Actor actor = widgets.hit(x, y, true);
                    if (actor.getName() != null && actor.getName().startsWith("widget")) {
                        widget = ((Image) actor);
                    } else {
                        widget = drawWidget(((int) x), ((int) y));
                        widgets.addActor(widget);
                    }
                    startx = x;
                    starty = y;
                }
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (widget != null) {
                    widget.moveBy(x - startx, y - starty);
                    startx = x;
                    starty = y;
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Release drops the pick, so drags that follow a touch outside widget mode move
                // nothing.
                widget = null;
            }
        });

        Group widgets_group = new Group();
        // Stamp palette rows are 130 units high, counted from the top of the 1300-tall group: row
        // i is centered at (n - 1 - i) * 130 + 65, so with 10 stamps row 0 is centered at 1235.
        // widget_bg marks the selected row and is moved there on each click.
        final float height_widget = 130;
        widgets_group.setSize(120, 1300);
        Image widget_bg = new Image(Assets.mainAtlas.findRegion("widget_bg"));
        widgets_group.addActor(widget_bg);
        for (int i = 0; i < Assets.tuzhang.length; i++) {
            Image widget = new Image(Assets.tuzhang[i]);
            if (i == select_widget_index) {
                widget_bg.setPosition(5, (Assets.tuzhang.length - 1 - i) * (int) height_widget +
                        (int)(height_widget / 2f) - widget_bg.getHeight() / 2);
            }
            widget.setName("widget_" + i);
            widget.setPosition(widgets_group.getWidth() / 2 - widget.getWidth() / 2,
                    (Assets.tuzhang.length - 1 - i) * (int) height_widget +
                            (int)(height_widget / 2f) - widget.getHeight() / 2);
            widgets_group.addActor(widget);
            final int final_i = i;
            widget.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    MyUtils.playSound(Assets.sub_button);
                    select_widget_index = final_i;
                    widget_bg.setPosition(5, (Assets.tuzhang.length - 1 - select_widget_index) * (int) height_widget +
                            (int)(height_widget / 2f) - widget_bg.getHeight() / 2);
                }
            });
        }
        // The pane shows a 120x315 window scrolled over the taller palette group.
        widgetPane = new ScrollPane(widgets_group);
        widgetPane.setBounds(0, 0, 120, 315);
        widgetPane.setPosition(tool_bg.getX() + 2, tool_bg.getY() + 6);
        addActor(widgetPane);
        widgetPane.setVisible(false);

        // Only the vertical scroll knob is given; this style is shared by all three panes.
        ScrollPane.ScrollPaneStyle style =
                new ScrollPane.ScrollPaneStyle(null, null, null, null,
                        new TextureRegionDrawable(Assets.mainAtlas.findRegion("white_pen")));
        widgetPane.setFadeScrollBars(true);
        widgetPane.setStyle(style);

        Group pen_group = new Group();
        // Pen rows are 60 units high from the top; each pen starts 30 to the left and only the
        // selected one is moved back to x 0.
        final float height_pen = 60;
        pen_group.setSize(120, Settings.select_colors.length * (int) height_pen);
        for (int i = 0; i < Settings.select_colors.length; i++) {
            PenActor pen = new PenActor(Assets.mainAtlas.findRegion("pen", 1),
                    Assets.mainAtlas.findRegion("pen", 0),
                    new Color(Settings.select_colors[i][0] / 255f,
                            Settings.select_colors[i][1] / 255f,
                            Settings.select_colors[i][2] / 255f, 1));
            pen.setName("pen_" + i);
            pen.setPosition(-30,
                    (Settings.select_colors.length - 1 - i) * ((int) height_pen) + (int)(height_pen / 2f) - pen.getHeight() / 2);
            if (i == select_pen_index) {
                pen.moveBy(30, 0);
            }
            pen_group.addActor(pen);
            final int final_i = i;
            // Clicking slides the old selection back and the new one out over 0.1 seconds;
            // clicking the already selected pen runs both moves on the same actor, and they cancel
            // out.
            pen.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    MyUtils.playSound(Assets.sub_button);
                    pen_group.findActor("pen_" + select_pen_index).addAction(Actions.moveBy(
                            -30, 0, 0.1f));
                    pen.addAction(Actions.moveBy(30, 0, 0.1f));
                    select_pen_index = final_i;
                }
            });
        }
        penPane = new ScrollPane(pen_group);
        penPane.setBounds(0, 0, 120, 313);
        penPane.setPosition(tool_bg.getX() + 4, tool_bg.getY() + 6);
        penPane.setFadeScrollBars(true);
        penPane.setStyle(style);
        addActor(penPane);

        Group fill_group = new Group();
        // The fill palette works like the pen palette, with 90-unit rows and a 20-unit slide.
        final float height_fill = 90;
        fill_group.setSize(120, Settings.select_colors.length * (int) height_fill);
        for (int i = 0; i < Settings.select_colors.length; i++) {
            FillActor fill = new FillActor(Assets.mainAtlas.findRegion("fill", 0),
                    Assets.mainAtlas.findRegion("fill", 1),
                    new Color(Settings.select_colors[i][0] / 255f,
                            Settings.select_colors[i][1] / 255f,
                            Settings.select_colors[i][2] / 255f, 1));
            fill.setName("fill_" + i);
            fill.setPosition(-20,
                    (Settings.select_colors.length - 1 - i) * ((int) height_fill) + (int)(height_fill / 2f) - fill.getHeight() / 2);
            if (i == select_fill_index) {
                fill.moveBy(20, 0);
            }
            fill_group.addActor(fill);
            final int final_i = i;
            fill.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    MyUtils.playSound(Assets.sub_button);
                    fill_group.findActor("fill_" + select_fill_index).addAction(Actions.moveBy(
                            -20, 0, 0.1f));
                    fill.addAction(Actions.moveBy(20, 0, 0.1f));
                    select_fill_index = final_i;
                }
            });
        }
        fillPane = new ScrollPane(fill_group);
        fillPane.setBounds(0, 0, 120, 313);
        fillPane.setPosition(tool_bg.getX() + 4, tool_bg.getY() + 6);
        fillPane.setVisible(false);
        fillPane.setFadeScrollBars(true);
        fillPane.setStyle(style);
        addActor(fillPane);
    }

    /**
     * Creates a stamp from the selected palette image, centered on (x, y) in the stamp layer's
     * space. It is named "widget" so later touches on it pick it up.
     */
    public Image drawWidget(int x, int y) {
        MyUtils.playSound(Assets.sound_widget);
        Image widget = new Image(Assets.tuzhang[select_widget_index]);
        widget.setName("widget");
        widget.setPosition(x - widget.getWidth() / 2, y - widget.getHeight() / 2);
        return widget;
    }

    /**
     * The back button replaces this stage with a new StColorSelect, using the Left_To_Right
     * transition.
     */
    private void initBackButton() {
        MyImageButton backButton = new MyImageButton(Assets.mainAtlas.findRegion("btn_back"));
        backButton.setAction(new Action() {
            @Override
            public boolean act(float delta) {
                gameScreen.setStage(new StColorSelect(gameScreen), gameScreen.Left_To_Right);
                return true;
            }
        });
        backButton.setPosition(672, 410);
        addActor(backButton);
    }

    @Override
    public void dispose() {
        super.dispose();
        texture.dispose();
        program.dispose();
        paintImage.dispose();
    }

    /**
     * Draws the picture texture at its own size with this stage's shader program.
     */
    public class TransImage extends Actor {
        Texture mTexture;

        public TransImage(Texture texture) {
            mTexture = texture;
            setSize(mTexture.getWidth(), mTexture.getHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The batch's current shader is saved and put back after the draw so later actors are
            // drawn with it again.
            ShaderProgram shaderProgram = batch.getShader();
            batch.setShader(program);
            batch.draw(mTexture, getX(), getY(), mTexture.getWidth(), mTexture.getHeight());
            batch.setShader(shaderProgram);
        }
    }

    /**
     * Pen swatch: the bottom region is tinted with the pen color and the top one is drawn untinted
     * over it; the size comes from the bottom region.
     */
    public class PenActor extends Actor {
        TextureRegion bottomRegion, topRegion;
        Color color;

        public PenActor(TextureAtlas.AtlasRegion bottom, TextureAtlas.AtlasRegion top, Color color) {
            bottomRegion = new TextureRegion(bottom);
            topRegion = new TextureRegion(top);
            this.color = color;
            setSize(bottomRegion.getRegionWidth(), bottomRegion.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.setColor(color);
            batch.draw(bottomRegion, getX(), getY());
            batch.setColor(Color.WHITE);
            batch.draw(topRegion, getX(), getY());
        }
    }

    /**
     * Fill swatch: the reverse of PenActor, with the bottom region untinted and the top region
     * tinted.
     */
    public class FillActor extends Actor {
        TextureRegion bottomRegion, topRegion;
        Color color;

        public FillActor(TextureAtlas.AtlasRegion bottom, TextureAtlas.AtlasRegion top, Color color) {
            bottomRegion = new TextureRegion(bottom);
            topRegion = new TextureRegion(top);
            setSize(bottomRegion.getRegionWidth(), bottomRegion.getRegionHeight());
            this.color = color;
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.setColor(Color.WHITE);
            batch.draw(bottomRegion, getX(), getY());
            batch.setColor(color);
            batch.draw(topRegion, getX(), getY());
        }
    }

    /**
     * Group that draws its children only inside a rectangle in its own coordinates, using the GL
     * scissor test.
     */
    public static class ScissorGroup extends Group {
        private final Rectangle widgetAreaBounds = new Rectangle();
        private final Rectangle scissorBounds = new Rectangle();

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The transform is applied first because calculateScissors maps the local rectangle to
            // screen space through the batch's transform matrix.
            applyTransform(batch, computeTransform());
            getStage().calculateScissors(widgetAreaBounds, scissorBounds);
            // pushScissors returns false for a rectangle with no area, and then nothing is drawn.
            // The flush sends the clipped draws before the scissor is popped.
            if (ScissorStack.pushScissors(scissorBounds)) {
                drawChildren(batch, parentAlpha);
                batch.flush();
                ScissorStack.popScissors();
            }
            resetTransform(batch);
        }

        public void setWidgetAreaBounds(float x1, float y1, float x2, float y2) {
            widgetAreaBounds.set(x1, y1, x2 - x1, y2 - y1);
        }
    }

    float targetX, targetY;
    Color currentColor;

    /**
     * Averages the points; both sums are cast to int before an integer division, so (0,0), (1,0),
     * (2,1) give center (1,0). An empty array throws ArithmeticException from the division by
     * zero.
     */
    public Vector2 getCenter(Vector2[] position) {
        Vector2 center = new Vector2();
        double centerX = 0.0;
        double centerY = 0.0;
        for (int i = 0; i < position.length; i++) {
            centerX += position[i].x;
            centerY += position[i].y;
        }
        center.x = (int) centerX / position.length;
        center.y = (int) centerY / position.length;
        return center;
    }

    /**
     * Sorts the given array in place with a bubble sort driven by PointCmp, around the same
     * integer center as getCenter. It then returns the points flattened as x0, y0, x1, y1 and so
     * on.
     */
    public float[] clockwiseSortPoints(Vector2[] position) {
        Vector2 center = new Vector2();
        double centerX = 0.0;
        double centerY = 0.0;
        for (int i = 0; i < position.length; i++) {
            centerX += position[i].x;
            centerY += position[i].y;
        }
        center.x = (int) centerX / position.length;
        center.y = (int) centerY / position.length;
        // After sorting, points left of the center come first, then the rest. Within each group,
        // neighbors have a non-negative cross product about the center, which in y-up coordinates
        // is counterclockwise order, with ties going nearer first.
        for (int i = 0; i < position.length - 1; i++) {
            for (int j = 0; j < position.length - i - 1; j++) {
                if (PointCmp(position[j], position[j + 1], center)) {
                    Vector2 tmp = position[j];
                    position[j] = position[j + 1];
                    position[j + 1] = tmp;
                }
            }
        }
        float[] vertice = new float[2 * position.length];
        for (int i = 0; i < position.length; i++) {
            vertice[2 * i] = position[i].x;
            vertice[2 * i + 1] = position[i].y;
        }
        return vertice;
    }

    // True when a and b must be swapped for the order around center.
    static boolean PointCmp(Vector2 a, Vector2 b, Vector2 center) {
        // These tests split the points into halves by the sign of x relative to center.
        if (a.x - center.x >= 0 && b.x - center.x < 0)
            return true;
        if (a.x - center.x < 0 && b.x - center.x >= 0)
            return false;
        // Both points lie on the vertical line through the center, so the lower one goes first.
        if (a.x - center.x == 0 && b.x - center.x == 0)
            return a.y > b.y;
        // Cross product of a and b about the center, truncated to int, so values between -1 and 1
        // count as zero and fall through to the distance test. A negative value means b is
        // clockwise from a in y-up coordinates, so they are swapped.
        int det = (int) ((a.x - center.x) * (b.y - center.y) - (b.x - center.x) * (a.y - center.y));
        if (det < 0)
            return true;
        if (det > 0)
            return false;
        // Collinear with the center: the nearer point goes first, compared by squared distance.
        float d1 = (a.x - center.x) * (a.x - center.x) + (a.y - center.y) * (a.y - center.y);
        float d2 = (b.x - center.x) * (b.x - center.x) + (b.y - center.y) * (b.y - center.y);
        return d1 > d2;
    }

    /**
     * Overrides the stage's keyDown without calling super, so key events are not passed on to
     * actors and every key is reported unhandled.
     */
    @Override
    public boolean keyDown(int keyCode) {
        return false;
    }
}
