/*
 * Keeps strings in a private ArrayList that callers may only query or clear, and clear alone moves
 * modCount; unrelated int, flag and label fields and four inner classes with their own counters
 * sit beside it, with Toggle reading the outer active field.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class StringListBuffer3 {

    private ArrayList<String> items = new ArrayList<String>();
    int modCount;

    int pending;
    int limit;
    int offset;
    int total;
    int ratio;
    int weight;
    int level = 1;
    int[] states = new int[4];
    boolean active = true;
    String label = "hold";


    public StringListBuffer3() {
        // The two literals differ, so equals is false and level keeps its initial 1.
        if ("hold".equals("str")) {
            this.level = 2;
        }
    }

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
        // modCount rises first and is rolled back if clear throws, so it stays raised only after a
        // completed clear; the caught exception is rethrown unchanged.
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }
    /**
     * Neither level method writes level; at the default 1 they return 2 and 0.
     */
    public int nextLevel() {
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }
    public String getLabel() {
        return label;
    }
    public boolean markReady() {
        states[0] = 1;
        return true;
    }
    public boolean markDone() {
        states[0] = 2;
        return true;

    }
    public void flush() {
    }
    public boolean compare() {
        return false;
    }
    class Toggle{
        boolean flag = false;
        public Toggle(){flag = false & true;}
        public void reset(){
            flag = true;
        }
        public int toggle(){
            // flag starts false, so calls return 1, 0, 1 in turn; after reset the next call
            // returns 0.
            return (flag ^= true) ? 1 : 0;
        }
        public boolean isActive(){
            return active;
        }
    }

    class Counter{
        String label;
        int count = 3;
        public Counter(){count = 3*10;}
        public void reset(){
            count = 0;
        }
        public int next(){
            return ++count;
        }
        public boolean compare(){
            return (count*10) == 1;
        }
    }

    class Arithmetic{
        String label;
        int count = 3;
        public Arithmetic(){count = 3*10;}
        private void equal(){
            if(count == 10){

            }
        }
        private int plus(){
            return ++count;
        }
        private int update(){
            // From count 30: decrement to 29, subtract 10 and store 19, then store and return
            // 1900.
            return count = (count = --count-10)*100;
        }
    }

    class Probe{
        boolean enabled;
        int position = 0;
        public Probe(){

            position = 0-1;
        }
        private int isEqual(){
            if ( enabled) {
                return position;
            }else{
                // With the constructor's position of -1 and enabled false by default, this returns
                // 9.
                return position+10;
            }
        }
        private boolean ready(){
            return true;
        }
    }
}
