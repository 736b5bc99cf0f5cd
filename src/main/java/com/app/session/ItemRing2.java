/*
 * Wraps a private list of strings, passing size, emptiness, membership and array copies straight
 * to it, and counts clears in modCount. It also holds a level, a results array whose slot 0 the
 * mark methods set, and a label. Of its four inner classes, only Toggle reads outer state, the
 * active flag.
 */
package com.app.session;

import java.util.ArrayList;

public class ItemRing2 {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int reserve1;
    int reserve2;
    int reserve3;
    int reserve4;
    int reserve5;
    int reserve6;
    int reserve7;
    int reserve8;
    int reserve9;
    int reserve10;
    int reserve11;
    int level = 1;
    int[] results = new int[4];
    boolean active = true;
    String label = "hold";

    public ItemRing2() {
        if ("hold".equals("str")) {
            level = 2;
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

    /**
     * Follows ArrayList.toArray(T[]): if os is large enough the strings are copied into it,
     * otherwise a new array of os's runtime type is returned.
     */
    public <T> T[] toArray(T[] os) {
        return items.toArray(os);
    }

    public void clear() {
        try {
            // Counted before the clear so the catch can undo it, leaving modCount unchanged when
            // clearing fails.
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markSufficient() {
        results[0] = 1;
        return true;
    }

    public boolean markFinished() {
        // Overwrites results slot 0, which markSufficient sets to 1, so whichever mark method ran
        // last decides its value.
        results[0] = 2;
        return true;
    }

    public void discard() {
    }

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean toggled = false;
        public Toggle() {
            toggled = false & true;
        }
        public void reset() {
            toggled = true;
        }
        /**
         * Flips toggled and returns its new value. From a new Toggle the first call returns 1. After
         * reset() it returns 0.
         */
        public int toggle() {
            return (toggled ^= true) ? 1 : 0;
        }
        /**
         * Toggle is an inner class, so this reads active from the outer instance that created it.
         */
        public boolean isActive() {
            return active;
        }
    }

    class Counter {
        String label;
        int count = 3;
        public Counter() {
            // Replaces the initializer's 3, so a new Counter starts at 30 and its first
            // incrementCount returns 31.
            count = 3 * 10;
        }
        public void reset() {
            count = 0;
        }
        public int incrementCount() {
            return ++count;
        }
        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class QuestHolder {
        String label;
        int value = 3;
        public QuestHolder() {
            value = 3 * 10;
        }
        private void equal() {
            if (value == 10) {
            }
        }
        private int plus() {
            return ++value;
        }
        private int decrement() {
            // Decrements, subtracts 10, multiplies by 100 and stores the product: from 30 that is
            // 29, 19, then 1900.
            return value = (value = --value - 10 ) * 100;
        }

    }

    class Status {
        boolean flagged;
        int position = 0;
        public Status() {
            // A new Status starts at -1, so unflagged isEqual returns 9 and flagged returns -1.
            position = 0 - 1;
        }
        private int isEqual() {
            if (flagged) {
                return position;
            }
            return position + 10;
        }
        private boolean begin() {
            return true;
        }

    }

}
