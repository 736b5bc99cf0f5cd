/*
 * Keeps a private list of strings and exposes its size, emptiness, membership, array copies and
 * clearing, with modCount counting each clear that completes. Beside the list it stores a step
 * number that successor and predecessor offset by one, a label, and a four-int states array whose
 * first slot markReady sets to 1 and markDone sets to 2. Field initializers and the two instance
 * blocks run in textual order when an object is built. Of the four inner classes, only Toggler
 * reads its enclosing object, through active.
 */
package com.app.session;

import java.util.ArrayList;

public class ElementCache {
    /**
     * Counts clear calls that finish without throwing; a throwing clear leaves the value where it
     * was.
     */
    int modCount;
    int slot1;
    int slot2;
    int slot3;
    int slot4;
    int slot5;
    int slot6;
    int slot7;
    int slot8;
    int slot9;
    int slot10;
    int step;
    int[] states;
    boolean active;
    String label = "hold";
    private ArrayList<String> items = new ArrayList<String>();

    {
        // This block runs before the constructor body, so every instance starts with a zeroed
        // four-slot states array and active set to true.
        this.states = new int[4];
        this.active = true;
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean contains(Object key) {
        return this.items.contains(key);
    }

    public Object[] toArray() {
        return this.items.toArray();
    }

    /**
     * Behaves as ArrayList.toArray(T[]): a given array with enough room is filled, otherwise a new
     * one of the same runtime type and the list's size is returned.
     */
    public <T> T[] toArray(T[] size) {
        return this.items.toArray(size);
    }

    public void clear() {
        try {
            // Incremented before clearing and decremented in the catch, so modCount is restored
            // before the exception propagates.
            ++this.modCount;
            this.items.clear();
        } catch (Exception e) {
            --this.modCount;
            throw e;
        }
    }

    public int successor() {
        // step is 1 after construction, so this returns 2 and predecessor returns 0; step itself
        // is not changed.
        return this.step + 1;
    }

    public int predecessor() {
        return this.step - 1;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean markReady() {
        this.states[0] = 1;
        return true;
    }

    public boolean markDone() {
        this.states[0] = 2;
        return true;
    }

    public void touch() {
        return;
    }

    public boolean compare() {
        return false;
    }

    {
        this.step = 1;
        // Different literals never compare equal, so step keeps the value 1.
        if ("hold".equals("str")) {
            this.step = 2;
        }
    }

    class Toggler {
        boolean toggled = false;

        public Toggler() {
            this.toggled = false & true;
        }

        public void setToggled() {
            this.toggled = true;
        }

        public int flip() {
            // The inverted flag is stored and then reported as 1 or 0: a fresh Toggler returns 1,
            // then 0, then 1.
            return (this.toggled = this.toggled ^ true) ? 1 : 0;
        }

        public boolean isActive() {
            return ElementCache.this.active;
        }
    }

    class Counter {
        String tag;
        int count;

        public Counter() {
            this.count = 3;
            // This store replaces the 3 above, leaving count at 30.
            this.count = 3 * 10;
        }

        public void resetCount() {
            this.count = 0;
        }

        public int increment() {
            return ++this.count;
        }

        public boolean compare() {
            return this.count * 10 == 1;
        }
    }

    class Scaler {
        String tag;
        int count;

        public Scaler() {
            this.count = 3;
            this.count = 3 * 10;
        }

        private void equal() {
            if (this.count == 10) return;
        }

        private int plus() {
            return ++this.count;
        }

        private int scaleDown() {
            // Each stage is stored: from 30, the pre-decrement gives 29, subtracting 10 gives 19,
            // and multiplying by 100 leaves 1900.
            return this.count = (this.count = --this.count - 10) * 100;
        }
    }

    class Flagger {
        boolean flag;
        int offset;

        /**
         * offset ends at -1.
         */
        public Flagger() {
            this.offset = 0;
            this.offset = 0 - 1;
        }

        private int isEqual() {
            // Given offset of -1, the result is -1 when flag is true and 9 when it is false.
            if (this.flag) return this.offset;
            return this.offset + 10;
        }

        private boolean checkEnabled() {
            return true;
        }
    }
}
