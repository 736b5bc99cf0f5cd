/*
 * Holds a private list of strings reachable through read-only queries and a clear that updates a
 * modification count. Beside it sit level, token and label fields with plain accessors. The
 * non-static inner classes Counter, Toggle, Flag and Adjuster each hold their own counter or flag.
 * Only Toggle touches the outer object, by reading active.
 */
package com.app.session;

import java.util.ArrayList;

public class Tally {


    /**
     * The collection methods below are thin pass-throughs to this list, so they inherit ArrayList
     * behaviour for empty or null input.
     */
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int pad0; int pad1; int pad2; int pad3; int pad4; int pad5; int pad6; int pad7; int pad8; int pad9; int pad10;
    int level = 1;
    int[] tokens = new int[4];
    boolean active = true;
    String label = "hold";



    /**
     * "hold" is not equal to "str", so this branch does not run and level stays at 1 after
     * construction.
     */
    public Tally() {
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
     * The increment happens first and is reversed if clear throws, so modCount tracks only
     * successful clears. The exception then propagates unchanged.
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

        /**
         * Flips flag and reports its new state as 1 for true or 0 for false. From a fresh Toggle
         * the calls alternate 1, 0, 1.
         */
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
         * The enabled branch returns offset as is. Otherwise it adds 10, giving -1 or 9 from the
         * constructor's value.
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
         * Starting at 30, the pre-decrement yields 29, minus 10 yields 19, and the product 1900 is
         * stored in count and returned.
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
