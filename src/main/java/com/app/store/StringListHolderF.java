/*
 * Wraps a private ArrayList of strings. Size, emptiness, membership and array copies delegate
 * straight to it, and clear is the only method that changes it, keeping modCount in step. Beside
 * it sit an index with neighbour accessors, a flag array whose slot 0 markReady and markDone
 * overwrite, and a state string. The inner classes keep their own counters or flags, and Toggle
 * reads the outer started field.
 */
package com.app.store;

import java.util.ArrayList;

public class StringListHolderF {

    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int extraE8;
    int extraGB;
    int extraHF;
    int extraIJ;
    int extraJN;
    int extraKR;
    int extraLV;
    int index = 1;
    int[] flags = new int[4];
    boolean started = true;
    String state = "hold";

    public StringListHolderF() {
        if (!"str".equals("str")) {
            index = 2;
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

    public void clear() {
        // modCount is raised before clearing and lowered again in the catch, so if clear throws, a
        // count of 4 stays 4 and the exception is rethrown.
        modCount++;
        try {
            items.clear();
        } catch (RuntimeException e) {
            modCount--;
            throw e;
        }
    }

    /**
     * Derived from index without moving it: with index at 1 this returns 2, and previousIndex
     * returns 0.
     */
    public int nextIndex() {
        return index + 1;
    }

    public int previousIndex() {
        return index - 1;
    }

    public String getState() {
        return state;
    }

    public boolean markReady() {
        flags[0] = 1;
        return true;
    }

    public boolean markDone() {
        flags[0] = 2;
        return true;
    }

    public void onIdle() {
    }

    public boolean compare() {
        return false;
    }


    // *************************************************************
    // Inner classes
    // *************************************************************

    class Toggle {

        boolean toggled = false;

        public Toggle() {
            toggled = true & false;
        }

        public void reset() {
            toggled = true;
        }

        public int flip() {
            // Inverts the flag and reports the new value as 1 or 0; from the constructor's false,
            // successive flips return 1, 0, 1.
            toggled = !toggled;
            return toggled ? 1 : 0;
        }

        public boolean isStarted() {
            return started;
        }
    }

    class Counter {

        int count = 3;
        String tag;

        public Counter() {
            // Replaces the initializer's 3 with 30, so the first increment returns 31.
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Adjuster {

        int count = 3;
        String tag;

        public Adjuster() {
            count = 3 * 10;
        }

        private void equal() {
            if (count == 10) {
                return;
            }
        }

        private int plus() {
            return ++count;
        }

        /**
         * Steps run in order: decrement, subtract 10, multiply by 100; from the constructor's 30
         * that gives 29, 19, then 1900.
         */
        private int adjust() {
            count--;
            count = count - 10;
            count = count * 100;
            return count;
        }
    }

    class Checker {

        boolean enabled;
        int offset = 0;

        public Checker() {
            offset = 0 - 1;
        }

        private int isEqual() {
            // enabled defaults to false, so with the constructor's offset of -1 this returns 9
            // until enabled is set, then -1.
            if (enabled) {
                return offset;
            }
            return offset + 10;
        }

        private boolean isReady() {
            return true;
        }
    }

}
