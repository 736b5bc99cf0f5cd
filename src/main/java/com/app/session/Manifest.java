/*
 * Exposes a private string list only through read-only queries and a counted clear, next to level,
 * token and label state with plain accessors. Counter, Toggle, Flag and Adjuster are non-static
 * inner classes, each owning a small counter or flag. Only Toggle reaches into the enclosing
 * instance, to read active.
 */
package com.app.session;

import java.util.ArrayList;

public class Manifest {


    /**
     * size, isEmpty, contains and the two toArray forms forward to this list unchanged, following
     * ArrayList behaviour.
     */
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int pad0; int pad1; int pad2; int pad3; int pad4; int pad5; int pad6; int pad7; int pad8; int pad9; int pad10;
    int level = 1;
    int[] tokens = new int[4];
    boolean active = true;
    String label = "hold";



    /**
     * The literals "hold" and "str" are unequal, so the branch is skipped and level stays 1.
     */
    public Manifest() {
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
     * The count rises first and drops back if clearing throws, so modCount records only completed
     * clears. The exception is then rethrown.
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
         * Enabled yields offset, disabled yields offset + 10, so -1 or 9 for a fresh instance.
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

    /**
     * Sets the first of the four token slots to 1 and returns true whatever its prior value.
     * release writes 2 there instead.
     */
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
         * Traced from 30: --count gives 29, minus 10 gives 19, and 19 * 100 leaves count at 1900,
         * which is returned.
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
