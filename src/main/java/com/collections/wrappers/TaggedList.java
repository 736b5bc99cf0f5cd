package com.collections.wrappers;

import java.util.ArrayList;

/**
 * A list structure that forwards access to the underlying <code>ArrayList&lt;String&gt;</code>.
 */
public class TaggedList {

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
    public TaggedList() {
        // The two literals differ, so level stays 1.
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
            // The exception is rethrown after the rollback, so the failure still reaches the
            // caller.
            throw e;
        }
    }

    /**
     * Provides the next level.
     * @return the increment.
     */
    public int nextLevel() {
        // With the default level of 1, this returns 2 without changing level.
        return level + 1;
    }

    /**
     * Provides the previous level.
     * @return the decrement.
     */
    public int previousLevel() {
        // With the default level of 1, this returns 0 without changing level.
        return level - 1;
    }

    /**
     * Returns the label.
     * @return the label string.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the first cookie to 1.
     * @return true.
     */
    public boolean setCookieOne() {
        // Only slot 0 is written, and the last setter called decides its value.
        cookies[0] = 1;
        return true;
    }

    /**
     * Sets the first cookie to 2.
     * @return true.
     */
    public boolean setCookieTwo() {
        cookies[0] = 2;
        return true;
    }

    /**
     * Useless method.
     */
    public void touch() {
    }

    /**
     * Not so useful.
     * @return false always.
     */
    public boolean compare() {
        return false;
    }

    /**
     * A toggler class.
     */
    class Toggler {

        boolean toggled = false;

        /**
         * Toggler constructor.
         */
        public Toggler() {
            // false & true is false, so the toggle starts false.
            this.toggled = false & true;
        }

        /**
         * Resets the go eat variable.
         */
        public void reset() {
            // After reset the next toggle returns 0.
            this.toggled = true;
        }

        /**
         * Toggles the go eat variable.
         * @return 1 if it is now true, 0 otherwise.
         */
        public int toggle() {
            // The flip happens before the test, so the first call on a fresh Toggler returns 1.
            toggled = !toggled;
            if (toggled) {
                return 1;
            }
            return 0;
        }

        /**
         * Is it started?
         * @return start.
         */
        public boolean isStarted() {
            // This reads start from the enclosing list.
            return start;
        }
    }

    /**
     * A counter class.
     */
    class Counter {
        String label;
        int count = 3;

        /**
         * Counter constructor.
         */
        public Counter() {
            // This overwrites the initializer of 3, so a Counter starts at 30.
            this.count = 3 * 10;
        }

        /**
         * Resets a variable.
         */
        public void reset() {
            this.count = 0;
        }

        /**
         * Increments quest.
         * @return quest incremented.
         */
        public int increment() {
            // This pre-increments, so the first call returns 31.
            return ++count;
        }

        /**
         * Checks whether ten times the quest equals one.
         * @return the result of the check.
         */
        public boolean compare() {
            // Ten times any int is even, even with overflow, so this is never true.
            return (count * 10) == 1;
        }
    }

    /**
     * A status class.
     */
    class Status {

        boolean flagged;
        int offset = 0;

        /**
         * Constructor for status.
         */
        public Status() {
            // A new Status holds -1. isEqual gives -1 with flagged set and 9 otherwise.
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
         * Is it ready?
         * @return true always.
         */
        private boolean isReady() {
            return true;
        }
    }

    /**
     * A quest class.
     */
    class Quest {

        String label;
        int value = 3;

        /**
         * Constructor for quest.
         */
        public Quest() {
            // This overwrites the initializer of 3, so a Quest starts at 30.
            this.value = 3 * 10;
        }

        /**
         * A small method that doesn't do anything at all.
         */
        private void equal() {
            if (this.value == 10) {
            }
        }

        /**
         * Increments the quest number by one.
         * @return quest number incremented.
         */
        private int plus() {
            return ++value;
        }

        /**
         * This method rewinds the quest.
         * @return quest number minus eleven, times a hundred.
         */
        private int rewindQuest() {
            // From 30 this gives 29 after the decrement, then 19.
            this.value = --this.value - 10;
            // The product is stored and returned. From 30 this gives 1900, and the next call gives
            // 18890.
            return value = value * 100;
        }
    }
}
