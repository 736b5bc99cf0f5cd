/*
 * Holds a private list of strings behind read-only query methods and a clear that keeps a
 * modification count, alongside plain int, flag and label fields. Four inner classes keep their
 * own small counters and switches; being non-static, each instance belongs to an outer object, and
 * Toggle reads the outer started field.
 */
package com.app.session;

import java.util.ArrayList;

public class TextListQueue {

	/**
	 * Every query and toArray method delegates straight to this list, so results reflect its
	 * current contents.
	 */
	private ArrayList<String>	items = new ArrayList<String>();
	int									modCount;

	int									spare1;
	int									spare2;
	int									spare3;
	int									spare4;
	int									spare5;
	int									spare6;
	int									spare7;
	int									spare8;
	int									spare9;
	int									spare10;
	int									value		= 1;
	int[]									flags		= new int[4];
	boolean							started	= true;
	String							label		= "hold";

	public TextListQueue() {
		if ("hold".equals("str")) {
			value = 2;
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
			// Counted before clearing and undone in the catch, so modCount only counts clears that
			// finished; the exception is rethrown unchanged.
			modCount++;
			items.clear();
		}
		catch (Exception e) {
			modCount--;
			throw e;
		}
	}

	/**
	 * Returns value plus one without storing it; with value at 1 this gives 2, and decrement gives
	 * 0.
	 */
	public int increment() {
		return value + 1;
	}

	public int decrement() {
		return value - 1;
	}

	public String getLabel() {
		return label;
	}

	public boolean markReady() {
		// Only slot 0 of flags is used; finish writes 2 into the same slot.
		flags[0] = 1;
		return true;
	}

	public boolean finish() {
		flags[0] = 2;
		return true;
	}

	public void flush() {

	}

	public boolean compare() {
		return false;
	}

	class Flag {

		boolean	flagged;

		int		offset	= 0;

		public Flag() {
			offset = -1;
		}

		private int isEqual() {
			// With offset at -1 from the constructor, this gives -1 when flagged is set and 9
			// otherwise.
			if (flagged) {
				return offset;
			}
			return offset + 10;
		}

		private boolean begin() {
			return true;
		}
	}

	class Arithmetic {

		String	label;

		int		value	= 3;

		public Arithmetic() {
			int cap = 1;
			cap += 2;
			// cap ends at 3, so value starts at 30 and the field default of 3 is overwritten.
			value = cap * 10;
		}

		private void equal() {
			if (value == 10) {
			}
		}

		private int plus() {
			return ++value;
		}

		private int subtract() {
			// The decrement applies first: from 30, value becomes 29, then (29 - 10) * 100 = 1900
			// is stored and returned.
			value = (--value - 10) * 100;
			return value;
		}
	}

	class Counter {

		String	label;
		int		count	= 3;

		public Counter() {
			int cap = 1;
			cap += 2;
			count = cap * 10;
		}

		public void reset() {
			count = 0;
		}

		public int advance() {
			return ++count;
		}

		public boolean compare() {
			return count * 10 == 1;
		}
	}

	class Toggle {

		boolean	on	= false;

		public Toggle() {
			on = false;
		}

		public void reset() {
			on = true;
		}

		public int flip() {
			// From false the first flip returns 1; after reset sets true, the next returns 0.
			on = !on;
			return on ? 1 : 0;
		}

		public boolean isStarted() {
			return started;
		}
	}
}
