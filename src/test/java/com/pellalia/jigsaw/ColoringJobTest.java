/*
 * Opens a picture in the colouring screen and exercises each tool on the shared paint pixmap,
 * comparing pixels as RGBA8888 ints. Pen taps and drags must paint a dot and a gap-free stroke.
 * Fill must colour inside and outside the outline while leaving the line, read from the private
 * model pixmap, untouched. Stamps must land at the tap, follow a drag and draw clipped to the
 * canvas. Clear must leave a white canvas with no stamps. The tool steps run in order on one
 * canvas, so each expectation depends on the ones before.
 */
package com.pellalia.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dordario.game.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Colouring (StColor) with pen, fill, stamps and clear. The paint pixmap is 508x395 at stage (5, 80): stage
 * point (x, y) is its pixel (x - 5, 474 - y).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class ColoringJobTest {
    /**
     * -1 has every bit set, which is opaque white as Pixmap.getPixel returns it in RGBA8888.
     */
    private static final int WHITE = -1;
    private GameHost host;
    private StColor colour;

    @Test
    public void penFillStampAndClearWorkOnTheCanvas() throws Exception {
        host = GameHost.start();
        host.reach(StHead.class);
        host.tap(400, 150);
        host.reach(StCat.class);
        host.tap(540, 205);
        host.reach(StColorSelect.class);
        host.tap(196, 225);
        colour = host.reach(StColor.class);
        Pixmap paint = colour.paintImage.getPixmap();
        // The pen picker is the only one visible when the screen opens.
        assertPickerShown(colour.penPane);

        // Pen: a dot of radius 4 where tapped, then a stroke whose drag points lie 240 apart, gap-free.
        host.tap(picked(colour.penPane, "pen_3"));
        // Tapping pen_3 selects index 3, and colour(3) turns that entry of Settings.select_colors
        // into the expected pixel value.
        assertEquals(3, colour.select_pen_index);
        int pen = colour(3);
        // Stage (100, 130) is pixel (95, 344). Pixels up to 4 away along the row and column are
        // painted, while those 5 away above, below and to the right stay white.
        host.tap(100, 130);
        for (int d = -4; d <= 4; d++) {
            assertEquals(pen, paint.getPixel(95, 344 + d));
            assertEquals(pen, paint.getPixel(95 + d, 344));
        }
        assertEquals(WHITE, paint.getPixel(95, 349));
        assertEquals(WHITE, paint.getPixel(95, 339));
        assertEquals(WHITE, paint.getPixel(100, 344));
        // With 2 steps, the touch points are (20,100), (260,140) and (500,180), 240 apart in x.
        // The slope is 80/480 = 1/6, so at x = 260 the expected stage y is 140, pixel row 334.
        host.drag(20, 100, 500, 180, 2);
        for (int x = 20; x <= 500; x++)
            assertEquals("stroke at x " + x, pen, paint.getPixel(x - 5, 474 - Math.round(100 + (x - 20) / 6f)));

        // Fill: inside the outline, then outside it; the dark line stays unpainted.
        host.tap(596, 344);
        // The button at (596, 344) switches to the fill picker and hides the other two.
        assertPickerShown(colour.fillPane);
        host.tap(picked(colour.fillPane, "fill_1"));
        // Stage (259, 277) is pixel (254, 197), the point that assertRow197 scans outward from.
        host.tap(259, 277);
        assertRow197(colour(1), WHITE);
        host.tap(picked(colour.fillPane, "fill_0"));
        // Stage (30, 460) is pixel (25, 14), outside the outline. After this fill, the row check
        // expects fill_0's colour outside and the earlier fill_1 colour still inside.
        host.tap(30, 460);
        assertRow197(colour(1), colour(0));
        // All four canvas corners taking the outside colour shows the fill reached the whole outer
        // region.
        for (int[] corner : new int[][]{{0, 0}, {507, 0}, {0, 394}, {507, 394}})
            assertEquals(colour(0), paint.getPixel(corner[0], corner[1]));

        // Stamps: a tap puts the chosen one there, a drag moves it, and the group draws clipped to the canvas.
        host.tap(596, 268);
        // The button at (596, 268) switches to the stamp picker.
        assertPickerShown(colour.widgetPane);
        host.tap(picked(colour.widgetPane, "widget_1"));
        host.tap(100, 150);
        assertEquals(1, colour.widgets.getChildren().size);
        Image stamp = (Image) colour.widgets.getChildren().first();
        assertSame(Assets.tuzhang[1], ((TextureRegionDrawable) stamp.getDrawable()).getRegion());
        // The stamp's centre lands at the tap's x and 75 below its y.
        assertEquals(100, stamp.getX() + stamp.getWidth() / 2, 0.01f);
        assertEquals(150 - 75, stamp.getY() + stamp.getHeight() / 2, 0.01f);
        // The drag moves the existing stamp, whose centre follows by (300, 280), rather than
        // adding a second one.
        host.drag(100, 150, 400, 430, 5);
        assertEquals(1, colour.widgets.getChildren().size);
        assertEquals(400, stamp.getX() + stamp.getWidth() / 2, 0.01f);
        assertEquals(430 - 75, stamp.getY() + stamp.getHeight() / 2, 0.01f);
        // A probe actor added to the stamp group records the scissor rectangle in effect while the
        // group draws.
        Rectangle[] clip = new Rectangle[1];
        colour.widgets.addActor(new Actor() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                clip[0] = new Rectangle(ScissorStack.peekScissors());
            }
        });
        host.frame();
        // Scissors are in screen pixels; on this 800x480 mdpi host they coincide with stage units.
        assertEquals("stamps drawn within the canvas", new Rectangle(5, 80, 508, 395), clip[0]);

        // Clear: a white canvas and no stamps.
        host.tap(596, 116);
        // The count goes from 2 (the stamp and the probe) to 0, so clear removes every child of
        // the group.
        assertEquals(0, colour.widgets.getChildren().size);
        for (int x = 0; x < 508; x++)
            for (int y = 0; y < 395; y++)
                assertEquals(WHITE, paint.getPixel(x, y));
    }

    /** Row 197 through the outline's middle: the line white, inside and outside in their colours. */
    private void assertRow197(int inside, int outside) throws Exception {
        // Reads the private outline model by reflection, because the painted pixmap no longer
        // shows where the line is.
        java.lang.reflect.Field field = PaintImage.class.getDeclaredField("mModelPixmap");
        field.setAccessible(true);
        Pixmap model = (Pixmap) field.get(colour.paintImage);
        boolean[] line = new boolean[508];
        // A pixel counts as line when it is opaque (low byte 255) and its blue byte is below 128.
        for (int x = 0; x < 508; x++) line[x] = (model.getPixel(x, 197) & 0xff) == 255 && (model.getPixel(x, 197) >> 8 & 0xff) < 128;
        // Scans left and right from 254 to the nearest line pixel on each side; this needs a line
        // pixel on both sides within the row.
        int left = 254, right = 254;
        while (!line[left]) left--;
        while (!line[right]) right++;
        // Every pixel in row 197 must match: line pixels stay white, those strictly between the
        // two line pixels take the inside colour, and the rest take the outside colour.
        for (int x = 0; x < 508; x++)
            assertEquals("x " + x, line[x] ? WHITE : x > left && x < right ? inside : outside,
                    colour.paintImage.getPixmap().getPixel(x, 197));
    }

    /**
     * Only the given picker may be visible among the three.
     */
    private void assertPickerShown(ScrollPane shown) {
        for (ScrollPane pane : new ScrollPane[]{colour.penPane, colour.fillPane, colour.widgetPane})
            assertEquals(pane == shown, pane.isVisible());
    }

    /**
     * Finds the named option inside the picker's content group and fails the test if there is
     * none.
     */
    private static Actor picked(ScrollPane picker, String name) {
        Actor actor = ((Group) picker.getWidget()).findActor(name);
        assertFalse(actor == null);
        return actor;
    }

    /**
     * Turns a 0–255 RGB triple into an opaque RGBA8888 int in the same form getPixel returns; for
     * example {255, 0, 0} becomes 0xFF0000FF.
     */
    private static int colour(int index) {
        int[] rgb = Settings.select_colors[index];
        return Color.rgba8888(rgb[0] / 255f, rgb[1] / 255f, rgb[2] / 255f, 1);
    }
}
