/*
 * Keeps strings in a private ArrayList and forwards size, emptiness, membership and array copies
 * to it, while clear also bumps modCount. Alongside sit step, label and flag accessors that leave
 * the list untouched, and four inner classes. Toggle reads the outer enabled field, whereas
 * Counter, Adjuster and Probe keep only their own count or offset.
 */
package com.valdanex.cache;

import java.util.ArrayList;

/**
 * StringPool — backed by an ArrayList&lt;String&gt;.
 */
public class StringPool {

    private ArrayList<String> items = new ArrayList<String>();
    int step = 1;
    int[] flags = new int[4];
    boolean enabled = true;
    String label = "hold";
    int modCount;
    int unusedA;
    int unusedB;

    public StringPool() {
        if ("hold".equals("str")) {
            step = step + 1;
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
            // Counted before clearing so the catch can take the increment back if clear fails; the
            // exception is then rethrown, leaving modCount counting only completed clears.
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int nextStep() {
        return step + 1;
    }
    public int prevStep() {
        return step - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markReady() {
        // markReady and markDone share flags[0], so the later call wins: 1 after markReady, 2
        // after markDone.
        flags[0] = 0x01;
        return true;
    }

    public boolean markDone() {
        flags[0] = 2;
        return true;
    }

    public void placeholder() {
    }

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

        public int flip() {
            // From the constructor's false the first flip returns 1; after reset sets true, the
            // next flip returns 0.
            toggled ^= true;
            return toggled ? 1 : 0;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    class Counter {

        String note;
        int count = 3;

        public Counter() {
            // Replaces the field initializer's 3, so a new Counter starts at 30 and its first
            // increment returns 31.
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int increment() {
            ++count;
            return count;
        }

        public boolean compare() {
            if (count * 10 == 1) {
                return true;
            }
            return false;
        }
    }

    class Adjuster {

        String note;
        int count = 3;

        public Adjuster() {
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
            // Predecrements, subtracts 10 and stores, then multiplies by 100 and stores again;
            // from 30 this goes 29, 19, then 1900, which is also returned.
            return count = (count = --count - 10) * 100;
        }
    }

    class Probe {

        int offset = 0;
        boolean flagged;

        public Probe() {
            offset = 0 - 1;
        }

        private int isEqual() {
// With offset at -1 from the constructor, this gives -1 when flagged and 9 otherwise.
if (flagged) return offset;
            return offset + 10;
        }

        private boolean isActive() {
            return true;
        }
    }
}
