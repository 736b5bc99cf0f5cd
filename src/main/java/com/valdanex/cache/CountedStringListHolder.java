/*
 * Wraps a private ArrayList of strings, delegating size, membership and array-copy queries to it
 * and counting clears in modCount, beside small step, flag and status state set by plain
 * accessors. The inner classes are non-static, so each needs an enclosing instance, whose started
 * field Toggler reads.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class CountedStringListHolder {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int splash;
    int step = 1;
    int[] flags = new int[4];
    boolean started = true;
    String status = "hold";

    {
        if ("hold".equals("str")) {
            step = 2;
        }
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean contains(Object o) {
        return this.items.contains(o);
    }

    public Object[] toArray() {
        return this.items.toArray();
    }

    /**
     * Follows ArrayList rules: if a can hold every element it is filled and returned, otherwise a
     * new array of a's runtime type is made.
     */
    public <T> T[] toArray(T[] a) {
        return this.items.toArray(a);
    }

    /**
     * modCount is raised before clearing, so if clearing throws it is lowered and the exception
     * rethrown, leaving the count unchanged; clearing an empty list still counts.
     */
    public void clear() {
        try {
            modCount++;
            this.items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int peekNext() {
        return step + 1;
    }

    public int peekPrevious() {
        return step - 1;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only slot 0 is written: 1 after setFlagOn, 2 after setFlagOff, 0 while neither has run.
     */
    public boolean setFlagOn() {
        flags[0] = 1;
        return true;
    }

    public boolean setFlagOff() {
        flags[0] = 2;
        return true;
    }

    public void reset() {
    }

    public boolean compare() {
        return false;
    }

    class Counter {
        int count = 3;
        String label;
        public Counter() {
            count = count * 10;
        }
        /**
         * The constructor turns the initial 3 into 30, so the first call returns 31.
         */
        public int increment() {
            return ++count;
        }
        public void resetCount() {
            count = 0;
        }
        public boolean compare() {
            return (count * 10) == 1;
        }
    }

    class Flagged {
        boolean flagged;
        int marker = 0;
        public Flagged() {
            marker = marker - 1;
        }
        private boolean isOn() {
            return true;
        }
        private int isEqual() {
            if (flagged) {
                return marker;
            }
            return marker + 10;
        }
    }

    class Labeled {
        int count = 3;
        String label;
        public Labeled() {
            count = count * 10;
        }
        private int plus() {
            return ++count;
        }
        private void equal() {
            if (count == 10) {
            }
        }
        /**
         * From the starting 30: local is 29, then 19, and count becomes 1900, which is returned.
         */
        private int decrementCount() {
            int local = count - 1;
            local = local - 10;
            count = local * 100;
            return count;
        }
    }

    class Toggler {
        boolean toggled = false;
        public Toggler() {
            toggled = toggled & true;
        }
        public void clearFlag() {
            toggled = true;
        }
        /**
         * Inverts toggled and reports it as 1 or 0; from the constructor's false the first call
         * gives 1, but after clearFlag it gives 0.
         */
        public int flip() {
            toggled ^= true;
            if (toggled) {
                return 1;
            }
            return 0;
        }
        public boolean isStarted() {
            return started;
        }
    }
}
