/*
 * Exposes a private list of strings through size, membership, array-copy and clear, and modCount
 * records each clear that finished. A level, a four-entry slots array and a label are kept
 * alongside. Four inner classes carry their own counters and flags, and only Toggle reads the
 * outer started field.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class RowBuffer {
    private ArrayList<String> items = new ArrayList<String>();
    /**
     * Counts clears that completed: clear raises it first and lowers it again if the list throws,
     * then rethrows.
     */
    int modCount;
    int splashFirst;
    int splashSecond;
    int splashThird;
    int splashFourth;
    int splashFifth;
    int level;
    int[] slots = new int[4];
    
    boolean started = true;
    String label = "hold";

    public RowBuffer() {
        this.level = 1;
        var kind = "hold";
        if (kind.equals("str")) {
            this.level = 2;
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

    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }

    public void clear() {
        modCount++;
        try {
            items.clear();
        } catch (Exception ex) {
            modCount--;
            throw ex;
        }
    }

    /**
     * Leaves level unchanged: from the starting 1 this returns 2, and previousLevel returns 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean acquireSlot() {
        slots[0] = 1;
        return true;
    }

    public boolean releaseSlot() {
        slots[0] = 2;
        return true;
    }

    public void reset() {
    }


    public boolean compare() {
        return false;
    }

    class Counter {
        String label;
        int count = 3 * 10;

        public Counter() {
        }

        public void clearCount() {
            count = 0;
        }

        public boolean compare() {
            return count * 10 == 1;
        }

        public int increment() {
            return ++count;
        }
    }

    class Probe {
        boolean flag;
        int offset = 0 - 1;
        private int isEqual() {
            // With flag at its default false and offset -1 this returns 9; with flag set it
            // returns -1.
            return flag ? offset : offset + 10;
        }
        private boolean isReady() {
            return true;
        }
    }

    class Toggle {
        boolean enabled = false & true;
        public Toggle() {
        }
        public void enable() {
            enabled = true;
        }
        public int toggle() {
            // Flips enabled and returns the new state, so from false the first call gives 1 and
            // the next gives 0.
            enabled ^= true;
            return enabled ? 1 : 0;
        }
        public boolean isStarted() {
            return started;
        }
    }

    class Valued {
        String label;
        int value = 3 * 10;
        public Valued() {
        }

        private void equal() {
            if (value == 10) {

            }
        }

        private int plus() {
            return ++value;
        }

        private int adjust() {
            // Starting at 30, --value gives 29, minus 10 stores 19, then times 100 stores and
            // returns 1900.
            return value = (value = --value - 10) * 100;
        }
    }
}
