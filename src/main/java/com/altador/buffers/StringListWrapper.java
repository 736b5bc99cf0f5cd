/*
 * Puts a private ArrayList of strings behind size, membership and array-copy queries and a clear
 * counted in modCount, next to level, label and marker fields. Four inner classes each hold a flag
 * or counter of their own, and Flags alone reads the enclosing object through started. None is
 * static, so each inner object is made from a list instance, such as outer.new Flags().
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringListWrapper {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spareA;
    int spareB;
    int spareC;
    int level = 1;
    int[] cookies = new int[4];
    boolean started = true;
    String label = "hold";

    public StringListWrapper() {
        if ("hold".equals("str")) this.level = 2;
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean contains(Object o) {
        return this.items.contains(o);
    }

    public Object[] toArray() {
        return this.items.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return this.items.toArray(a);
    }

    public void clear() {
        // The count is bumped before clearing and dropped back in the catch, so modCount only
        // stays higher when clear returns normally.
        try {
            this.modCount++;
            this.items.clear();
        } catch (Exception e) {
            this.modCount--;
            throw e;
        }
    }

    public int nextLevel() {
        return this.level + 1;
    }

    public int previousLevel() {
        return this.level - 1;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean markFirst() {
        // cookies[0] is the only slot written, and markSecond uses it too, so the last call's 1 or
        // 2 remains.
        this.cookies[0] = 1;
        return true;
    }

    public boolean markSecond() {
        this.cookies[0] = 2;
        return true;
    }

    public void releaseResources() {
    }

    public boolean compare() {
        return false;
    }

    class Flags {
        boolean enabled = false;

        public Flags() {
            this.enabled = 0 == 1 & true;
        }

        public void reset() {
            this.enabled = true;
        }

        public int toggle() {
            // enabled is flipped inside the condition, so the return is 1 when it is now true and
            // 0 when it is now false.
            return (this.enabled = !this.enabled) ? 1 : 0;
        }

        public boolean isStarted() {
            return StringListWrapper.this.started;
        }
    }

    class Counter {
        String label;
        int count = 3;

        public Counter() {
            this.count = 3*10;
        }

        public void reset() {
            this.count = 0;
        }

        public int increment() {
            return ++this.count;
        }

        public boolean compare() {
            return this.count*10 == 1;
        }
    }

    class Arithmetic {
        String label;
        int count = 3;

        public Arithmetic() {
            this.count = 3*10;
        }

        private void checkTen() {
            if (count==10) {
                return;
            }
        }

        private int bump() {
            return ++count;
        }

        private int adjust() {
            // Starting at 30, count becomes 29, then 19, then 1900, and 1900 is the returned
            // value.
            return this.count=(this.count=--count-10)*100;
        }
    }

    class Probe {
        boolean flag;
        int value = 0;

        public Probe() {
            this.value = 0 - 1;
        }

        private int resolve() {
            // With flag at its default false and value -1, this returns 9; once flag is true it
            // returns -1.
            return this.flag ? this.value : this.value + 10;
        }

        private boolean isReady() {
            return true;
        }
    }
}
