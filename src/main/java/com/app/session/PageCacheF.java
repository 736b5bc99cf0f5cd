/*
 * Delegates size, membership checks and array copies to a private string list, and counts clears
 * in modCount. Small accessors read or set the int, array, flag and string fields beside the list.
 * Of the four inner classes, only Toggler reads from the enclosing instance, through its running
 * field.
 */
package com.app.session;

import java.util.ArrayList;

public class PageCacheF {
    private ArrayList<String> items = new ArrayList<>();

    /**
     * Counts finished clears: it is incremented first and decremented again if the clear throws.
     */
    int modCount;
    int spare1, spare2, spare3;

    int spare4, spare5, spare6, spare7, spare8, spare9;

    int level = 1;

    int[] values = new int[4];

    boolean running = true;

    String state = "hold";

    public PageCacheF() {
        // Because the literals differ, this branch is skipped and level remains 1.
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
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    /**
     * Leaves level as it is; with level at 1 this returns 2, and decrement returns 0.
     */
    public int increment() {
        return level + 1;
    }

    public int decrement() {
        return level - 1;
    }

    public String currentState() {
        return state;
    }

    public boolean markReady() {
        // Slot 0 holds 1 after markReady and 2 after markDone.
        values[0] = 1;
        return true;
    }

    public boolean markDone() {
        values[0] = 2;
        return true;
    }

    public void release() {
    }

    public boolean compare() {
        return false;
    }

    class Toggler {
        boolean flipped = false;

        public Toggler() {
            flipped = false & true;
        }

        public void reset() {
            flipped = true;
        }

        public int toggle() {
            // From the constructor's false, the first toggle returns 1; after reset, the following
            // one returns 0.
            flipped = !flipped;
            return flipped ? 1 : 0;
        }

        public boolean isRunning() {
            // Reads the enclosing instance's field, which is initially true.
            return running;
        }
    }

    class Counter {
        String label;

        int count = 3;

        public Counter() {
            // Replaces the initializer's 3, so the first advance returns 31.
            count = 3 * 10;
        }

        public void reset() {
            count = 0;
        }

        public int advance() {
            count = count + 1;
            return count;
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
            ++count;
            return count;
        }

        private int adjust() {
            // Starting from 30, this goes to 29, then to 19 after subtracting 10, and then 1900 is
            // stored and returned.
            count = --count - 10;
            return count = count * 100;
        }
    }

    class Evaluator {
        boolean flagged;

        int position = 0;

        public Evaluator() {
            position = 0 - 1;
        }

        private int isEqual() {
            if (flagged) {
                return position;
            }

            // With flagged false, this gives -1 + 10 = 9.
            return position + 10;
        }

        private boolean isActive() {
            return true;
        }
    }
}
