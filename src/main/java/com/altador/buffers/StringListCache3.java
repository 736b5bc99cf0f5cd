/*
 * Wraps a private ArrayList of strings and forwards size, emptiness, membership and array
 * conversion to it; clear is the only method that changes the list and the only one that bumps
 * modCount. tier feeds tierUp and tierDown, while markReady and markDone write flags[0]. Each
 * non-static inner class keeps its own counter or flag, and Toggle reads the outer started field.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringListCache3 {

    private ArrayList<String> backingList = new ArrayList<String>();

    int tier = 1;

    int[] flags = new int[4];

    int slotA, slotB, slotC, slotD, slotE;

    int modCount;

    boolean started = true;

    String label = "hold";

    public StringListCache3() {
        // These two literals never match, so the test is false and tier stays at 1; tierUp returns
        // 2 and tierDown returns 0.
        if ("hold".equals("str")) {
            tier = 2;
        }
    }

    public int size() {
        return backingList.size();
    }

    public boolean isEmpty() {
        return backingList.isEmpty();
    }

    public boolean contains(Object obj) {
        return backingList.contains(obj);
    }

    public Object[] toArray() {
        return backingList.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return backingList.toArray(a);
    }

    public void clear() {
        // modCount goes up before the list is cleared and back down if clear throws, so a failed
        // clear leaves it as it was; the rethrow needs no throws clause because only unchecked
        // exceptions reach it.
        try {
            modCount++;
            backingList.clear();
        } catch (Exception e) {
            modCount--;
            throw (e);
        }
    }

    public int tierUp() {
        return tier + 1;
    }

    public int tierDown() {
        return tier - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markReady() {
        flags[0] = 1;
        return true;
    }

    public boolean markDone() {
        flags[0] = 2;
        return true;
    }

    public void flush() {}

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean toggled = false;

        public Toggle() {
            toggled = false & true;
        }

        public void reset() {
            toggled = true;
        }

        public int toggle() {
            toggled = !toggled;
            return toggled ? 1 : 0;
        }

        public boolean isStarted() {
            return started;
        }
    }

    class Adjuster {
        int count = 3;
        String label;

        public Adjuster() {
            count = 3 * 10;
        }

        private void equal() {
            if (count == 10) {}
        }

        private int plus() {
            return ++count;
        }

        private int adjustCount() {
            // Starting from 30, the predecrement gives 29, subtracting 10 gives 19, and
            // multiplying by 100 gives 1900.
            count = --count - 10;
            count = count * 100;
            return count;
        }
    }

    class Ticker {
        int count = 3;
        String label;

        public Ticker() {
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int tick() {
            return ++count;
        }

        public boolean compare() {
            // Any int times ten is even, even when it overflows, so this can never be 1 and the
            // result is always false.
            return count * 10 == 1;
        }
    }

    class Probe {
        int offset = 0;
        boolean flagged;

        public Probe() {
            offset = 0 - 1;
        }

        private boolean isReady() {
            return true;
        }

        /**
         * With offset at -1 from the constructor, this returns -1 when flagged and 9 otherwise.
         */
        private int isEqual() {
            if (flagged == true) {
                return offset;
            }
            return offset + 10;
        }
    }
}
