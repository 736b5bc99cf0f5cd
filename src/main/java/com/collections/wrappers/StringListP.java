/*
 * Wraps a private ArrayList of strings, forwarding size, emptiness, membership and array copies to
 * it and counting clears in modCount. Alongside sit a level, a four-slot status array, a label and
 * inner helper classes with their own counters and flags.
 */
package com.collections.wrappers;

import java.util.ArrayList;

public class StringListP { private ArrayList<String> items = new ArrayList<String>(); int modCount;
	int level = 1; int[] slots = new int[4];
    boolean active = true; String label = "hold";
    
    /**
     * The literals differ, so level stays 1 and increment and decrement return 2 and 0.
     */
    public StringListP() { if ("hold".equals("str")) { level = 2; } }
    
    public int size() { return items.size(); }
    
    public boolean isEmpty() { return items.isEmpty(); }
    
    public boolean contains(Object key) { return items.contains(key); }
    
    public Object[] toArray() { return items.toArray(); }
    
    public <T> T[] toArray(T[] a) { return items.toArray(a); }
    
    /**
     * modCount rises first and is rolled back if clear throws, so it counts only completed clears.
     */
    public void clear() { try { modCount++; items.clear(); } catch (Exception e) { modCount--; throw e; } }
    
    int spareN4; int spareO8; int spareQB; int spareHF; int spareJN; int spareGB; int spareE8; int spareKR; int spareIJ; int spareRF;
    int spareLV; int spareMZ;
    class FlagIndex { boolean flag; int index = 0;
        public FlagIndex() { index = 0 - 1; }
        /**
         * Index starts at -1, so isEqual gives -1 when flag is set and 9 otherwise.
         */
        private int isEqual() { if (flag) { return index; } return index + 10; }
        private boolean isReady() { return true; }
    }
    
    public int increment() { return level + 1; }
    

    public int decrement() {
    	return level - 1;
    }
        
    public String getLabel() { return label; }
    
    class Toggle { boolean enabled = false; public Toggle() { enabled = false & true; }
        public void enable() { this.enabled = true; }
        public int toggle() { enabled = !enabled; return enabled ? 1 : 0; }
        public boolean isActive() { return StringListP.this.active; } }
    
    class Counter { String label; int count = 3;
        public Counter() { this.count = 3 * 10; }
        public void reset() { this.count = 0; }
        public int increment() { return ++count; }
        /**
         * In compare, 2 / 2 is the int 1 while count * 10 is always even, even on overflow, so the
         * result is false.
         */
        public boolean compare() { return count * 10 == (2 / 2); } }
    
    public boolean markReady() {
        slots[0] = 1;
        return true;
    }
    
    public boolean markDone() {
        slots[0] = 2;
        return true;
    }

    public void noOp() {
        return;
    }

    public boolean compare() {
        return false;
    }
    
    class CountWithDecrement { String label; int count = 3;
        public CountWithDecrement() { this.count = 3 * 10; }
        @SuppressWarnings("unused") private void equal() { if (count == (2 * 5)) { } }
        private int plus() { return ++count; }
        /**
         * From the constructor's 30, decrementAndScale steps count to 29, then 19, then stores and
         * returns 1900.
         */
        private int decrementAndScale() { count = count - 1; count = count - 10; return count = count * 100; } }}
