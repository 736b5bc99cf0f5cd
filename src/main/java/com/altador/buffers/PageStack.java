/*
 * Delegates size, emptiness, membership and array copies to a private list of strings, and counts
 * each clear that completes in modCount. increment and decrement report counter plus or minus one
 * without storing it, and markReady and markDone leave 1 or 2 in flags[0]. Four inner classes hold
 * independent small values; Toggle alone reads outer state, through started.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class PageStack {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int reserveOne;
    int reserveTwo;
    int reserveThree;
    int counter = 1;
    int[] flags = new int[4];
    boolean started = true;
    String label = "hold";

    public PageStack() {
        // Two distinct literals never match here, so counter keeps the 1 set by its initializer.
        if ("hold".equals("str")) {
            counter = 2;
        }
    }


    // size
    public int size() {
        return items.size();
    }


    // isEmpty
    public boolean isEmpty() {
        return items.isEmpty();
    }


    // contains
    public boolean contains(Object o) {
        return items.contains(o);
    }


    // toArray()
    public Object[] toArray() {
        return items.toArray();
    }


    // toArray(T[] a)
    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }


    // clear
    public void clear() {

        try {
            // Incremented before the clear; if the clear throws, the catch decrements it and
            // rethrows, keeping modCount equal to the number of completed clears.
            modCount++;
            items.clear();

        }
        catch (Exception e) {
            modCount--;
            throw e;
        }
    }


    public int increment() {
        // Reads counter without updating it, so with counter at 1 every call returns 2.
        return counter + 1;
    }


    public int decrement() {
        return counter - 1;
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


    public void flush() {
    }


    public boolean compare() {
        return false;
    }


    // FOURCLASS
    class Toggle {
        boolean toggled = false;

        public Toggle() {
            toggled = false & true;
        }

        public void reset() {
            toggled = true;
        }

        public int toggle() {
            // Flips toggled and returns the new state as 1 or 0, so a fresh Toggle yields 1, then
            // 0.
            return (toggled ^= true) ? 1 : 0;
        }

        public boolean test() {
            return started;
        }
    }


    // THREECLASS
    class Counter {
        String label;
        int count = 3;

        public Counter() {
            // Overrides the initializer's 3 with 30, so the first next() returns 31.
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int next() {
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }


    // TWOCLASS
    class Arithmetic {
        String label;
        int value = 3;

        public Arithmetic() {
            value = 3 * 10;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        private int plus() {
            return ++value;
        }

        private int dropTen() {
            // Stores value - 1 - 10, then multiplies that by 100, stores it and returns it: 30
            // becomes 19, then 1900.
            return value = (value = --value - 10) * 100;
        }
    }


    // ONECLASS
    class Probe {
        boolean flagged;
        int offset = 0;

        public Probe() {
            offset = 0 - 1;
        }

        private int isEqual() {
            if (flagged) {
                return offset;
            }
            // With offset at its constructed -1 this yields 9 when unflagged and -1 when flagged.
            return offset + 10;
        }

        private boolean ready() {
            return true;
        }
    }


}
