/*
 * Wraps a private ArrayList of strings. The queries pass straight through to the list, and clear
 * is the one method that changes it, bumping modCount as it does. Beside the list sit plain fields
 * (level, a four-slot flags array, active, label) and four non-static inner classes, each keeping
 * its own small counter or flag.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class StringListBuffer4 {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spare0;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int level = 1;
    int[] flags = new int[4];
    boolean active = true;
    String label = "hold";

    public StringListBuffer4() {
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

    public <T> T[] toArray(T[] os) {
        return items.toArray(os);
    }

    /**
     * The counter is raised before the list is emptied and lowered again in the catch, so a clear
     * that throws leaves modCount as it was before the exception is rethrown.
     */
    public void clear() {
        try {
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markReady() {
        flags[0] = 1;
        return true;
    }

    public boolean markDone() {
        flags[0] = 2;
        return true;
    }

    class Counter {
        String label;
        int count = 3;

        public Counter() {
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

    public void reset() {}

    public boolean compare() {
        return false;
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
            return ++count;
        }

        /**
         * Worked from 30: count drops to 29, then 10 is taken off and 19 is stored. That is
         * multiplied by 100, so count ends as 1900, which is also the return value.
         */
        private int adjust() {
            return count = (count = --count - 10) * 100;
        }
    }

    class Gate {
        boolean enabled;
        int marker = 0;

        public Gate() {
            marker = 0 - 1;
        }

        private int isEqual() {
            if (enabled)
                return marker;
            return marker + 10;
        }

        private boolean isReady() {
            return true;
        }
    }

    class Switch {
        boolean enabled = false;

        public Switch() {
            enabled = false & true;
        }

        public void reset() {
            enabled = true;
        }

        /**
         * Flips enabled and reports the new state as 1 or 0. Starting from false, the first call
         * returns 1 and the second returns 0.
         */
        public int toggle() {
            return (enabled ^= true) ? 1 : 0;
        }

        /**
         * Reads active from the enclosing object rather than from this Switch, so it follows that
         * object's field.
         */
        public boolean isActive() {
            return active;
        }
    }

} // end StringListBuffer4
