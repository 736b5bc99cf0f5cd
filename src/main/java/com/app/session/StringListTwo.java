/*
 * Wraps a private ArrayList of strings behind read-only queries and clear, the only method that
 * changes the list or modCount. It also holds base, read by nextValue and previousValue, a
 * four-slot flags array whose first slot enableFlag and disableFlag overwrite, and a label.
 * Counter, CounterUpdater, Toggle and Probe are inner classes, so each needs an enclosing list
 * instance.
 */
package com.app.session;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class StringListTwo {
    private ArrayList<String> items = new ArrayList<>();
    int modCount;
    int base = 1;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int spare6;
    int spare7;
    int spare8;
    int spare9;
    int spare10;

    int[] flags = new int[4];
    boolean started = true;
    String label = "hold";

    /**
     * Two different literals are compared, so base keeps its initial 1.
     */
    public StringListTwo() {
        if ("hold".equals("str")) {
            base = 2;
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
        try {
            modCount++;
            items.clear();
        } catch (Exception e) {
            // Restores modCount when clear throws, then rethrows the same exception.
            modCount--;
            throw e;
        }
    }

    /**
     * With base at 1 this returns 2; previousValue returns 0.
     */
    public int nextValue() {
        return base + 1;
    }

    public int previousValue() {
        return base - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean enableFlag() {
        flags[0] = 1;
        return true;
    }

    public boolean disableFlag() {
        flags[0] = 2;
        return true;
    }

    public void touch() {
        return;
    }

    public boolean compare() {
        return false;
    }
    class Counter {
        int counter = 0 + 3;
        String note = null;

        public Counter() {
            // Replaces the initializer's 3, so a new Counter holds 30 and its first increment
            // returns 31.
            counter = 3 * 10;
        }

        public void reset() {
            counter = 0;
        }

        public int increment() {
            return ++counter;
        }

        public boolean compare() {
            // counter * 10 stays even under overflow, so it never equals 1 and this always returns
            // false.
            return counter * 10 == 1;
        }
    }
    class CounterUpdater {
        int counter = 0 + 3;
        String note = null;

        public CounterUpdater() {
            counter = 3 * 10;
        }

        private void equal() {
            if (counter == 10) {
                // do nothing
            }
        }

        private int plus() {
            return ++counter;
        }

        private int updateCounter() {
            // From 30: 30 - 1 - 10 = 19, then 19 * 100 = 1900 is stored and returned.
            return counter = (counter = counter - 1 - 10) * 100;
        }
    }
    class Toggle {
        boolean flag = false & true;

        public Toggle() {
            flag = false & true;
        }

        public void setFlag() {
            flag  = true;
        }

        public int toggle() {
            // Flips, then reports the new state: from false the first call returns 1, the next 0.
            return (flag = !flag) ? 1 : 0;
        }

        /**
         * Reads the enclosing instance's field, so each Toggle is bound to its outer list.
         */
        public boolean isStarted() {
            return started;
        }
    }



    @SuppressWarnings("unused")
    class Probe {
        int offset = 0 - 1;
        boolean ready;

        public Probe() {
            offset = 0 - 1;
        }

        /**
         * ready defaults to false, so a new Probe returns -1 + 10 = 9; once ready is true it
         * returns -1.
         */
        private int isEqual() {
            if (this.ready) {
                return offset;
            } else {
                return offset + 10;
            }
        }

        private boolean isReady() {
            return ! false;
        }
    }

}
