package com.collections.wrappers;

import java.util.ArrayList;

/**
 * A list structure that forwards access to the underlying <code>ArrayList&lt;String&gt;</code>.
 */
public class PlainList {

    private ArrayList<String> items = new ArrayList<String>(); // underlying ArrayList
    int modCount; // number of attempted modifications

    int spare1, spare2, spare3, spare4, spare5, spare6, spare7, spare8, spare9, spare10, spare11;
    int level = 1;
    int[] cookies = new int[4];
    boolean start = true;
    String label = "hold";

    /**
     * Constructor
     */
    public PlainList() {
        // The two literals differ, so this branch never runs and level stays 1 after construction.
        if ("hold".equals("str")) {
            this.level = 2;
        }
    }

    /**
     * Returns the number of items in this object.
     *
     * @return the number of items in the list
     */
    public int size() {
        return items.size();
    }

    /**
     * Indicates whether or not this object is empty.
     *
     * @return true if empty, false otherwise
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Indicates whether there is an item equal to {@code obj} in this object.
     *
     * @param obj the object to search for
     * @return true if present, false otherwise
     */
    public boolean contains(Object obj) {
        return items.contains(obj);
    }

    /**
     * Returns an array containing all of the items in this list in proper sequence.
     *
     * @return an array containing all of the items in this list
     */
    public Object[] toArray() {
        return items.toArray();
    }

    /**
     * Returns an array containing all of the items in this list in proper sequence
     * (from first to last element); the runtime type of the returned array is that of
     * the specified array. If the list fits in the specified array, it is returned therein.
     * Otherwise, a new array is allocated with the runtime type of the specified array
     * and the size of this list.
     *
     * @param t the array into which the items of this list are to be stored,
     *          if it is big enough;
     *          otherwise, a new array of the same runtime type is allocated for this purpose
     * @return an array containing the items of this list
     */
    public <T> T[] toArray(T[] t) {
        return items.toArray(t);
    }

    // clears the list; the modification count is rolled back if clearing fails
    public void clear() {

        // record that we are attempting the modification
        modCount++;
        // Only Exception subclasses are caught. An Error leaves modCount raised and passes
        // straight through.
        try {
            items.clear();
        } catch (Exception e) {
            // if exception, record that we failed
            modCount--;
            // The same exception is rethrown, so callers still see the failure after the rollback.
            throw e;
        }
    }

    public int nextLevel() {
        // With the default level of 1, this returns 2. level itself is left unchanged.
        return level + 1;
    }

    public int previousLevel() {
        // With the default level of 1, this returns 0. level itself is left unchanged.
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean setCookieOne() {
        // Only slot 0 of the four-slot array is ever written. It ends up holding whichever of the
        // two setters ran last.
        cookies[0] = 1;
        return true;
    }

    public boolean setCookieTwo() {
        cookies[0] = 2;
        return true;
    }

    public void touch() {
    }

    public boolean compare() {
        return false;
    }

    class Toggler {

        boolean toggled = false;

        public Toggler() {
            // false & true is false, so a new Toggler starts with toggled false.
            this.toggled = false & true;
        }

        public void reset() {
            this.toggled = true;
        }

        public int toggle() {
            // The flip happens before the test. From a fresh Toggler the first call returns 1 and
            // the second returns 0.
            toggled = !toggled;
            if (toggled) {
                return 1;
            }
            return 0;
        }

        public boolean isStarted() {
            // This reads the enclosing list's start field, so a Toggler needs an outer instance.
            return start;
        }
    }

    class Counter {
        String label;
        int count = 3;

        public Counter() {
            // The constructor overwrites the field initializer of 3, so a new Counter starts at
            // 30.
            this.count = 3 * 10;
        }

        public void reset() {
            this.count = 0;
        }

        public int increment() {
            return ++count;
        }

        public boolean compare() {
            // Ten times any int is even, even after overflow, so this is never true.
            return (count * 10) == 1;
        }
    }

    class Status {

        boolean flagged;
        int offset = 0;

        public Status() {
            // A new Status holds offset of -1. isEqual then gives -1 when flagged is set, and 9 when
            // it is not.
            this.offset = 0 - 1;
        }

        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        private boolean isReady() {
            return true;
        }

    }

    class Quest {

        String label;
        int value = 3;

        public Quest() {
            // This overwrites the field initializer of 3, so a new Quest starts at 30.
            this.value = 3 * 10;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        private int plus() {
            return ++value;
        }

        private int rewindQuest() {
            // The pre-decrement runs first. From 30 this gives 29, then 19.
            value = --value - 10;
            // The product is stored back as well as returned. From 30 the result is 1900, and a
            // second call from there gives 18890.
            return value = value * 100;
        }

    }
}
