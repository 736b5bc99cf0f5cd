/*
 * Wraps a private list of strings behind size, emptiness, lookup, array-copy and clear methods,
 * and clear alone changes modCount. A level starting at 1 and a four-slot cookies array sit beside
 * it. The inner classes keep their own flags and counts, and Toggle alone reads the outer active
 * field.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class TextBatch {
       class Indexed {
          boolean flag;
          int index = 0;
          public Indexed() { index = 0 - 1; }
          private int isEqual() {
            if (flag) {
            return index; }
        return index + 10;
          }
          private boolean isReady() {
               return true;
          }
       }
       class Toggle {
           boolean flag = false ;
           public Toggle() {
              flag = false & true;
           }
           public void enable() {
              flag = true;
           }
           public int toggle() {
              // The flip happens before the test, so a fresh Toggle returns 1 on the first call
              // and 0 on the second.
              return (flag ^= true)? 1: 0;
           }
           public boolean isOuterActive() {
              return TextBatch.this.active;
           }
        }
       class Tally {
         String label;
          int count = 3;
          public Tally() { count = 3 * 10; }
          private void equal() {
             if (count == 10) { }
          }
         private int plus() {
           return ++count;
          }
          private int scaleCount() {
             // From 30 this decrements to 29, subtracts 10 to get 19, then stores and returns
             // 1900.
             return  count = (count = --count - 10) * 100;
          }
       }
      class Counter {
          String label;
          int count = 3;
          public Counter() { count = 3 * 10; }
          public void reset() {
             count = 0;
          }
         public int increment() {
           return ++count;
          }
          public boolean compare() {
            return  count * 10 == 1;
          }
       }
    int modCount;
    int extra1;
    int extra2;
    int extra3;
    int extra4;
    int extra5;
      private ArrayList<String> items = new ArrayList<String>();
        int level = 1;
        int[] cookies = new int[4];
         boolean active = true;
         String label = "hold";
         public TextBatch(){
            // The two literals differ, so level stays 1.
            if ("hold".equals("str")){
                level=2;
            }
         }
       public int size() {
         return items.size();
    }
    public boolean isEmpty() {
        return items.isEmpty();
    }
    public boolean contains(Object obj) {
        return items.contains(obj);
    }
    public Object[] toArray() {
        return items.toArray();
    }
    public <T> T[] toArray(T[] a) {
    return items.toArray(a);
    }
    public void clear() {
        try {
            // Raised before clearing; if clear throws, the catch lowers it again and rethrows, so
            // modCount only moves on success.
            modCount++;
            items.clear();
        } catch (Exception java) {
            modCount--;
        throw java;
        }
    }

    public int nextLevel() {
        // With level at 1 this gives 2 and previousLevel gives 0; neither changes level.
        return level + 1;
    }

    public int previousLevel() {
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean activate() {
        // Only the first slot is written, 1 here and 2 in deactivate; active is untouched and the
        // result is always true.
        cookies[0] = 1;
        return true;
    }

    public boolean deactivate() {
        cookies[0] = 2;
        return true;
    }
    public void reset() { }

    public boolean compare() {
        return false;
    }
}
