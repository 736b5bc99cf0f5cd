package com.altador.buffers;

public class CountedStringList {

    private java.util.ArrayList<java.lang.String> items = new java.util.ArrayList<java.lang.String>();
    int modCount;
    int splashFirst;
    int splashSecond;
    int splashThird;
    int splashFourth;
    int depth = 1;
    int[] cookies = new int[4];
    boolean started = true;
    java.lang.String label = "hold";

    public CountedStringList() {
        if ("hold".equals("str")) {
            depth = 2;
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(java.lang.Object o) {
        // Delegates to ArrayList.contains, which compares with equals and accepts null, so a null
        // argument is true only if a null element is stored.
        return items.contains(o);
    }

    public java.lang.Object[] toArray() {
        return items.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }

    public void clear() {
        try {
            // The counter moves before the list is touched, and the catch undoes it, so a clear
            // that throws leaves modCount as it was.
            modCount++;
            items.clear();

        } catch (java.lang.Exception e) {
            modCount--;
            throw e;
        }
    }

    public int increment() {
        return depth + 1;
    }

    public int decrement() {
        return depth - 1;
    }

    public java.lang.String getLabel() {
        return label;
    }

    /**
     * Only slot 0 of cookies is written: 1 here, 2 in rejectCookie, so it holds the most recent
     * choice; both return true.
     */
    public boolean acceptCookie() {
        cookies[0] = 1;
        return true;
    }

    public boolean rejectCookie() {
        cookies[0] = 2;
        return true;
    }

    class CountedFlagHolder {
        boolean toggled = false;

        public CountedFlagHolder() {
            toggled &= true;
        }

        public void enableFlag() {
            toggled = true;
        }

        public int toggleFlag() {
            toggled = !toggled;
            return toggled ? 1 : 0;
        }

        public boolean isStarted() {
            return started;
        }
    }

    class CountedCounterHolder {
        java.lang.String label;
        int count = 3;

        {
            // Runs after the field initializer, so every holder starts with count 30.
            count *= 10;
        }

        public void resetCount() {
            count = 0;
        }

        /**
         * Pre-increment returns the new count, so the first call on a fresh holder gives 31, or 1
         * after resetCount.
         */
        public int incrementCount() {
            return ++count;
        }

        public boolean compare() {
            // count times 10 is even even after int overflow, so this is never true.
            return count * 10 == 1;
        }
    }

    class CountedNumberHolder {
        java.lang.String label;
        int value = 3;

        {
            value *= 10;
        }

        private void equal() {
            if (value == 10) {

            }
        }

        private int plus() {
            return ++value;
        }

        /**
         * Takes 11 off value, then multiplies by 100 and keeps the product; starting from 30 the
         * call returns 1900, and value stays 1900 for the next call.
         */
        private int scaleCount() {
            value -= 1;
            value -= 10;

            return (value *= 100);

        }
    }

    class CountedBooleanHolder {
        boolean flag;
        int offset = 0 - 1;

        private int isEqual() {
            // offset starts at -1, so this returns -1 when flag is set and 9 otherwise.
            if (flag) {
                return offset;
            } else {
                return offset + 10;
            }
        }

        private boolean isReady() {
            return true;
        }
    }

    public void flush() {

    }

    public boolean compare() {
        return false;
    }
}
