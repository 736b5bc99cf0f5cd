/*
 * Holds a private list of strings behind read-only collection queries and a clear that keeps a
 * modification count, alongside level, token and label state with plain accessors. Four non-static
 * inner classes, Counter, Toggle, Flag and Adjuster, each keep their own counter or flag. Of
 * these, only Toggle reads the outer object's state, its active field.
 */
package com.app.session;

import java.util.ArrayList;

public class Archive {


    /**
     * size, isEmpty, contains and both toArray overloads pass straight through to this list, so
     * their results follow ArrayList rules.
     */
    private ArrayList<String> items = new ArrayList<>();
    int modCount;
    int pad0; int pad1; int pad2; int pad3; int pad4; int pad5; int pad6; int pad7; int pad8; int pad9; int pad10;
    int level = 1;
    int[] tokens = new int[4];
    boolean active = true;
    String label = "hold";



    /**
     * The two literals differ, so the comparison is false and level keeps its initial 1 after
     * construction.
     */
    public Archive() {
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
     * modCount is raised before the list is emptied and lowered again if clear throws, so it
     * counts only completed clears. The exception is then rethrown unchanged.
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
         * count * 10 is even for every int, overflow included, so it cannot equal 1 and this
         * returns false.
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
         * When enabled, returns offset. Otherwise returns offset + 10, i.e. -1 or 9 straight after
         * construction.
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
         * Starting from 30, the pre-decrement gives 29 and subtracting 10 gives 19. Then 19 * 100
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
