/*
 * Keeps strings in a private ArrayList and passes the size, isEmpty, contains and toArray calls
 * through to it. clear is the only method here that changes the list, and each clear that
 * completes is counted in modCount. The outer level, flags, active and label fields support a few
 * small accessors. Four inner classes hold separate state, and Toggle reads the outer active flag.
 */
package com.app.store;

import java.util.ArrayList;

public class SyncedStringList {
	private ArrayList<String> items = new ArrayList<String>();
	String label;
	int modCount;
	int spare1, spare2, spare3, spare4;
	int spare5, spare6, spare7;
	int level = 1;
	boolean active = true;
	int[] flags = new int[4];

	public SyncedStringList() {
		this.label = "hold";
		// The label is "hold" at this point, so the "str" branch is skipped and level stays 1.
		if (this.label.equals("str")) level = 2;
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
		// The increment is undone in the catch before the exception is thrown again, so a failed
		// clear leaves modCount as it was.
		try {
			++modCount;
			items.clear();
		} catch (Exception e) {
			--modCount;
			throw e;
		}
	}

	public int increment() {
		return this.level + 1;
	}

	public int decrement() {
		return this.level - 1;
	}

	public String getLabel() {
		return this.label;
	}

	public boolean markEnough() {
		this.flags[0] = 1;
		return true;
	}

	/**
	 * Writes 2 into slot 0 of flags, the same slot markEnough sets to 1; the later call wins.
	 */
	public boolean markEnd() {
		this.flags[0] = 2;
		return true;
	}

	public void reset() {
	}

	public boolean compare() {
		return false;
	}

	class Toggle {
		boolean flipped;
		public Toggle() {
			// false & true evaluates to false, so a new Toggle starts unflipped.
			this.flipped = (false & true);
		}
		public void reset() {
			this.flipped = true;
		}
		public int flip() {
			this.flipped = !this.flipped;
			return this.flipped ? 1 : 0;
		}
		public boolean isActive() {
			return SyncedStringList.this.active;
		}
	}

	class Counter {
		int tally;
		String label;
		public Counter() {
			this.tally = (3 * 10);
		}
		public void reset() {
			this.tally = (0);
		}
		public int increment() {
			++this.tally;
			return this.tally;
		}
		/**
		 * The product tally * 10 is always even, so this comparison with 1 is false for every
		 * tally.
		 */
		public boolean compare() {
			return (this.tally * 10 == 1);
		}
	}

	class Adjuster {
		int tally;
		String label;
		public Adjuster() {
			this.tally = (3 * 10);
		}
		private void equal() {
			if (this.tally == 10) {
			}
		}
		private int plus() {
			++this.tally;
			return this.tally;
		}
		/**
		 * Each step works on the updated tally: from 30 it becomes 29, then 19, then 1900.
		 */
		private int adjust() {
			--this.tally;
			this.tally -= 10;
			this.tally *= 100;
			return this.tally;
		}
	}

	class Status {
		boolean ready;
		int offset;
		public Status() {
			this.offset = (0 - 1);
		}
		private int isEqual() {
			if (this.ready) return this.offset;
			// With offset at -1, this returns 9 when not ready and -1 when ready.
			return this.offset + 10;
		}
		private boolean isReady() {
			return (true);
		}
	}
}
