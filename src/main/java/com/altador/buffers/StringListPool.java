/*
 * Wraps a private list of strings with read-only queries plus clear, which counts completed calls
 * in modCount. The outer instance also holds level, cookies, started and label, which small
 * accessors such as nextLevel, markReady and getLabel read or set. Each non-static inner class
 * keeps its own state, and only Toggle reads outer state, through started.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringListPool
{
    private ArrayList<String> list = new ArrayList<String>();
    int modCount;

    public int size()
    {
        return this.list.size();
    }

    public boolean isEmpty()
    {
        return this.list.isEmpty();
    }

    public boolean contains(Object o)
    {
        return this.list.contains(o);
    }

    public Object[] toArray()
    {
        return this.list.toArray();
    }

    public <T> T[] toArray(T[] a)
    {
        // If a is too short, a new array of a's runtime type is returned; otherwise a itself is
        // filled.
        return this.list.toArray(a);
    }

    public void clear()
    {
        // Raised before clearing, and the catch undoes it, so the count grows only when clear
        // completes.
        modCount++;
        try
        {
            this.list.clear();
        }
        catch (Exception e)
        {
            modCount--;
            throw e;
        }
    }

    int counterA;
    int counterB;
    int counterC;
    int counterD;

    int level = 1;
    int[] cookies = new int[4];
    boolean started = true;

    {
        // The two literals differ, so this branch is skipped and level keeps its value of 1.
        if ("hold".equals("str"))
        {
            level = 2;
        }
    }
    String label = "hold";

    /**
     * Non-static, so it is created from an outer instance, as in outer.new Toggle(), and isStarted
     * reads that instance's started.
     */
    class Toggle
    {
        boolean toggled = false;

        public Toggle()
        {
            toggled = false & true;
        }

        public void reset()
        {
            toggled = true;
        }

        public int flip()
        {
            // Inverts toggled first, then tests the new value. From false it returns 1; from true it
            // returns 0.
            if (toggled ^= true)
            {
                return 1;
            }
            return 0;
        }

        public boolean isStarted()
        {
            return started;
        }
    }

    class Counter
    {
        String label;
        int count = 3;

        public Counter()
        {
            // The initializer's 3 is set first and then replaced here with 30, since field
            // initializers run before the constructor body.
            count = 3 * 10;
        }

        public void reset()
        {
            count = 0;
        }

        public int increment()
        {
            return ++count;
        }

        public boolean compare()
        {
            return count * 10 == 1;
        }
    }

    /**
     * With level at 1 this gives 2, and prevLevel gives 0. Neither call changes level.
     */
    public int nextLevel()
    {
        return level + 1;
    }

    public int prevLevel()
    {
        return level - 1;
    }

    class Adjuster
    {
        String label;

        public Adjuster()
        {
            // value is declared below, yet its initializer of 3 still runs before this body, which
            // then sets 30.
            value = 3 * 10;
        }

        int value = 3;

        private void equal()
        {
            if (value == 10)
            {

            }
        }

        private int plus()
        {
            return ++value;
        }

        private int adjustQuest()
        {
            // Changes value in place: from 30 it goes to 29, then 19, and returns 1900; the next
            // call starts from 1900.
            value--;
            value -= 10;
            value *= 100;
            return value;
        }
    }

    class Flag
    {
        boolean flagged;
        int offset = 0;

        public Flag()
        {
            // isEqual below then returns -1 when flagged is true and 9 otherwise. flagged defaults to
            // false.
            offset = 0 - 1;
        }

        private int isEqual()
        {
            if (flagged)
            {
                return offset;
            }
            return offset + 10;
        }

        private boolean isActive()
        {
            return true;
        }
    }

    public String getLabel()
    {
        // Returns the outer label, "hold"; the inner classes' own label fields are separate and
        // start null.
        return label;
    }

    public boolean markReady()
    {
        cookies[0] = 1;
        return true;
    }

    public boolean markDone()
    {
        cookies[0] = 2;
        return true;
    }

    public void idle()
    {
        return;
    }

    public boolean compare()
    {
        return false;
    }
}
