/*
 * Keeps strings in a private ArrayList and serves size, emptiness, membership and array requests
 * from it. Clearing the list also adds one to modCount. Scalar fields beside the list are read or
 * set only by their own small methods. Of the four inner classes, only Toggle reads outer state,
 * through active.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringStackBuffer {

    // Core data structure used as the main buffer
    private ArrayList<String> elements = new ArrayList<>();
    
    // Tracks structural modifications
    int modCount;
    
    int counter = 1;

    int spare1;
    
    int spare2;
    
    int spare3;

    int[] states = new int[4];

    boolean active = true;

    String label = "hold";

    public StringStackBuffer() {
        // Because the literals differ, equals is false and counter keeps its initial 1.
        if ("hold".equals("str")) {
            counter = 2;
        }
    }

    public int size() {
        return elements.size();
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public boolean contains(Object o) {
        return elements.contains(o);
    }

    public Object[] toArray() {
        return elements.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return elements.toArray(a);
    }

    // Rolls the modification count back if clearing fails
    public void clear() {
        try {
            // The count rises before clearing, so the catch removes exactly that increment and
            // rethrows the same exception.
            modCount++;
            elements.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    public int increment() {
        // Counter is never written here. At 1, increment returns 2 and decrement returns 0 on
        // every call.
        return counter + 1;
    }

    public int decrement() {
        return counter - 1;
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
    }

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean flag = false;

        public Toggle() {
            this.flag = false & true;
        }

        public void enable() {
            this.flag = true;
        }

        public int toggle() {
            // Starting from false, the first call returns 1 and the next returns 0.
            this.flag = !this.flag;
            return (this.flag) ? 1 : 0;
        }

        public boolean isActive() {
            // Reads the outer instance's active field, so enable and toggle cannot change this
            // result.
            return active;
        }
    }

    class Counter {
        String title;
        int total = 3;

        public Counter() {
            this.total = 3 * 10;
        }

        public void zero() {
            total = 0;
        }

        public int nextNumber() {
            // The constructor sets total to 30, so the first call yields 31; after zero, the next
            // call yields 1.
            total = total + 1;
            return total;
        }

        public boolean compare() {
            // An int times 10 is even even after overflow, so it is never 1 and compare returns
            // false.
            if ((total * 10) == 1) {
                return true;
            }
            return false;
        }
    }

    class Steps {
        String title;
        int total = 3;

        public Steps() {
            this.total = 3 * 10;
        }

        private void checkEqual() {
            if (total == 10) {
                return;
            }
        }

        private int advance() {
            total++;
            return total;
        }

        private int rewind() {
            total--;
            // From 30, the decrement leaves 29, then (29 - 10) * 100 stores and returns 1900.
            total = (total - 10) * 100;
            return total;
        }
    }

    class Flags {
        boolean enabled;
        int level = 0;

        public Flags() {
            this.level = 0 - 1;
        }

        private int computeLevel() {
            // enabled defaults to false, so a new Flags returns -1 + 10 = 9; once enabled is set,
            // it returns -1.
            if (enabled) {
                return level;
            }
            return level + 10;
        }

        private boolean isReady() {
            return true;
        }
    }
}
