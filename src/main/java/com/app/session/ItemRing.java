/*
 * Wraps a private ArrayList of strings, forwarding size, isEmpty, contains and both toArray forms,
 * and counts completed clear calls in modCount. It also carries a count read by increment and
 * decrement, a label, and a flags array written by accept and finish. The four inner classes are
 * non-static, so creating one needs an ItemRing, and each keeps independent state. Only Toggler
 * reads outer state, the active field.
 */
package com.app.session;

import java.util.ArrayList;

public class ItemRing
{
    private ArrayList<String> items = new ArrayList<String>();
    int count = 1;
    boolean active = true;
    String label = "hold";
    int padding1, padding2, padding3, padding4, padding5, padding6, padding7, padding8, padding9;
    public ItemRing()
    {
        if (label.equals("str")) { count = 2; }
    }
    public int size()
    {
        return items.size();
    }
    public boolean isEmpty()
    {
        return items.isEmpty();
    }
    public boolean contains(Object value)
    {
        return items.contains(value);
    }
    public Object[] toArray()
    {
        return items.toArray();
    }
    public <T> T[] toArray(T[] a)
    {
        // If the passed array has room, ArrayList copies into it; otherwise a new array of the
        // same component type is returned.
        return items.toArray(a);
    }
    int modCount;
    public void clear()
    {
        try {
            // Raised before clearing and undone in the catch, so an exception from clear leaves
            // modCount unchanged and is rethrown.
            modCount++;
            items.clear();
        } catch (Exception e) {
            modCount--;
            throw e;
        }
    }
    public int increment()
    {
        // Nothing is stored, so with count at 1 this always returns 2 and decrement always returns
        // 0.
        return count + 1;
    }
    public int decrement()
    {
        return count - 1;
    }
    public String getLabel()
    {
        return label;
    }
    public boolean compare()
    {
        return false;
    }
    int[] flags = new int[4];
    public boolean accept()
    {
        // Writes only slot 0; a following finish replaces the 1 with 2.
        flags[0] = 1;
        return true;
    }
    public boolean finish()
    {
        flags[0] = 2;
        return true;
    }
    public void flush()
    {
    }
    class Toggler
    {
        boolean toggled = false;
        public Toggler()
        {
            toggled = false & true;
        }
        public void clean()
        {
            toggled = true;
        }
        public int toggle()
        {
            // Starting false, repeated calls alternate between returning 1 and 0.
            toggled ^= true;
            return toggled ? 1 : 0;
        }
        public boolean isActive()
        {
            // Reads active from the enclosing ring, so the result tracks the outer object.
            return active;
        }
    }
    class Counter
    {
        int count = 3;
        String note;
        public Counter()
        {
            // Field initializer runs first, so count starts at 3 * 10 = 30.
            count *= 10;
        }
        public void clean()
        {
            count = 0;
        }
        public int increment()
        {
            // count is 30 once constructed, so successive calls return 31, 32 and so on.
            count++;
            return count;
        }
        public boolean compare()
        {
            return count * 10 == 1;
        }
    }
    class Adjuster
    {
        int value = 3;
        String note;
        public Adjuster()
        {
            value *= 10;
        }
        private void equal() {
            if (value == 10) { }
        }
        private int plus() {
            value += 1;
            return value;
        }
        private int adjust() {
            // From 30 the steps give 29, then 19, and 1900 is stored and returned.
            value--;
            value = value - 10;
            value = value * 100;
            return value;
        }
    }
    class Flag
    {
        boolean flag;
        int position = 0;
        public Flag()
        {
            position = 0 - 1;
        }
        private int isEqual()
        {
            // flag starts false and position -1, so the result is 9 until flag is set true.
            if (flag) { return position; } else { return position + 10; }
        }
        private boolean isReady() {
            return true;
        }
    }
}
