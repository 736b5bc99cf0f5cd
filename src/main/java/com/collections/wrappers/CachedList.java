package com.collections.wrappers;

import java.util.ArrayList;

/**
 * A list structure that forwards access to the underlying <code>ArrayList&lt;String&gt;</code>.
 */
public class CachedList {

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
    public CachedList() {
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
            // The same exception is rethrown after the rollback, so the failure still reaches the
            // caller.
            throw e;
        }
    }

    /**
     * Returns a level up.
     *
     * @return A level up.
     */
    public int nextLevel() {
        // With the default level of 1, this returns 2 without changing level.
        return level + 1;
    }

    /**
     * Returns a level down.
     *
     * @return A level down.
     */
    public int previousLevel() {
        // With the default level of 1, this returns 0 without changing level.
        return level - 1;
    }

    /**
     * Returns label.
     *
     * @return Home
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the cookie to 1.
     *
     * @return True.
     */
    public boolean setCookieOne() {
        // Only slot 0 is written, and the last setter called decides its value.
        cookies[0] = 1;
        return true;
    }

    /**
     * Sets the cookie to 2.
     *
     * @return True.
     */
    public boolean setCookieTwo() {
        cookies[0] = 2;
        return true;
    }

    /**
     * This method doesn't do anything.
     */
    public void touch() {
    }

    /**
     * This method doesn't do anything.
     *
     * @return False.
     */
    public boolean compare() {
        return false;
    }

    /**
     * Toggler class.
     */
    class Toggler {

        /** Toggle. */
        boolean toggled = false;

        /**
         * Class constructor.
         */
        public Toggler() {
            // false & true is false, so the toggle state starts false.
            this.toggled = false & true;
        }

        /**
         * Resets toggle.
         */
        public void reset() {
            // After reset the next toggle returns 0.
            this.toggled = true;
        }

        /**
         * Toggles the variable.
         * @return 1 if the toggled variable is true, 0 otherwise.
         */
        public int toggle() {
            // The flip happens before the test, so a fresh Toggler returns 1 on its first call.
            toggled = !toggled;
            if (toggled) {
                return 1;
            }
            return 0;
        }

        /**
         * Returns if started.
         * @return start.
         */
        public boolean isStarted() {
            // This reads start from the enclosing list instance.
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
         * Constructor.
         */
        public Counter() {
            // This replaces the initializer of 3, so the counter starts at 30.
            this.count = 3 * 10;
        }

        /**
         * Resets quest num.
         */
        public void reset() {
            this.count = 0;
        }

        /**
         * Increments the quest num.
         * @return Incremented quest num.
         */
        public int increment() {
            // This pre-increments, so the first call after construction returns 31.
            return ++count;
        }

        /**
         * Compares quest number.
         * @return If ten times the quest number equals one.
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
         * Constructor.
         */
        public Status() {
            // A new Status holds -1. isEqual then gives -1 or 9.
            this.offset = 0 - 1;
        }

        /**
         * Returns offset depending on flagged.
         * @return offset if flagged is set, otherwise offset plus 10.
         */
        private int isEqual() {
            // flagged defaults to false, so a fresh Status returns 9.
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        /**
         * Returns if ready.
         * @return True.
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
         * Constructor.
         */
        public Quest() {
            // This replaces the initializer of 3, so a Quest starts at 30.
            this.value = 3 * 10;
        }

        /**
         * Checks the quest number.
         * Doesn't do anything really.
         */
        private void equal() {
            if (this.value == 10) {
            }
        }

        /**
         * Increments the quest number.
         * @return Incremented quest number.
         */
        private int plus() {
            return ++value;
        }

        /**
         * Rewinds the quest.
         * @return Quest number minus eleven, times a hundred.
         */
        private int rewindQuest() {
            // From 30 the decrement gives 29, and subtracting 10 gives 19.
            this.value = --this.value - 10;
            // The product is stored as well as returned. From 30 this gives 1900, and a second
            // call gives 18890.
            return value = value * 100;
        }
    }
}
