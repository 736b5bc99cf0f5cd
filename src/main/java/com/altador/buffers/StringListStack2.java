/*
 * Wraps a private ArrayList of strings and answers size, emptiness, membership and array copies
 * straight from it, while clear empties it and counts the change in modCount. Level, label and
 * codes hold separate state. nextLevel and previousLevel derive values without changing level, and
 * markReady and markDone each overwrite slot 0 of codes, so the later call wins. The inner
 * Counter, Switch, Scorer and Flag classes each keep their own field, and Switch also reads the
 * outer enabled flag.
 */
package com.altador.buffers;

import java.util.ArrayList;

public class StringListStack2 {
	private ArrayList<String> items = new ArrayList<>();
	int splashCount;
	int splashIndex;
	int splashOffset;
	int splashState;
	int level = 1;
	int[] codes = new int[4];
	boolean enabled = true;
	String label = "hold";
	class Counter {
		String tag;
		int count = 3;
		public Counter() {
			this.count = 3 * 10;
		}
		public void clearCount() {
			this.count = 0;
		}
		public int incrementCount() {
			// The constructor replaces the initial 3 with 30, so the first call on a new Counter
			// returns 31.
			return ++count;
		}
		public boolean compare() {
			return this.count * 10 == 1;
		}
	}
	class Switch {
		boolean active = false;
		public Switch() {
			this.active = false & true;
		}
		public void activate() {
			this.active = true;
		}
		public int toggle() {
			// Flips active and returns its new value as 1 or 0, so starting from false the first
			// call returns 1 and the next returns 0.
			return (active ^= true) ? 1 : 0;
		}
		public boolean isEnabled() {
			return enabled;
		}
	}
	class Scorer {
		String tag;
		int score = 3;
		public Scorer() {
			this.score = 3 * 10;
		}
		private void equal() {
			if (this.score == 10) {}
		}
		private int plus() {
			return ++score;
		}
		private int rescore() {
			// Starting from 30, --score gives 29 and minus 10 stores 19. Multiplying by 100 then
			// stores and returns 1900.
			return this.score = (this.score = --score - 10) * 100;
		}
	}
	class Flag {
		boolean flagged;
		int offset = 0;
		public Flag() {
			this.offset = 0 - 1;
		}
		private int isEqual() {
			if (this.flagged) {
				return offset;
			} else {
				return offset + 10;
			}
		}
		private boolean isAvailable() {
			return true;
		}
	}
	public StringListStack2() {
		if ("hold".equals("str")) {
			this.level = 2;
		}
    }
    public int size() {
        return this.items.size();
    }
    public boolean isEmpty() {
        return this.items.isEmpty();
    }
    public boolean contains(Object o) {
        return this.items.contains(o);
    }
    public Object[] toArray() {
        return this.items.toArray();
    }
    public <T> T[] toArray(T[] a) {
        return this.items.toArray(a);
    }
    int modCount;
    public void clear() {
        // modCount rises before the list is cleared and drops back if clear throws, so it counts
        // only completed clears.
        try { this.modCount++; this.items.clear(); }
        catch (Exception ex) { this.modCount--; throw ex; }
    }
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
        this.codes[0] = 0x1;
        return true;
    }
    public boolean markDone() {
        this.codes[0] = 0x2;
        return true;
    }
    public void flush() {}
    public boolean compare() {
        return false;
    }
}
