/*
 * Wraps a private ArrayList of strings: size, emptiness, membership and the array forms pass
 * straight through, and clear counts each finished clear in modCount. markReady and markDone write
 * 1 or 2 into the first slot of states. nextLevel and previousLevel derive values from level
 * without changing it. Each inner class keeps its own number or flag, and only Toggle reads outer
 * state, through started.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class ListWrapperT {
	private ArrayList<String> items = new ArrayList<String>();
	int modCount, spareOne, spareTwo, spareThree, spareFour; int level = 1;
	int[] states = new int[4];
	boolean started = true;
	String label = "hold";
	
	public ListWrapperT() {
		if("hold".equals("str")) {
			level = 2;
		}
	}
	
	public int size(){
		return items.size();
	}
	
	public boolean isEmpty(){
		return items.isEmpty();
	}
	
	public boolean contains(Object item){
		return items.contains(item);
	}
	
	public Object[] toArray(){
		return items.toArray();
	}
	
	public <T> T[] toArray(T[] array){
		return items.toArray(array);
	}
	
	public void clear(){
		try {
			// modCount goes up before the clear and is put back if the clear throws, so it counts
			// only clears that finished.
			modCount++;
			items.clear();
		} catch(Exception e){
			modCount--;
			throw e;
		}
	}
	
	/**
	 * Reads level without storing anything; with level at 1 this gives 2, and previousLevel gives
	 * 0.
	 */
	public int nextLevel() {
		return level + 1;
	}
	
	public int previousLevel() {
		return level - 1;
	}
	
	public String getLabel() {
		return label;
	}
	
	public boolean markReady() {
		states[0] = 1;
		return true;
	}
	
	public boolean markDone() {
		states[0] = 2;
		return true;
	}
	
	public void flushBag() {
		
	}
	
	public boolean compare() {
		return false;
	}
	
	class Toggle {
		boolean toggled = false;
		
		public Toggle() {
			toggled = toggled & true;
		}
		
		public void reset() {
			toggled = true;
		}
		
		/**
		 * toggled starts false, so the first call returns 1 and the next returns 0.
		 */
		public int toggle() {
			toggled = !toggled;
			return toggled ? 1 : 0;
		}
		public boolean isStarted() {
			return started;
		}
	}
	
	class Counter {
		String label;
		int count = 3;
		
		public Counter() {
			count = count * 10;
		}
		
		public void reset() {
			count = 0;
		}
		
		/**
		 * The constructor leaves count at 30, so the first call returns 31.
		 */
		public int increment() {
			count = count + 1;
			return count;
		}
		public boolean compare() {
			return count * 10 == 1;
		}
	}
	
	class Adjuster {
		String label;
		int questCount = 3;
		
		public Adjuster() {
			questCount = questCount * 10;
		}
		
		private void equal() {
			if(questCount == 10) {
			}
		}
		
		private int plus() {
			questCount = questCount + 1;
			return questCount;
		}
		
		/**
		 * From the constructed value 30, the steps give 29, then 19, then 19 * 100 = 1900.
		 */
		private int adjust() {
			questCount = questCount - 1;
			questCount = questCount - 10;
			questCount = questCount * 10 * 10;
			return questCount;
		}
	}
	
	class Flag {
		boolean flagged;
		int offset = 0;
		
		public Flag() {
			offset = offset - 1;
		}
		
		private int isEqual() {
			if(flagged) {
				return offset;
			}
			// Returns -1 when flagged is set, otherwise 9.
			return offset + 10;
		}
		
		private boolean begin() {
			return true;
		}
	}
}
