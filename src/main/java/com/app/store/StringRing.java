/*
 * Stores strings in a private ArrayList and answers size, emptiness, membership and array requests
 * from it; clear empties it and raises modCount. Construction sets level to 1, active to true and
 * label to "hold", and makes a new four-slot states array whose slot 0 markEnough and markEnd set
 * to 1 or 2. Counter, Tally, Status and Flag are inner classes with independent fields, and only
 * Flag reads outer state, through active.
 */
package com.app.store;

import java.util.ArrayList;

/**
 * Wraps a list of strings alongside assorted counters and flags.
 */
public class StringRing {
    private ArrayList<String> items = new ArrayList<String>();
public int size() {
      return items.size();
    }

public boolean isEmpty() {
    return items.isEmpty();
}

public boolean contains(Object item) {
    return items.contains(item);
}

public Object[] toArray() {
    return items.toArray();
}

public <T> T[] toArray(T[] a) {
    return items.toArray(a);
}

public void clear() {
    try {
        // The counter rises before the list is cleared; a throw from clear is caught, the rise is
        // undone, and the same exception is rethrown.
        modCount++;
        items.clear();
        return;
    } catch (Exception e) {
        modCount--;
        throw e;
    }
}

int splashSixth;

    
    int level;
    int splashFourth;

    boolean active;

    int splashThird;

    int splashSecond;

    int splashFifth;

    int splashSeventh;

    String label;

    int splashEighth;

    int splashFirst;

    int modCount;

    int[] states = new int[4];

    class Counter {
        int count = 3;
        String label;

        /**
         * Reassigns the initializer's 3 and then multiplies it, so each new Counter holds 30 and
         * its first increment returns 31.
         */
        public Counter() {
            count = 3;
            count = this.count * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Tally {
        int count = 3;
        String label;

        public Tally() {
            count = 3;
            count = this.count * 10;
        }

        private void equal() {
            if (count == 10) {
            }
        }

        private int plus() {
            return ++count;
        }

        /**
         * From a fresh 30, the pre-decrement gives 29, minus 10 gives 19, then times 100 gives
         * 1900, stored in count and returned.
         */
        private int adjust() {
            count = count = --count - 10;
            count *= 100;
            return count;
        }
    }

    /**
     * Derived from level without changing it; right after construction this is 2 and previousLevel
     * is 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    class Status {
        boolean flagged;
        int offset = 0;

        public Status() {
            offset = 0;
            // Every new Status holds -1, so isEqual returns -1 when flagged is set and 9 otherwise.
            offset = offset - 1;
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

    public String getLabel() {
        return label;
    }

    class Flag {
        boolean flag = false;

        /**
         * false & true is still false, so a new Flag begins unset and its first flip returns 1.
         */
        public Flag() {
            flag = false;
            flag = flag & (1 > 0);
        }

        public void reset() {
            flag = true;
        }

        public int flip() {
            return (flag ^= true)? 01 : 0;
        }

        /**
         * Returns the enclosing object's active, which its constructor sets to true.
         */
        public boolean isActive() {
            return active;
        }
    }

    /**
     * Slot 0 of states ends as 1 here or 2 from markEnd, whichever ran last; the return is always
     * true.
     */
    public boolean markEnough() {
        states[0] = 1;
        return true;
    }

    public boolean markEnd() {
        states[0] = 2;
        return true;
    }

    public void doNothing() {
    }

    public StringRing(){
        level = 1;
        // Swaps in a new four-slot zeroed array in place of the one made by the field initializer.
        states = new int[4];
        active = true;
        label = "hold";
        // label was just set to "hold", so this test never passes and level stays 1.
        if (label.equals("str")) level = 2;
    }

    public boolean compare() {
        return false;
    }

}
