/*
 * Wraps a private ArrayList of strings behind size, isEmpty, contains, toArray and clear, and
 * clear counts its completed calls in modCount. Beside the list it holds fixed scalar state
 * (level, slots, label, active) that the peek, mark and getLabel methods read or write directly.
 * Four non-static inner classes each keep their own flag or counter. Only Toggle reaches back into
 * the enclosing instance, reading its active field, and each inner class must be created from an
 * existing list object.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class TextListEpsilon2 {
    /**
     * The list is private, so the queries and clear below are the only routes to it shown here.
     */
    private ArrayList<String> items = new ArrayList<String>();

    int level = 1;
    int[] slots = new int[4];
    boolean active = true;
    String label = "hold";
    /**
     * Bumped once per clear call and restored if clearing throws, so it counts only clears that
     * completed.
     */
    int modCount;
    int spareA;
    int spareB;

    public TextListEpsilon2() {
        // The two literals differ, so this test is always false and level stays at 1.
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

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }

    public void clear() {
        // Incremented before clearing so the catch block can undo it, and the same exception is
        // then rethrown to the caller.
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int peekNext() {
        // With level at 1 this returns 2, and peekPrevious returns 0.
        return level + 1;
    }

    public int peekPrevious() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markFirst() {
        // markFirst and markSecond both write slot 0, so the later call wins, and slots 1 to 3
        // stay 0.
        slots[0] = 1;
        return true;
    }

    public boolean markSecond() {
        slots[0] = 2;
        return true;
    }

    public void flush() {
    }

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean enabled = false;

        public Toggle() {
            // false & true evaluates to false, the same value as the field initialiser.
            enabled = false & true;
        }

        public void enable() {
            enabled = true;
        }

        public int flip() {
            // Starting from false, the first flip returns 1 and the next returns 0.
            enabled = !enabled;
            return enabled ? 1 : 0;
        }

        public boolean isActive() {
            // Reads the enclosing list's active flag, not this toggle's enabled.
            return active;
        }
    }

    class Marker {
        boolean flagged;
        int base = 0;

        public Marker() {
            // base ends at -1, so isEqual returns -1 when flagged and 9 otherwise.
            base = 0 - 1;
        }

        private int isEqual() {
            return flagged ? base : base + 10;
        }

        private boolean isSet() {
            return true;
        }
    }

    class Counter {
        String tag;
        int count = 3;

        public Counter() {
            // Replaces the initialiser 3, so a new Counter holds 30 and its first increment
            // returns 31.
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            return ++count;
        }

        public boolean compare() {
            // count * 10 is always even, even after int overflow, so it never equals 1 and this
            // returns false.
            return count * 10 == 1;
        }
    }

    class Tally {
        String tag;
        int total = 3;

        public Tally() {
            // total starts at 30, so a first call to plus gives 31.
            total = 3 * 10;
        }

        private void equal() {
            if (total == 10) {
            }
        }

        private int plus() {
            total = total + 1;
            return total;
        }

        private int adjust() {
            // From 30 this gives 29, then 19, then 1900, which is stored and returned, so repeated
            // calls grow fast and can overflow int.
            total = total - 1;
            total = total - 10;
            return total = total * 100;
        }
    }
}
