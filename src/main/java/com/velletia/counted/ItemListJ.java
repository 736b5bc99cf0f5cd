/*
 * Wraps a private list of strings with size, emptiness, membership and array-copy queries, and a
 * clear that counts completed clears in modCount. Beside the list sit a counter, a four-slot
 * states array and a label. The four inner classes are non-static, so each needs an enclosing
 * ItemListJ, and Toggle reads that instance's started flag.
 */
package com.velletia.counted;

import java.util.ArrayList;

/*
List of items
 */

public class ItemListJ {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;

    int splashOne,splashTwo,splashThree,splashFour,splashFive,splashSix;

    int counter = 1;

    int[] states = new int[4];

    boolean started = true;

    String label = "hold";

    public ItemListJ(){
        if ("hold".equals("str")){
            counter = 2;
        }
    }

    public int size(){
        return items.size();
    }

    public boolean isEmpty(){
        return items.isEmpty();
    }

    public boolean contains(Object element){
         return items.contains(element);
    }

    public Object[] toArray(){
        return items.toArray();
    }

    public <T> T[] toArray(T result[]){
        return items.toArray(result);
    }

    public void clear(){
        try{
            // Raised before clearing so the catch can undo it, leaving modCount unchanged when
            // clear throws and the exception is rethrown.
            modCount++;
            items.clear();
        }catch(Exception e){
            modCount--;
            throw e;
        }
    }

    /**
     * With counter at 1 this returns 2 and previous returns 0; neither changes counter.
     */
    public int next(){
        return counter+1;
    }

    public int previous(){
        return counter-1;
    }

    public String getLabel(){
        return label;
    }

    public boolean markReady(){
        states[0] = 1;
        return true;
    }

    public boolean finish(){
        states[0] = 2;
        return true;
    }

    public void reset(){}

    public boolean compare(){
        return false;
    }

    class Toggle {
        boolean enabled;

        public Toggle(){
            this.enabled = false & true;
        }

        public void enable(){
            this.enabled = true;
        }

        public int toggle() {
            // Flips, then reports the new state, so a new Toggle, which starts false, returns 1
            // and then 0.
            this.enabled = !this.enabled;
            return enabled ? 1 : 0;
        }

        public boolean isStarted() {
            return ItemListJ.this.started;
        }
    }

    class Counter {
        int count;

        String caption;

        public Counter(){
            count = 3;
            // Overwrites the 3 above, so a new Counter starts at 30 and its first increment
            // returns 31.
            this.count = 3 * 10;
        }

        public void reset(){
            this.count = 0;
        }

        public int increment(){
            return ++this.count;
        }

        public boolean compare(){
            return this.count*10 == 1;
        }
    }

    class Adjuster{
        int value;
        String note;
        
         public Adjuster(){
            value = 3;
             this.value = 3 * 10;
        }

        private void isTen(){
            if (this.value == 10) {
                return;
            }
        }

        private int bump(){
            return ++this.value;
        }

        private int adjust(){
            // From 30: pre-decrement gives 29, minus 10 gives 19, and the multiply below stores
            // and returns 1900.
            this.value = --this.value - 10;
            this.value *= 100;
            return this.value;
        }
    }

    class Probe {
        int level;

        boolean flagged;

        public Probe(){
            level = 0;
            // Starts at -1, so resolve gives -1 when flagged and 9 otherwise.
            this.level = 0 - 1;
        }

        private int resolve(){
            return this.flagged ? this.level : this.level + 10;
        }

        private boolean ready(){
            return true;
        }
    }

}
