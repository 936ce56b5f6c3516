/*
 * Performs atomic swaps and direct stores on fields of b objects and Waiter nodes through
 * sun.misc.Unsafe, using field offsets resolved once in the static block. The cas methods
 * compare-and-swap fields i, f and c of b. getWaiters and getListeners build on them to detach a
 * whole list by swapping in a sentinel, and the set methods write Waiter fields a and b. The
 * methods go through UNSAFE, which the static block leaves null when setup fails.
 */
package unnamed;

import com.google.common.util.concurrent.b;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    public static final Unsafe UNSAFE;
    public static final long LISTENERS_OFFSET;
    public static final long THREAD_OFFSET;
    public static final long NEXT_OFFSET;
    public static final long WAITERS_OFFSET;
    public static final long VALUE_OFFSET;

    @Override
    public final Waiter getWaiters(b future) {
        Waiter oldHead;
        // Loops until it either sees the UNSET sentinel, which it returns without writing, or
        // swaps the current head for UNSET. A failed swap means another thread changed the head,
        // so it re-reads. The caller receives the detached list, and later calls see UNSET.
        do {
            oldHead = future.i;
            if (Waiter.UNSET == oldHead) {
                break;
            }
        } while(!casWaiters(future, oldHead, Waiter.UNSET));


        return oldHead;
    }

    @Override
    public final Listener2 getListeners(b future) {
        Listener2 oldHead;
        // Runs the same detach loop as getWaiters, with Listener2.EMPTY as the sentinel for field
        // f.
        do {
            oldHead = future.f;
            if (Listener2.EMPTY == oldHead) {
                break;
            }
        } while(!casListeners(future, oldHead, Listener2.EMPTY));


        return oldHead;
    }

    @Override
    public final void setNextWaiter(Waiter waiter, Waiter newNext) {
        // Plain store through the offset with no compare, unlike the cas methods.
        UNSAFE.putObject(waiter, NEXT_OFFSET, newNext);
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread newValue) {
        UNSAFE.putObject(waiter, THREAD_OFFSET, newValue);
    }

    @Override
    public final boolean casListeners(b future, Listener2 expect, Listener2 update) {
        return UNSAFE.compareAndSwapObject(future, LISTENERS_OFFSET, expect, update);
    }

    @Override
    public final boolean casValue(b future, Object expect, Object update) {
        return UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expect, update);
    }

    @Override
    public final boolean casWaiters(b future, Waiter expect, Waiter update) {
        return UNSAFE.compareAndSwapObject(future, WAITERS_OFFSET, expect, update);
    }

    static {
        Unsafe unsafe = null;
        // Offsets stay zero and UNSAFE stays null when the intrinsics cannot be set up.
        Unsafe initializedUnsafe = null;
        long waitersOffset = 0L;
        long listenersOffset = 0L;
        long valueOffset = 0L;
        long threadOffset = 0L;
        long nextOffset = 0L;

        initialize: {
            try {
                // Unsafe.getUnsafe throws SecurityException for callers outside the boot class
                // path; the fallback then gets the instance from a privileged action and casts the
                // result to Unsafe.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedAction2());
                } catch (PrivilegedActionException e1) {
                    Logger2.logError("Could not initialize intrinsics", e1.getCause());
                    break initialize;
                }
            }

            // If any lookup throws, offsets read before it keep their values, but
            // initializedUnsafe is never assigned, so UNSAFE ends up null.
            try {
                waitersOffset = unsafe.objectFieldOffset(b.class.getDeclaredField("i"));
                listenersOffset = unsafe.objectFieldOffset(b.class.getDeclaredField("f"));
                valueOffset = unsafe.objectFieldOffset(b.class.getDeclaredField("c"));
                threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
                nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
                initializedUnsafe = unsafe;
            } catch (NoSuchFieldException e) {
                Logger2.logException(e);
            }
        }

        WAITERS_OFFSET = waitersOffset;
        LISTENERS_OFFSET = listenersOffset;
        VALUE_OFFSET = valueOffset;
        THREAD_OFFSET = threadOffset;
        NEXT_OFFSET = nextOffset;
        UNSAFE = initializedUnsafe;
    }
}
