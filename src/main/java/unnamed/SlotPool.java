/*
 * Thread-safe pool of reusable subscriber slots. acquire and release change the slot array, active
 * count and round-robin cursor under the object's monitor. Subclasses supply the array and slot
 * factories, and each slot decides in allocateLocked whether it can be taken. Continuations
 * returned by freeLocked and the optional subscription-count flow are handled only after the lock
 * is released.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Result;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;

public abstract class SlotPool {
    public Slot[] slots;
    /**
     * Number of slots currently handed out. It is raised only by acquire and lowered only by
     * release.
     */
    public int activeCount;
    /**
     * Round-robin cursor: the index just after the last slot handed out, wrapping to 0 at the end
     * of the array.
     */
    public int nextIndex;
    public CounterSharedFlow subscriptionCount;
    public abstract Slot[] createSlotArray();
    public abstract Slot createSlot();

    public final Slot acquire() {
        CounterSharedFlow flow;
        Slot slot;
        synchronized (this) {
            Slot[] s = slots;
            if (s == null) {
                // The array is created lazily on the first acquire. Its starting size comes from
                // the subclass.
                s = createSlotArray();
                slots = s;
            } else if (activeCount >= s.length) {
                // all slots are taken: double the array
                int newLength = s.length * 2;
                Slot[] bigger = Arrays.copyOf(s, newLength);
                slots = bigger;
                s = bigger;
            }
            int i = nextIndex;
            Slot[] S = s;
            // scan round-robin from nextIndex until a slot accepts this pool
            while (true) {
                Slot candidate = S[i];
                Slot current = candidate;
                if (candidate == null) {
                    // Empty entries are filled on demand, so slots are created only when the scan
                    // reaches them.
                    current = createSlot();
                    S[i] = current;
                }
                i++;
                // Wraps the cursor. With length 8, moving past index 7 continues at 0.
                if (i >= S.length) {
                    i = 0;
                }
                Slot picked = current;
                SlotPool ses = this;
                if (picked.allocateLocked(ses)) {
                    nextIndex = i;
                    activeCount++;
                    // The flow reference is read inside the lock but updated after it, so flow
                    // work never runs while the pool is locked.
                    flow = subscriptionCount;
                    Slot found = current;
                    slot = found;
                    break;
                }
            }
        }
        if (flow != null) {
            flow.incrementValue(1);
        }
        return slot;
    }

    public final void release(Slot slot) {
        Resumable[] resumables;
        CounterSharedFlow c;
        synchronized (this) {
            // Every release must pair with an earlier acquire, or activeCount goes wrong.
            int l = activeCount - 1;
            activeCount = l;
            c = subscriptionCount;
            if (l == 0) {
                // Once no slot is active the scan starts from 0 again.
                nextIndex = 0;
            }
            // freeLocked runs under the lock and returns the continuations to resume. They are
            // resumed only after the lock is released.
            resumables = slot.freeLocked(this);
        }
        int length = resumables.length;
        for (int i = 0; i < length; i++) {
            Resumable continuation = resumables[i];
            if (continuation != null) {
                // Each waiting continuation is resumed successfully with Unit. Null entries are
                // skipped.
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
        }
        if (c != null) {
            c.incrementValue(-1);
        }
    }

    public final CounterSharedFlow getSubscriptionCount() {
        synchronized (this) {
            CounterSharedFlow c = subscriptionCount;
            if (c == null) {
                int i = activeCount;
                // Created lazily with the active count at that moment as its first value. From
                // then on acquire and release change it by one each.
                CounterSharedFlow newFlow = new CounterSharedFlow(
                        1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                newFlow.emitValue(i);
                subscriptionCount = newFlow;
                c = newFlow;
            }
            return c;
        }
    }
}
