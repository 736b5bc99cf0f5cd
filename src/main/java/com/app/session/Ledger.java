/*
 * Wraps a private list of strings with read-only queries and a clear that tracks a modification
 * count. It also holds level, token and label fields with simple readers and writers. The inner
 * classes Counter, Toggle, Flag and Adjuster are non-static and each keep their own state. Only
 * Toggle consults the outer object, through its active field.
 */
package com.app.session;

import java.util.ArrayList;

public class Ledger {


    /**
     * The collection queries below forward directly to this list, so empty and null handling is
     * whatever ArrayList does.
     */
    private ArrayList<String> items = new ArrayList<>();
    int modCount;
    int pad0; int pad1; int pad2; int pad3; int pad4; int pad5; int pad6; int pad7; int pad8; int pad9; int pad10;
    int level = 1;
    int[] tokens = new int[4];
    boolean active = true;
    String label = "hold";



    /**
     * The equality test compares two different literals and is false, so level remains 1.
     */
    public Ledger() {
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
     * modCount goes up before clearing and comes back down if clear throws, so it reflects only
     * successful clears. The original exception still reaches the caller.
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
         * Multiplying by 10 always yields an even int, even on overflow, so the test against 1 is
         * false for any count.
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
         * With enabled set, this yields offset. Otherwise it yields offset + 10, so -1 or 9 right
         * after construction.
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
         * Worked from 30: the pre-decrement gives 29, subtracting 10 gives 19, and multiplying by
         * 100 stores and returns 1900.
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
