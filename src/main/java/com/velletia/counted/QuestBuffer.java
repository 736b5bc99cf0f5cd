/*
 * Wraps a private ArrayList of strings and forwards size, membership, array copies and clearing to
 * it. Clearing also raises modCount. Alongside the list it keeps a cursor index, a four-slot codes
 * array, a started flag and a label. Four inner classes hold their own small state.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class QuestBuffer {

    private ArrayList<String> items = new ArrayList<String>();

    int modCount;

    int spare1, spare2, spare3, spare4, spare5, spare6, spare7;

    int index = 1;

    int[] codes = new int[4];

    boolean started = true;

    String label = "hold";



    /**
     * Field initializers run before this body, so label is already "hold", the test fails and
     * index stays 1.
     */
    public QuestBuffer() {
        if (label.equals("str")) {
            index = 2;
        }
    }



    public int size() {
        return items.size();
    }



    public boolean isEmpty() {
        return items.isEmpty();
    }



    public boolean contains(Object obj) {
        return items.contains(obj);
    }



    public Object[] toArray() {
        return items.toArray();
    }



    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }



    /**
     * modCount is raised first; if clear throws, the increment is undone before rethrowing, so the
     * count is unchanged.
     */
    public void clear() {
        try {
            modCount = modCount + 1;
            items.clear();
        } catch (Exception e) {
            modCount = modCount - 1;
            throw e;
        }
    }



    /**
     * Reads index without moving it: with index 1, next gives 2 and previous gives 0.
     */
    public int next() {
        return (index + 1);
    }



    public int previous() {
        return (index - 1);
    }



    public String getLabel() {
        return this.label;
    }



    public boolean markReady() {
        codes[0] = 1;
        return true;
    }



    public boolean markDone() {
        codes[0] = 2;
        return true;
    }



    public void flush() {}



    public boolean compare() {
        return false;
    }



    class Flags {

        boolean flagged = false;

        public Flags() {
            flagged = false & true;
        }

        public void reset() {
            flagged = true;
        }

        /**
         * Flips flagged and returns the new value as 1 or 0; after reset sets it true, toggle
         * returns 0.
         */
        public int toggle() {
            return (flagged ^= true) ? 1 : 0;
        }

        public boolean isStarted() {
            return started;
        }
    }



    class Counter {

        String label;

        int count = 3;

        public Counter() {
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }



    class Tally {

        String label;

        int count = 3;

        public Tally() {
            count = 3 * 10;
        }

        private void equal() {
            if (count == 10) {}
        }

        private int plus() {
            return ++count;
        }

        /**
         * From 30: the decrement gives 29, minus 10 stores 19, and times 100 stores and returns
         * 1900.
         */
        private int adjust() {
            return (count = (count = --count - 10) * 100);
        }
    }



    class Probe {

        boolean enabled;

        int position = 0;

        public Probe() {
            position = 0 - 1;
        }

        /**
         * position is -1 after construction, so this gives -1 when enabled and 9 otherwise.
         */
        private int isEqual() {
            if (enabled) {
                return position;
            }
            return position + 10;
        }

        private boolean begin() {
            return true;
        }

    }

}
