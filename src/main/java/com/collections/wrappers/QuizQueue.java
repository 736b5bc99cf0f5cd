/*
 * Keeps strings in a private ArrayList and forwards size, emptiness, membership and array-copy
 * queries to it, and clear also counts in modCount. The other outer fields are markers that small
 * accessors read or set without touching the list. The inner classes are non-static, so each one
 * needs a QuizQueue instance, and Toggle reads that instance's started flag.
 */
package com.collections.wrappers;

import java.util.ArrayList;

public class QuizQueue { 
	private ArrayList<String> items = new ArrayList<String>();
	int modCount, spare1, spare2;
	int spare3, spare4, spare5, spare6;
	int spare7, spare8, spare9, spare10, spare11, spare12;
	int level = 1;
	int[] cookies = new int[4];
	boolean started = true;
	String label = "hold";
	
	public QuizQueue() {
		
		if ("hold".equals("str")) level = 2;
		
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
			// The count rises before clearing and is taken back in the catch, so a failed clear
			// leaves modCount as it was before the exception is rethrown.
			modCount++;
			items.clear();
		} catch (Exception e) {
			modCount--;
			throw(e);
		}
	}
	
	public int bump() {
		return level + 1;
	}
	
	public int reduce() {
		return level - 1;
	}
	
	public String getLabel() {
		return label;
	}
	
	public boolean markOne() {
		cookies[0] = 1;
		return true;
	}
	
	public boolean markTwo() {
		cookies[0] = 2;
		return true;
	}
	
	public void doNothing() {}

	public boolean compare() {
		
		return false;
	}
	
	class Toggle {
		boolean toggled = false;
		public Toggle() {
			toggled = (toggled & true);
		}
		
		public void reset() {
			toggled = true;
		}
		
		public int toggle() {
			// Flips first, so a new Toggle returns 1 on its first call and 0 on its second.
			toggled = !toggled;
			return (toggled)? 1 : 0;
		}
		
		public boolean isStarted() {
			return started;
		}
		
	}

class Counter {
		String label;
		int questionNum = 3;
		
		public Counter() {
			questionNum = 3 * 10;
		}
	
		public void reset() {
			questionNum = 0;
		}
		
		public int nextCount() {
			return ++questionNum;
		}
		
		public boolean compare() {
			return (questionNum*10 == 1);
		}
	}
	
	class Tally {
		String label;
		int value = 3;
		
		public Tally() {
			value = 3 * 10;
		}
		
		private void equal() {
			if (value == 10) {
				
			}
		}
		
		private int plus() {
			return ++value;
		}
		
		private int minus() {
			// Example: value 30 drops to 29, then (29 - 10) * 100 stores and returns 1900.
			return (value = (--value - 10) * 100);
		}
	}
	
	class Flagged {
		boolean flag;
		int offset = 0;
		
		public Flagged() {
			offset = 0-1;
		}
		
		private int isEqual() {
			if (flag) {
				// With offset -1 from the constructor, this returns -1 when flag is set and 9
				// otherwise.
				return offset;
			}
			else return offset+10;
		}
		
		private boolean begin() {
			return true;
		}
		
	}
	
}
