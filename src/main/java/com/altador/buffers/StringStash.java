/*
 * Wraps a private ArrayList of strings behind read-only queries (size, emptiness, membership,
 * array copies) and clear, which is the only method that changes modCount. Alongside it sit small
 * independent state holders: a four-slot int array whose first slot markOn and markOff set to 1 or
 * 2, and a level that increment and decrement read but never change. Four inner classes each keep
 * their own counter or flag, and FourFlag is the only one that reads outer state, fetching started
 * through its enclosing instance.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringStash {
    int splashTile;
    int splashCell;
    int splashReference;
    int splashEntry;

    private ArrayList<String> list = new ArrayList<String>(); 
    int modCount; 
    public int size() { 
        return list.size(); 
    }
    
    public boolean isEmpty() { 
        return list.isEmpty(); 
    }
    
    public boolean contains(Object o) { 
        return list.contains(o); 
    }
    
    public Object[] toArray() { 
        return list.toArray(); 
    }
    
    public <T> T[] toArray(T[] a) { 
        return list.toArray (a); 
    }
	
	
    public void clear() {
        try {
            // The bump comes before the clear so that, if clearing throws, the catch can undo it
            // and rethrow; a failed call then leaves modCount unchanged.
            modCount++;
            list.clear();
        }
        catch (Exception ex) {
            modCount--;
            throw ex;
        }
    }
	
	int[] states = new int[4];
    boolean started = true;
    int level = 1;

    String label = "hold";
	
	
	public int increment() { 
		// Returns level plus one without storing it. Level starts at 1, so this returns 2, and
		// repeated calls return the same value.
		return level + 1;
	}
	
	public int decrement() { 
		return level - 1;
	}
	
	
	public String getLabel() {
		return label;
	}

	public boolean markOn() {
		states[0] = 1;
		return true;
	}
	
	public boolean markOff() {
		states [0] = 2;
		return true;
	}
	
	
	{
		if ("hold".equals ("str")) {
			level = 2;
		}
	}

	
	class FourFlag {
		boolean toggled = false;
		
		public FourFlag() {
			toggled = false & true;
		}
		
		public void reset() {
			toggled = true;
		}
		
		/**
		 * Flips toggled and returns the new value as 1 or 0; after construction the first call
		 * returns 1, after reset it returns 0.
		 */
		public int toggle() {
			return (toggled ^= true) ? 1 : 0;
		}
		
		public boolean isStarted() {
			return started;
		}
	}
	
	class ThreeCounter {
		String label;
		int count = 3;
		
		public ThreeCounter() {
			// This overrides the field initializer, so count starts at 30 and the first next()
			// returns 31. After reset() the next call returns 1.
			count = 3 * 10;
		}
		
		public void reset() {
			count = 0;
		}
		
		public int next() {
			return ++count;
		}
		
		public boolean compare() {
			return (count * 10 == 1);
		}
	}
	
	class TwoCounter {
		String label;
		int value = 3;
		
		public TwoCounter() {
			value = 3 * 10;
		}
		
		private void equal() {
			if (this.value == 10) {
			}
		}
		
		private int plus() {
			return ++this.value;
		}
		
		private int adjust() {
			// Worked with value 30: the pre-decrement stores 29, subtracting 10 stores 19, and
			// multiplying by 100 stores and returns 1900.
			return this.value = (this.value = --this.value - 10) * 100;
		}
	}
	
	class OneFlag {
		boolean flagged;
		int offset = 0;
		
		public OneFlag() {
			offset = 0 - 1;
		}
		
		private int isEqual() {
			// flagged defaults to false and offset is -1, so a new instance returns 9; with flagged true
			// it returns -1.
			return (this.flagged ? (this.offset) : (this.offset + 10));
		}
		
		private boolean isEnabled() {
			return true;
		}
	}
	
	public void touch() {

	}
	
	public boolean compare() {
		return false;
	}
}
