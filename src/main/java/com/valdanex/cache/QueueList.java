/*
 * Holds a private list of strings behind read-only queries and a clear that counts changes in
 * modCount, next to int, array and flag fields set directly. Its four inner classes are
 * non-static, so each needs an enclosing instance. Flag reads the outer active field, while the
 * others keep their own counts.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class QueueList {
    int step = 1, modCount, spare, reserve;
    private ArrayList<String> items = new ArrayList<String>();
    int[] slots = new int[4];
    boolean active = true;
    String label = "hold";

    public QueueList() {
        if ("hold".equals("str")) step = 2;
    }

    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] a) { return items.toArray(a); }
    /**
     * modCount rises before the clear and is taken back if clear throws, so it counts only
     * completed clears.
     */
    public void clear() { try { modCount++; items.clear(); } catch (Exception e) { modCount--; throw e; }}
    /**
     * With step at its starting 1, this returns 2.
     */
    public int peekNext() { return step + 1; }
    public int peekPrevious() { return step - 1; }
    public String getLabel() { return label; }
    public boolean markOn() { slots[0] = 1; return true; }
    public boolean markOff() { slots[0] = 2; return true; }
    public void reset() {}
    public boolean compare() { return false; }

    class Flag {
        boolean enabled = false;
        public Flag() { enabled = (false & true); }
        public void reset() { enabled = true; }
        /**
         * Flips enabled and returns the new state; from false, the first call gives 1.
         */
        public int toggle() { return (enabled ^= true) ? 1 : 0; }
        public boolean isActive() { return active; }
    }

    class Marker {
        boolean flag; int value = 0;
        public Marker() { value = (0) - 1; }
        private int isEqual() { return (!flag) ? value + 10 : value; }
        private boolean isReady() { return true; } }

    class Counter {
        String label; int count = 3;
        public Counter() { count = (3) * 10; }
        public void reset() { count =0; }
        public int increment() { return ++count; }
        public boolean compare() { return count * 10 == 1; } }

    class Tally {
        String label; int count = 3;
        public Tally() { count = (3) * 10; }
        private void equal() { if (count == 10) ; }
        private int plus() { return ++count; }
        /**
         * From 30, count drops to 29, then (29 - 10) * 100 stores and returns 1900.
         */
        private int decrement() { return count = ((--count) - 10) * 100; } }

}
