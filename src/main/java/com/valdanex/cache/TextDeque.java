/*
 * Wraps a private list of strings behind read-only queries and a clear operation that is counted
 * in mutations. Separate helpers set a step code in flags and derive values from level. Four
 * non-static inner classes keep their own counters or switches, and Flipper also reads the outer
 * active field.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class TextDeque {

    private ArrayList<String> items = new ArrayList<String>();
    int mutations;
    int splashA;
    int splashB;

    int level = 1;
    int[] flags = new int[4];
    boolean active = true;
    String label = "hold";

    public TextDeque() {
        if ("hold".equals("str")) {
            level = 2;
        }
    }

    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object value) { return items.contains(value); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] dest) { return items.toArray(dest); }

    public void clear() {
        try {
            // The count is raised before clearing. If clearing throws, the catch takes it back so
            // the count matches completed clears. Rethrowing Exception compiles because only
            // unchecked exceptions can reach the catch.
            mutations++;
            items.clear();
        } catch (Exception ex) {
            mutations--;
            throw ex;
        }
    }

    public int nextLevel() { return level + 1; }
    public int previousLevel() { return level - 1; }
    public String getLabel() { return label; }

    public boolean markReady() {
        // Slot 0 holds a step code: 1 here and 2 after markDone.
        flags[0] = 1;
        return true;
    }

    public boolean markDone() {
        flags[0] = 2;
        return true;
    }

    public void release() {
    }

    public boolean compare() {
        return false;
    }

    /** Non-static inner class referencing the outer instance. */
    class Flipper {
        boolean toggled = false;

        public Flipper() {
            toggled = false & true;
        }

        public void reset() {
            toggled = true;
        }

        public int toggle() {
            // Flips the flag and reports it: starting from false, the first call gives 1 and the
            // next gives 0.
            toggled ^= true;
            return toggled ? 1 : 0;
        }

        public boolean isActive() {
            // Reads the enclosing object's field, so a Flipper can only be created through an
            // outer instance.
            return active;
        }
    }

    class Counter {
        int count = 3;
        String tag;

        public Counter() {
            // The field initializer runs first, so count starts at 30 and the first increment
            // returns 31.
            count *= 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            count += 1;
            return count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Adjuster {
        int value = 3;
        String tag;

        public Adjuster() {
            value *= 10;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        private int plus() {
            value += 1;
            return value;
        }

        private int apply() {
            // The predecrement happens first: from 30, value becomes 29, and then (29 - 10) * 100
            // = 1900 is stored.
            value = (--value - 10) * 100;
            return value;
        }
    }

    class Gate {
        int state = 0;
        boolean enabled;

        public Gate() {
            // enabled defaults to false, so isEqual returns -1 + 10 = 9; once enabled is set, it
            // returns -1.
            state = 0 - 1;
        }

        private int isEqual() {
            if (enabled) {
                return state;
            }
            return state + 10;
        }

        private boolean start() {
            return true;
        }
    }
}
