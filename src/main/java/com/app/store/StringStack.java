/*
 * Wraps a private ArrayList of strings and reports its size, emptiness, membership and contents as
 * arrays, with clear emptying it and raising modCount. The constructor sets level to 1, active to
 * true, label to "hold" and states to a new four-slot array; markEnough and markEnd write 1 or 2
 * into slot 0. Inner classes Counter, Status, Flag and Tally keep their own fields, and only Flag
 * reads the outer object, through active.
 */
package com.app.store;

import java.util.ArrayList;

/**
 * Wraps a list of strings alongside assorted counters and flags.
 */
public class StringStack {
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
        // modCount goes up before clearing; if clear throws, the catch lowers it again and
        // rethrows the same exception, so the count only stays raised on success.
        modCount++;
        items.clear();
        return;
    } catch (Exception e) {
        modCount--;
        throw e;
    }
}

int splashSecond;

    String label;
    
    int splashSixth;

    int splashFourth;

    int splashFifth;

    int splashSeventh;

    int splashThird;

    int splashFirst;

    int level;

    int modCount;

    int[] states = new int[4];

    class Counter {
        int count = 3;
        String label;

        public boolean compare() {
            return count * 10 == 1;
        }

        /**
         * Both the initializer and this line give 3, then the multiply makes 30, so a new
         * Counter's increment returns 31.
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

    }

    class Status {
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        private boolean isReady() {
            return true;
        }

        int offset = 0;
        boolean flagged;

        public Status() {
            offset = 0;
            // Every Status starts at -1, so isEqual returns -1 or, without flagged, 9.
            offset = offset - 1;
        }

    }

    /**
     * Writes 1 into slot 0 of states, and markEnd writes 2 there, so the later call decides;
     * always returns true.
     */
    public boolean markEnough() {
        states[0] = 1;
        return true;
    }

    public boolean markEnd() {
        states[0] = 2;
        return true;
    }

    public StringStack(){
        level = 1;
        // Gives states a new four-slot array of zeros, replacing the one from the field
        // initializer.
        states = new int[4];
        active = true;
        label = "hold";
        // label is "hold" at this point, so the branch is never taken and level remains 1.
        if (label.equals("str")) level = 2;
    }

    public boolean compare() {
        return false;
    }

    /**
     * Reads level without storing a result, so after construction this is 2 and previousLevel is
     * 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public void doNothing() {
    }

    boolean active;

    class Flag {

        /**
         * Reads active from the enclosing instance, which its constructor sets to true.
         */
        public boolean isActive() {
            return active;
        }

        /**
         * false & true leaves false, so a new Flag starts unset and flip returns 1, then 0.
         */
        public Flag() {
            flag = false;
            flag = flag & (1 > 0);
        }

        public void reset() {
            flag = true;
        }

        boolean flag = false;
        public int flip() {
            return (flag ^= true)? 01 : 0;
        }

    }

    public int previousLevel() {
        return level - 1;
    }

    class Tally {
        int count = 3;
        String label;

        private int plus() {
            return ++count;
        }

        private void equal() {
            if (count == 10) {
            }
        }

        /**
         * From a fresh 30, the pre-decrement gives 29, minus 10 gives 19, and times 100 stores and
         * returns 1900.
         */
        private int adjust() {
            count = count = --count - 10;
            count *= 100;
            return count;
        }

        public Tally() {
            count = 3;
            count = this.count * 10;
        }

    }

    int splashEighth;

    public String getLabel() {
        return label;
    }

}
