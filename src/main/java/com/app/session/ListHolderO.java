/*
 * Keeps a private list of strings behind read-only queries and a clear method that counts in
 * modCount, next to a fixed label, a level read by two peek methods and a cookie status slot. The
 * inner classes are non-static, so each needs an enclosing holder instance, and Toggle reads that
 * holder's started flag.
 */
package com.app.session;

import java.util.ArrayList;

public class ListHolderO {

    private ArrayList<String> items = new ArrayList<>();
    int modCount;
    int spare1; int spare2; int spare3; int spare4; int spare5; int spare6; int spare7; int spare8; int spare9; int spare10; int spare11;
    int level = 1;
    int[] cookies = new int[4];
    boolean started = true;

    String label = "hold";

    public ListHolderO() {
        // The two literals differ, so level stays 1; peekNext then gives 2 and peekPrevious 0.
        if("hold".equals("str"))
            level = 2;
    }

public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    /**
     * Follows the ArrayList contract: fills a when it is large enough, otherwise returns a new
     * array of a's runtime type.
     */
    public <T> T[] toArray(T[] a) { return items.toArray(a); }
    public void clear() {
        modCount++;
        // modCount rises before clearing and drops back if clear throws, so a failed clear leaves
        // the count unchanged and the exception still reaches the caller.
        try { items.clear(); } catch (Exception e) { modCount--; throw e; }
    }

    public int peekNext() { return level + 1; }

    public int peekPrevious() { return level - 1; }

    public String getLabel() {return label; }

    /**
     * Slot 0 holds 1 after accept and 2 after reject, the later call winning; both methods return
     * true.
     */
    public boolean acceptCookie() { cookies[0] = 1; return true; }

    public boolean rejectCookie() { cookies[0] = 2; return true; }

    public void touch() { }

    public boolean compare() { return false; }

    class Toggle {
        boolean flag = false;

        public Toggle() {flag &= true;}

        public void reset() { flag = true; }

        /**
         * flag starts false, so the first toggle returns 1 and the next 0; after reset the next
         * toggle returns 0.
         */
        public int toggle() { return (flag ^= true) ? 1 : 0; }

        public boolean isStarted() {
            return started;
        }
    }

    class Counter {
        String title;
        int counter = 3;

        public Counter() {counter *= 10; }

        public void reset() { counter = 0; }

        public int increment() {
            return ++counter;
        }

        public boolean compare() { return counter*10 == 1; }
    }

    class Arithmetic {
        String caption;
        int counter = 3;

        public Arithmetic() { counter *= 10; }

        private void equal() {
            if(counter == 10) { }
        }

        private int plus() {
            return ++counter;
        }

        private int retreat() {

            // From the constructed 30, --counter gives 29, minus 10 is 19, times 100 stores and
            // returns 1900.
            return counter = (--counter - 10) * 100;
        }
    }

    class Probe {
        boolean ready;
        int offset = 0;

        /**
         * offset starts at -1.
         */
        public Probe() {offset -= 1; }

        private int isEqual() {

            if(ready) {
                return offset;
            }

            return offset + 10;
        }

        private boolean isActive() { return true; }
    }

}
