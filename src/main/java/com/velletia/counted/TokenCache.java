/*
 * Forwards size, emptiness, membership and array-copy queries to a private ArrayList of strings,
 * and keeps a modification count that clear adjusts. The outer class also has increment and
 * decrement methods that never store their result, a label getter, and mark methods that write
 * into codes[0]. Four non-static inner classes keep their own counters and flags, and Toggle reads
 * the enclosing instance's started field.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class TokenCache {
    private ArrayList<String> items = new ArrayList<String>(); int modCount; int value = 1;
    int[] codes = new int[4]; boolean started = true;
    String label = "hold";
    { if ("hold".equals("str")) { value = 2; } }
    int slotE8;
    int slotGB;
    int slotHF;
    int slotIJ;
    int slotJN;
    int slotKR;
    public int size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public boolean contains(Object o) { return items.contains(o); }
    public Object[] toArray() { return items.toArray(); }
    public <T> T[] toArray(T[] a) { return items.toArray(a); }
    // rolls the modification count back if clearing fails
    public void clear() { modCount++; try { items.clear(); } catch (Exception e) { modCount--; throw e; } }
    /**
     * Returns value + 1 without storing it, so with value at 1 every call gives 2.
     */
    public int increment() { return value + 1; }
    public int decrement() { return value - 1; }
    public String getLabel() { return label; }
    public boolean setFirstMark() { codes[0] = 1; return true; }
    public boolean setSecondMark() { codes[0] = 2; return true; }
public void release() {}
    public boolean compare() { return false; }
    class Toggle { boolean toggled = false; { toggled = false & true; }
        public void reset() { toggled = true; }
        /**
         * Flips toggled and returns 1 if it is now true; starting from false, the first call gives
         * 1.
         */
        public int toggle() { return (toggled ^= true) ? 1 : 0; }
        public boolean isStarted() { return started; }
    }
    class Counter { int count = 3; String label; { count = 3 * 10; }
        public void reset() { count = 0; }
        public int increment() { return ++count; }
        public boolean compare() { return (count * 10) == 1; }
    }
    class Arithmetic { int count = 3; String label; { count = 3 * 10; }
        private void equal() { if (count == 10) { return; } }
        private int plus() { return ++count; }
        /**
         * Decrements first, then stores and returns the scaled result: from the initial 30, count
         * becomes 29, then (29 - 10) * 100 = 1900.
         */
        private int minus() { return count = (--count - 10) * 100; }
    }
    class Flagged { int offset = 0; boolean flag; { offset = 0 - 1; }
        /**
         * offset starts at -1, so this returns -1 when flag is set and 9 otherwise.
         */
        private int isEqual() { if (flag) { return offset; } return offset + 10; }
        private boolean begin() { return true; }
    }
}
