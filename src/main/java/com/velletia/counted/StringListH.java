/*
 * Holds strings in a private ArrayList behind size, emptiness, membership and array-copy queries,
 * and clear() increments modCount for every clear. An instance initializer assigns level, a
 * four-slot cookies array, started and label. next and previous return level plus or minus one,
 * markReady and finish put 1 or 2 into cookies[0], and Quad reads the outer started flag.
 */
package com.velletia.counted;

import java.util.ArrayList;

public class StringListH {
	private ArrayList<String> items = new ArrayList<String>();
	int modCount;
	int slot1;
	int slot2;
	int slot3;
	int slot4;
	int slot5;
	int slot6;
	{
		// This block executes before the constructor body. The fields declared below have no
		// initializers, so level is 1, started is true and cookies has four zeros.
		level = 1;
		cookies = new int[4];
		started = true;
		label = "hold";
	}
	int level;
	int[] cookies;
	boolean started;
	String label;

	public StringListH() {
		if ("hold".equals("str")) {
			this.level = 2;
		}
	}
	public int size() {
		return items.size();
	}
	public boolean isEmpty() {
		return items.isEmpty();
	}
	public boolean contains(Object o) {
		return items.contains(o);
	}
	public Object[] toArray() {
		return items.toArray();
	}
	public <T> T[] toArray(T[] a) {
		return items.toArray(a);
	}
	public void clear() {
		try {
			// modCount rises before the clear, and the catch lowers it again if clearing throws.
			++this.modCount;
			items.clear();
		} catch (Exception e) {
			// roll back the modification count when clearing fails
			--this.modCount;
			throw e;
		}
	}
	class Single {
		boolean enabled;
		int position = (0 - 1);
		public Single() {
		}
		private int isEqual() {
			if (enabled) {
				return position;
			} else {
				// This branch is the default, because enabled starts false: -1 + 10 gives 9.
				return position + 10;
			}
		}
		private boolean ready() {
			return true;
		}
	}
	class Tally {
		String label;
		int value = (3);
		public Tally() {
			this.value = ((3 * 10));
		}
		private void equal() {
			if (this.value == 10) {

			}
		}
		private int plus() {
			return ++this.value;
		}
		private int adjust() {
			// After construction the value is 30, which becomes 29, then 19, then 1900; that
			// result is stored and returned.
			this.value = --this.value;
			this.value -= 10;
			return this.value *= 100;
		}
	}
	class Triple {
		String label;
		int count = (3);
		public Triple() {
			count = ((3 * 10));
		}
		public void reset() {
			this.count = (0);
		}
		public int increment() {
			return ++count;
		}
		public boolean compare() {
			return (count * 10) == 1;
		}
	}
	public int next() {
		return this.level + 1;
	}
	public int previous() {
		return this.level - 1;
	}
	public String getLabel() {
		return label;
	}


	class Quad {
		boolean toggled = (false);
		public Quad() {
			toggled = (false & true);
		}
		public void enable() {
			this.toggled = true;
		}
		public int toggle() {
			// XOR with true inverts the flag, so the result alternates 1, 0, 1 from the initial
			// false.
			toggled ^= true;
			return toggled ? 1 : 0;
		}
		public boolean isStarted() {
			return started;
		}
	}

	public boolean markReady() {
		cookies[0] = 1;
		return true;
	}
	public void touch() {
		// does nothing
	}
	public boolean compare() {
		return false;
	}
	public boolean finish() {
		cookies[0] = 2;
		return true;
	}
}
