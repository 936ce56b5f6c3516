/*
 * Node of a concurrent linked list whose next and prev links are read, written and compare-and-set
 * through Unsafe at offsets looked up once in the static block. tryMarkRemoved and setNextIfNull
 * both compare-and-set next from null, so while next is still null only the first of them
 * succeeds. remove relinks the nearest live neighbours around a node, with isRemoved deciding
 * which nodes count as gone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeAccess.unsafe;
            nextOffset = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable undeclared) {
            // A missing field is rethrown unchecked, so class initialization fails.
            throw rethrow(undeclared);
        }
    }

    public LinkedListNode(ListHead listhead) {
        this._prev$volatile = listhead;
    }

    public final void clearPrev() {
        prevUpdater.getClass();
        UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null);
    }

    public final LinkedListNode prevActive() {
        LinkedListNode linkedlistnode;
        // Walks back through prev while the node reports removed, returning the first live one, or
        // null at the start of the chain.
        for (linkedlistnode = getPrev(); linkedlistnode != null && linkedlistnode.isRemoved(); linkedlistnode = (LinkedListNode) UnsafeAccess.unsafe.getObjectVolatile(linkedlistnode, prevOffset)) {
            prevUpdater.getClass();
        }

        return linkedlistnode;
    }

    public final LinkedListNode nextOrNull() {
        Object obj = getNextRaw();
        // A null next and the REMOVED marker both come back as null, so remove returns at once for
        // either.
        return obj != Mp3Tables.REMOVED ? (LinkedListNode) obj : null;
    }

    public final Object getNextRaw() {
        nextUpdater.getClass();
        return UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
    }

    public final LinkedListNode getPrev() {
        prevUpdater.getClass();
        return (LinkedListNode) UnsafeAccess.unsafe.getObjectVolatile(this, prevOffset);
    }

    public abstract boolean isRemoved();

    public final boolean tryMarkRemoved() {
        Object obj = Mp3Tables.REMOVED;
        nextUpdater.getClass();
        return UnsafeAccess.unsafe.compareAndSwapObject(this, nextOffset, null, obj);
    }

    // Links the nearest live predecessor and the nearest live successor to each other,
    // retrying until neither end is a removed node.
    public final void remove() {
        if (nextOrNull() == null) {
            return;
        }
        LinkedListNode prev;
        LinkedListNode next;
        // Repeats while the chosen successor is removed yet still linked onward, or while the
        // predecessor has been removed meanwhile.
        do {
            prev = prevActive();
            LinkedListNode candidate = nextOrNull();
            // Skips over removed successors; if the chain ends on a removed node, that node stays
            // as next.
            do {
                next = candidate;
                if (!next.isRemoved()) {
                    break;
                }
                candidate = next.nextOrNull();
            } while (candidate != null);
            Unsafe unsafe;
            long offset;
            Object oldPrev;
            // Retries until next.prev is swapped from the value just read; a null prev stays null,
            // and anything else becomes the live predecessor found above.
            do {
                prevUpdater.getClass();
                unsafe = UnsafeAccess.unsafe;
                offset = prevOffset;
            } while (!unsafe.compareAndSwapObject(next, offset, oldPrev = unsafe.getObjectVolatile(next, offset),
                    (LinkedListNode) oldPrev == null ? null : prev));
            if (prev != null) {
                nextUpdater.getClass();
                unsafe.putObjectVolatile(prev, nextOffset, next);
            }
        } while (next.isRemoved() && next.nextOrNull() != null || prev != null && prev.isRemoved());
    }

    public final boolean setNextIfNull(ListHead listhead) {
        nextUpdater.getClass();
        return UnsafeAccess.unsafe.compareAndSwapObject(this, nextOffset, null, listhead);
    }

    /**
     * Throws any Throwable without declaring it, through the erased type variable; the return type
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
