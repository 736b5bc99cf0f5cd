/*
 * Wraps a private ArrayList of strings with size, membership and array-copy queries, and a clear
 * that bumps modCount each time it succeeds. The outer fields level, flags, active and label are
 * read or set by small methods. The inner classes are non-static, so each one needs an enclosing
 * instance; only Flipper reads outer state, through active.
 */
package com.velletia.counted;

import java.util.ArrayList;

/**
 * Thin wrapper around a string list that counts clear operations.
 */
public class StringListBuffer {

    private ArrayList<String> items = new ArrayList<String>();
    
    /**
     * Counts completed clears from 0; past Integer.MAX_VALUE it wraps to a negative value.
     */
    int modCount;
    
    int spareA;
    
    int spareB;
    int spareC;
    
    int spareD;
    int spareE;

    int level = 1;
    int[] flags = new int[4];
    boolean active = true;
    String label = "hold";

    public StringListBuffer() {
        // condition never holds, so level stays 1
        if ("hold".equals("str")) {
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

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }

    public void clear() {
        try {
            // Raised before clearing so that the catch can take it back if clear throws.
            modCount++;
            items.clear();
            return;
        } catch (Exception e) {
            // undo the count when clearing fails
            modCount--;
            throw e;
        }
    }

    /**
     * Computes without storing: with the initial level of 1 this gives 2, and decrement gives 0.
     */
    public int increment() {
        return level + 1;
    }

    public int decrement() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    /**
     * markFirst and markSecond both write flags[0], so the last call wins; slots 1 to 3 stay 0.
     */
    public boolean markFirst() {
        flags[0] = 1;
        return true;
    }

    public boolean markSecond() {
        flags[0] = 2;
        return true;
    }

    public void noOp() {
    }

    public boolean compare() {
        return false;
    }

    class Counter {
        String label;
        int value = 3;

        public int advance() {
            // The constructor sets value to 30, so the first advance returns 31; after clean it
            // returns 1.
            return ++value;
        }

        public boolean compare() {
            if (value * 10 == 1) {
                return true;
            }
            return false;
        }

        public void clean() {
            value = 0;
        }

        public Counter() {
            int value = 3;
            this.value = value * 10;
        }
    }

    class Flipper {
        boolean flipped = false;

        // toggles the flag and returns the new state as 1 or 0
        public int flip() {
            // After construction the first flip returns 1; after clean sets the flag to true, the
            // next flip returns 0.
            return (flipped = !flipped) ? 1 : 0;
        }

        public boolean test() {
            return StringListBuffer.this.active;
        }

        public void clean() {
            flipped = true;
        }

        public Flipper() {
            this.flipped = false & true;
        }
    }

    class Adjuster {
        String label;
        int value = 3;

        private int plus() {
            return ++value;
        }

        private int adjust() {
            value--;
            value = value - 10;
            // Starting from 30, value becomes 29, then 19, and then 1900 is stored and returned.
            return value = value * 100;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        public Adjuster() {
            int value = 3;
            this.value = value * 10;
            
        }
    }

    class Indicator {
        boolean on;
        int position = 0;

        private boolean ready() {
            return true;
        }

        private int isEqual() {
            // The constructor leaves position at -1, so this returns -1 when on is true and 9
            // otherwise.
            return on ? position : position + 10;
        }

        public Indicator() {
            int position = 0;
            this.position = position - 1;
        }
    }
}
