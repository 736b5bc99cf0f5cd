/*
 * Keeps a private list of strings that the query methods read directly and that clear empties
 * while advancing modCount. The scalar fields are read or set by small methods that never touch
 * the list. The four inner classes are non-static, so each needs a StringDeque instance to be
 * created, and Toggle reads that instance's enabled flag.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class StringDeque {
    private ArrayList<String> items = new ArrayList<String>();

    /**
     * clear raises this before clearing and lowers it again if clearing throws, so a failed clear
     * leaves it unchanged.
     */
    int modCount;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;

    int counter = 1;
    int[] flags = new int[4];
    boolean enabled = true;
    String title = "hold";

    public StringDeque() {
        if ("hold".equals("str")) {
            this.counter = 2;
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

    public <T> T[] toArray(T[] a) {
        return this.items.toArray(a);
    }

    public void clear() {
        this.modCount++;
        try {
            this.items.clear();
        } catch (Exception e) {
            this.modCount--;
            throw e;
        }
    }

    public int increment() {
        // Returns counter plus one without storing it, so repeated calls give the same result.
        return this.counter + 1;
    }

    public int decrement() {
        return this.counter - 1;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean activate() {
        // Only slot 0 is ever set: it is 0 before either call, 1 after activate and 2 after
        // deactivate.
        this.flags[0] = 1;
        return true;
    }

    public boolean deactivate() {
        this.flags[0] = 2;
        return true;
    }

    public void flush() {
    }

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean toggled = false;

        public Toggle() {
            // false & true is false, so a new Toggle starts unset.
            this.toggled = false & true;
        }

        public void reset() {
            this.toggled = true;
        }

        public int flip() {
            // Flips, then reports the new state: starting from false, the first call returns 1 and
            // the next returns 0.
            this.toggled = !this.toggled;
            return this.toggled ? 1 : 0;
        }

        public boolean isEnabled() {
            return StringDeque.this.enabled;
        }
    }

    class Counter {
        String label;

        int count = 3;

        public Counter() {
            // Overrides the initializer's 3 with 30, so the first next() returns 31, and after
            // reset() it returns 1.
            this.count = 3 * 10;
        }

        public void reset() {
            this.count = 0;
        }

        public int next() {
            return ++count;
        }

        public boolean compare() {
            return (this.count * 10) == 1;
        }
    }

    class Scratch {
        String note;

        int value = 3;

        public Scratch() {
            this.value = 3 * 10;
        }

        private void equal() {
            if (this.value == 10) {
            }
        }

        private int plus() {
            return ++this.value;
        }

        private int shift() {
            // Starting from 30: decrement to 29, store 29 - 10 = 19, then store and return 19 *
            // 100 = 1900.
            return this.value = (this.value = --this.value - 10) * 100;
        }
    }

    class Marker {
        boolean flagged;

        int offset = 0;

        public Marker() {
            // offset starts at -1, so isEqual returns -1 when flagged and 9 otherwise.
            this.offset = 0 - 1;
        }

        private int isEqual() {
            if (this.flagged) {
                return this.offset;
            } else {
                return this.offset + 10;
            }
        }

        private boolean ready() {
            return true;
        }
    }
}
