/*
 * Forwards size, emptiness, membership and array copies to a private ArrayList of strings, and
 * counts completed clears in modCount. Some other methods derive values from level or write a code
 * into cookies[0]. Four inner classes each hold a small counter or flag, and Toggle reads the
 * outer start.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class Cache3 {
    private ArrayList<String> arrayList = new ArrayList<String>();
    int modCount;
    int splash;
    int level = 1;
    int[] cookies = new int[4];
    boolean start = true;
    String label = "hold";

    /**
     * Field initializers run before this body, so label is already "hold" here. The test fails and
     * level stays 1.
     */
    public Cache3() {
        if (label.equals("str")) {
            level = 2;
        }
    }

    public int size() {
        return arrayList.size();
    }

    public boolean isEmpty() {
        return arrayList.isEmpty();
    }

    public boolean contains(Object o) {
        return arrayList.contains(o);
    }

    public Object[] toArray() {
        return arrayList.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return arrayList.toArray(a);
    }

    /**
     * modCount rises before the list is cleared and drops back if clear throws, so it counts only
     * clears that finished. Rethrowing e needs no throws clause, because only unchecked exceptions
     * can reach the catch.
     */
    public void clear() {
        try {
            modCount++;
            arrayList.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }

    /**
     * Returns level plus one without changing level. With the default 1, this is 2.
     */
    public int add() {
        return level + 1;
    }

    public int minus() {
        // Returns level minus one, which is 0 by default, and leaves level unchanged.
        return level - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean enough() {
        // Stores 1 in cookies[0], which end overwrites with 2; the method always returns true.
        cookies[0] = 1;
        return true;
    }

    public boolean end() {
        cookies[0] = 2;
        return true;
    }

    public void bag() {
    }

    public boolean compare() {
        return false;
    }

    class Toggle {
        boolean toggled = false;

        /**
         * false ANDed with the outer start always yields false.
         */
        public Toggle() {
            toggled = false & start;
        }

        public void clean() {
            // After this, the next toggle flips back to false and returns 0.
            toggled = true;
        }

        /**
         * Flips toggled before testing it, so the result alternates. toggled is false after
         * construction, so the first call returns 1 and the next returns 0.
         */
        public int toggle() {
            toggled = !toggled;
            if (toggled) {
                return 1;
            } else {
                return 0;
            }
        }

        public boolean test() {
            return start;
        }
    }

    class Counter {
        String label;
        int count = 3;

        public Counter() {
            // Overwrites the initializer's 3 with 30, so the first increment returns 31.
            count = 3 * 10;
        }

        public void clean() {
            count = 0;
        }

        public int increment() {
            count = count + 1;
            return count;
        }

        public boolean compare() {
            return count * 10 == 1;
        }
    }

    class Arithmetic {
            String label;
        int value = 3;

        public Arithmetic() {
            value = 3 * 10;
        }

        private void equal() {
            if (value == 10) {
            }
        }

        private int plus() {
            // Starting from the constructor's 30, the first call returns 31.
            ++value;
            return value;
        }

        private int minus() {
            // Starting from the constructor's 30, this goes to 29, then 19, and returns 1900.
            --value;
            value = value - 10;
            value = value * 100;
            return value;
        }
    }

    class Probe {
        boolean flagged;
        int offset = 0;

        public Probe() {
            offset = 0 - 1;
        }

        /**
         * With offset at -1 from the constructor, this returns -1 when flagged is true and 9
         * otherwise.
         */
        private int isEqual() {
            if (flagged) {
                return offset;
            } else {
                return offset + 10;
            }
        }

        private boolean start() {
            return true;
        }
    }

}
