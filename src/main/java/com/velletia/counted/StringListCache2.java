/*
 * Holds a private ArrayList of strings and forwards size, isEmpty, contains and toArray to it,
 * while clear empties it and counts the change in modCount. Beside the list it keeps scalar state
 * (level, status, a four-slot cookies array, active) that the constructor sets. Four non-static
 * inner classes each work on their own fields, and Flag also reads the outer active field.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class StringListCache2 {

    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int counterA;
    int counterB;
    int counterC;
    int counterD;
    int counterE;
    int counterF;
    int level;
    String status;
    int[] cookies;
    boolean active;

    public StringListCache2() {
        this.level = 1;
        this.cookies = new int[4];
        this.active = true;
        this.status = "hold";
        // status was assigned "hold" just above, so this test is false and level stays 1.
        if (this.status.equals("str")) {
            this.level = 2;
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object elem) {
        return items.contains(elem);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    /**
     * Follows ArrayList.toArray: the given array is filled if it is large enough, otherwise a new
     * array of the same runtime type is returned.
     */
    public <T> T[] toArray(T[] elems) {
        return items.toArray(elems);
    }

    public void clear() {
        try {
            modCount++;
            items.clear();
            return;
        } catch (Exception e) {
            // roll back the modification count when clearing fails
            modCount--;
            // Rethrowing the caught Exception needs no throws clause, because the try body can
            // only throw unchecked exceptions.
            throw e;
        }
    }

    /**
     * Returns a value without storing it, so level itself never changes here; with level 1 this
     * gives 2, and previousLevel gives 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    public String getStatus() {
        return status;
    }

    public boolean markOne() {
        cookies[0] = 1;
        return true;
    }

    public boolean markTwo() {
        cookies[0] = 2;
        return true;
    }

    public void release() {
    }

    public boolean compare() {
        return false;
    }

    class Flag {
        boolean enabled;

        public Flag() {
            this.enabled = false;
            this.enabled = this.enabled & true;
        }

        public void enable() {
            this.enabled = true;
        }

        /**
         * XOR with true toggles enabled: from the constructor's false, the first call returns 1
         * and the second returns 0.
         */
        public int flip() {
            this.enabled ^= true;
            return this.enabled ? 1 : 0;
        }

        public boolean isActive() {
            return active;
        }
    }

    class Counter {
        int count;
        String tag;

        public Counter() {
            this.count = 3;
            this.count *= 10;
        }

        public void reset() {
            this.count = 0;
        }

        public int increment() {
            return ++this.count;
        }

        public boolean compare() {
            return this.count * 10 == 1;
        }
    }

    class Accumulator {
        int total;
        String label;

        public Accumulator() {
            this.total = 3;
            this.total *= 10;
        }

        private void equal() {
            if (this.total == 10);
        }

        private int plus() {
            return ++this.total;
        }

        /**
         * From the initial 30: the pre-decrement gives 29, minus 10 gives 19, which is stored and
         * then multiplied to 1900.
         */
        private int rescale() {
            this.total = (this.total = --this.total - 10) * 100;
            return this.total;
        }
    }

    class State {
        int offset;
        boolean flagged;

        public State() {
            this.offset = 0;
            this.offset = 0 - 1;
        }

        /**
         * With the constructor's offset of -1, this returns -1 when flagged and 9 otherwise.
         */
        private int isEqual() {
            if (this.flagged)
                return this.offset;
            return this.offset + 10;
        }

        private boolean isReady() {
            return true;
        }
    }
}
