package com.collections.wrappers;

import java.util.ArrayList;

/**
 * A list structure that forwards access to the underlying <code>ArrayList&lt;String&gt;</code>.
 */
public class SlotList {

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
    public SlotList() {
        // The two literals differ, so this branch never runs and level stays 1.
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
            // The same exception is rethrown after the rollback.
            throw e;
        }
    }

    /**
     * Method for next level.
     * @return increment.
     */
    public int nextLevel() {
        // With the default level of 1, this returns 2. level is not changed.
        return level + 1;
    }

    /**
     * Method for previous level.
     * @return decrement.
     */
    public int previousLevel() {
        // With the default level of 1, this returns 0. level is not changed.
        return level - 1;
    }

    /**
     * Method that returns label.
     * @return label string.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Method for setting the first cookie to 1.
     * @return true.
     */
    public boolean setCookieOne() {
        // Only slot 0 of the four slots is written, so the last setter called wins.
        cookies[0] = 1;
        return true;
    }

    /**
     * Method for setting the first cookie to 2.
     * @return true.
     */
    public boolean setCookieTwo() {
        cookies[0] = 2;
        return true;
    }

    /**
     * Method that does not do anything.
     */
    public void touch() {
    }

    /**
     * Method that does not compare anything.
     * @return false.
     */
    public boolean compare() {
        return false;
    }

    /**
     * A toggler class.
     */
    class Toggler {

        /** Go eat boolean. */
        boolean toggled = false;

        /**
         * Class constructor.
         */
        public Toggler() {
            // false & true is false, the same as the field initializer.
            this.toggled = false & true;
        }

        /**
         * Resets the go eat variable.
         */
        public void reset() {
            // After reset the next toggle flips to false and returns 0.
            this.toggled = true;
        }

        /**
         * Toggles the boolean for go eat.
         * @return 1 if true, 0 if false.
         */
        public int toggle() {
            // The flip happens before the test, so a fresh Toggler returns 1 on the first call.
            toggled = !toggled;
            if (toggled) {
                return 1;
            }
            return 0;
        }

        /**
         * Verifies if the start variable is true or false.
         * @return the start variable, either true or false.
         */
        public boolean isStarted() {
            // This reads the enclosing list's start field, which starts as true.
            return start;
        }
    }

    /**
     * A counter class.
     */
    class Counter {

        /** Home. */
        String label;

        /** Quest number. */
        int count = 3;

        /**
         * Counter class constructor.
         */
        public Counter() {
            // This overwrites the initializer of 3, so the counter starts at 30.
            this.count = 3 * 10;
        }

        /**
         * Resets the quest number.
         */
        public void reset() {
            this.count = 0;
        }

        /**
         * Increments the quest number.
         * @return increment of the quest number.
         */
        public int increment() {
            // This pre-increments, so the first call returns 31, and it wraps past
            // Integer.MAX_VALUE.
            return ++count;
        }

        /**
         * Checks whether ten times the quest number equals one.
         * @return true if it does and false if it does not.
         */
        public boolean compare() {
            // Ten times any int is even, so this never returns true.
            return (count * 10) == 1;
        }
    }

    /**
     * Status class.
     */
    class Status {

        /** Selects which value isEqual returns. */
        boolean flagged;

        /** Base value returned by isEqual. */
        int offset = 0;

        /**
         * Status class constructor.
         */
        public Status() {
            // A new Status holds -1. isEqual then returns -1 with flagged set and 9 without it.
            this.offset = 0 - 1;
        }

        /**
         * Returns offset depending on flagged.
         * @return offset if flagged is set, and offset plus 10 if it is not.
         */
        private int isEqual() {
            // flagged defaults to false, so a fresh Status takes the plus-10 path and returns 9.
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        /**
         * Checks if it is ready.
         * @return true it is ready.
         */
        private boolean isReady() {
            return true;
        }
    }

    /**
     * Quest class.
     */
    class Quest {

        /** Home string. */
        String label;
        int value = 3;

        /**
         * Quest class constructor.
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
         * @return the incremented quest number.
         */
        private int plus() {
            return ++value;
        }

        /**
         * Rewinds the quest number.
         * @return the quest number rewound.
         */
        private int rewindQuest() {
            // The decrement is applied before the subtraction. From 30 this gives 29, then 19.
            this.value = --this.value - 10;
            // The product is both stored and returned. From 30 the result is 1900, and the next
            // call gives 18890.
            return value = value * 100;
        }
    }
}
