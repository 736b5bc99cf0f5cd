/*
 * Holds global game constants: mode ids, string keys, screen size, scale factors, a preferences
 * store and fixed RGB colour tables. The preferences object is opened when the class is first
 * loaded, so Gdx.app must exist before anything reads Settings.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
    public static final int GAME_JIGSAW = 0;
    public static final int GAME_COLOR = 1;
    public static final int GAME_START = 2;
    public static final int GAME_JIGSAW_FINISHED = 3;

    public static final String FIRST_LOGIN = "first_login";
    public static final String MUSIC_ON = "music_on";
    public static final String COMMENT = "comment";
    public static final String LEFT_COUNT = "left_count";
    public static final String SHARED_FILE_NAME = "screen_shot.png";
    public static final String JigsawPicName = "pintu";
    public static final String ColorPicName = "bigcat";



    /**
     * WIDTH, HEIGHT, MAX_LEVEL and SCALE are mutable statics, so any code can change them at run
     * time.
     */
    public static int WIDTH = 800, HEIGHT = 480;
    public static int MAX_LEVEL = 16;
    public static float SCALE = 1.4f;
    /**
     * Computed once at class load, where 1.4f * 200 gives 280, so later changes to SCALE do not
     * update it. PaintImage subtracts y from it to turn an upward y into a pixmap row.
     */
    public static float CAR_HEIGHT = SCALE * 200;

    /**
     * Writes reach storage only when flush is called, as unlockLevel does.
     */
    public static Preferences prefs = Gdx.app.getPreferences("Jigsaw2");
    public static String atlapath = "tupian/";

    public static String CIM_DIR = ".carspa/";

    /**
     * Stores false under "dragon" plus the level number, for example "dragon3", and flushes at
     * once.
     */
    public static void unlockLevel(int level) {
        prefs.putBoolean("dragon" + level, false).flush();
    }

    /**
     * Ignores both level and prefs and always reports unlocked, so the values stored by
     * unlockLevel have no effect here.
     */
    public static boolean isDragonLock(int level) {
        return false;
    }

    /**
     * Twenty RGB triples with channels from 0 to 255, the same count as the pairs in
     * wheel_position.
     */
    public static final int[][] car_colors = {
            new int[]{225, 147, 29}, new int[]{38, 38, 38}, new int[]{153, 63, 140}, new int[]{48, 81, 27}, new int[]{129, 16, 16},
            new int[]{118, 118, 118}, new int[]{19, 83, 93}, new int[]{76, 123, 16}, new int[]{145, 69, 1}, new int[]{12, 77, 120},
            new int[]{159, 66, 0}, new int[]{201, 72, 70}, new int[]{72, 198, 178}, new int[]{25, 157, 185}, new int[]{81, 179, 109},
            new int[]{163, 21, 21}, new int[]{50, 184, 46}, new int[]{24, 106, 181}, new int[]{228, 81, 7}, new int[]{21, 56, 124}
    };

    /**
     * Twenty x, y pairs. The array is not final, so entries can be replaced at run time.
     */
    public static float[][] wheel_position = {
            {55, 295}, {82, 284}, {51, 300}, {76, 281}, {51, 305}, {79, 286}, {55, 294}, {61, 313}, {66, 315}, {43, 308},
            {77, 278}, {58, 312}, {43, 308}, {58, 307}, {44, 307}, {56, 309}, {40, 287}, {52, 296}, {50, 287}, {64, 287}
    };

    /**
     * Ten rows of eight RGB triples, indexed as brush_colors[row][column][channel].
     */
    public static final int[][][] brush_colors = {
            {
                    {239, 154, 123}, {247, 182, 132}, {247, 207, 140}, {255, 251, 156}, {206, 227, 156}, {173, 215, 156}, {140, 199, 148}, {132, 207, 206},
            },
            {
                    {123, 207, 247}, {140, 170, 214}, {140, 150, 206}, {148, 130, 189}, {173, 138, 189}, {198, 142, 189}, {247, 158, 198}, {255, 255, 255},
            },
            {
                    {239, 150, 66}, {247, 142, 74}, {255, 182, 74}, {255, 247, 90}, {181, 215, 107}, {132, 195, 107}, {49, 174, 107}, {8, 182, 181},
            },
            {
                    {0, 182, 239}, {66, 138, 206}, {90, 109, 181}, {90, 81, 165}, {140, 85, 156}, {173, 93, 165}, {239, 105, 165}, {173, 170, 173},
            },
            {
                    {231, 0, 16}, {239, 97, 0}, {247, 154, 0}, {255, 243, 0}, {148, 195, 24}, {33, 170, 57}, {0, 154, 66}, {0, 158, 156},
            },
            {
                    {0, 158, 239}, {0, 101, 181}, {0, 73, 156}, {24, 32, 140}, {90, 24, 132}, {148, 4, 132}, {231, 0, 132}, {107, 113, 115},
            },
            {
                    {165, 0, 0}, {165, 65, 0}, {173, 105, 0}, {181, 170, 0}, {99, 138, 8}, {16, 121, 33}, {0, 113, 49}, {0, 113, 107},
            },
            {
                    {0, 117, 173}, {0, 73, 140}, {0, 44, 115}, {16, 8, 99}, {66, 0, 99}, {107, 0, 91}, {165, 0, 90}, {66, 65, 57},
            },
            {
                    {123, 0, 0}, {132, 44, 0}, {132, 77, 0}, {132, 130, 0}, {74, 105, 0}, {0, 93, 24}, {0, 85, 33}, {0, 85, 82},
            },
            {
                    {0, 89, 132}, {0, 52, 99}, {0, 28, 90}, {8, 0, 74}, {49, 0, 66}, {74, 0, 74}, {123, 0, 66}, {24, 24, 24},
            }
    };

    /**
     * Twenty RGB triples with channels from 0 to 255.
     */
    public static final int[][] select_colors = {
            {62, 233, 208}, {237, 192, 156}, {68, 68, 68}, {0, 112, 188}, {107, 250, 5}, {118, 75, 35}, {184, 113, 49}, {95, 0, 44},
            {252, 193, 0}, {58, 180, 73}, {153, 153, 150}, {42, 183, 225}, {158, 0, 93}, {240, 90, 36}, {255, 122, 172}, {134, 48, 201},
            {189, 41, 44}, {149, 37, 139}, {255, 255, 255}, {250, 231, 30}
    };

}
