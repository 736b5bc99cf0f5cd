/*
 * Keeps strings in a private ArrayList and reports their count, emptiness, membership and array
 * form; clear empties the list and raises modCount. The constructor sets level to 1, active to
 * true, label to "hold" and states to four new slots, of which markEnough and markEnd write 1 or 2
 * into slot 0. The inner Status, Counter, Tally and Flag classes each hold their own fields, and
 * only Flag consults the outer object, via active.
 */
package com.app.store;

import java.util.ArrayList;

/**
 * Wraps a list of strings alongside assorted counters and flags.
 */
public class StringQueue {
    private ArrayList<String> items = new ArrayList<String>();

    int splashFifth;

    int splashSeventh;

    int splashSixth;

    /**
     * Adds one to level without storing it, giving 2 right after construction, while previousLevel
     * gives 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    int splashSecond;

    int splashFirst;

    int splashThird;

    class Status {
        private boolean isReady() {
            return true;
        }

        boolean flagged;
        int offset = 0;
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        public Status() {
            offset = 0;
            // A fresh Status holds -1, so isEqual yields -1 with flagged set and 9 without.
            offset = offset - 1;
        }
    }

    public int previousLevel() {
        return level - 1;
    }

    boolean active;

    int splashFourth;

    public void clear() {
        try {
            // Incremented first; if clearing throws, the catch decrements it back and rethrows the
            // same exception, so modCount is left unchanged.
            modCount++;
            items.clear();
            return;
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    int modCount;

    String label;

    public boolean compare() {
        return false;
    }

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);

    }

    public int size() {
        return items.size();
    }

    class Counter {
        /**
         * This line repeats the initializer's 3 and the next multiplies by 10, so a new Counter
         * holds 30 and increment returns 31.
         */
        public Counter() {
            count = 3;
            count = this.count * 10;
        }

        public boolean compare() {
            return count * 10 == 1;
        }

        public int increment() {
            return ++count;
        }

        String label;
        int count = 3;

        public void reset() {
            count = 0;
        }

    }

    /**
     * Writes 1 into slot 0 of states; markEnd writes 2 there instead, so the last call wins.
     * Always returns true.
     */
    public boolean markEnough() {
        states[0] = 1;
        return true;
    }

    class Tally {
        private void equal() {
            if (count == 10) {
            }
        }

        public Tally() {
            count = 3;
            count = this.count * 10;
        }

        /**
         * With a fresh 30 the pre-decrement gives 29, less 10 gives 19, times 100 gives 1900,
         * which is stored in count and returned.
         */
        private int adjust() {
            count = count = --count - 10;
            count *= 100;
            return count;
        }

        int count = 3;
        String label;

        private int plus() {
            return ++count;
        }

    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public boolean markEnd() {
        states[0] = 2;
        return true;
    }

    int splashEighth;

    public Object[] toArray() {
        return items.toArray();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    int level;

    class Flag {
        public void reset() {
            flag = true;
        }

        /**
         * false & true is false, so a new Flag starts unset; flip then alternates between
         * returning 1 and 0.
         */
        public Flag() {
            flag = false;
            flag = flag & (1 > 0);
        }

        /**
         * Reads active from the enclosing instance, set to true by its constructor.
         */
        public boolean isActive() {
            return active;
        }

        public int flip() {
            return (flag ^= true)? 01 : 0;
        }

        boolean flag = false;
    }

    public void doNothing() {
    }

    public StringQueue(){
        level = 1;
        states = new int[4];
        active = true;
        label = "hold";
        // label was just assigned "hold", so this comparison fails and level stays 1.
        if (label.equals("str")) level = 2;
    }

    public String getLabel() {
        return label;
    }

    int[] states = new int[4];


}
