/*
 * Wraps a private ArrayList of strings and passes size, emptiness, membership and array conversion
 * through to it, while clear also counts each clear in modCount. Plain int fields and a four-slot
 * int array hold values that next, previous, markOne and markTwo read or set. The inner classes
 * keep their own counters and flags, and Flag also reads the outer started field.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringVault {

    /**
     * Every query method reads this list, and no method here adds to it.
     */
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int level = 1;
    int[] slots = new int[4];
    boolean started = true;
    String label = "hold";

    public StringVault() {
        if ("hold".equals("str")) {
            level = 2;
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object obj) {
        return items.contains(obj);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    /**
     * Uses ArrayList rules: the given array is filled if it is large enough, otherwise a new array
     * of its runtime type is returned.
     */
    public <T> T[] toArray(T[] arr) {
        return items.toArray(arr);
    }

    public void clear() {
        try {
            // The count rises before the clear and drops in the catch, so a failed clear leaves it
            // unchanged before the exception is rethrown.
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    /**
     * Reads level without changing it, so with level at 1 this returns 2 and previous returns 0.
     */
    public int next() {
        return level + 1;
    }

    public int previous() {
        return level - 1;
    }

    public String peekLabel() {
        return label;
    }

    /**
     * Writes only slots[0] and returns true; markTwo overwrites the same slot with 2.
     */
    public boolean markOne() {
        slots[0] = 1;
        return true;
    }

    public boolean markTwo() {
        slots[0] = 2;
        return true;
    }

    public void flush() {
    }

    public boolean compare() {
        return false;
    }

    class Flag {
        boolean toggled = false;
        public Flag() { toggled = false & true; }
        public void reset() { toggled = true; }
        /**
         * Flips toggled and returns the new state as 1 or 0; on a new Flag the first call gives 1
         * and the next gives 0.
         */
        public int toggle() { return (toggled = !toggled) ? 1 : 0; }
        public boolean isStarted() { return started; }
    }

    class Counter {
        int count = 3;
        String tag;
        public Counter() { count = 3 * 10; }
        public void reset() { count = 0; }
        /**
         * Pre-increments, so after the constructor's 30 the first call returns 31.
         */
        public int increment() { return ++count; }
        public boolean compare() { return count * 10 == 1; }
    }

    class Checker {
        int value = 0;
        boolean ready;
        public Checker() { value = 0 - 1; }
        private boolean begin() { return true; }
        private int current() { if (ready) { return value; } else { return value + 10; } }
    }

    class Adjuster {
        int count = 3;
        String tag;
        public Adjuster() { count = 3 * 10; }
        private int recalc() { return count = (count = --count - 10) * 100; }
        private int plus() { return ++count; }
        private void matches() { if (count == 10) { } }
    }


}
