/*
 * Wraps a private ArrayList of strings, forwarding size, emptiness, membership and array-copy
 * queries to it, while clear empties it and bumps modCount. The other fields hold per-instance
 * state that small accessors read or set. Four inner classes keep their own counters and flags,
 * and Toggle reads the outer enabled field.
 */
package com.app.session;

import java.util.ArrayList;

public class PagedStringList {
	private ArrayList<String> items = new ArrayList<String>();

	int spare1, spare2, spare3, spare4, spare5, spare6, spare7;

	int spare8, spare9, spare10, spare11;

	int level = 1;

	int[] flags = new int[4];

	boolean enabled = true;

	String label = "hold";

	public PagedStringList() {
		// Compares two constants, so level stays 1.
		if ("hold".equals("str")) {
			level = 2;
		}
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public boolean contains(final Object o) {
		return items.contains(o);
	}

	public Object[] toArray() {
		return items.toArray();
	}

	public <T> T[] toArray(final T[] a) {
		return items.toArray(a);
	}

	public void clear() {
		try {
			// modCount rises before the clear, and the catch rolls it back before rethrowing, so a
			// clear that throws leaves the count as it was.
			modCount++;
			items.clear();
		} catch (final Exception e) {
			modCount--;
			throw e;
		}
	}

	public int nextLevel() {
		// With level fixed at 1, this returns 2 and previousLevel returns 0.
		return this.level + 1;
	}

	public int previousLevel() {
		return this.level - 1;
	}

	public String getLabel() {
		return this.label;
	}

	int modCount;

	public boolean markFirst() {
		flags[0] = 1;
		return true;
	}

	public boolean markSecond() {
		// Writes the same slot markFirst sets, so whichever of the two runs last decides flags[0].
		flags[0] = 2;
		return true;
	}

	public void reset() {
	}

	public boolean compare() {
		return false;
	}

	class Toggle {
		boolean toggled = false;

		public Toggle() {
			toggled = false & true;
		}

		public void enable() {
			toggled = true;
		}

		public int toggle() {
			// This flips toggled and returns the new state: 1 after turning on, 0 after turning off.
			return (toggled ^= true) ? 1 : 0;
		}

		public boolean isEnabled() {
			return PagedStringList.this.enabled;
		}
	}

	class Counter {
		String label;

		int count = 3;

		public Counter() {
			count = 3 * 10;
		}

		public void resetCount() {
			this.count = 0;
		}

		public int increment() {
			return ++this.count;
		}

		public boolean compare() {
			return count * 10 == 1;
		}
	}

	class Adjuster {
		String label;

		int count = 3;

		public Adjuster() {
			count = 3 * 10;
		}

		private void equal() {
			if (count == 10) {
			}
		}

		private int plus() {
			return ++count;
		}

		private int adjustCount() {
			// Starting from the constructor's 30, count becomes 29, then 19, and 1900 is returned.
			count--;
			count -= 10;
			count *= 100;
			return count;
		}
	}

	class Flag {
		boolean flag;

		int value = 0;

		public Flag() {
			value = 0 - 1;
		}

		/**
		 * With value at -1 from the constructor, this returns -1 when flag is true and 9
		 * otherwise.
		 */
		private int isEqual() {
			if (flag) {
				return value;
			} else {
				return value + 10;
			}
		}

		private boolean isActive() {
			return true;
		}
	}
}
