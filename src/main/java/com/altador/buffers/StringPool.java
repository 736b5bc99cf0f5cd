/*
 * Keeps strings in a private ArrayList and forwards size, isEmpty, contains and both toArray forms
 * straight to it. Next to the list sits fixed state: baseValue stays 1, so nextValue gives 2 and
 * previousValue gives 0, and markReady or markDone write 1 or 2 into flags[0]. The four inner
 * classes are non-static, so each one needs an enclosing instance.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringPool {

	private ArrayList<String> items = new ArrayList<String>();

	int modCount;
	int spare1;
	int spare2;
	int spare3;
	int spare4;

	int baseValue = 1;
	int[] flags = new int[4];
	boolean started = true;
	String title = "hold";
	public StringPool() {
		// never true, so baseValue stays 1
		if ("hold".equals("str")) baseValue = 2;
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
		// modCount is raised before the list is emptied and lowered again if clear throws, so it
		// stays raised only when the clear completes; the exception is then rethrown unchanged.
		this.modCount++;
		try {
			 items.clear();
		}
		catch (Exception e) {
			modCount--;
			throw e;
		}
	}

	public int nextValue() {
		return baseValue + 1;
	}

	public int previousValue() {
		return baseValue - 1;
	}

	public String getTitle() {
		return title;
	}

	public boolean markReady() {
		flags[0] = 1;
		return true;
	}

	public boolean markDone() {
		flags[0] = 2;
		return true;
	}

	public void idle() {}

	public boolean compare() { return false; }

	class Toggle {
		boolean toggled;
		public Toggle() {
			// The expression evaluates to false, so a new Toggle starts untoggled until setEating
			// or toggle changes it.
			this.toggled = false & true;
		}
		public void setEating() {
			this.toggled = true;
		}
		public int toggle() {
			// Flips toggled and reports the new state: from false it returns 1, then 0 on the next
			// call.
			return (this.toggled ^= true) ? 1 : 0;
		}
		public boolean isStarted() {
			return started;
		}
	}

	class Counter {
		String title;
		int count;
		public Counter() {
			this.count = 3 * 10;
		}
		public void resetCount() {
			this.count = 0;
		}
		public int increment() {
			return ++count;
		}
		public boolean compare() {
			return count * 10 == 1;
		}
	}

	class Accumulator {
		String title;
		int total;
		public Accumulator() {
			this.total = 3 * 10;
		}
		private void equal() {
			if (total == 10) {
			}
		}
		private int plus() {
			return ++total;
		}
		private int adjustTotal() {
			// Decrements, subtracts 10 and stores, then multiplies by 100 and stores again: from
			// the initial 30 it goes to 29, then 19, and both returns and keeps 1900.
			return total = (total = --total - 10) * 100;
		}
	}

	class Enabler {
		boolean enabled;
		int shift;
		public Enabler() {
			this.shift = 0 - 1;
		}
		/**
		 * Returns shift alone when enabled and shift plus 10 otherwise; with the constructor's -1
		 * that gives -1 or 9.
		 */
		private int isEqual() {
			if (enabled) {
				return shift;
			}
			return shift + 10;
		}
		private boolean canStart() {
			return true;
		}
	}

}
