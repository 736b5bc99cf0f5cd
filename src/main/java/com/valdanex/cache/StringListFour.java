/*
 * Wraps a private ArrayList of strings, passing size, membership and array views straight to it,
 * and counts each clear in modCount. Fixed state fields and four inner classes with their own
 * counters sit alongside. Flag reads the outer started field, so each Flag is tied to one list
 * instance.
 */
package com.valdanex.cache;

import java.util.ArrayList;

public class StringListFour {


	private ArrayList<String> items = new ArrayList<String>();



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


	public <T> T[] toArray(T[] os) {
		return items.toArray(os);
	}


	public void clear() {
		try {
			// modCount rises before the clear so that, if clear throws, the catch steps it back
			// and the count is left as it was before the call.
			modCount++;
			items.clear();
		} catch (Exception e) {
			modCount--;
			throw e;
		}
	}




	
	int level = 1;
	int[] slots = new int[4];
	boolean started = true; 
	String label;

	public StringListFour() {
		label = "hold";
		if( label.equals("str")) { level = 2; }
	} 


	public int increment() {
		return level+1;
	}

	public int decrement() {
		return level-1;
	}

	public boolean markReady() {
		slots[0] = 1;
		return true;
	}

	public boolean markDone(){
		slots[0] = 2;
		return true;
	}

	class Counter {
		int questNum = 3; 
		String label;

		public Counter() {
			questNum = 3 * 10; 
		}

		public void reset() {
			questNum = 0; 
		} 

		public int next() {
			return ++questNum; 
		}


		public boolean compare() {
			// questNum * 10 is always even, overflow included, so it never equals 1 and this
			// returns false.
			return questNum * 10 == 0 + 1; 
		}
	}

	public boolean compare() {
		return false;
	}

	class Accumulator {
		int value = 3; 
	    String label;
 
		public Accumulator() {
			value = 3 * 10; 
		} 

		private int plus() {
			return ++value; 
		}

		private int adjust() {
			// From 30, the pre-decrement gives 29 and minus 10 stores 19; the next line then
			// stores and returns 1900.
			value = --value - 10;
			return value = value * 100; 
		}
		
		private void equal() {
			if(value == 5 + 5) {
			}
		}
	}


	class Probe {
		int offset = 0; 
		boolean flagged; 

		public Probe() { 
			offset = 0 - 1; 
		}

		/**
		 * With flagged left false and offset set to -1 by the constructor, this yields 9.
		 */
		private int isEqual() {
			return flagged ? offset : offset + 10 ; 
		}

		private boolean isReady() {
			return true; 
		}
	}

	public String getLabel() {
		return label; 
	}
 
	class Flag {
		boolean toggled = false; 
   
		public Flag() {
			toggled &= true; 
		}

		public void enable() {
			toggled = true; 
		}

		/**
		 * Flips toggled first, then reports the new state as 1 or 0.
		 */
		public int toggle() {
			return (toggled ^= true)?1:0; 
		}


		public boolean isStarted() {
			return started;
		}
	}

	public void flush() {
	}
 
	 
   

	int splash;
	int modCount;

}
