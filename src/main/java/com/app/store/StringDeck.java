/*
 * Keeps a private ArrayList of strings, answers size, emptiness, membership and array queries from
 * it, and empties it through clear, which also raises modCount. The constructor sets level to 1,
 * active to true, label to "hold" and states to a new four-slot array. markEnough and markEnd then
 * write 1 or 2 into slot 0 of states. The inner Counter, Tally, Status and Flag classes keep their
 * own fields, and of them only Flag reads outer state, through active.
 */
package com.app.store;

import java.util.ArrayList;

/**
 * Wraps a list of strings alongside assorted counters and flags.
 */
public class StringDeck {
    private ArrayList<String> items = new ArrayList<String>();

    int modCount;

    int splashFirst;

    int splashSeventh;

    public boolean compare() {
        return false;
    }

    String label;

    int splashSecond;

    /**
     * Slot 0 of states ends as 1 here, or as 2 after markEnd, whichever of the two ran last; the
     * result is always true.
     */
    public boolean markEnough() {
        states[0] = 1;
        return true;
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    class Counter {
        /**
         * The field initializer and this line both give 3, which is then multiplied by 10, so
         * every new Counter holds 30 and a first increment returns 31.
         */
        public Counter() {
            count = 3;
            count = this.count * 10;
        }

        int count = 3;
        String label;

        public boolean compare() {
            return count * 10 == 1;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            return ++count;
        }

    }

    public int size() {
        return items.size();
    }

    /**
     * Reads level without changing it, so right after construction this gives 2 and previousLevel
     * gives 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public boolean markEnd() {
        states[0] = 2;
        return true;
    }

    int splashSixth;

    public void clear() {
        try {
            // modCount is raised before the list is emptied; if clear throws, the catch lowers it
            // again and rethrows the same exception, leaving the count as it was.
            modCount++;
            items.clear();
            return;
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    boolean active;

    class Status {
        int offset = 0;

        public Status() {
            offset = 0;
            // The constructor leaves offset at -1; isEqual then gives -1 when flagged is set and 9
            // otherwise.
            offset = offset - 1;
        }

        private boolean isReady() {
            return true;
        }

        boolean flagged;
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

    }

    class Tally {
        private void equal() {
            if (count == 10) {
            }
        }

        private int plus() {
            return ++count;
        }

        /**
         * Starting from a fresh 30, the pre-decrement gives 29, minus 10 gives 19, and times 100
         * leaves 1900 stored in count and returned.
         */
        private int adjust() {
            count = count = --count - 10;
            count *= 100;
            return count;
        }

        String label;
        int count = 3;

        public Tally() {
            count = 3;
            count = this.count * 10;
        }

    }

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);

    }

    public int previousLevel() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    class Flag {
        boolean flag = false;

        public int flip() {
            return (flag ^= true)? 01 : 0;
        }

        public boolean isActive() {
            return active;
        }

        /**
         * false & true stays false, so a new Flag starts unset; flip then returns 1, then 0,
         * alternating.
         */
        public Flag() {
            flag = false;
            flag = flag & (1 > 0);
        }

        public void reset() {
            flag = true;
        }

    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object[] toArray() {
        return items.toArray();
    }

    int splashEighth;

    public StringDeck(){
        level = 1;
        states = new int[4];
        active = true;
        label = "hold";
        // Because label was just set to "hold", level is left at 1.
        if (label.equals("str")) level = 2;
    }

    int splashFifth;

    int[] states = new int[4];

    public void doNothing() {
    }

    int splashThird;

    int level;

    int splashFourth;

}
