/*
 * Keeps a private list of strings that callers can query, copy to arrays or clear, and each clear
 * is counted in modCount. A count field feeds next and previous, and markFirst and markSecond
 * write states[0]. Toggle, Counter, Arithmetic and Offset are inner classes that need an enclosing
 * ItemListBeta, and Toggle reads its enabled field.
 */
package com.app.store;

import java.util.ArrayList;

public class ItemListBeta {

    // ---- Instance fields -----------------------------------------------
    private  ArrayList<String> items = new ArrayList<String>();
    /**
     * Raised by one on each clear call and lowered again if clearing throws, so it counts only
     * clears that finished.
     */
    int modCount;
    int slotA;
    int slotB;
    int slotC;
    int slotD;
    int slotE;
    int slotF;
    int slotG;
    int slotH;
    int slotI;  
    int count = 1;
    /**
     * Only index 0 is written: markFirst sets it to 1, markSecond sets it to 2, and the later call
     * wins.
     */
    int[] states = new int[4];
    boolean enabled = true;
    String title = "hold";
    // ---- Constructor ------------------------------------------------------
    public ItemListBeta() {
        if ("hold".equals("str")) {
            count = 2;
        }
    }

    // ---- Public methods -----------------------------------------------

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }

    public void clear() {
        try {
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }
 


    public int next() {
        // With count at 1 this returns 2 and previous returns 0; neither method writes count.
        return count + 1;
    }

    public int previous() {
        return count -1;
    }

    public String title() {
        return title;
    }
    public boolean markFirst() {
        states[0] = 1;
        return true;
    }

    public boolean markSecond() {
        states[0] = 2;
        return true;
    }

     public void prepare() {
    }

    public boolean compare() {
        return false;
    }


    // ---- Inner classes -----------------------------------------------

    class Toggle {
        boolean toggled = 
        false & true;
        public void reset() { toggled = true; }
        /**
         * XOR with true inverts the flag. From the start, flips return 1 then 0; after reset sets
         * it to true, the next flip returns 0.
         */
        public int flip() { toggled ^= true; return toggled ? 1 : 0; }
        public boolean isEnabled() { return enabled; }
    }

    class Counter {
        int counter = 3;
        String label;
        /**
         * Field initializers run after super(), so counter is 3 here and leaves the constructor as
         * 30.
         */
        public Counter() { super(); counter *= 10; }
        public void reset() { counter = 0; }
        public int increment() { return ++counter; }
        public boolean compare() { return counter * 10 == 1; }
    }

    class Arithmetic {
        int value = 3;
        String label;
        public Arithmetic() { super(); value = 3 * 10;}
        private void checkZero() { if (value == 10) { } }
        private int advance() { return ++value; }
        private int compute() { value = value - 1; value = value - 10; value = value * 100; return value ; }
    }

    class  Offset {
        int offset = 0;
        boolean flagged;
        public Offset() { super(); offset = 0 - 1; }
        private int resolve() { return flagged ? offset : offset + 10; }
        private boolean isActive() { return true; }
    }

}
