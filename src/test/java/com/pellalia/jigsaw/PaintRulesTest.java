package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * PaintImage's fill bounds (the game's textures need the started host): a 40x20 canvas, white but for a dark line
 * down column 20 and a transparent ground in columns 30-39, as in the line art.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class PaintRulesTest {
    /**
     * White in RGBA8888 is all bits set, which is -1 as an int.
     */
    private static final int WHITE = -1, RED = Color.rgba8888(Color.RED), BLUE = Color.rgba8888(Color.BLUE);

    @Test
    public void fillStopsAtTheCanvasEdgesTheLineAndPaintOfItsOwnColour() {
        GameHost.start();
        Pixmap model = new Pixmap(40, 20, Pixmap.Format.RGBA8888);
        // Without this, the transparent colour below would blend into the white and leave it
        // white.
        model.setBlending(Pixmap.Blending.None);
        model.setColor(Color.WHITE);
        model.fill();
        model.setColor(new Color(32 / 255f, 32 / 255f, 80 / 255f, 1));
        model.fillRectangle(20, 0, 1, 20);
        model.setColor(0, 0, 0, 0);
        model.fillRectangle(30, 0, 10, 20);
        PaintImage image = new PaintImage(model, new Pixmap(40, 20, Pixmap.Format.RGBA8888));
        Pixmap paint = image.getPixmap();

        // Seeds on the edge rows and columns (touch y 0 is the bottom row) fill each side up to every edge.
        image.setColor(0, 0, Color.RED);
        assertColumns(paint, RED, WHITE, WHITE);
        // The right side, 21 to 39, turns blue, the transparent ground too: that ground does not
        // bound the fill.
        image.setColor(39, 19, Color.BLUE);
        assertColumns(paint, RED, WHITE, BLUE);

        // Paint of another colour is filled over; paint of the fill's own colour bounds it like the line.
        for (int y = 0; y < 20; y++) image.fillColor(10, y, Color.BLUE);
        // The blue fill from the left meets that blue band and stops, leaving 15 to 19 red.
        image.setColor(0, 10, Color.BLUE);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x <= 14; x++) assertEquals(x + "," + y, BLUE, paint.getPixel(x, y));
            for (int x = 15; x < 20; x++) assertEquals(x + "," + y, RED, paint.getPixel(x, y));
        }
        // Filling the red strip blue leaves the whole left side one colour.
        image.setColor(17, 10, Color.BLUE);
        assertColumns(paint, BLUE, WHITE, BLUE);
    }

    /** Every pixel left of the line, on it and right of it. */
    private static void assertColumns(Pixmap paint, int left, int line, int right) {
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 20; y++)
                assertEquals(x + "," + y, x < 20 ? left : x == 20 ? line : right, paint.getPixel(x, y));
    }
}
