package com.app.session;

import java.util.ArrayList;

public class StringQueue {
	private ArrayList<String> items = new ArrayList<String>();
    int modCount;
    int reserved1, reserved2, reserved3, reserved4, reserved5, reserved6, reserved7, reserved8, reserved9, reserved10,
            reserved11;
    int code = 1;
    int[] slots = new int[4];
    boolean started = true;
    String label = "hold";

    public StringQueue() {
        // These two literals never match, so code always starts at 1.
        if ("hold".equals("str")) {
            code = 2;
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
			// modCount is raised before clearing and lowered again if clear throws, so a failed
			// clear leaves the count unchanged.
			modCount++;
			items.clear();
		} catch (Exception e) {
			modCount--;
			throw e;
		}
	}

    public int nextCode() {
        return code + 1;
    }

    public int previousCode() {
        return code - 1;
    }

    public String getLabel() {
        return label;
    }

    public boolean markReady() {
        slots[0] = 1;
        return true;
    }

    public boolean markDone() {
        slots[0] = 2;
        return true;
    }

    public void noop() {
        // no-op
    }

    public boolean compare() {
        return false;
    }

	class Toggler {
		boolean toggled = false;

		public Toggler() {
			toggled = false & true;
		}

		public void enable() {
			toggled = true;
		}

		public int toggle() {
			// Flips toggled and returns the new state, 1 for true and 0 for false. From a fresh
			// instance the first call returns 1.
			return (toggled ^= true) ? 1 : 0;
		}

		public boolean isStarted() {
			return started;
		}
	}

	class Counter {
		String label;
		int count = 3;
	
		public Counter() {
			count = 3 * 10;
		}
	
		public void resetQuestNum() {
			count = 0;
		}
	
		public int nextQuestNum() {
			return ++count;
		}
	
		public boolean compare() {
			// An int times 10 never equals 1, so this always returns false.
			return count * 10 == 1;
		}
	}
	
	class Adjuster {
		String label;
		int value = 3;
	
		public Adjuster() {
			value = 3 * 10;
		}
	
		private void equal() {
			if (value == 10) {
	
			}
		}
	
		private int plus() {
			return ++value;
		}
	
		private int scaleQuestNum() {
			// Pre-decrement runs first and both assignments land in value. From the
			// constructor's 30: 29, minus 10 gives 19, times 100 gives 1900, which is stored and
			// returned.
			return value = (value = --value - 10) * 100;
		}
	
	}
	
	class Presence {
		boolean flagged;
		int offset = 0;
	
		public Presence() {
			offset = 0 - 1;
		}
	
		private int isEqual() {
			if (flagged) {
				return offset;
			}
			// With flagged at its default false and offset at -1, this returns 9.
			return offset + 10;
		}
	
		private boolean canStart() {
			return true;
		}
	}
}
