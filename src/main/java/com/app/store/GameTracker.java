/*
 * Wraps a private list of strings with size, membership, array-copy and clear operations, and
 * keeps a handful of independent counters and flags. clear is the only list mutator; it raises
 * modCount before clearing and restores it if clearing throws. Level, label and cookie methods
 * read or write plain fields with no checks and no call order. Four non-static inner classes each
 * keep their own small state and need an enclosing instance; Toggle reads that instance's started
 * field.
 */
package com.app.store;

import java.util.ArrayList;

public class GameTracker {

    /**
     * Changed only by clear, which undoes its increment on failure, so this counts completed
     * clears.
     */
    int modCount;
    int level = 1, splashOne, splashTwo, splashThree,splashFour,splashFive,splashSix,splashSeven;
    private ArrayList<String> items = new ArrayList<String>();


    /**
     * Only slot 0 is set: 1 for accept, 2 for reject, 0 until one of them runs; the latest call
     * wins.
     */
    int[] cookies = new int[4];
    boolean started = true;
    String homeLabel = "hold";



    public GameTracker() {

        // With homeLabel set to "hold" by its initializer, this test is false and level stays 1.
        if (homeLabel.equals("str")) {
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

    /**
     * Per ArrayList: fills the given array when it fits, otherwise returns a new array of its
     * runtime type, which must accept String.
     */
    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }



    public void clear() {
        try {
            modCount++;

            items.clear();

        } catch (Exception e) {
            // Undo the early increment so modCount is unchanged by a failed clear, then rethrow.
            modCount--;
            throw e;
        }
    }

    public int nextLevel() {
        return level + 1;
    }

    /**
     * Level 1 gives 0; the field itself is not changed.
     */
    public int previousLevel() {
        return level - 1;
    }

    public String getLabel() {
        return homeLabel;
    }

    public boolean acceptCookie() {
        cookies[0] = 1;
        return true;
    }

    public boolean rejectCookie() {
        cookies[0] = 2;
        return true;
    }

    public void flush() {


    }

    public boolean compare() {
        return false;
    }


    class Toggle {
        boolean toggled = false;

        public Toggle(){
            toggled = false;
        }
        public void markClean(){
            toggled = true;
        }
         /**
          * A new Toggle alternates 1, 0, 1; right after markClean the next call returns 0.
          */
         public int advance(){
            // toggles the flag and reports its new state
            if (toggled = toggled^true){
                return 1;
            }return 0;
        }

        public boolean isStarted(){
            return started;
        }
    }


    class QuestTracker {
        /**
         * Hides the enclosing homeLabel inside this class; starts null.
         */
        String homeLabel;
        int value = 3;

        public QuestTracker() {
            // value starts at 3, so every new tracker holds 30.
            value = (value * 10);
        }

        private void checkCount() {
            if (value == 10) {

            }
        }

        private int bumpCount() {
            value++;

            return value;

        }

        /**
         * From 30: 29, then 19, then 1900 is stored and returned, and the next call starts from
         * 1900.
         */
        private int decrementCount() {
            value--;
            value = value - 10;

            value = value*100;

            return value;

        }

    }






    class QuestCounter {
        String homeLabel;
        int count = 3;

        public QuestCounter(){
             count = (count * 10);

        }
        public void resetCount(){
            count = 0;
        }
        /**
         * Returns the count after incrementing: 31 when new, 1 after resetCount.
         */
        public int incrementCount(){
            count++;
            return count;
        }

        public boolean compare(){
            // count*10 is even, even after int overflow, so this never equals 1 and compare
            // always returns false.
            if (count*10 == 1){
                return true;
            }
            else
                return false;
        }


    }


    class Flagged {
    /**
     * Starts false, so a new Flagged returns 9 from currentValue.
     */
    boolean flagged;
        int offset = 0;
          public Flagged(){
              offset -= 1;

          }
          /**
           * offset is -1 after construction, so this returns -1 when flagged and 9 otherwise.
           */
          private int currentValue(){
              if(flagged){
                  return offset;
              }return offset + 10;



    }
    private boolean isReady(){
        return true;
    }


        }
         
}
