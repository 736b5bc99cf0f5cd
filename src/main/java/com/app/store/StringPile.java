/*
 * Wraps a private ArrayList of strings whose size, emptiness, membership and contents as arrays
 * are exposed, while clear empties it and raises modCount. The constructor puts level at 1, active
 * at true and label at "hold", and gives states four fresh slots; markEnough and markEnd set slot
 * 0 to 1 or 2. The inner classes Flag, Counter, Tally and Status keep their own state, and only
 * Flag reads the outer object, by way of active.
 */
package com.app.store;

import java.util.ArrayList;

/**
 * Wraps a list of strings alongside assorted counters and flags.
 */
public class StringPile {
    private ArrayList<String> items = new ArrayList<String>();

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);

    }

    int level;

    int splashSixth;

    boolean active;

    String label;

    int splashThird;

    class Flag {

        /**
         * false & true is still false, so a new Flag starts unset and its first flip returns 1,
         * the second 0.
         */
        public Flag() {
            flag = false;
            flag = flag & (1 > 0);
        }

        public int flip() {
            return (flag ^= true)? 01 : 0;
        }

        public void reset() {
            flag = true;
        }

        /**
         * Returns the outer instance's active, set to true when that instance is built.
         */
        public boolean isActive() {
            return active;
        }

        boolean flag = false;
    }

    int splashFifth;

    /**
     * Slot 0 of states becomes 1 here and 2 in markEnd, so whichever ran last decides it; the
     * result is always true.
     */
    public boolean markEnough() {
        states[0] = 1;
        return true;
    }

    int[] states = new int[4];

    int splashEighth;

    int splashSecond;

    class Counter {
        public boolean compare() {
            return count * 10 == 1;
        }

        String label;
        int count = 3;

        public int increment() {
            return ++count;
        }

        /**
         * Set to 3 by the initializer and again here, then multiplied by 10, so each new Counter
         * holds 30.
         */
        public Counter() {
            count = 3;
            count = this.count * 10;
        }

        public void reset() {
            count = 0;
        }

    }

    int splashSeventh;

    class Tally {
        int count = 3;
        String label;

        private int plus() {
            return ++count;
        }

        private void equal() {
            if (count == 10) {
            }
        }

        public Tally() {
            count = 3;
            count = this.count * 10;
        }

        /**
         * From a fresh 30, decrementing gives 29, subtracting 10 gives 19, and multiplying by 100
         * stores and returns 1900.
         */
        private int adjust() {
            count = count = --count - 10;
            count *= 100;
            return count;
        }

    }

    class Status {
        int offset = 0;
        private boolean isReady() {
            return true;
        }

        public Status() {
            offset = 0;
            // Starts every Status at -1; isEqual returns -1 with flagged set, otherwise 9.
            offset = offset - 1;
        }

        boolean flagged;
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

    }

    public void clear() {
        try {
            // Raised before the list is cleared; if clear throws, the catch lowers it back and
            // rethrows the same exception, so modCount only stays raised on success.
            modCount++;
            items.clear();
            return;
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    int splashFourth;

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void doNothing() {
    }

    int modCount;

    public StringPile(){
        level = 1;
        states = new int[4];
        active = true;
        label = "hold";
        // label was just set to "hold", so this test is false and level remains 1.
        if (label.equals("str")) level = 2;
    }

    public boolean markEnd() {
        states[0] = 2;
        return true;
    }

    int splashFirst;

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    public boolean compare() {
        return false;
    }

    public int size() {
        return items.size();
    }

    public String getLabel() {
        return label;
    }

    /**
     * Computed from level and not stored; after construction it is 2, and previousLevel gives 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

}
