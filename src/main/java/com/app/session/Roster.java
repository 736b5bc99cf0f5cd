/*
 * Guards a private string list behind query methods and a clear that maintains a modification
 * count, together with level, token and label fields read or set by small methods. Counter,
 * Toggle, Flag and Adjuster are non-static inner classes with independent counters or flags. Only
 * Toggle reads the outer instance, via its active field.
 */
package com.app.session;

import java.util.ArrayList;

public class Roster {


    /**
     * Each collection query (size, isEmpty, contains, toArray) hands off directly to this list, so
     * results match ArrayList semantics.
     */
    private ArrayList<String> items = new ArrayList<>();
    int modCount;
    int pad0; int pad1; int pad2; int pad3; int pad4; int pad5; int pad6; int pad7; int pad8; int pad9; int pad10;
    int level = 1;
    int[] tokens = new int[4];
    boolean active = true;
    String label = "hold";



    /**
     * The comparison of two distinct literals is false, leaving level at its initial value of 1.
     */
    public Roster() {
        if ("hold".equals("str")) {
            level = 2;
        }
    }



    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] a) { return items.toArray(a); }

    /**
     * modCount is bumped before clearing and restored if clear throws, so only finished clears are
     * counted. The exception is rethrown to the caller.
     */
    public void clear() {
        try {
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }



    class Counter {
        int count = 3;
        String tag;

        public Counter() {
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            return ++count;
        }

        /**
         * Any int times 10 is even, wraparound included, so it can never be 1 and this yields
         * false.
         */
        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Toggle {
        boolean flag = false;

        public Toggle() {
            this.flag = false & true;
        }

        public void arm() {
            this.flag = true;
        }

        public int flip() {
            return (flag ^= true) ? 1 : 0;
        }

        public boolean isActive() {
            return active;
        }
    }

    class Flag {
        boolean enabled;
        int offset = 0;

        public Flag() {
            this.offset = 0 - 1;
        }

        /**
         * Returns offset when enabled, otherwise offset plus 10. From a fresh Flag that is -1 or
         * 9.
         */
        private int isEqual() {
            if (this.enabled) {
                return offset;
            } else {
                return offset + 10;
            }
        }

        private boolean isReady() {
            return true;
        }
    }

    public int successor() {
        return level + 1;
    }

    public int predecessor() {
        return level - 1;
    }

    public boolean acquire() {
        tokens[0] = 1;
        return true;
    }

    public boolean release() {
        tokens[0] = 2;
        return true;
    }

    public void idle() { }

    public String getLabel() {
        return label;
    }


    class Adjuster {
        int count = 3;
        String tag;

        public Adjuster() {
            count = 3 * 10;
        }


        private void equal() {
            if (count ==  10) { }
                

        }

        private int plus() {
            return ++count;
        }

        /**
         * With count at 30, decrementing gives 29, subtracting 10 gives 19, and scaling by 100
         * stores and returns 1900.
         */
        private int adjust() {
            count = --count - 10;
            return count = count * 100;
        }
    }


    public boolean compare() {
        return false;
    }
}
