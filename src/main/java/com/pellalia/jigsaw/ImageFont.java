/*
 * Draws a string as a row of glyph images cut from one horizontal strip. The constructor splits
 * the strip into totalNumber equal cells. setText stores the text and sets the group's width to
 * glyph width × length × scale. draw maps each character to a cell and places the cells left to
 * right from the group's position.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ImageFont extends Group {

    private String num = "";
    private TextureRegion[] texs;

    private float fontWidth;
    private float fontHeight;

    float scale;

    public ImageFont(TextureRegion texture, int totalNumber, float scale) {
        // Cells are equal slices: a 200 px wide strip with the default 10 cells gives 20 px
        // glyphs, and only the first row of the split is kept.
        texs = texture.split(texture.getRegionWidth() / totalNumber, texture.getRegionHeight())[0];
        fontWidth = texs[0].getRegionWidth();
        fontHeight = texs[0].getRegionHeight();
        this.scale = scale;
        setSize(fontWidth * scale, fontHeight);
    }

    public ImageFont(TextureRegion texture) {
        this(texture, 10, 1);
    }

    public ImageFont(TextureRegion texture, float scale) {
        this(texture, 10, scale);
    }

    public ImageFont(TextureRegion texture, int totalNumber) {
        this(texture, totalNumber, 1);
    }

    public void setText(String str) {
        num = str;
        setSize(fontWidth * num.length() * scale, fontHeight);

    }

    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        for (int i = 0; i < num.length(); i++) {
            batch.draw(texs[getIndex(num.substring(i, i + 1))],
                    getX() + i * fontWidth * scale, getY(), fontWidth, fontHeight);
        }
    }

    /**
     * Digits '0' to '9' map to cells 0 to 9 and '%' maps to 10, so using '%' needs a strip of at
     * least 11 cells. Any other character draws cell 0.
     */
    public int getIndex(String txt) {
        int asc = getAsc(txt);
        if (asc >= 48 && asc <= 57) {
            return (asc - 48);
        } else if (asc == 37) {
            return 10;
        } else {
            return 0;
        }
    }

    /**
     * Uses only the first byte of the string's encoded form.
     */
    public static int getAsc(String string) {
        byte[] bs = string.getBytes();
        int r = bs[0];
        return r;
    }

    public static char backchar(int asc) {
        return (char) asc;
    }
}
