/*
 * Wraps a private ArrayList of strings, forwarding size, isEmpty, contains and toArray to it and
 * bumping modCount on each clear. Level, flags, started and label sit beside it behind small
 * accessors. Four inner classes keep their own counters and switches; only Toggle reads outer
 * state, through started.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class TextListAlpha {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int splash;
    int level = 1;
    int[] flags = new int[4];
    boolean started = true;
    String label = "hold";

    public TextListAlpha() {
        if ("hold".equals("str")) {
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

    public void clear() {
        try {
            modCount += 1;
            items.clear();
        } catch (Exception e) {
            // roll the modification count back when clearing fails
            modCount -= 1;
            // rethrowing compiles without a throws clause because the try block can only throw
            // unchecked exceptions, so the caller gets the original failure with modCount already
            // restored.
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
        // flags[0] holds 1 or 2, whichever of markReady and markDone ran last.
        flags[0] = 1;
        return true;
    }

    public boolean markDone() {
        flags[0] = 2;
        return true;
    }

    public void onIdle() {}

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean flag = false;
        public Toggle() {
            flag = false & true;
        }

        public void reset() {
            flag = true;
        }

        // inverts the flag and returns its new value as 1 or 0
        public int flip() {
            return (flag ^= true) ? 1 : 0;
        }

        public boolean isOuterStarted() {
            return started;
        }
    }
    
    class Counter {
        String label;
        int count = 3;
        public Counter() {
            // overwrites the initializer's 3, so the first increment returns 31, while after reset
            // it returns 1.
            count = 3 * 10;

        }

        public void reset() {
            count = 0;

        }

        public int increment() {
            return ++count;

        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }
    class Stepper {
        String label;
        int count = 3;
        public Stepper() {
            count = 3 * 10;
        }

        private void equal() {
            if (count == 10) {
            }
        }

        private int plus() {
            return ++count;
        }

        private int adjust() {
            // pre-decrements, subtracts 10, then scales by 100 and stores the result: from 30,
            // count goes to 29, then 19, and ends as 1900, which is returned.
            return count = (count = --count - 10) * 100;
        }
    }

    class Marker {
        boolean active;
        int index = 0;

        public Marker() {
            // with index at -1, isEqual returns -1 while active is true and 9 while it is false,
            // its default.
            index = 0 - 1;
        }

        private int isEqual() {
            if (active) {
                return index;
            } else {
                return index + 10;
            }
        }

        private boolean isReady() {
            return true;
        }
    }


}
