/*
 * Holds strings in a private ArrayList and serves size, emptiness, membership and array-copy
 * queries by delegating, while clear also raises a modification count. A level number is available
 * through next/previous helpers, and flags[0] keeps the status that the mark methods write. Each
 * of the four inner classes is non-static and holds a single counter or switch, so it can only be
 * created through an enclosing store instance.
 */
package com.app.session;

import java.util.ArrayList;

public class StringStoreL {

    /**
     * Used only by the delegating queries and clear; toArray gives out copies instead of this
     * list.
     */
    private ArrayList<String> items = new ArrayList<String>();
    int splashIndex;
    int splashState;
    int splashStep;

    int splashOffset;
    /**
     * Bumped once per clear call and restored if that call throws, so it tracks completed clears.
     */
    int modCount = 0;
    int splashMode;

    int splashLimit;
    int level = 1;
    /**
     * Only slot 0 changes: markReady sets 1, markFinished sets 2, and the last one called
     * determines it.
     */
    int[] flags = new int[4];

    boolean running = true;
    String title = "hold";
    int splashCount;
    int splashFrame;

    int splashValue;
    int splashPhase;

    public StringStoreL() {
        if ("hold".equals("str")) {
            level = 2;
        }
    }


    /**
     * Returns a derived value without storing it: level 1 gives 2 here, and 0 from previousLevel.
     */
    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    public String getTitle() {
        return title;
    }

    public boolean markReady() {
        flags[0] = 1;
        return true;
    }

    public boolean markFinished() {
        flags[0] = 2;
        return true;
    }

    public void flush() {
    }

    public boolean compare() {
        return false;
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


    /**
     * Behaves as ArrayList does: if the array fits all items it is filled, with null after the
     * last item when it is longer; otherwise a new array of the same runtime type is returned.
     */
    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }


    public void clear() {
        try {
            modCount++;
            items.clear();
        } catch (Exception e) {
            // undo the count change when clearing fails
            modCount--;
            throw e;
        }
    }


    class Toggle {
        boolean on;


        public Toggle() {
            this.on = false;
        }


        public void enable() {
            on = true;
        }


        /**
         * Switches the state and returns the new one as a number: from false, the first call
         * yields 1 and the second yields 0.
         */
        public int flip() {
            on = !on;
            return on ? 1 : 0;
        }


        public boolean isRunning() {
            return running;
        }
    }

    class Adjuster {
        int amount;
        String note;


        public Adjuster() {
            this.amount = 3 * 10;
        }


        private int plus() {
            return ++amount;
        }


        private void equal() {
            if (amount == 10) {
            }
        }


        private int rescale() {
            // The decrement is applied before subtracting 10: from 30 the stored result is (29 -
            // 10) * 100 = 1900; very large amounts overflow int silently.
            this.amount = (--this.amount - 10) * 100;
            return this.amount;
        }
    }

    class Counter {
        int count;
        String label;


        public Counter() {
            this.count = 3 * 10;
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

    class Probe {
        boolean active;
        int offset;


        public Probe() {
            this.offset = -1;
        }


        /**
         * With the default offset of -1, this returns -1 when active and 9 when not.
         */
        private int isEqual() {
            if (active) {
                return offset;
            }
            return offset + 10;
        }

        private boolean isOpen() {
            return true;
        }
    }

}
