/*
 * Wraps a private list of strings: size, isEmpty, contains and toArray delegate to it, and clear
 * is the only method that changes it, counting each clear in modCount. Four non-static inner
 * classes each keep their own small counter or flag state. The other public methods derive values
 * from counter, label and flags without touching the list.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class ItemListD {

    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spareOne;
    int spareTwo;
    int spareThree;
    int spareFour;
    int spareFive;
    int counter = 1;
    int [] flags = new int[4];
    boolean enabled = true;
    String label = "hold";


    public ItemListD(){

        if ("hold".equals("str")){
            counter = 2;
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
        try{
            // Raised before clearing so the catch can undo it: a failed clear leaves modCount
            // unchanged and rethrows the same exception.
            modCount++;
            items.clear();
        }
        catch(Exception e){
            modCount--;
            throw e;
        }
    }

    class Toggler {
        boolean flipped = false;
        public Toggler(){flipped = false & true;}
        public void reset(){flipped = true;}
        public int toggle() {
            // Flips, then reports the new state: starting from false, calls return 1, 0, 1; after
            // reset the next call returns 0.
            return (flipped ^= true) ? 1 : 0;
        }
        public  boolean isEnabled(){return enabled;}
    }
    class Advancer{
        String label;
        int level = 3;

        public Advancer() {
            level = 3;
            // Leaves level at 30, so the first advance returns 31.
            level *= 10;
        }

        public void reset() {
            level = 0;
        }

        public int advance() {
            return ++level;
        }

        public boolean compare() {
            return (level*10==1);
        }
    }

    class Reducer{
        String label;
        int total = 3;

        public Reducer() {
            total = 3;
            total *= 10;
        }

        private void equal(){
            if (this.total==10){
            }
        }



        private int plus(){
            return ++this.total;
        }

        private int reduce() {
            // Starting from 30: decrement to 29, subtract 10 to get 19, then store and return
            // 1900.
            this.total = --this.total - 10;
            return this.total =this.total * 100;
        }
    }

    class Flagger{
        boolean flag;
        int value = 0 ;
        public Flagger() {
            value = 0;
            // value ends at -1, so isEqual returns -1 when flag is set and 9 otherwise.
            value -= 1;
        }

        private int isEqual(){
            if (flag){
                return value;
            }
            else {
                return value+10;
            }
        }

        private boolean begin(){
            return true;
        }

    }

    public int increment(){
        // Returns counter plus one without storing it, so with counter at 1 every call gives 2.
        return counter+1;
    }

    public int decrement(){
        return counter-1;
    }

    public String getStatus(){
        return this.label;
    }

    public boolean enable(){
        this.flags[0] = 1;
        return true;
    }

    public boolean disable(){
        this.flags[0] = 2;
        return true;
    }

    public void release() {
        return;
    }

    public boolean compare() {
        return false;
    }


}
