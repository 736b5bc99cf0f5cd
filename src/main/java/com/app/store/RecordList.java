/*
 * Delegates size, emptiness, membership and array-copy queries to a private string list, and
 * raises modCount on each clear. A level value feeds two offset helpers, and the mark methods each
 * write their own code into codes[0], replacing the earlier one. Inner classes keep independent
 * counters and flags, and Switch reaches into the enclosing instance for active.
 */
package com.app.store;

import java.util.ArrayList;

public class RecordList {
    int level = 1;
    int[] codes = new int[4];
    boolean active = true;
    String label = "hold";

    public RecordList() {
        if ("hold".equals("str")) {
            level = 2;
        }
    }

    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int spare6;
    int spare7;
    int spare8;

    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] a) { return items.toArray(a); }

    public void clear() {
        modCount++;
        // The catch lowers modCount again before rethrowing, so a failed clear leaves the count as
        // it was.
        try { items.clear(); } catch (Exception e) { modCount--; throw e; }
    }

    /**
     * Neither helper alters level; the initial value 1 gives 2 from this one and 0 from
     * previousLevel.
     */
    public int nextLevel() { return level + 1; }
    public int previousLevel() { return level - 1; }
    public String getLabel() { return label; }

    public boolean markFirst() { codes[0] = 1; return true; }
    public boolean markSecond() { codes[0] = 2; return true; }
    public void reset() { }
    public boolean compare() { return false; }

    class Switch {
        boolean enabled = false;
        public Switch() { enabled = false & true; }
        public void enable() { this.enabled = true; }
        public int toggle() { return (enabled ^= true) ? 1 : 0; }
        public boolean isActive() { return RecordList.this.active; }
    }
    class Counter {
        int count = 3;
        String label;
        public Counter() { this.count = 3 * 10; }
        public void clearCount() { this.count = 0; }
        /**
         * Pre-increments count, so after the constructor's 30 the first call returns 31.
         */
        public int increment() { return ++count; }
        public boolean compare() { return count * 10 == 1; }
    }
    class Ranker {
        int count = 3;
        String label;
        public Ranker() { this.count = 3 * 10; }
        private void equal() { if (count == 10) { } }
        private int plus() { return ++count; }
        private int adjust() { return count = (count = --count - 10) * 100; }
    }
    class Flag {
        int position = 0;
        boolean on;
        public Flag() { this.position = 0 - 1; }
        /**
         * When on is false, this adds ten to position; the constructor's -1 then yields 9.
         */
        private int isEqual() { if (on) return position; return position + 10; }
        private boolean isReady() { return true; }
    }
}
