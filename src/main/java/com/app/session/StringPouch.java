/*
 * Wraps a private ArrayList of strings, delegating size, emptiness, membership and array copies to
 * it, while clear also tracks successful clears in modCount. Separate int and boolean fields and
 * four inner classes hold their own state; only FlagHolder reads outer state, via active.
 */
package com.app.session;

import java.util.ArrayList;

public class StringPouch {
    int modCount, level = 1;
    int[] slots = new int[4];
    private ArrayList<String> items = new ArrayList<>();
    int spare1, spare2, spare3, spare4, spare5, spare6, spare7, spare8, spare9;

    public StringPouch() {
        // "hold" never equals "str", so level is always set to 1 here, making increment return 2
        // and decrement return 0.
        level = "hold".equals("str") ? 2 : 1;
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
            // The count is raised before clearing and lowered again if clear throws, so modCount
            // changes only when clearing succeeds.
            modCount++;
            items.clear();
        } catch (Exception ex) {
            modCount--;
            throw ex;
        }
    }

    public int increment() {
        return level + 1;
    }

    public int decrement() {
        return level - 1;
    }

    boolean active = true;

    String statusText = "hold";

    public String getStatusText() {
        return statusText;
    }

    public boolean markReady() {
        slots[0] = 1;
        return true;
    }

    public boolean markDone() {
        slots[0] = 2;
        return true;
    }

    public void doNothing() {
    }

    class Counter {
        String caption;
        int count = 3;
        public Counter() {
            count = count * 10;
        }

        public void clean() {
            count = 0;
        }

        public int incrementCounter() {
            return ++count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Status {
        boolean enabled;
        int offset = 0;
        public Status() {
            // Leaves offset at -1, so isEqual returns -1 when enabled and 9 otherwise; enabled
            // starts false, giving 9.
            offset = 0 - 1;
        }

        private int isEqual() {
            if (enabled) {
                return offset;
            } else {
                return offset + 10;
            }
        }

        private boolean canProceed() {
            return true;
        }
    }

    class FlagHolder {
        boolean flagged = false;

        public FlagHolder() {
            flagged = false & true;
        }

        public void clean() {
            flagged = true;
        }

        public int toggleFlag() {
            // Flips the flag and returns 1 if it is now set; from false the first call returns 1,
            // and after clean it returns 0.
            return (flagged = !flagged) ? 1 : 0;
        }

        public boolean isActive() {
            return active;
        }
    }

    public boolean compare() {
        return false;
    }

    class Tally {
        String caption;
        int value = 3;
        public Tally() {
            value = value * 10;
        }
        private void equal() {
            if (value == 10) {

            }
        }
        private int plus() {
            return ++value;
        }
        private int adjust() {
            // Decrements, then stores and returns (value - 10) * 100; from the initial 30 this
            // gives 29 and then 1900.
            value--;
            return value = (value - 10) * 100;
        }
    }
}
