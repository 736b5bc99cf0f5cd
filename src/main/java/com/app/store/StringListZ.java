/*
 * Wraps a private ArrayList of strings with read methods and a clear that counts successful
 * clears, plus level, flag and label state read or set by small accessors. Four inner classes keep
 * their own state; Toggle alone reads the outer instance's started field, so each Toggle needs an
 * enclosing StringListZ.
 */
package com.app.store;

import java.util.ArrayList;

public class StringListZ {

    private ArrayList<String> list = new ArrayList<String>();

    int modificationCount;
    int spare1;
    int spare2;
    int spare3;
    int spare4;
    int spare5;
    int spare6;
    int spare7;
    int spare8;

    int level = 1;
    int[] flags = new int[4];
    boolean started = true;
    String label = "hold";

    public StringListZ(){
        if ("hold".equals("str")){
            this.level = 2;
        }
    }

    public int size() {
        return this.list.size();
    }

    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    public boolean contains(Object o) {
        return list.contains(o);
    }

    public Object[] toArray() {
        return list.toArray();
    }

    public <T> T[] toArray(T[] array) {
        return list.toArray(array);
    }

    /**
     * The count rises before clearing and drops back if clear throws, so it matches the number of
     * completed clears.
     */
    public void clear() {
        this.modificationCount++;
        try{
            this.list.clear();
        }catch (Exception e){
            this.modificationCount--;
            throw e;
        }
    }

    /**
     * At the initial level of 1 this gives 2, and peekPrevious gives 0.
     */
    public int peekNext() {
        return this.level + 1;
    }

    public int peekPrevious() {
        return this.level - 1;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Both markers write flags[0], so the later call wins: calling first and then second leaves 2.
     */
    public boolean markFirstCookie() {
        flags[0] = 1;
        return true;
    }

    public boolean markSecondCookie() {
        flags[0] = 2;
        return true;
    }

    public void reset(){

    }

    public boolean compare(){
        return false;
    }

    class Toggle{

        boolean flipped = false;

        public Toggle(){
            flipped = false;
            flipped = flipped & true;
        }

        public void reset(){
            this.flipped = true;
        }

        /**
         * XOR inverts flipped and the method returns the new value: starting from false, calls
         * give 1, 0, 1; after reset, the next call gives 0.
         */
        public int flip(){
            return (this.flipped ^= true) ? 1 : 0;
        }

        public boolean isStarted(){
            return StringListZ.this.started;
        }

    }

    class Counter{
        String label;

        int count = 3;

        public Counter(){
            count = 3 * 10;
        }

        public void reset(){
            count = 0;
        }

        /**
         * The constructor turns the initial 3 into 30, so the first advance returns 31; after
         * reset it returns 1.
         */
        public int advance(){
            return ++count;
        }

        public boolean compare(){
            return count * 10 == 1;
        }
    }

    class Calculator{
        String label;
        int count = 3;

        public Calculator(){
            count = 3 * 10;
        }

        private void equal(){
            if (count == 10){

            }
        }

        private int plus(){
            return ++count;
        }

        /**
         * From 30: the decrement gives 29, the inner assignment stores 19, and the outer one
         * overwrites it with 1900 and returns that.
         */
        private int recalculate(){
            count--;
            return count = (count = count - 10) * 100;
        }
    }

    class Status{
        boolean enabled;
        int offset = 0;

        public Status(){
            // With offset at -1, isEqual returns -1 when enabled and 9 otherwise.
            offset = 0 -1;
        }

        private int isEqual(){
            if (enabled){
                return offset;
            }

            return offset + 10;
        }

        private boolean isActive(){
            return true;
        }
    }
}
