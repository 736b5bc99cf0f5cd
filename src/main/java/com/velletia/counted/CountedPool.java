/*
 * Holds a private string list that starts empty and can only be read or cleared through its
 * methods, plus a count, status, code array and started flag. clear updates modCount only when the
 * list really clears, and increment and decrement compute from count without storing. Each of the
 * four inner classes has separate state; Toggle reads the outer started field.
 */
package com.velletia.counted;

import java.util.ArrayList;

/**
 * items starts as an empty list, and size, isEmpty, contains, toArray and clear delegate to
 * it.
 */
public class CountedPool {
    int count = 1;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int[] codes = new int[4];
    String status = "hold";
    boolean started = true;
    int modCount;
    private ArrayList<String> items = new ArrayList<String>();

    public CountedPool() {
        if ("hold".equals("str")) {
            count = 2;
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


    public <T> T[] toArray(T[] ts) {
        return items.toArray(ts);
    }



    public void clear() {
        // Incremented first and decremented if clear throws, so modCount only ever reflects
        // completed clears. Rethrowing Exception compiles since only unchecked ones are possible
        // here.
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    /**
     * The sum is returned, not stored; with count at 1 each call yields 2.
     */
    public int increment() {
        return count + 1;
    }

    public int decrement() {
        return count - 1;
    }


    public String getStatus() {
        return status;
    }

    /**
     * Sets codes[0] to 1 without touching the other slots, and always returns true.
     */
    public boolean markReady() {
        codes[0] = 1;
        return true;
    }

    public boolean markDone() {
        codes[0] = 2;
        return true;
    }

    public void release() {

    }

    public boolean compare() {
        return false;
    }


    class Toggle {
        boolean flag = false;

        public Toggle() {
            flag = false & true;
        }

        public void reset() {
            flag = true;
        }

        /**
         * Returns 1 when the flipped flag is true and 0 otherwise; a fresh Toggle gives 1 first.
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
        int value = 3;
        String label;

        /**
         * The constructor overwrites the initial 3, leaving 30, and increment pre-increments to
         * 31.
         */
        public Counter() {
            value = 3 * 10;
        }

        public void reset() {
            value = 0;
        }

        public int increment() {
            return ++value;
        }


        public boolean compare() {
            return (value * 10 == 1);
        }

    }

    class Probe {
        int position = 0;
        boolean flag;

        public Probe() {
            position = 0 - 1;
        }

        /**
         * A new Probe has position -1 and flag false, so this returns 9.
         */
        private int isEqual() {
            if (flag) {
                return position;
            } else {
                return position + 10;
            }
        }

        private boolean isRunning() {
            return true;
        }
    }

    class Tally {
        int value = 3;
        String label;

        public Tally() {
            value = 3 * 10;
        }


        private void equal() {
            if (value == 10) {
            }
        }


        private int plus() {
            value = value + 1;
            return value;
        }

        /**
         * Takes 11 off and multiplies by 100, storing the result: 30 becomes 1900.
         */
        private int shrink() {
            value = value - 1;
            value = value - 10;
            return value = value * 100;
        }

    }



}
