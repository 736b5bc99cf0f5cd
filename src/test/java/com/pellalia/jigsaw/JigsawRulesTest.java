package com.pellalia.jigsaw;

import static com.pellalia.jigsaw.JigsawPlay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.dordario.game.GameHost;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules under the puzzle that the job tests don't reach, on the puzzle of level 0 opened by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
public class JigsawRulesTest {

    @Test
    public void starThresholdsOriginTableAndTheFanOfEachPiece() throws Exception {
        GameHost host = GameHost.start();
        StJigsaw jigsaw = openFirstLevel(host);

        // stars by the part of the 60 s left: >= 70 % 3, >= 30 % 2, >= 1 % 1, else 0
        float[] left = {0.7f, Math.nextDown(0.7f), 0.3f, Math.nextDown(0.3f), 0.01f, Math.nextDown(0.01f)};
        int[] stars = {3, 2, 2, 1, 1, 0};
        for (int i = 0; i < left.length; i++) {
            jigsaw.progressBar.progress = left[i];
            assertEquals("stars at " + left[i], stars[i], jigsaw.progressBar.getStar());
        }

        // each level has its own key in pos.txt, holding one start per piece; an unknown level falls back to 0
        JSONObject starts = new JSONObject(Gdx.files.internal("pos.txt").readString());
        Set<Integer> keys = new HashSet<>();
        for (int level = 0; level < 16; level++) {
            // Level 0 maps to 14. The set makes the 16 levels take 16 different keys in 0 to 15.
            int index = jigsaw.getOriginIndex(level);
            assertTrue("level " + level + " -> " + index, index >= 0 && index < 16 && keys.add(index));
            // Two floats, x and y, per piece: level 0's 4 pieces need 8.
            assertEquals("starts of level " + level, jigsaw.parseFile("pintu" + level + ".xml").size() * 2,
                    MyUtils.parseFloatsCSV(starts.getString("dragon" + index)).length);
        }
        assertEquals(0, jigsaw.getOriginIndex(16));

        // the pieces' fans cover their xml polygons, and so do fans of corners listed out of order once sorted
        for (int i = 0; i < 4; i++) {
            PolygonImage piece = jigsaw.polygonImages.get(i);
            assertCovers(piece.region.getVertices(), piece.region.getTriangles(), jigsaw.parseFile("pintu0.xml").get(i).area());
        }
        short[] fan = jigsaw.polygonImages.get(0).region.getTriangles(); // 4 corners: 0,1,2 and 0,2,3
        // The sorted corners of a 200 by 150 rectangle must give 30000.
        assertCovers(jigsaw.clockwiseSortPoints(points(200, 150, 0, 0, 200, 0, 0, 150)), fan, 200 * 150); // touches x 0
        // a diamond, two corners straight below and above its centre
        assertCovers(jigsaw.clockwiseSortPoints(points(100, 150, 200, 75, 100, 0, 0, 75)), fan, 200 * 150 / 2);
    }

    private static Vector2[] points(float... xy) {
        Vector2[] points = new Vector2[xy.length / 2];
        for (int i = 0; i < points.length; i++) points[i] = new Vector2(xy[2 * i], xy[2 * i + 1]);
        return points;
    }

    /** The triangles turn the same way and add up to the area: they cover the polygon without overlap. */
    private static void assertCovers(float[] v, short[] triangles, float area) {
        float sum = 0;
        int turns = 0;
        for (int t = 0; t < triangles.length; t += 3) {
            int a = triangles[t] * 2, b = triangles[t + 1] * 2, c = triangles[t + 2] * 2;
            float signed = ((v[b] - v[a]) * (v[c + 1] - v[a + 1]) - (v[c] - v[a]) * (v[b + 1] - v[a + 1])) / 2;
            sum += signed;
            turns += (int) Math.signum(signed);
        }
        // A triangle of zero area adds 0 to turns, so a degenerate fan fails as well.
        assertEquals("one turn", triangles.length / 3, Math.abs(turns));
        // Absolute values, because clockwise corners give a negative sum.
        assertEquals(Math.abs(area), Math.abs(sum), 0.01f);
    }
}
