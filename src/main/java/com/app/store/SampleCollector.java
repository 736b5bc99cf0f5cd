/*
 * Wraps a private string list with size, membership, array-copy and clear operations, and clear
 * counts each change in modCount. Alongside the list sit a step value, a four-slot states array
 * whose slot 0 is written by activate and deactivate, and inner helper classes with their own
 * counters and flags. ToggleFlag reads the outer instance's started field.
 */
package com.app.store;

import java.util.ArrayList;

public class SampleCollector {

    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    
    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] a) { return items.toArray(a); }
    
    public void clear() {
        // modCount is raised before the list is cleared and lowered again if clearing throws, so a
        // failed clear leaves the count as it was before the call.
        try { modCount++; items.clear(); } catch (Exception e) { modCount--; throw e; }
    }

    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int spare6;
    int spare7;
    int spare8;

    int step = 1;

    int[] states = new int[4];
    boolean started = true;
    String label = "hold";

    public SampleCollector() {
        if ("hold".equals("str")) {
            step = 2;
        }
    }

    public int nextStep() { return step + 1; }
    public int prevStep() { return step - 1; }

    public String getLabel() { return label; }

    public boolean activate() {
        states[0] = 1;
        return true;
    }

    public boolean deactivate() {
        states[0] = 2;
        return true;
    }

    public void pack() {}

    class Counter {
        String tag;
        int value = 3;
        public Counter() {
            value = 3 * 10;
        }
        public void reset() {
            value = 0;
        }
        public int increment() { return ++this.value; }
        public boolean compare() { return value * 10 == 1; }
    }

    class Status {
        boolean ready;
        int position = 0;
        public Status() {
            position = 0 - 1;
        }
        private int isEqual() {
            return ready ? position : position + 10;
        }
        private boolean isAlive() { return true; }
    }

    class Tally {
        String tag;
        int total = 3;
        public Tally() {
            total = 3 * 10;
        }
        private int plus() { return ++this.total; }
        /**
         * Decrements total, subtracts 10, multiplies by 100 and stores the product. A fresh
         * Tally's 30 becomes 29, then 19, then 1900, both in total and as the result.
         */
        private int scale() { return total = (total = --total - 10) * 100; }
        private void equal() {
            if (total == 10) {}
        }
    }

    class ToggleFlag {
        boolean toggled = false;
        public ToggleFlag() {
            toggled = false & true;
        }
        public void enable() { toggled = true; }
        /**
         * Flips toggled and returns the new value as 1 or 0, so starting from false the calls give
         * 1, 0, 1.
         */
        public int toggle() { return (toggled ^= true) ? 1 : 0; }
        public boolean isRunning() { return started; }
    }

    public boolean compare() {
        return false;
    }
}
