/*
 * Keeps two pixmaps behind one scene2d actor: a model pixmap whose pixels decide where colour may
 * go, and a paint pixmap that takes flood fills and brush dots and is the only one drawn. Touch y
 * points up, so it is flipped to a pixmap row before painting. Other methods copy pixmaps or flat
 * colour into the model where its alpha allows. An edit shows only after its texture is redrawn
 * from the pixmap, and every editing method but fillColor does that itself.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Stack;

public class PaintImage extends Image {

    /**
     * mModelPixmap is both the fill boundary and the target of the stamping methods, and
     * mPaingPixmap takes the colouring. Both come from the caller and are disposed in dispose.
     */
    private Pixmap mModelPixmap, mPaingPixmap;
    private Texture textureModel, texturePaint;

    private int COLOR_WHITE = Color.WHITE.toIntBits();
    final float CRITICAL_VALUE = 0.5f;

    int w, h;

    public PaintImage(Pixmap pixmap, Pixmap paintPixmap) {
        this.setSize(pixmap.getWidth(), pixmap.getHeight());
        w = pixmap.getWidth();
        h = pixmap.getHeight();

        mModelPixmap = pixmap;

        mPaingPixmap = paintPixmap;

        textureModel = new Texture(pixmap);
        textureModel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        texturePaint = new Texture(paintPixmap);
        texturePaint.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        mPaingPixmap.setColor(Color.WHITE);
        mPaingPixmap.fill();

        texturePaint.draw(mPaingPixmap, 0, 0);
    }

    /**
     * The pen colour is set first because seed_filling paints with drawPixel(x, y), which uses
     * that colour.
     */
    public void setColor(int x, int y, Color color) {
        mPaingPixmap.setColor(color);
        // Stage y grows upward and pixmap y grows downward, so y is flipped; with height 480, a
        // touch at y=100 becomes pixmap row 379.
        seed_filling(x, (int) getHeight() - 1 - y, color);
        texturePaint.draw(mPaingPixmap, 0, 0);
    }

    /**
     * Draws a dot of radius 4 but does not upload it, so call flush after a run of dots.
     */
    public void fillColor(int x, int y, Color color) {
        mPaingPixmap.setColor(color);
        mPaingPixmap.fillCircle(x, (int) getHeight() - 1 - y, 4);
    }

    public void flush() {
        texturePaint.draw(mPaingPixmap, 0, 0);
    }

    /**
     * 种子填充算法
     *
     * @param x     填充起始点
     * @param y     填充起始点
     * @param color 填充颜色
     */
    private void seed_filling(int x, int y, Color color) {
        int cnewcolor = Color.rgba8888(color);

        if (needToDraw(new Point(x, y), cnewcolor)) {
            Stack<Point> stack = new Stack<Point>();
            stack.push(new Point(x, y));
            while (!stack.empty()) {
                Point cpoint = stack.pop();
                Point[] cpoint_search = new Point[4];
                int[][] searchmove = new int[][]{{1, 0}, {0, 1}, {-1, 0},
                        {0, -1}};
                for (int i = 0; i < 4; i++) {
                    cpoint_search[i] = new Point(cpoint.x + searchmove[i][0], cpoint.y
                            + searchmove[i][1]);
                    // A neighbour is painted before it is pushed. When it is reached again its
                    // paint pixel equals the target, so needToDraw rejects it, and this is what
                    // ends the loop.
                    if (needToDraw(cpoint_search[i], cnewcolor)) {
                        mPaingPixmap.drawPixel(cpoint_search[i].x, cpoint_search[i].y);
                        stack.push(cpoint_search[i]);
                    }
                }

            }
        }
    }

    private boolean needToDraw(Point p, int cnewcolor) {
        if (p.x < 0 || p.x >= w || p.y < 0 || p.y >= h) return false;
        int pixel = mModelPixmap.getPixel(p.x, p.y);
        // In RGBA8888, bits 8-15 hold blue and bits 0-7 hold alpha. A model pixel admits paint
        // when its blue is above 127.5 or it is not fully opaque: white 0xFFFFFFFF passes, while
        // opaque black 0x000000FF stops the fill.
        if (mPaingPixmap.getPixel(p.x, p.y) != cnewcolor && ((pixel & 0x0000ff00) >> 8 > 127.5f || (pixel & 0x000000ff) < 255)) return true;
        return false;
    }

    /**
     * Copies all of mSrc into the model with its left edge at x and its bottom at CAR_HEIGHT - y.
     * With CAR_HEIGHT 280, a 40-pixel-high source and y = 100, rows 140 to 179 are written. Unless
     * xiaoguo is true, only model pixels with nonzero alpha change.
     */
    public void drawPixmap(Pixmap mSrc, float x, float y, boolean xiaoguo) {
        float y2 = Settings.CAR_HEIGHT - y - mSrc.getHeight() / 2;
        float x2 = x + mSrc.getWidth() / 2;
        for (int i = 0; i < mSrc.getWidth(); i++) {
            for (int j = 0; j < mSrc.getHeight(); j++) {
                int x0 = (int) (i + x2 - mSrc.getWidth() / 2);
                int y0 = (int) (j + y2 - mSrc.getHeight() / 2);
                if (x0 < 0)
                    x0 = 0;
                else if (x0 >= (int) getWidth())
                    x0 = (int) getWidth() - 1;
                if (y0 < 0)
                    y0 = 0;
                else if (y0 >= (int) getHeight())
                    y0 = (int) getHeight() - 1;
                int pixel = mModelPixmap.getPixel(x0, y0) & 0x000000FF;
                if (pixel > 0||xiaoguo) {
                    mModelPixmap.drawPixel(x0, y0, mSrc.getPixel(i, j));
                }
            }
        }
        textureModel.draw(mModelPixmap, 0, 0);
    }

    /**
     * Stamps pixmap into the model through mask, centred on x and on row CAR_HEIGHT - y. Only mask
     * pixels with nonzero alpha count, only model pixels with alpha above 200 change, and targets
     * off the image clamp to the edge.
     */
    public void drawPixmapForPaint(Pixmap pixmap, Pixmap mask, float x, float y) {
        float y2 = Settings.CAR_HEIGHT - y;
        float x2 = x;
        for (int i = 0; i < mask.getWidth(); i++) {
            for (int j = 0; j < mask.getHeight(); j++) {
                int pixel = mask.getPixel(i, j) & 0x000000FF;
                if (pixel > 0) {
                    int x0 = (int) (i + x2 - mask.getWidth() / 2);
                    int y0 = (int) (j + y2 - mask.getHeight() / 2);
                    if (x0 < 0)
                        x0 = 0;
                    else if (x0 >= (int) getWidth())
                        x0 = (int) getWidth() - 1;
                    if (y0 < 0)
                        y0 = 0;
                    else if (y0 >= (int) getHeight())
                        y0 = (int) getHeight() - 1;
                    int p2 = mModelPixmap.getPixel(x0, y0) & 0x000000FF;
                    if (p2 > 200) {
                        // The colour is read from pixmap 40 columns left of and 20 rows above the
                        // target pixel, not from the same spot.
                        mModelPixmap.drawPixel(x0, y0, pixmap.getPixel(x0 - 40, y0 - 20));
                    }
                }
            }
        }
        textureModel.draw(mModelPixmap, 0, 0);
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        for (int i = 0; i < getWidth(); i++) {
            for (int j = 0; j < getHeight(); j++) {
                int p = mModelPixmap.getPixel(i, j);
                Color color = new Color(p);
                // Color(int) keeps alpha in 0..1 and the cast truncates, so only fully opaque
                // pixels are recoloured: alpha 254 gives 0.996, which casts to 0. Super is not
                // called, so the actor's tint is unchanged.
                if ((int) color.a != 0) {
                    mModelPixmap.drawPixel(i, j, Color.rgba8888(r, g, b, a));
                }
            }
        }
        textureModel.draw(mModelPixmap, 0, 0);
    }

    /**
     * Same as drawPixmapForPaint but with one colour, and y is used as a pixmap row directly,
     * without the CAR_HEIGHT flip.
     */
    public void drawColorForPaint(Color color, Pixmap mask, float x, float y) {
        float x2 = x;
        float y2 = y;
        for (int i = 0; i < mask.getWidth(); i++) {
            for (int j = 0; j < mask.getHeight(); j++) {
                int pixel = mask.getPixel(i, j) & 0x000000FF;
                if (pixel > 0) {
                    int x0 = (int) (i + x2 - mask.getWidth() / 2);
                    int y0 = (int) (j + y2 - mask.getHeight() / 2);
                    if (x0 < 0)
                        x0 = 0;
                    else if (x0 >= (int) getWidth())
                        x0 = (int) getWidth() - 1;
                    if (y0 < 0)
                        y0 = 0;
                    else if (y0 >= (int) getHeight())
                        y0 = (int) getHeight() - 1;
                    int p2 = mModelPixmap.getPixel(x0, y0) & 0x000000FF;
                    if (p2 > 200) {
                        mModelPixmap.drawPixel(x0, y0, Color.rgba8888(color));
                    }
                }
            }
        }
        // Writes into the model pixmap and uploads both the model and the paint textures.
        textureModel.draw(mModelPixmap, 0, 0);
        texturePaint.draw(mPaingPixmap, 0, 0);
    }

    public Texture getTextrue() {
        return textureModel;
    }

    public Pixmap getPixmap() {
        return mPaingPixmap;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only the paint texture is drawn, at its pixel size. The actor's size, scale, rotation
        // and tint are not applied.
        batch.draw(texturePaint, getX(), getY());
    }

    /**
     * Also disposes the pixmaps handed to the constructor, so callers must not use them
     * afterwards.
     */
    public void dispose() {
        mModelPixmap.dispose();
        mPaingPixmap.dispose();
        textureModel.dispose();
        texturePaint.dispose();
    }

    class Point {
        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        int x, y;
    }


    public void clearWithColor(Color color) {
        mPaingPixmap.setColor(color);
        mPaingPixmap.fill();
        texturePaint.draw(mPaingPixmap, 0, 0);
    }
}
