/*
 * Wraps a private ArrayList of strings. size, isEmpty, contains and both toArray forms read it
 * directly, and clear empties it while raising modCount. Other state is kept apart from the list:
 * increment and decrement return count plus or minus one without storing it, and markReady and
 * markDone set flags[0] to 1 or 2. The inner classes are non-static, so Toggle reads the enclosing
 * object's enabled field.
 */
package com.app.store;

import java.util.ArrayList;

public class TrackedListB {

    private ArrayList<String> items = new ArrayList<String>();
    int count = 1;
    int spare1, spare2, spare3, spare4;
    int spare5, spare6, spare7, spare8;
    String label = "hold";
    boolean enabled = true;
    int[] flags = new int[4];
    int modCount;

    class Arithmetic {
        int value = 3;
        String label;

        public Arithmetic() {
            value = 3 * 10;
        }

        private int plus() { return ++value; }
        /**
         * Pre-decrements value, subtracts ten and stores the result, then stores and returns that
         * result times 100; from a value of 30 this gives 29, then 19, then 1900.
         */
        private int reduce() { return value = (value = --value -10)* 100;  }
        private void equal() { if (value==10) {}  }
    }

    class Counter {
        int value = 3;
        String label;

        public Counter() {
            value = 3 * 10;
        }

        public boolean compare() { return value * 10 == 1; }
        public int advance() { return ++value; }
        public void reset() { value = 0; }

    }

    class Toggle {
        boolean toggled = false;

        public Toggle() {
            toggled = false & true;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int toggle() {
            // Assigns the flipped state before testing it, so starting from false the first call
            // returns 1 and the next returns 0.
            return (toggled = !toggled) ? 1 : 0;
        }

        public void reset() {
            toggled = true;
        }
    }

    class Probe {
        boolean flag;
        int offset = 0;

        public Probe(){
            offset = 0 - 1;
        }

        private int isEqual() {
            if (flag) return offset;
            else return offset + 10;
        }

        private boolean begin() {
            return true;
        }
    }

    public TrackedListB() {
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

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }

    public void clear() {
        // Raised before clearing so that the catch can take it back; a failed clear then leaves
        // modCount as it was.
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            // modCount-- for underlying list exception
            throw e;
        }
    }

    public int increment() {
        return count + 1;
    }

    public int decrement() {
        return count - 1;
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

    public void touch() {

    }

    public boolean compare() {
        return false;
    }


}
