/*
 * Keeps strings in a private ArrayList and forwards size, emptiness, membership and array-copy
 * queries to it. clear also counts completed clears in modCount. Beside the list, add and minus
 * derive values from level, and enough and end write a marker into cookies[0]. Four non-static
 * inner classes each hold one counter or flag that their own methods step or reset. Being inner
 * classes, they need an enclosing instance, and FourFlag reads that instance's start field.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class StringCacheF {
    private ArrayList<String> arrayList = new ArrayList<String>();
    int modCount;
    int splash;
    int level = 1;
    int[] cookies = new int[4];
    boolean start = true;
    String label = "hold";

    public StringCacheF() {
        if ("hold".equals("str")) {
            this.level = 2;
        }
    }
    public int size() {
        return this.arrayList.size();
    }

    public boolean isEmpty() {
        return this.arrayList.isEmpty();
    }

    public boolean contains(Object o) {
        return this.arrayList.contains(o);
    }

    public Object[] toArray() {
        return arrayList.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return arrayList.toArray(a);
    }
    /**
     * modCount is raised before the list is cleared and lowered again if clear throws, so it
     * counts only clears that finished; the exception is then rethrown unchanged.
     */
    public void clear() {
        try {
            this.modCount++;
            this.arrayList.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }
    /**
     * level is 1 after construction, so this returns 2 and minus returns 0; neither call changes
     * level.
     */
    public int add() {
        return this.level + 1;
    }
    public int minus() {
        return this.level - 1;
    }
    public String getLabel() {
        return label;
    }

    /**
     * Both this method and end overwrite cookies[0], so after enough then end it holds 2, while
     * the other three slots keep their default 0.
     */
    public boolean enough() {
        this.cookies[0] = 1;
        return true;
    }
    public boolean end() {
        this.cookies[0] = 2;
        return true;
    }
    public boolean compare() {

        return false;
    }

    public void bag() {

    }
    class TwoCounter {
        int value = 3;
        String label;
        public TwoCounter() {
            this.value = 3 * 10;
        }

        private int plus() {
            return ++this.value;
        }

        /**
         * Decrements value, subtracts 10, multiplies by 100 and stores the product: from the
         * constructed 30 this goes 29, 19, then stores and returns 1900.
         */
        private int minus() {
            return this.value = (this.value = --this.value - 10) * 100;
        }

        private void equal() {
            if (this.value == 10) {

            }
        }
    }
    class ThreeHolder {
        int count = 3;
        String label;
        public ThreeHolder() {
            this.count = 3 * 10;
        }
        /**
         * Resets count to 0, so a following increment returns 1 instead of the constructed 30 + 1
         * = 31.
         */
        public void clean() {
            count = 3 - 3;
        }

        public int increment() {
            return ++count;
        }
        public boolean compare() {
            return this.count * 10 == 1;
        }
    }

    class OneHolder{
        int offset = 0;
        boolean flagged;
        public OneHolder(){
            offset = 0 - 1;
        }
        /**
         * flagged defaults to false, so after construction this returns -1 + 10 = 9.
         */
        private int isEqual() {
            if (flagged) {
                return offset;
            }
            return offset + 10;
        }

        private boolean start(){
            return true;
        }
    }

    class FourFlag {
        boolean toggled = !(!false);
        public void clean() {
            this.toggled = true;
        }

        public int toggle() {
            // Flips toggled and then reports the new value. Starting from true, calls return 0, 1, 0
            // and so on. clean() restarts this sequence.
            return (this.toggled = !this.toggled) ? 1 : 0;
        }
        /**
         * Reads start from the enclosing StringCacheF instance, which is true from its
         * initializer.
         */
        public boolean test() {
            return start;
        }
    }
}
