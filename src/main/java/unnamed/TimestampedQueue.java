/*
 * A ring buffer of values keyed by strictly rising long timestamps, kept in two parallel arrays
 * indexed by head and count. push appends and doubles the capacity when full, and a timestamp not
 * above the newest one empties the queue first. poll removes the oldest value, while pollThrough
 * drops every entry up to a given timestamp and returns the last one dropped. pollUntil and
 * removeHead take no lock themselves and rely on the synchronized callers.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedQueue {
    public int head;
    public int count;
    public long[] timestamps = new long[10];
    public Object[] values = new Object[10];

    public final synchronized void push(long keyframeIndex, Object data) {
        // A timestamp equal to or below the newest stored one clears everything, which keeps
        // timestamps strictly rising from head.
        if (this.count > 0 && keyframeIndex <= this.timestamps[(this.head + this.count - 1) % this.values.length]) {
            clear();
        }
        grow();
        int i2 = this.head;
        int i3 = this.count;
        int length = (i2 + i3) % this.values.length;
        this.timestamps[length] = keyframeIndex;
        this.values[length] = data;
        this.count = i3 + 1;
    }

    public final synchronized void clear() {
        this.head = 0;
        this.count = 0;
        Arrays.fill(this.values, (Object) null);
    }

    public final void grow() {
        if (this.count < this.values.length) {
            return;
        }
        // Unwraps the ring while doubling it: with capacity 10 and head 3, slots 3 to 9 move to 0
        // to 6 and slots 0 to 2 move to 7 to 9, then head resets to 0.
        long[] newTimestamps = new long[this.values.length * 2];
        Object[] newValues = new Object[this.values.length * 2];
        int length = this.values.length - this.head;
        System.arraycopy(this.timestamps, this.head, newTimestamps, 0, length);
        System.arraycopy(this.values, this.head, newValues, 0, length);
        if (this.head > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, length, this.head);
            System.arraycopy(this.values, 0, newValues, length, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.head = 0;
    }

    public final Object pollUntil(long keyframeIndex, boolean decrement) {
        long previousDelta = Long.MAX_VALUE;
        Object result = null;
        while (this.count > 0) {
            long delta = keyframeIndex - this.timestamps[this.head];
            // With decrement true the loop stops at the first timestamp above keyframeIndex. With
            // false it goes on while the overshoot is below the previous delta, reaching the
            // nearest entry: for timestamps 10 and 13 and target 12, 10 is removed with delta 2,
            // then 13 overshoots by 1, below 2, so it is removed and returned.
            if (delta < 0 && (decrement || (-delta) >= previousDelta)) {
                break;
            }
            previousDelta = delta;
            result = removeHead();
        }
        // Returns null when no entry was removed.
        return result;
    }

    public final synchronized Object poll() {
        Object removeHead;
        if (this.count == 0) {
            removeHead = null;
        } else {
            removeHead = removeHead();
        }
        return removeHead;
    }

    public final synchronized Object pollThrough(long keyframeIndex) {
        return pollUntil(keyframeIndex, true);
    }

    public final Object removeHead() {
        // checkState throws IllegalStateException on an empty queue; the slot is cleared so the
        // buffer no longer references the returned value.
        com.google.common.base.Preconditions.checkState(this.count > 0);
        Object value = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.count--;
        return value;
    }

    public final synchronized int size() {
        return this.count;
    }
}
