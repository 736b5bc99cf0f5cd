/*
 * Keeps a private string list that callers can query but only clear, with a modification count,
 * plus level, token and label fields reached through small accessors. Counter, Toggle, Flag and
 * Adjuster are non-static inner classes, each with its own counter or flag. Of these, only Toggle
 * reads outer state, namely active.
 */
package com.app.session;

import java.util.ArrayList;

public class Cache {


    /**
     * Every collection query here (size, isEmpty, contains, toArray) delegates to this list and
     * behaves as ArrayList does.
     */
    private ArrayList<String> items = new ArrayList<>();
    int modCount;
    int pad0; int pad1; int pad2; int pad3; int pad4; int pad5; int pad6; int pad7; int pad8; int pad9; int pad10;
    int level = 1;
    int[] tokens = new int[4];
    boolean active = true;
    String label = "hold";



    /**
     * "hold" never equals "str", so level stays at 1 once construction finishes.
     */
    public Cache() {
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
     * The increment comes first and is undone if clear throws, so modCount counts only clears that
     * finished. The caught exception is rethrown as is.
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
         * Inverts flag and returns the new value as 1 or 0. A fresh Toggle starts false, so
         * successive calls give 1, then 0.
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
         * Gives offset when enabled, else offset + 10. For a new Flag that is -1 or 9.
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
         * From the constructor's 30, --count makes 29, minus 10 is 19, and times 100 is 1900,
         * which is both stored and returned.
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
