/*
 * Keeps strings in a private ArrayList behind read-only queries and a clear that counts changes in
 * modCount. Beside it sit a level read by next and previous, a label set by the constructor, a
 * four-slot cookies array, and four inner classes with their own fields; only Toggle reads outer
 * state, the running flag.
 */
package com.app.session;

import java.util.ArrayList;

public class TextStore {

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

    /**
     * Uses ArrayList semantics: an argument big enough to hold the items is filled and returned,
     * otherwise a new array of its runtime type is made.
     */
    public <T> T[] toArray(T[] p_item) {
        return items.toArray(p_item);
    }
    
    int modCount;

    int splashFirst;
    int splashSecond;
    int splashThird;
    int splashFourth;
    int splashFifth;
    int splashSixth;
    int splashSeventh;
    int splashEighth;
    int splashNinth;
    int splashTenth;

    public void clear() {
        try {
            // The count goes up first and the catch undoes it, so modCount moves only when clear
            // completes; the bare rethrow compiles because the try body throws nothing checked.
            modCount++;
            items.clear();
        } catch (Exception e) {
            // Rollback modCount increment if exception occurred
            modCount--;
            throw e;
        }
    }
    
    


	int level;
	int[] cookies = new int[4];
	
	boolean running = true;

	public TextStore() {
		super();
		level = 1;
		
		label = "hold";
		
		if ("hold".equals("str")) {
			level = 2;
		}
	}
	
	/**
	 * Reads level without changing it: from the constructor's 1 this gives 2, and previous gives
	 * 0.
	 */
	public int next() {
		return level+1;
	}
	
	public int previous() {
		return level-1;
	}
	
	String label;
	
	public String getLabel() {
		return label;
	}
	
	public boolean markFirstCookie() {
		cookies[0] = 1;
		return true;
	}
	
	public boolean markSecondCookie() {
		cookies[0] = 2;
		return true;
	}
	
	public void placeholder() {
	}

	public boolean compare() {
		return false;
	}
	
	class Toggle {
		boolean enabled = false;

		public Toggle() {
			enabled = false & true;
		}

		public void reset() {
			enabled = true;
		}

		/**
		 * Flips enabled and reports the new value: a fresh Toggle returns 1, and one just reset
		 * returns 0.
		 */
		public int toggle() {
			enabled ^= true;
		
			return enabled ? 1 : 0;
		}
		
		public boolean isRunning() {
			return running;
		}
	}
	
	class Counter {
		int count;
		String label;
		public Counter() {
			count = 3 * 10;
		}

		public void reset() {
			count = 0;
		}

		public int increment() {
			++count;
			return count;
		}
		
		public boolean compare() {
			int z = 1;
			return count * 10 == z;
		}
	}
	
	class Adjuster {
		int count;
		String label;

		public Adjuster() {
			count = 3 * 10;
		}

		private void equal() {
			if (count == 10) {
			}
		}

		private int plus() {
			++count;
			return count;
		}

		/**
		 * Starting from 30: decrement to 29, minus 10 to 19, times 100 gives 1900.
		 */
		private int adjustCount() {
			--count;
			count = count - 10;
			count *= 100;

			return count;
		}
	}
	
	class State {
		int offset;
		boolean active;

		public State() {
			offset = 0;
			offset -= 1;
		}

		private int isEqual() {
			if (active) {
				return offset;
			} else {
				return offset + 10;
			}
		}
		
		private boolean isReady() {
			return true;
		}
	}

}
