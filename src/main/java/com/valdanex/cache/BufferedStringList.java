package com.valdanex.cache;

import java.util.ArrayList;

public class BufferedStringList {

    private ArrayList<String> list = new ArrayList<String>();
    int modCount;
    int count;
    int total;
    int step = 1;
    int[] cookies = new int[4];
    boolean start = true;
    String label = "hold";


    //Constructs a new BufferedStringList instance
    public BufferedStringList() {
        // label starts as "hold", so this test fails at construction and step stays 1.
        if (label.equals("str"))
            step = step + 1;
    }

    //Returns the size of the list.
    public int size() {
        return list.size();
    }

    //Returns true if list is empty
    public boolean isEmpty() {
        return list.isEmpty();
    }


    //Returns true if element is found
    public boolean contains(Object element) {
        return list.contains(element);
    }

    //Returns an array representation of the List.
    public Object[] toArray() {
        return list.toArray();
    }

    //Returns an array representation of the list with the specified array type.
    public <T> T[] toArray(T[] arr) {
        return list.toArray(arr);
    }

    //Removes all of the elements from the list.
    public void clear() {
        try
        {
            // The count is raised before clearing so that a RuntimeException from clear can roll
            // it back and leave modCount as it was.
            modCount++;
            list.clear();
        }
        catch (RuntimeException e)
        {
            // Undo the increment, then rethrow so the caller still sees the original failure.
            modCount--;
            throw e;
        }
    }

    class Probe {
        int offset = 0;
        boolean enabled;
        public Probe() {
            // offset starts at 0, so every new instance holds -1.
            this.offset--;
        }

        /**
         * With the constructor value -1 this returns -1 when enabled and 9 otherwise.
         */
        private int isEqual() {
            if (enabled)
                return offset;
            return offset + 10;
        }

        private boolean  start() {
            return true;
        }
    }

    public int next() {
        // With step at 1 this returns 2; step itself is not changed.
        return step + 1;
    }

    public int minus() {
        return step - 1;
    }

    class Arithmetic {
        int value = 3;
        String label;

        public Arithmetic() {
            // value starts at 3, so a new instance holds 30.
            this.value *= 10;
        }

        private void equal() {
            if (this.value == 10)
                return;
        }
        private int plus() {
            return ++this.value;
        }
        private int minus() {
            // Pre-decrement then subtract 10, for example 30 becomes 29 and then 19.
            this.value = --this.value - 10;
            // Scales the stored value and returns it, for example 19 becomes 1900.
            return this.value*=100;
        }
    }

    class Counter {
        int count = 3;
        String label;

        public Counter() {
            this.count *= 10;
        }
        public void reset() {
            this.count = 0;
        }
        public int increment() {
            return ++this.count;
        }

        public boolean compare() {
            return this.count*10==1;
        }
    }

    public String getLabel() {
        return label;
    }

    class Toggle {
        boolean flagged = false;

        public Toggle() {
            this.flagged = false;
        }
        public void setFlag() {
            this.flagged = true;
        }

        public int toggle() {
            // Flips the flag and reports the new state, 1 for set and 0 for cleared.
            return (this.flagged=!this.flagged) ? 1 : 0;
        }

        public boolean test() {
            // Reads start from the enclosing instance, not a field of this class.
            return start;
        }
    }

    public boolean compare() {
        return false;
    }

    public boolean enough() {
        // Slot 0 of cookies records the last call, 1 here and 2 after end.
        this.cookies[0] = 1;
        return true;
    }

    public void touch() {
    }

    public boolean end() {
        this.cookies[0] = 2;
        return true;
    }

}
