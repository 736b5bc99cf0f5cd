package com.dordario.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dordario.host.GLStandIn;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The phone's part for tests: starts the app from its launcher and plays the GL thread (frames, touches, keys,
 * lifecycle). Test classes run with {@code @RunWith(RobolectricTestRunner.class) @Config(qualifiers = GameHost.QUALIFIERS)}.
 * One start per test class: surefire gives each test class a new JVM, as Android gives each start a new process,
 * so the app's statics begin fresh.
 */
public final class GameHost {
    public static final String QUALIFIERS = "w800dp-h480dp-land-mdpi";
    /**
     * FRAME_MS is both the UI-clock time idled and the real time slept per frame.
     */
    public static final int WIDTH = 800, HEIGHT = 480, FRAME_MS = 10;
    /**
     * Static, so a second start in the same JVM fails instead of reusing the app's old statics.
     */
    private static boolean started;

    public final ActivityController<? extends Activity> controller;
    public final AndroidApplication activity;
    public final AndroidGraphics graphics;
    private final Object gl = GLStandIn.create();
    private long downTime;

    /** Opens the launcher activity from the manifest, then the activity it starts, and gives the game its surface. */
    public static GameHost start() {
        if (started) throw new IllegalStateException("one start per test class (a new JVM each)");
        started = true;
        // An hour, longer than any session: the host's player doubles its pending events at each end of the looped music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher only starts the game activity; the next started intent is then built as the
        // game.
        Activity launcher = build(launch).get();
        return new GameHost(build(shadowOf(launcher).getNextStartedActivity()));
    }

    private static ActivityController<? extends Activity> build(Intent intent) {
        try {
            // The intent must name a class on the test classpath; otherwise this throws
            // IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private GameHost(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        activity = (AndroidApplication) controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        // The surface callbacks a real GL view would make, sized from the view as the qualifiers
        // lay it out: 800x480.
        graphics.onSurfaceCreated((GL10) gl, null);
        graphics.setGL20((GL20) gl);
        graphics.onSurfaceChanged((GL10) gl, graphics.getView().getWidth(), graphics.getView().getHeight());
    }

    /** One frame: the UI thread's due work ({@link #FRAME_MS} of its clock), then the game's, then that much real time. */
    public void frame() {
        // The main looper runs first, so posted UI work such as ads and dialogs happens before the
        // game draws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
        graphics.onDrawFrame((GL10) gl);
        // Sleeping real time lets code that reads the wall clock see the frame pass.
        sleep();
    }

    private static void sleep() {
        try {
            Thread.sleep(FRAME_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs frames until the condition holds; false if it still fails after maxFrames. */
    public boolean runUntil(BooleanSupplier condition, int maxFrames) {
        for (int i = 0; i < maxFrames; i++) {
            if (condition.getAsBoolean()) return true;
            frame();
        }
        // Checked once more after the last frame, so all maxFrames frames can count.
        return condition.getAsBoolean();
    }

    /** The stage taking input now (the first processor of the game's multiplexer), or null. */
    public Stage stage() {
        InputProcessor processor = activity.getInput().getInputProcessor();
        // An empty multiplexer is not a Stage, so it gives null.
        if (processor instanceof InputMultiplexer && ((InputMultiplexer) processor).size() > 0)
            processor = ((InputMultiplexer) processor).getProcessors().first();
        return processor instanceof Stage ? (Stage) processor : null;
    }

    /** Runs frames until a stage of that type takes input and has slid into place; fails the test if none does. */
    public <T extends Stage> T reach(Class<T> type) {
        // x 0 alone can hold before a slide starts; no root actions means the slide is over.
        if (!runUntil(() -> type.isInstance(stage()) && stage().getRoot().getX() == 0 && !stage().getRoot().hasActions(), 1000))
            throw new AssertionError(type.getSimpleName() + " does not show");
        return type.cast(stage());
    }

    /** Taps at stage coordinates (origin bottom left). */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the centre of the actor. */
    public void tap(Actor actor) {
        // The centre in stage coordinates, with the parents' offsets, scale and rotation applied.
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    /** Drags from one stage point to another in steps moves, a frame after each. */
    public void drag(float fromX, float fromY, float toX, float toY, int steps) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        // Evenly spaced points; for example, 0 to 100 in 4 steps gives 25, 50, 75, 100. With 0
        // steps there are only the down and up events.
        for (int i = 1; i <= steps; i++)
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // All events of one gesture share the down time.
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        // Android's y runs down: stage y 100 is view y 380 on the 480-high view.
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, HEIGHT - y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        // A frame after each event lets the game handle it before the next one.
        frame();
    }

    /** Presses and releases the back key. */
    public void back() {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            graphics.getView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            frame();
        }
    }

    public void pause() {
        withGLThread(controller::pause);
    }

    public void resume() {
        withGLThread(controller::resume);
    }

    /** Finishes the activity: pause (which waits for the GL thread to dispose the game), stop, destroy. */
    public void destroy() {
        activity.finish();
        withGLThread(() -> controller.pause().stop().destroy());
    }

    /** libGDX's pause and destroy wait for the GL thread's next frame: a short-lived one draws meanwhile. */
    private void withGLThread(Runnable lifecycle) {
        AtomicBoolean done = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            // Frames go on until the lifecycle call returns, which ends the wait inside pause or
            // destroy.
            while (!done.get()) {
                graphics.onDrawFrame((GL10) gl);
                sleep();
            }
        }, "GL stand-in");
        glThread.start();
        try {
            lifecycle.run();
        } finally {
            done.set(true);
            try {
                glThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
