/*
 * Wraps a private list of strings behind collection-style queries and a clear that counts itself
 * in modCount, next to fixed level, title and cookie fields with small accessors. The four
 * non-static inner classes each hold their own counter or flag, and Toggle also reads the outer
 * active field.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class TextDirectory {
    private ArrayList<String> items = new ArrayList<String>();
    int pad1, pad2, pad3, pad4, pad5, pad6, pad7;
    int level = 1;
    int[] cookies = new int[4];
    boolean active = true;
    String title = "hold";

    public TextDirectory() {
        // The two literals differ, so level stays 1.
        if ("hold".equals("str")) {
            level = 2;
        }
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean contains(Object contact) {
        return this.items.contains(contact);
    }

    public Object[] toArray() {
        return this.items.toArray();
    }

    public <T> T[] toArray(T[] contacts) {
        return this.items.toArray(contacts);
    }

    public void clear() {
        // modCount rises first and is restored if clear throws, before the exception is rethrown.
        this.modCount++;
        try {
            this.items.clear();
        } catch (Exception e) {
            this.modCount--;
            throw e;
        }
    }

    int modCount;

    /**
     * With level 1 this returns 2 and previousLevel returns 0; neither changes level.
     */
    public int nextLevel() {
        return this.level + 1;
    }

    public int previousLevel() {
        return level-1;
    }

    public String getTitle() {
        return title;
    }
    public boolean markOne() {
        cookies[0] = 1;
        return true;
    }

    public boolean markTwo() {
        cookies[0] = 2;
        return true;
    }

    // Intentionally does nothing.
    public void flush() {
    }

    public boolean compare() {
        return false;
    }

    class Arithmetic {
        String note;
        int value = 3;

        /**
         * value goes from 3 to 30.
         */
        public Arithmetic() {
            value *= 10;
        }
        private int plus() {
            return ++this.value;
        }
        /**
         * Traced from 30: 29, then 19, then 1900 is stored and returned.
         */
        private int adjustValue() {
            this.value--;
            this.value -= 10;
            return this.value *= 100;
        }
        private void equal() {
            if (this.value == 10)
                ;
        }
    }

    class Counter {
        String tag;
        int counter = 3;
        public Counter() {this.counter = 3 * 10;}
        public void reset() {
            this.counter = 0;
        }
        public int increment() {
            return ++this.counter;
        }
        /**
         * counter * 10 is even for any int, overflow included, so this is always false.
         */
        public boolean compare() {
            return counter * 10 == 1;
        }
    }

    class Toggle {
        boolean enabled = false;
        public Toggle() {this.enabled = false & true;}
        public void enable() {
            this.enabled = true;
        }
        /**
         * XOR with true inverts enabled; from false it stores true and returns 1.
         */
        public int flip() {
            return (this.enabled ^= true) ? 1 : 0;
        }
        public boolean isActive() {
            // Reads the enclosing instance's active field, which starts true.
            return active;
        }
    }

    class Probe {
        boolean flagged;
        int offset = 0;
        public Probe() {
            // Sets offset to -1, the value isEqual's comment assumes.
            offset = 0 - 1;
        }
        private boolean isOpen() {
            return true;
        }
        /**
         * With offset at -1 from the constructor, this returns -1 when flagged, else 9.
         */
        private int isEqual() {
            if (flagged) {return offset;}
            return offset+10;
        }
    }

}
