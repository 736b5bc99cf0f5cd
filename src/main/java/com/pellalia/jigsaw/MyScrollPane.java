package com.pellalia.jigsaw;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/**
 * ScrollPane whose drag speed and fling window can be set.
 */
public class MyScrollPane extends ScrollPane {
    float scrollSpeedRate = 1;
    /**
     * Scroll x at the end of the last act; the rate scales the pan measured from it.
     */
    float lastScrollX;

    public MyScrollPane(Actor widget) {
        super(widget);
    }

    /**
     * How far a drag scrolls per finger pixel; 1 scrolls as far as the finger moves.
     */
    public void setScrollSpeedRate(float rate) {
        scrollSpeedRate = rate;
    }

    /**
     * How long in seconds a touch may last and still end in a fling.
     */
    public void setFlingStopTime(float time) {
        // Only ActorGestureListeners get the delay. setMaxFlingDelay takes nanoseconds, so 0.5 s
        // becomes 500,000,000.
        for (EventListener listener : getListeners()) {
            if (listener instanceof ActorGestureListener)
                ((ActorGestureListener) listener).getGestureDetector().setMaxFlingDelay((long) (time * 1000000000L));
        }
    }

    /**
     * Example: with rate 2, last scroll 100, and a pan that moved it to 110, the pane scrolls to
     * 120.
     */
    @Override
    public void act(float delta) {
        // The pan since the last frame moved the scroll by the finger's distance; the rate scales it.
        if (isPanning())
            scrollX(lastScrollX + (getScrollX() - lastScrollX) * scrollSpeedRate);
        super.act(delta);
        // Stored after super.act, so the next frame's pan is measured from where this frame ended.
        lastScrollX = getScrollX();
    }
}
