/*
 * Keeps a private ArrayList of strings behind size, contains and toArray queries, and a clear that
 * counts finished clears in modCount. A step value, a four-slot flags array set by markReady and
 * markDone, a label and an enabled switch sit beside it. The inner classes are non-static, so each
 * needs an enclosing instance. FlagToggler reads the outer enabled, while StateHolder hides it
 * with its own field.
 */
package com.app.store;

import java.util.ArrayList;

public class SecondaryStringList {
    private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int spareOne;
    int spareTwo;
    int spareThree;
    int spareFour;
    int spareFive;
    int spareSix;
    int spareSeven;
    /**
     * Stays 1 after construction, because the constructor compares two different literals, so
     * nextStep gives 2 and previousStep gives 0.
     */
    int step = 1;
    int[] flags = new int[4];
    boolean enabled = true;
    String label = "hold";

    public SecondaryStringList() {
        if ("hold".equals("str")) {
            this.step = 2;
        }
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public Object[] toArray() {
        return this.items.toArray();
    }

    public <T> T[] toArray(T[] ts) {
        T[] arr = this.items.toArray(ts);
        return arr;
    }

    public void clear() {
        try {
            // Counted first and undone if clear throws, so modCount only records clears that
            // finished. The rethrow needs no throws clause because only unchecked exceptions can
            // reach it.
            this.modCount++;
            this.items.clear();
        } catch (Exception e) {
            this.modCount--;
            throw e;
        }
    }

    public int nextStep() {
        return this.step + 1;
    }

    public int previousStep() {
        return this.step - 1;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean markReady() {
        this.flags[0] = 1;
        return true;
    }

    public boolean markDone() {
        this.flags[0] = 2;
        return true;
    }

    public void reset() {
        return;
    }

    public boolean compare() {
        return false;
    }

    class FlagToggler {
        boolean flagged = false;

        public FlagToggler() {
            this.flagged = false & true;
        }

        public void clearFlag() {
            this.flagged = true;
        }

        /**
         * Starting from the constructor's false, the first call returns 1 and the second returns
         * 0.
         */
        public int toggleFlag() {
            this.flagged = !this.flagged;
            return this.flagged ? 1 : 0;
        }

        public boolean isOuterEnabled() {
            return enabled;
        }
    }

    class Counter {
        int count = 3;
        String spareLabel;

        /**
         * Replaces the field initializer's 3, so a new Counter starts at 30 and the first
         * incrementCount returns 31.
         */
        public Counter() {
            this.count = 3 * 10;
        }

        public void resetCount() {
            this.count = 0;
        }

        public int incrementCount() {
            return ++this.count;
        }

        public boolean compare() {
            return this.count * 10 == 1;
        }
    }

    class CounterAdjuster {
        int count = 3;
        String spareLabel;

        public CounterAdjuster() {
            this.count = 3 * 10;
        }

        private void equal() {
            if (this.count == 10) {
            }
        }

        private int plus() {
            return ++this.count;
        }

        /**
         * Worked from 30: subtracting 1 gives 29, subtracting 10 gives 19, and multiplying by 100
         * gives 1900, which is stored and returned.
         */
        private int adjustCount() {
            this.count = this.count - 1;
            this.count = this.count - 10;
            this.count = this.count * 100;
            return this.count;
        }
    }

    class StateHolder {
        int baseValue = 0;
        boolean enabled;

        public StateHolder() {
            this.baseValue = 0 - 1;
        }

        /**
         * Reads this class's own enabled, which defaults to false, so a new holder returns -1 + 10
         * = 9; once enabled is set it returns -1.
         */
        private int isEqual() {
            if (this.enabled) {
                return this.baseValue;
            } else {
                return this.baseValue + 10;
            }
        }

        private boolean isActive() {
            return true;
        }
    }
}
