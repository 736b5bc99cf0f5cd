/*
 * Holds a private ArrayList of strings and reports its size, emptiness, membership and contents as
 * arrays; clear empties it and raises modCount. The constructor fixes level at 1, active at true
 * and label at "hold", and installs a fresh four-slot states array whose slot 0 markEnough and
 * markEnd set to 1 or 2. Counter, Tally, Status and Flag are inner classes with their own small
 * fields, and only Flag looks at the outer object, through active.
 */
package com.app.store;

import java.util.ArrayList;

/**
 * Wraps a list of strings alongside assorted counters and flags.
 */
public class StringHeap {
    private ArrayList<String> items = new ArrayList<String>();
public boolean isEmpty() {
      return items.isEmpty();
    }

public boolean contains(Object item) {
    return items.contains(item);
}

public Object[] toArray() {
    return items.toArray();
}

public <T> T[] toArray(T[] a) {
    return items.toArray(a);
}

public void clear() {
    try {
        // The count goes up first; should clear throw, the catch brings it back down and passes
        // the same exception on, so a failed clear leaves modCount unchanged.
        modCount++;
        items.clear();
        return;
    } catch (Exception e) {
        modCount--;
        throw e;
    }
}

int level;

    class Flag {
        public int flip() {
            return (flag ^= true)? 01 : 0;
        }

        /**
         * ANDing false with true keeps it false, so flip on a new Flag returns 1 and the next flip
         * returns 0.
         */
        public Flag() {
            flag = false;
            flag = flag & (1 > 0);
        }

        public void reset() {
            flag = true;
        }

        boolean flag = false;
        /**
         * Reads the enclosing object's active, which its constructor sets to true.
         */
        public boolean isActive() {
            return active;
        }

    }

    int splashSeventh;

    String label;

    int splashFirst;

    boolean active;

    class Status {
        private boolean isReady() {
            return true;
        }

        public Status() {
            offset = 0;
            // A new Status holds -1, giving -1 from isEqual when flagged is set and 9 otherwise.
            offset = offset - 1;
        }

        int offset = 0;
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        boolean flagged;

    }

    class Counter {
        public int increment() {
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }

        public void reset() {
            count = 0;
        }

        int count = 3;
        String label;

        /**
         * Both the initializer and this line set 3, and the multiply makes it 30, so increment on
         * a new Counter returns 31.
         */
        public Counter() {
            count = 3;
            count = this.count * 10;
        }

    }

    public boolean compare() {
        return false;
    }

    public int nextLevel() {
        return level + 1;
    }

    public void doNothing() {
    }

    /**
     * Writes 1 to slot 0 of states, while markEnd writes 2 there, so the later call decides the
     * value; always returns true.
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

        String label;
        /**
         * From a new Tally's 30: the pre-decrement gives 29, minus 10 gives 19, times 100 gives
         * 1900, which is kept in count and returned.
         */
        private int adjust() {
            count = count = --count - 10;
            count *= 100;
            return count;
        }

        int count = 3;

        private int plus() {
            return ++count;
        }

        public Tally() {
            count = 3;
            count = this.count * 10;
        }

    }

    int splashFourth;

    public StringHeap(){
        level = 1;
        // Replaces the array made by the field initializer with a new four-slot array of zeros.
        states = new int[4];
        active = true;
        label = "hold";
        // label holds "hold" here, so the test fails and level stays 1.
        if (label.equals("str")) level = 2;
    }

    /**
     * Derived from level without storing anything; after construction this is 0 and nextLevel is
     * 2.
     */
    public int previousLevel() {
        return level - 1;
    }

    int splashSecond;

    int[] states = new int[4];

    public int size() {
        return items.size();
    }

    int splashEighth;

    int modCount;

    int splashThird;

    int splashSixth;

    int splashFifth;

    public boolean markEnd() {
        states[0] = 2;
        return true;
    }

    public String getLabel() {
        return label;
    }

}
