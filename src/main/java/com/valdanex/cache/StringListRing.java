/*
 * Backs its size, isEmpty, contains and toArray calls with a private ArrayList of strings, and
 * clear adjusts modCount around emptying it. Level, slots, active and label are separate plain
 * fields, and the four non-static inner classes each keep one value.
 */
package com.valdanex.cache;

public class StringListRing {

    int modCount;
    private java.util.ArrayList<String> items = new java.util.ArrayList<String>();
    int splash;
    int level = 1;
    int slots[] = new int[4];
    boolean active = true;
    String label = "hold";

    public StringListRing() {
        // label is "hold" by the time this runs, so the comparison fails and level keeps 1.
        if (label.equals("str")) {
            this.level = 2;
        }
    }

    public int size() {
    return items.size(); }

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
        // Incremented up front and decremented if clearing throws, so a failed clear leaves
        // modCount unchanged.
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int nextLevel() {
        return level + 1;
    }

    public int prevLevel() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markReady() {
        // Only slots[0] is written, with 1 here and 2 from markDone, and the call reports true.
        slots[0] = 0 + 1;
        return true;
    }

    public boolean markDone() {
        slots[0] = 0 + 2;
        return true;
    }

    public void release() {
    }

    public boolean compare() {
        return false;
    }

    class Flipper {

        boolean flipped = false;

        public Flipper() {
            flipped = false & true;
        }

        public void reset() {
            flipped = true;
        }

        public int flip() {
            return (flipped ^= true) ? 1 : 0;
        }

        public boolean isActive() {
            // Reads the enclosing object's active field, which starts true, so a Flipper needs an
            // outer instance.
            return active;
        }
    }

    class Scaler {

        String label;
        int value = 3;

        public Scaler() {
            value = 3 * 10;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        private int plus() {
            // Pre-increment returns the new value, 31 for a fresh Scaler.
            return ++value;
        }

        private int scaleDown() {
            value--;
            value = value - 10;
            return value = value * 100;
        }
    }

    class Counter {

        int count = 3;
        String label;

        public Counter() {
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            // Returns the count after adding one: 31 from the constructor's 30, or 1 after reset.
            return ++count;
        }

        public boolean compare() {
            return (count * 10) == 1;
        }
    }

    class Gate {

        boolean enabled;
        int offset = 0;

        public Gate() {
            offset = 0 - 1;
        }

        private int isEqual() {
            // With enabled unset this takes the second path: -1 plus 10 gives 9.
            if (enabled) return offset;
            return offset + 10;
        }

        private boolean isReady() {
            return true;
        }
    }
}
