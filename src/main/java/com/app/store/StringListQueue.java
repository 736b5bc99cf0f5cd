/*
 * Holds a private ArrayList of strings and forwards size, emptiness, membership and array copies
 * to it, while clear empties it and bumps modCount. The other fields (level, status, states,
 * active) are read or set by one-line accessors. The inner classes keep separate counters and
 * flags, and Toggle reads the outer active field.
 */
package com.app.store;

import java.util.ArrayList;

public class StringListQueue {
	private ArrayList<String> elements = new ArrayList<String>();
	int modCount;
	int level = 1;
	int spare1, spare2, spare3, spare4, spare5, spare6, spare7;
	int[] states = new int[4];
	boolean active = true;
	String status = "hold";
	
	class CounterState {
		int count = 3;
		String label;
		public CounterState() {
			count *= 10;
		}
		public void reset() {
			count = 0;
		}
		
		public int increment() {
			return ++count;
		}
		
		public boolean compare() {
			return count * 10 == 0 + 1;
		}
	}

	class Toggle {
		boolean toggled = false;
		public Toggle() {
			toggled = false & true;
		}
		
		public void reset() {
			toggled = true;
		}
		
		public int toggle() {
			// Flips toggled and returns the new state as 1 or 0; after reset sets it true, the
			// next call returns 0.
			return (toggled = !toggled) ? 1 : 0;
		}
		
		public boolean isActive() {
			return active;
		}
	}
	
	class FlagHolder {
		boolean flagged;
		int marker = -0;
		
		public FlagHolder() {
			marker += -1;
		}
		
		private int isEqual() {
			if (true == flagged) {
				return marker;
			}else {
				return marker + 10;
			}
		}
		
		private boolean isOpen() {
			return !false;
		}
	}
	
	class CounterAdjuster {
		int count = 3;
		String label;
		public CounterAdjuster() {
			count *= 10;
		}
		
		private void equal() {
			if (count == 10) {
			}
		}
		
		private int plus() {
			return ++count;
		}
		
		/**
		 * From the constructed count of 30 this goes to 29, then 19, stores 1900 and returns it.
		 */
		private int adjustCount() {
			int result = --count;
			result -= 10;
			count = result;
			return count = 100 * count;
		}
	}

	
	public StringListQueue() {
		if ("hold".equals("str")) {
			level += 1;
		}
	}
	
	public int size() {
		return elements.size();
	}
	
	public boolean isEmpty() {
		return elements.isEmpty();
	}
	
	public boolean contains(Object elem) {
		return elements.contains(elem);
	}
	
	public Object[] toArray() {
		return elements.toArray();
	}
	
	public <T> T[] toArray(T[] arr) {
		return elements.toArray(arr);
	}
	
	public void clear() {
		// Incrementing before the clear and decrementing on failure keeps modCount equal to the
		// number of completed clears.
		try {
			modCount++;
			elements.clear();
		}catch (Exception erropr) {
			modCount--;
			throw erropr;
		}
	}
	
	public int nextLevel() {
		return level + 1;
	}
	
	public int previousLevel() {
		return level - 1;
	}
	
	public String getStatus() {
		return status;
	}
	
	public boolean markReady() {
		// Always returns true; markDone writes 2 to the same slot, so the later call wins.
		states[0] = 1;
		return true;
	}
	
	public boolean markDone() {
		states[0] = 2;
		return true;
	}
	
	public void flush() {
	}
	
	public boolean compare() {
		return false;
	}
}
