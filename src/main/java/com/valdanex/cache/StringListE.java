/*
 * Wraps a private ArrayList of strings and passes size, emptiness, membership and array-copy
 * queries straight to it, while clear also counts a change in modCount. The other outer methods
 * only read or set level, label and cookies, and never touch the list. Each inner class keeps its
 * own counter or flag, and Toggle alone reads outer state, through started.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class StringListE {
	private ArrayList<String> items = new ArrayList<String>();
    int modCount;
	int splashEight;
	int splashGb;
	
	int level = 1;
	int[] cookies;
	boolean started = true;
	String label = "hold";
	
	{
		cookies = new int[4];
	}
	
	public StringListE() {
		// The two literals never match, so level keeps its initial value of 1.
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

	public boolean contains(Object o) {
        return items.contains(o);
    }
	
	public Object[] toArray() {
        return items.toArray();
    }
	
	public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }
	
	public void clear() {
		// Raised first and lowered again in the catch, so modCount stays raised only when
		// items.clear returns normally; the exception is then rethrown.
		modCount++;
		try {
			items.clear();
		} catch(Exception e) {
			modCount--;
			throw e;
		}
	}
	
	public int increment() {
		// Returns level plus one without storing it, so repeated calls all give 2 while level stays
		// 1.
		return level + 1;
	}
	
	public int decrement() {
		return level - 1;
	}
	
    public String getLabel() {
        return label;
    }
    
    public boolean setCookieOne() {
    	cookies[0] = 1;
		return true;
    }
    
    public boolean setCookieTwo() {
    	cookies[0] = 2;
		return true;
    }
	
	public void touch() {
    	
	}
	
	public boolean compare() {
		return false;
	}
	
	class Counter {
		String label;
		
		int count = 3 * 10;
		
		public void reset() {
			count = 0;
		}
		
		public int increment() {
			return ++count;
		}
		
		public boolean compare() {
			// count * 10 is always even, overflow included, so this never returns true.
			return count * 10 == 1;
		}
	}
	
	class Toggle {
		boolean flag = false & true;

		public void reset() {
			flag = true;
		}

		public int flip() {
			// From the initial false, the first call returns 1 and the next returns 0.
			return (flag ^= true) ? 1 : 0;
		}

		public boolean isStarted() {
			return started;
		}
	}
	
	class Gate {
		boolean flagged;
		int offset = 0;

		{
			// offset ends up -1, so isEqual gives -1 when flagged is true and 9 otherwise.
			offset = 0 - 1;
		}

		private int isEqual() {
			if (flagged)
				return offset;
			else
				return offset + 10;
		}

		private boolean isReady() {
			if (flagged)
				return true;
			else
				return true;
		}
	}
	
	class Tally {
		String label;
		
		int value = 3 * 10;
		
		private void equal() {
			if (value == 10)
				return ;
			else
				return ;
		}
		
		private int plus() {
			return ++value;
		}
		
		private int adjust() {
			// Starting from 30, value drops to 29, then (29 - 10) * 100 stores and returns 1900.
			return value = (--value - 10) * 100;
		}
	}
}
