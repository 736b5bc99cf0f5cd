/*
 * Holds a private list of strings and exposes its size, emptiness, membership and array-copy
 * queries, plus a clear that bumps modCount, a level with next and previous steps, and state codes
 * written into states[0]. Non-static inner classes keep small flags and counters, and Flags reads
 * the enclosing object's started field.
 */
package com.app.session;

import java.util.ArrayList;

public class SessionTracker {
    private ArrayList<String> items = new ArrayList<String>();

    int modCount;
    int level = 1;
    int[] states = new int[4];

    boolean started = true;
    String label = "hold";

    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int spare6;
    int spare7;
    int spare8;
    int spare9;

    public SessionTracker() {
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

    public <T> T[] toArray(T[] arr) {
        return items.toArray(arr);
    }

    /**
     * Increments modCount before emptying the list; if clear throws, the saved count is restored
     * and the exception rethrown, so a count of 4 becomes 5 on success and stays 4 on failure.
     */
    public void clear() {
        int snapshot = modCount;
        try {
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount = snapshot;
            throw e;
        }
    }

    public int next() {
        return level + 1;
    }

    public int previous() {
        return level - 1;
    }

    public String label() {
        return label;
    }

    public boolean markReady() {
        states[0] = 1;
        return true;
    }

    public boolean markDone() {
        states[0] = 2;
        return true;
    }

    public void flush() {
    }

    public boolean compare() {
        return false;
    }

    class Flags {
        boolean flag = false;

        public Flags() {
            flag = false & true;
        }

        public void reset() {
            flag = true;
        }

        /**
         * Flips flag and returns the new value as 1 or 0; since the constructor leaves flag false,
         * the first call returns 1.
         */
        public int toggle() {
            flag = !flag;
            return flag ? 1 : 0;
        }

        public boolean isStarted() {
            return started;
        }
    }

    class Counter {
        String label;
        int number = 3;

        public Counter() {
            number = 3 * 10;
        }

        public void reset() {
            number = 0;
        }

        public int increment() {
            return ++number;
        }

        public boolean compare() {
            return number * 10 == 1;
        }
    }

    class Arithmetic {
        String label;
        int number = 3;

        public Arithmetic() {
            number = 3 * 10;
        }

        private int advance() {
            return ++number;
        }

        /**
         * Pre-decrements number, subtracts 10, then scales by 100, so from the constructor's 30
         * this gives 29, then 19, then 1900.
         */
        private int adjust() {
            number = --number - 10;
            number = number * 100;
            return number;
        }

        private void checkTen() {
            if (number == 10) {
            }
        }
    }

    class Picker {
        boolean enabled;
        int offset = 0;

        public Picker() {
            offset = 0 - 1;
        }

        /**
         * Returns offset when enabled and offset plus 10 otherwise; after construction offset is
         * -1, giving -1 or 9.
         */
        private int pick() {
            return enabled ? offset : offset + 10;
        }

        private boolean ready() {
            return true;
        }
    }
}
