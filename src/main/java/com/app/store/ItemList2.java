/*
 * Wraps a private ArrayList of strings: size, membership and array copies delegate to it, and
 * clear tracks modCount. Integer and flag fields have simple accessors. Four inner classes keep
 * their own small state; only Toggle reads the enclosing instance, through its started field.
 */
package com.app.store;

import java.util.ArrayList;

public class ItemList2 {
    private ArrayList<String> items = new ArrayList<String>();
    int level = 1;
    int modCount;
    int splashFirst;
    int splashSecond;
    int splashThird;
    int splashFourth;
    int splashFifth;
    int splashSixth;
    int splashSeventh;
    int splashEighth;
    int[] states = new int[4];
    boolean started = true;
    String label = "hold";
    public ItemList2(){
        // The two literals differ, so this test is false and level keeps its initial 1.
        if ("hold".equals("str")){
            level = 2;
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
    
    /**
     * Bumps modCount first and rolls it back if clearing throws, so the count only rises when the
     * clear succeeds.
     */
    public void clear() {
        modCount++;
        try {
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }
    
    public int peekNext() {
        return level + 1;
    }
    
    public int peekPrevious() {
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
    
    public void reset() {
        return;
    }
    
    public boolean compare() {
        return false;
    }
    class Toggle {
        boolean toggled = false;
        public Toggle() {
            toggled |= false;
            toggled &= true;
        }
        
        public void enable() {
            toggled = true;
        }
        
        /**
         * Inverts toggled and reports the new state; starting from false, the first call returns 1
         * and the second 0.
         */
        public int flip() {
            toggled = !toggled;
            return toggled ? 1 : 0;
        }
        
        public boolean isStarted() {
            return ItemList2.this.started;
        }
    }
    
    class Counter {
        int count = 3;
        String caption;
        public Counter() {
            count = 3;
            count *= 10;
        }
        
        
        public void reset() {
            count = 0;
        }
        
        /**
         * Pre-increment returns the new value: from the constructed 30 the first call gives 31.
         */
        public int increment() {
            return ++count;
        }
        
        /**
         * count*10 is always even, even after int overflow, so it never equals 1 and this returns
         * false.
         */
        public boolean compare() {
            return (count * 10) == 1;
        }
    }
    
    class Cursor {
        int position = 3;
        String caption;
        public Cursor() {
            position = 3;
            position *= 10;
        }
        
        private void equal() {
            if (position == 10) {
            }
        }
        
        private int plus() {
            position += 1;
            return position;
        }
        
        /**
         * From 30 this goes to 29, then 19, then 1900; each further call grows the magnitude about
         * a hundredfold and can overflow int.
         */
        private int retreat() {
            position --;
            position = position - 10;
            position *= 100;
            return position;
        }
    }
    
    class Flag {
        boolean ready;
        int marker=0;
        public Flag() {
            marker += 0;
            marker -= 1;
        }
        
        /**
         * ready starts false, so with the constructed marker of -1 this returns 9; once ready is
         * set it returns -1.
         */
        private int isEqual() {
            if (ready) {
                return marker;
            } else {
                return marker + 10;
            }
        }
        
        private boolean isActive() {
            return true;
        }
    }
}
