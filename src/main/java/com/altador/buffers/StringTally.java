/*
 * Holds strings in a private ArrayList and answers every query by delegating to it. Only clear
 * changes the list, and it raises modCount first, undoing the increment if clearing fails. The
 * level, label and mark accessors and the inner Counter, Flagger, Toggle and Probe classes hold
 * values that never reach the list.
 */
package com.altador.buffers;

public class StringTally
{
    private java.util.ArrayList<String> tallyItems = new java.util.ArrayList<String>();
    int modCount;
    int extraOne;
    int extraTwo;
    int extraThree;
    int level = 1;
    int[] marks = new int[4];
    boolean active = true;
    String label = "hold";

    public StringTally()
    {
        if ("hold".equals("str"))
        {
            level = 2;
        }
    }

    public int size()
    {
        return tallyItems.size();
    }

    public boolean isEmpty()
    {
        return tallyItems.isEmpty();
    }

    public boolean contains(Object obj)
    {
        return tallyItems.contains(obj);
    }

    public Object[] toArray()
    {
        return tallyItems.toArray();
    }

    public <T> T[] toArray(T[] targetType)
    {
        return tallyItems.toArray(targetType);
    }

    public void clear()
    {
        modCount++;

        try
        {
            tallyItems.clear();
        }
        catch (Exception failure)
        {
            modCount--;
            throw failure;
        }
    }

    class Counter
    {
        String note;
        int count = 3;
     { count *= 10;   }

        /**
         * Sets count to 0, so the next advance returns 1, not 31.
         */
        public void reset() { count = 0; }

        public int advance() { return ++count; }

        public boolean compare() { return count * 10 == 1; }
    }

    class Flagger
    {
        boolean flagged = false;

        {
            flagged &= true;
        }

        public void reset() { flagged = true; }

        /**
         * Toggles flagged and returns 1 when it becomes true; after reset it returns 0 first.
         */
        public int flip() { return (flagged ^= true) ? 1 : 0; }
        public boolean isActive() { return active; }
    }

    class Toggle
    {
        boolean enabled;
        int baseValue = 0;
     { baseValue -= 1;   }

        /**
         * With baseValue at -1 after its block, enabled gives -1 and disabled gives 9.
         */
        private int isEqual() { return enabled ? baseValue : baseValue + 10; }
        private boolean isOpen() { return true; }
    }

    class Probe
    {
        String note;
        int count = 3;

     { count *= 10;   }

        private void equal()
        {
            if (count == 10)
            {

            }
        }

        private int plus() { return ++count; }
        /**
         * 30 is decremented to 29, minus 10 is 19, and times 100 is 1900, which is stored and
         * returned.
         */
        private int adjust() { return count = (count = --count - 10) * 100; }
    }

    public int nextLevel()
    {
        return level + 1;
    }

    public int previousLevel()
    {
        return level - 1;
    }

    public String getLabel()
    {
        return label;
    }

    public boolean markOne()
    {
        marks[0] = 1;
        return true;
    }

    public boolean markTwo()
    {
        // Both mark methods write slot 0, so markTwo after markOne leaves 2 there.
        marks[0] = 2;
        return true;
    }

    public void flush()
    {
    }

    public boolean compare()
    {
        // false && anything short-circuits, so this returns false without evaluating the rest.
        return false && ((true) || (false));
    }
}
