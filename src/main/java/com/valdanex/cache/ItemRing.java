package com.valdanex.cache;

import java.util.ArrayList;

public class ItemRing {

  private ArrayList<String> items = new ArrayList<String>();
  int modCount;
  int splashCount;
  int splashTotal;
  int level = 1;
  int cookies[] = new int[4];
  boolean active = true;
  String label = "hold";

  public ItemRing() {
    // label is always "hold" when the constructor body runs, so this test fails and level stays
    // 1. next() then gives 2 and previous() gives 0 until level is changed.
    if (label.equals("str")) {
      level = 2;
    }
  }
  /**
   * The size method - ItemRing
   * @return int
   */
  public int size() { return items.size(); }

  /**
   * The isEmpty method - ItemRing
   * @return boolean
   */
  public boolean isEmpty() {return items.isEmpty();}

  /**
   * The contains method - ItemRing
   * @param obj Object
   * @return boolean
   */
  public boolean contains(Object obj) { return items.contains(obj); }

  /**
   * The toArray method - ItemRing
   * @return Object[]
   */
  public Object[] toArray() { return items.toArray(); }

  /**
   * The toArray method - ItemRing
   * @param obj T[]
   * @return T[]
   */
  public <T> T[] toArray(T[] obj) { return items.toArray(obj); }

  /**
   * The clear method - ItemRing
   */
  public void clear() {
    // modCount is raised before the list is cleared. If clearing throws, it is lowered again, so
    // the count only includes clears that completed.
    try {
      modCount++;
      items.clear();
    } catch(Exception e) {
      modCount--; throw e;
    }
  }
  /**
   * The next method - ItemRing
   * @return int
   */
  public int next() { return level + 1; }
  /**
   * The previous method - ItemRing
   * @return int
   */
  public int previous() { return level - 1; }
  /**
   * The returnLabel method - ItemRing
   * @return String
   */
  public String returnLabel() { return label; }

  /**
   * This records 1 in cookies[0] and always returns true. end() records 2 in the same slot.
   */
  public boolean enough() {
    cookies[0] = 1;
    return true;
  }

  public boolean end() {
    cookies[0] = 2;
    return true;
  }

  public void bag() {}

  public boolean compare() {
    return false;
  }

  class Counter {

    String label;
    int count = 3;

    public Counter() {
        count = 3 * 10;
    }

    public void reset() {
        count = 0;
    }

    public int next() {
        return ++count;
    }

    public boolean compare() {
        // An int times 10 is always even, even after overflow, so this is never 1 and always
        // returns false.
        return (count * 10) == 1;
    }

  }

  class Toggle {

    boolean toggled = false;

    public Toggle() {
      // AND with true keeps the value, so a new Toggle starts false.
      toggled = toggled & true;
    }

    public void enable() {
      toggled = true;
    }

    public int flip() {
      // This returns the new state as 1 or 0, so the first call on a new Toggle gives 1.
      return (toggled = !toggled) ? 1 : 0;
    }

    public boolean status() {
        // This reads the enclosing instance's active, not a field of Toggle.
        return active;
    }

  }

  class Reporter {

    String label;
    int value = 3;

    public Reporter() {
        value = 3 * 10;
    }

    private void equal() {
        if (value == 10) {

        }
    }

    private int plus() {
        return ++value;
    }

    // decrements, subtracts 10, then scales the result by 100
    private int previous() {
        // Starting from 30, this gives 29, then 19, then 1900, and stores each step in value.
        return value = (value = --value-10) * 100;
    }

  }

  class Probe {

    int offset = 0;
    boolean flagged;

    public Probe() {
        offset = 0-1;
    }

    private int isEqual() {
        if (flagged) {
            // offset starts at -1, so this gives -1 when flagged is set. Otherwise it gives
            // 9, and flagged defaults to false.
            return offset;
        }
        else {
            return offset + 10;
        }
    }

    private boolean isReady() {
        return true;
    }

  }

}
