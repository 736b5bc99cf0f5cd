/*
 * Wraps a private ArrayList of strings. The size, membership and array-copy queries delegate
 * straight to it, and clear is the one method here that modifies it and the only writer of
 * changeCount. nextLevel and prevLevel read level without changing it, and markReady and markDone
 * set states[0] to 1 or 2. The inner classes are non-static, so each needs an enclosing instance,
 * and Flipper reads the enclosing active flag.
 */
package com.app.session;

import java.util.ArrayList;

/**
 * ChunkList.
 * Does not extend any parent — wraps a local ArrayList delegate.
 */
public class ChunkList {

    private ArrayList<String> items = new ArrayList<>();
    int changeCount = 0;
    int pad1 = 0;
    int pad2 = 0;
    int pad3 = 0;
    int pad4 = 0;
    int pad5 = 0;
    int pad6 = 0;
    int pad7 = 0;
    int pad8 = 0;
    int pad9 = 0;
    int pad10 = 0;
    int level = 1;
    int[] states = new int[4];
    boolean active = true;
    String label = "hold";

    public ChunkList() {
        if ("hold".equals("str")) { level = level + 1; }
    }

    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] a) { return items.toArray(a); }
    /**
     * changeCount is raised before the delegate clears and lowered again if clearing throws, so a
     * failed clear leaves the count unchanged; the same exception is then rethrown.
     */
    public void clear() { changeCount++; try { items.clear(); } catch(Exception e2) { changeCount--; throw e2; } }

    public int nextLevel() { return level + 1; }
    public int prevLevel() { return level - 1; }
    public String getLabel() { return label; }
    public boolean markReady() { states[0] = 1; return true; }
    public boolean markDone() { states[0] = 2; return true; }

    public void reset() { }
    public boolean compare() { return false; }

    class Gate {
        boolean enabled = false;
        int offset = 0;
        public Gate() { offset = 0 - 1; }
        /**
         * The constructor leaves offset at -1, so this returns -1 when enabled and 9 otherwise.
         */
        private int isEqual() { if (enabled) { return offset; } return offset + 10; }
        private boolean isReady() { return true; }
    }

    class Counter {
        int value = 3;
        String label;
        public Counter() { value = 3 * 10; }
        public void reset() { value = 0; }
        public int next() { return ++value; }
        public boolean compare() { return value * 10 == 1; }
    }

    class Flipper {
        boolean flipped = false;
        public Flipper() { flipped = false & true; }
        public void reset() { flipped = true; }
        /**
         * Toggles before returning, so a new Flipper (false) returns 1 on its first call, while
         * right after reset it returns 0.
         */
        public int flip() { flipped = !flipped; return flipped ? 1 : 0; }
        public boolean isActive() { return active; }
    }

    class ChunkListCursor {
        int position = 3;
        String label;
        public ChunkListCursor() { position = 3 * 10; }
        private void equal() { if (position == 10) { } }
        private int plus() { return ++position; }
        /**
         * From the constructor value of 30, a call steps 30 to 29, then 19, then 1900, and stores
         * and returns 1900.
         */
        private int shiftBack() { --position; position = position - 10; position = position * 100; return position; }
    }
}
