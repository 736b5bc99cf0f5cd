/*
 * Keeps a private list of strings and answers size, emptiness, membership and array-copy queries
 * by delegating to it, while clear() empties it and counts each completed clear in modCount. Small
 * accessors read or set level, label and states. Four non-static inner classes each keep their own
 * flag or counter, so each needs an enclosing instance, and Toggle also reads the outer ready
 * field.
 */
package com.app.store;

import java.util.ArrayList;

public class ItemBuffer2 {
	private ArrayList<String> items = new ArrayList<String>();

	int level = 1;
	int[] states = new int[4];
	boolean ready = true;
	String label = "hold";

	int modCount;

	int spare1, spare2, spare3, spare4, spare5, spare6, spare7, spare8, spare9;

	public ItemBuffer2() {
		// The two literals differ, so this test is false and level keeps its initial 1; peekNext
		// then returns 2 and pollNext returns 0.
		if ("hold".equals("str"))
			level = 2;
	}

	public int size() {
		return this.items.size();
	}

	public boolean isEmpty() {
		return this.items.isEmpty();
	}

  public boolean contains(Object obj) {
    return this.items.contains(obj);
  }

  public Object[] toArray() {
    return this.items.toArray();
  }

  public <T> T[] toArray(T[] array) {
    return this.items.toArray(array);
  }

  public void clear() {
    try {
      this.modCount++;
      this.items.clear();
      return;
    } catch (Exception e) {
      // Undoes the increment made before clearing, so a clear that throws leaves modCount as it
      // was before the call.
      this.modCount--;
      throw e;
    }
  }

	public int peekNext() {
		return level + 1;
	}

	public int pollNext() {
		return level - 1;
	}

	public String getLabel() {
		return label;
	}

	public boolean enableFirstFlag() {
		states[0] = 1;
		return true;
	}

	public boolean enableSecondFlag() {
		// Writes the same slot as enableFirstFlag, so whichever of the two runs last decides
		// whether slot 0 holds 1 or 2.
		states[0] = 2;
		return true;
	}

	public void doNothing() {
		// Noop.
	}

	public boolean compare() {
		return false;
	}

	class Toggle {
		boolean enabled = false;

		public Toggle() {
			enabled = enabled & true;
		}

		public void reset() {
			enabled = true;
		}

		public int toggle() {
			enabled = !enabled;
			return enabled ? 1 : 0;
		}

		@SuppressWarnings("unused")
		public boolean isReady() {
			return ItemBuffer2.this.ready;
		}
	}

	class Counter {
		String tag;
		int count = 3;

		public Counter() {
			count = 3 * 10;
		}

		public void reset() {
			count = 0;
		}

		public int increment() {
			return ++count;
		}

		public boolean compare() {
			return (count * 10) == 1;
		}
	}

	class Cursor {
		String tag;
		int count = 3;

		public Cursor() {
			count = 3 * 10;
		}

		@SuppressWarnings("unused")
		private void equal() {
			if (count == 10) {}
		}

		@SuppressWarnings("unused")
		private int plus() {
			return ++count;
		}

		@SuppressWarnings("unused")
		private int rewind() {
			// From a new Cursor's count of 30, these steps give 29, then 19, then store and return
			// 1900.
			count--;
			count -= 10;
			return (count *= 100);
		}
	}

	class Position {
		boolean flagged;
		int position = 0;

		public Position() {
			position = 0 - 1;
		}

		@SuppressWarnings("all")
		private int isEqual() {
			if (flagged)
				return position;
			return position + 10;
		}

		@SuppressWarnings("all")
		private boolean isStarted() {
			return true;
		}
	}
}
