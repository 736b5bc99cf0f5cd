/*
 * Keeps a private list of strings, passes size, emptiness, membership and array queries straight
 * to it, and counts clears in modCount. The mark methods store a status code in states[0]. The
 * inner classes are non-static, so each is built from an enclosing instance, and Flipper reads
 * that instance's active field.
 */
package com.app.session;

import java.util.ArrayList;

public class StringListCache {

    private ArrayList<String> items = new ArrayList<String>();
    int slot1;
    int slot2;
    int slot3;
    int slot4;
    int slot5;
    int slot6;
    int slot7;
    int slot8;
    int slot9;
    int slot10;
    int level = 1;
    int[] states = new int[4];
    int modCount;
    boolean active = true;
    String label = "hold";

    public StringListCache() {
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

    public boolean contains(Object o) {

        return items.contains(o);
    }

    public Object[] toArray() {

        return items.toArray();
    }

    public <T>T[] toArray(T[] a) {

        return items.toArray(a);
    }

    public void clear() {

        try{
            // modCount rises before clearing and drops back in the catch, so a clear that throws
            // leaves the count unchanged and still rethrows.
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    /**
     * Returns level plus one without storing it, so with level at 1 every call gives 2.
     */
    public int increment() {
        return level + 1;
    }

    public int decrement() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markReady() {
        // markDone writes 2 to this same entry, so the last call wins; the other three entries
        // stay 0.
        states[0] = 1;
        return true;
    }

    public boolean markDone() {
        states[0] = 2;
        return true;
    }

    public void placeholder() {
    }

    public boolean compare() {
        return false;
    }

    class Flipper {
        boolean flipped = false;

        public Flipper() {
            flipped = false & true;
        }

        public void markFlipped() {
            flipped = true;
        }

        public int toggle() {
            // From the starting false, the first toggle returns 1 and the second returns 0.
            flipped = !flipped;
            return flipped ? 1 : 0;
        }

        public boolean isActive() {
            return active;
        }
    }

    class Counter {
        int count = 3;
        String extraLabel;

        public Counter() {
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int next() {
            // After construction count is 30, so the first call returns 31; after reset it returns
            // 1.
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Adjuster {
        int value = 3;
        String extraLabel;

        public Adjuster() {
            value = 3 * 10;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        private int plus() {
            return ++value;
        }

        private int adjust() {
            // From 30, value becomes 29, temp is 19, and 1900 is stored and returned.
            value = value - 1;
            int temp = value - 10;
            value = temp * 100;
            return value;
        }
    }

    class Checker {
        boolean enabled;
        int offset = 0;

        public Checker() {
            offset = 0 - 1;
        }

        /**
         * offset starts at -1, so this gives -1 when enabled and 9 otherwise.
         */
        private int isEqual() {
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
