/*
 * Wraps a private string list that starts empty and is exposed only through read methods and
 * clear, with a counter, status string and code array alongside. clear keeps modCount matched to
 * successful clears, and increment and decrement return values without changing count. Each of the
 * four inner classes keeps its own state; Toggle reads the outer started flag, so it needs an
 * outer instance.
 */
package com.velletia.counted;

import java.util.ArrayList;

/**
 * items starts as an empty list, so size, isEmpty, contains, toArray and clear work on a
 * newly constructed instance.
 */
public class CountedList {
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

    public CountedList() {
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
        // Raised before clearing and undone in the catch, so a failed clear leaves modCount
        // unchanged. The exception is then rethrown unaltered.
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int increment() {
        return count + 1;
    }

    /**
     * Returns count minus one and leaves count alone, so with count at 1 every call gives 0.
     */
    public int decrement() {
        return count - 1;
    }


    public String getStatus() {
        return status;
    }

    public boolean markReady() {
        codes[0] = 1;
        return true;
    }

    /**
     * Only codes[0] changes, to 2; the other three slots keep their values.
     */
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
         * The first call on a new Toggle turns false to true and returns 1. After reset the next
         * call returns 0.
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
         * Runs after the field initializer, so value ends at 30, not 3.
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
            return value * 10 == 1;
        }

    }

    class Probe {
        int position = 0;
        boolean flag;

        public Probe() {
            position = 0 - 1;
        }

        /**
         * Returns position unchanged when flag is set, otherwise position + 10. For a new Probe
         * that is 9.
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
         * From 30: 29, then 19, then 1900, which is both stored and returned.
         */
        private int shrink() {
            value = value - 1;
            value = value - 10;
            return value = value * 100;
        }

    }



}
