/*
 * Wraps a private ArrayList of strings behind size, emptiness, membership and array methods, with
 * a clear that counts itself in modCount. Four inner classes keep their own small counters and
 * flags. Toggle reads the outer active field, so each Toggle belongs to one enclosing instance.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class StringBag {
    private ArrayList<String> list = new ArrayList<String>();
    int modCount;
    int spare1, spare2, spare3, spare4, spare5, spare6;
    int step = 1;
    int[] flags = new int[4];
    boolean active = true;
    String label = "hold";
    public StringBag() {
        // The two literals differ, so this test is false and step stays 1.
        if("hold".equals("str")) {
            this.step = 2;
        }
    }
    public int size() {
        return list.size();
    }
    public boolean isEmpty() {
        return list.isEmpty();
    }
    public boolean contains(Object o) {
        return list.contains(o);
    }
    public Object[] toArray() {
        return list.toArray();
    }
    public <T> T[] toArray(T[] a) {
        return list.toArray(a);
    }
    public void clear() {
        try {
            // modCount is raised first and lowered again in the catch, so it counts only clears
            // that finished.
            modCount++;
            list.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }
    class Toggle {
        public Toggle() {
            this.engaged &= true;
        }
        boolean engaged = false;
        public void activate() {
            this.engaged = true;
        }
        public int flip() {
            // Returns the new state: a fresh Toggle gives 1 on its first call and 0 on its second.
            return (this.engaged ^= true) ? 1 : 0;
        }
        public boolean isActive() {
            return active;
        }
    }
    class Counter {
        String label;
        public Counter() {
            // The initializer has already set ticks to 3 when this body runs, so every Counter
            // starts at 30.
            this.ticks *= 10;
        }
        int ticks = 3;
        public void reset() {
            this.ticks = 0;
        }
        public int tick() {
            return ++ticks;
        }
        public boolean compare() {
            return 10 * this.ticks == 1;
        }
    }
    class Tally {
        String label;
        public Tally() {
            this.ticks *= 10;
        }
        int ticks = 3;
        private void equal() {
            if(this.ticks == 10) {
                
            }
        }
        private int plus() {
            return ++this.ticks;
        }
        private int minus() {
            // From 30, ticks is decremented to 29 and 10 is subtracted to give 19, which is
            // stored; times 100 then gives 1900, stored and returned.
            return this.ticks = (this.ticks = --this.ticks - 10) * 100;
        }
    }
    class Probe {
        public Probe() {
            // offset is 0 before this body runs, so it starts at -1.
            this.offset -= 1;
        }
        boolean enabled;
        int offset = 0;
        private int isEqual() {
            if (this.enabled) {
                return this.offset;
            } else {
                // With offset at -1, this returns 9, and the enabled branch returns -1.
                return this.offset + 10;
            }
        }
        private boolean isReady() {
            return true;
        }
    }
    public void prepare() {
    }
    public int stepUp() {
        // Computes without storing. With step at 1 this returns 2, and stepDown returns 0.
        return this.step + 1;
    }
    public int stepDown() {
        return this.step - 1;
    }
    public String getLabel() {
        return label;
    }
    public boolean markReady() {
        this.flags[0] = 1;
        return true;
    }
    public boolean markDone() {
        // Overwrites the 1 that markReady writes to slot 0; slots 1 to 3 keep 0.
        this.flags[0] = 2;
        return true;
    }
    public boolean compare() {
        return false;
    }
}
