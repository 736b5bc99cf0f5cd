package com.collections.wrappers;

import java.util.ArrayList;

/**
 * A list structure that forwards access to the underlying <code>ArrayList&lt;String&gt;</code>.
 */
public class RecordList {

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
    public RecordList() {
        // The two literals differ, so this never runs and level stays 1.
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
        // Only Exception subclasses are caught. An Error leaves modCount raised.
        try {
            items.clear();
        } catch (Exception e) {
            // if exception, record that we failed
            modCount--;
            // The exception is rethrown unchanged after the rollback.
            throw e;
        }
    }

    /**
     * Returns a level up.
     *
     * @return A level up.
     */
    public int nextLevel() {
        // With the default level of 1, this returns 2. The field is not changed.
        return level + 1;
    }


    /**
     * Returns a level down.
     *
     * @return A level down.
     */
    public int previousLevel() {
        // With the default level of 1, this returns 0. The field is not changed.
        return level - 1;
    }

    /**
     * Gets label.
     *
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets cookie to 1.
     * @return true.
     */
    public boolean setCookieOne() {
        // Only slot 0 is ever written, so the last setter called wins.
        cookies[0] = 1;
        return true;
    }

    /**
     * Sets cookie to 2.
     * @return true.
     */
    public boolean setCookieTwo() {
        cookies[0] = 2;
        return true;
    }

    /**
     * This method does nothing.
     */
    public void touch() {
    }

    /**
     * This method does nothing.
     * @return false.
     */
    public boolean compare() {
        return false;
    }

    /**
     * Toggler class.
     */
    class Toggler {

        boolean toggled = false;

        /**
         * Initializes the toggler variable.
         */
        public Toggler() {
            // false & true is false, so a new Toggler starts false.
            this.toggled = false & true;
        }

        /**
         * Resets the toggler.
         */
        public void reset() {
            // After reset the next toggle returns 0.
            this.toggled = true;
        }

        /**
         * Toggles the variable.
         * @return 1 if true, 0 if not.
         */
        public int toggle() {
            // The flip happens before the test, so a fresh Toggler returns 1 first.
            toggled = !toggled;
            if (toggled) {
                return 1;
            }
            return 0;
        }

        /**
         * Returns if the list has started or not.
         * @return starts boolean value.
         */
        public boolean isStarted() {
            // This reads the enclosing list's start field, initially true.
            return start;
        }
    }

    /**
     * Counter class.
     */
    class Counter {
        String label;
        int count = 3;

        /**
         * Counter class.
         */
        public Counter() {
            // This overwrites the initializer of 3, so a Counter starts at 30.
            this.count = 3 * 10;
        }

        /**
         * Resets the counter.
         */
        public void reset() {
            this.count = 0;
        }

        /**
         * Increments the counter.
         * @return incremented counter.
         */
        public int increment() {
            // This pre-increments, so it returns 31 after construction and wraps past
            // Integer.MAX_VALUE.
            return ++count;
        }

        /**
         * Comparison method.
         * @return whether ten times the counter equals one.
         */
        public boolean compare() {
            // Ten times any int is even, so this is never true.
            return (count * 10) == 1;
        }
    }

    /**
     * Status class.
     */
    class Status {

        boolean flagged;
        int offset = 0;

        /**
         * Initializes the status.
         */
        public Status() {
            // A new Status holds -1. isEqual then yields -1 with flagged set and 9 without it.
            this.offset = 0 - 1;
        }

        /**
         * Returns offset depending on flagged.
         * @return offset if flagged is set, otherwise offset plus 10.
         */
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        /**
         * Ready check.
         * @return true.
         */
        private boolean isReady() {
            return true;
        }
    }

    /**
     * Quest class.
     */
    class Quest {

        String label;
        int value = 3;

        /**
         * Initializes the quest.
         */
        public Quest() {
            // This overwrites the initializer of 3, so a Quest starts at 30.
            this.value = 3 * 10;
        }

        /**
         * Checks the quest number.
         */
        private void equal() {
            if (this.value == 10) {
            }
        }

        /**
         * Increments the quest number.
         * @return incremented quest number.
         */
        private int plus() {
            return ++value;
        }

        /**
         * Rewinds the quest number.
         * @return rewound quest number.
         */
        private int rewindQuest() {
            // From 30 this gives 29 after the decrement, then 19.
            this.value = --this.value - 10;
            // The product is stored and returned. From 30 the result is 1900.
            return value = value * 100;
        }
    }
}
