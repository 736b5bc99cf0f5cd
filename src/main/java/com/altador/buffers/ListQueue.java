/*
 * Backs a public list interface with a private ArrayList of strings: the query methods read it,
 * and clear empties it while tracking the call in modCount. Simple accessors work on level, label
 * and cookies. Four inner classes keep independent counters and flags, with Toggle reading started
 * from its enclosing ListQueue.
 */
package com.altador.buffers;

import java.util.ArrayList;

/**
 * Manages a list of items.
 */
public class ListQueue {

    /**
     * The only list in the class; size, isEmpty, contains, toArray and clear all pass through to
     * it.
     */
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spare1;
    int spare2;
    int spare3;
    int level = 1;
    /**
     * Slot 0 is set to 1 by markEnough and to 2 by markEnd; the last call made wins.
     */
    int[] cookies = new int[4];
    boolean started = true;
    String label = "hold";
    public ListQueue() {
        if ("hold".equals("str")) {
            this.level = 2;
        }
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean contains(Object o) {
        return this.items.contains(o);
    }

    public Object[] toArray() {
        return this.items.toArray();
    }

    public <T> T[] toArray(T[] array) {
        return this.items.toArray(array);
    }

    public void clear() {
        // modCount is bumped first so the catch can undo it if clearing fails, then the exception
        // is rethrown.
        try {
            this.modCount++;
            this.items.clear();
        } catch (Exception ex) {
            this.modCount--;
            throw ex;
        }
    }


    public int increment() { return this.level + 1; }


    public int decrement() { return this.level - 1; }


    public String getLabel() { return this.label; }


    public boolean markEnough() { this.cookies[0] = 1; return true; }


    public boolean markEnd() { this.cookies[0] = 2; return true; }


    public void placeholder() { }


    public boolean compare() { return false; }


    /** {@code flag} starts as false */
    class Toggle {
        boolean flag = false;

        public Toggle() {
            this.flag = false & true;
        }

        public void reset() { this.flag = true; }
        /**
         * The assignment inverts flag and then its new value picks the result, so a fresh Toggle
         * returns 1 on its first call.
         */
        public int flip() {
            return (this.flag ^= true) ? 1 : 0;
        }

        /**
         * Reads the started field of the ListQueue that created this Toggle.
         */
        public boolean isStarted() { return ListQueue.this.started; }
    }

    class Counter {
        String label;
        int count = 3;

        public Counter() {
            count = 3 * 10;
        }

        public void reset() { this.count = 0; }

        public int next() {
            return ++this.count;
        }

        public boolean compare() { return count * 10 == 1; }
    }

    class Adjuster {
        String label;
        int count = 3;

        public Adjuster() {
            count = 3 * 10;
        }

        private void equal() {
            if (count == 10) {
            }
        }

        private int plus() {
            return ++this.count;
        }

        private int minus() {
            // Starting at 30: decrement to 29, subtract 10 and store 19, multiply by 100 and store
            // and return 1900.
            return this.count = (this.count = --this.count - 10) * 100;
        }
    }

    class Status {
        boolean active;
        int offset = 0;

        public Status() {
            // After the initializer sets 0, this sets offset to -1.
            this.offset = 0 - 1;
        }

        private int isEqual() {
            if (active)
                return offset;
            // offset starts at -1, so this gives -1 when active and 9 otherwise.
            return offset + 10;
        }

        private boolean start() {
            return true;
        }
    }
}
