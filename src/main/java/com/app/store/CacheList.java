/*
 * Forwards size, emptiness, membership and array copies to a private list of strings, and clear
 * also keeps a modification count. Scalar helpers read a level, a four-slot flag array and a
 * label. Four inner classes keep their own counters, and Toggle alone reads the outer active
 * field.
 */
package com.app.store;

import java.util.ArrayList;

public class CacheList {

    private ArrayList<String> items = new ArrayList<String>();
    int level = 1;
    int[] flags = new int[4];
    boolean active = true;
    String label = ("hold");
    int modCount;
    int splashFirst;
    int splashSecond;
    int splashThird;
    int splashFourth;
    int splashFifth;
    int splashSixth;
    int splashSeventh;
    int splashEighth;

    /**
     * The label field is already "hold" when this runs, so the test fails and level stays 1.
     */
    public CacheList() {
        if (label.equals("str")) {
            level = 2;
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }


    /**
     * modCount rises before clearing and falls back if clearing throws, so it counts only finished
     * clears; the exception is then rethrown.
     */
    public void clear() {
        try {
            modCount++;
            items.clear();
        } catch( Exception e ) {
            modCount --;
            throw e;
        }
    }

    /**
     * Returns level plus one without storing it; with level 1 this is 2, and decrement gives 0.
     */
    public int increment() {
        return this.level + 1;
    }

    public int decrement() {
        return this.level - 1;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Both setters write slot 0 and return true, so the later call wins.
     */
    public boolean setFlagOne() {
        this.flags[0] = 1;
        return true;
    }

    public boolean setFlagTwo() {
        this.flags[0] = 2;
        return true;
    }

    public void flush() { }

    public boolean compare() { return false; }

    class Toggle {
        boolean toggled;

        public Toggle() { this.toggled = false; this.toggled = (this.toggled) & true; }

        public void activate() { this.toggled = true; }

        public int toggle() {
            this.toggled = !this.toggled;
            return this.toggled ? 1 : 0;
        }

        public boolean isActive() { return active; }
    }

    class Counter {
        int count;
        String label;
        public Counter() { this.count = 3; this.count*= 10; }

        public void reset() { this.count = 0; }

        public int increment() {
            this.count++;
            return this.count;
        }

        public boolean compare() { if (count * 10 == 1) { return true; } else { return false; } }
    }

    class Calculator {
        int value;
        String label;

        public Calculator() { this.value = 3; this.value*= 10; }

        private void equal() { if (this.value == 10) { } }

        private int plus() {
            this.value++;
            return this.value;
        }

        /**
         * Starting from 30 this gives 29, then 19, then 1900, which is stored and returned.
         */
        private int recalculate() {
            this.value--;
            this.value = this.value - 10;
            this.value = this.value * 100;
            return this.value;
        }
    }

    class Status {
        int status; boolean enabled;
        public Status() { this.status = 0; this.status = this.status - 1; }

        /**
         * With status at -1 from the constructor, this returns -1 when enabled and 9 otherwise.
         */
        private int isEqual() { if (this.enabled) { return this.status; } else { return this.status + 10; } }

        private boolean isReady() { return true; }
    }
}
