/*
 * Holds the mutable state of a job that is finishing: its JobNodeList, a root-cause exception, an
 * extra-exceptions holder and a completing flag. The root cause and the holder are read and
 * written as volatile fields through Unsafe offsets computed once in the static block.
 * addException fills the root cause first and then grows the holder from null to one Throwable to
 * an ArrayList. sealExceptions gathers them into one list and puts the SEALED marker in the
 * holder. A null root cause means active, and a set one means cancelling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class FinishingState implements IncompleteState {
    public static final AtomicIntegerFieldUpdater isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(FinishingState.class,
            "_isCompleting$volatile");
    public static final AtomicReferenceFieldUpdater rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(FinishingState.class, Object.class,
            "_rootCause$volatile");
    public static final long rootCauseOffset;
    public static final AtomicReferenceFieldUpdater exceptionsHolderUpdater;
    public static final long exceptionsHolderOffset;
    private volatile int _isCompleting$volatile;
    public final JobNodeList list;
    private volatile Object _rootCause$volatile;
    private volatile Object _exceptionsHolder$volatile;

    static {
        // Reflection or Unsafe failures are rethrown unchecked through sneakyThrow, so class
        // initialisation fails instead of leaving the offsets unset.
        try {
            Unsafe unsafe = UnsafeAccess.unsafe;
            rootCauseOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(FinishingState.class, Object.class, "_exceptionsHolder$volatile");
            exceptionsHolderOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public FinishingState(JobNodeList list, Throwable exception) {
        this.list = list;
        this._isCompleting$volatile = 0;
        // A null exception starts the state active; a non-null one starts it cancelling.
        this._rootCause$volatile = exception;
    }

    @Override
    public final JobNodeList getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        return getRootCause() == null;
    }

    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        if (rootCause == null) {
            setRootCause(exception);
        } else {
            // Duplicates are judged by identity, not equals: the same instance as the root cause
            // or as the single held exception is dropped.
            if (exception == rootCause) {
                return;
            }
            Object exceptionsHolder = getExceptionsHolder();
            if (exceptionsHolder == null) {
                setExceptionsHolder(exception);
                return;
            }
            if (exceptionsHolder instanceof Throwable) {
                if (exception == exceptionsHolder) {
                    return;
                }
                // On the second extra exception, the single held Throwable and the new one move
                // into a list with initial capacity 4.
                ArrayList arrayList = new ArrayList<>(4);
                arrayList.add(exceptionsHolder);
                arrayList.add(exception);
                setExceptionsHolder(arrayList);
                return;
            }
            // Once a list exists, exceptions are appended without a duplicate check; any other
            // holder value ends in illegalState.
            if (exceptionsHolder instanceof ArrayList) {
                ((ArrayList) exceptionsHolder).add(exception);
            } else {
                ThrowHelpers.illegalState(exceptionsHolder, "State is ");
            }
        }
    }

    public final Object getExceptionsHolder() {
        return UnsafeAccess.unsafe.getObjectVolatile(this, exceptionsHolderOffset);
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.unsafe.getObjectVolatile(this, rootCauseOffset);
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final ArrayList sealExceptions(Throwable exception) {
        ArrayList arrayList;
        Object exceptionsHolder = getExceptionsHolder();
        if (exceptionsHolder == null) {
            arrayList = new ArrayList(4);
        } else if (exceptionsHolder instanceof Throwable) {
            arrayList = new ArrayList(4);
            arrayList.add(exceptionsHolder);
        } else {
            if (!(exceptionsHolder instanceof ArrayList)) {
                ThrowHelpers.illegalState(exceptionsHolder, "State is ");
                return null;
            }
            // An existing list is reused and returned, not copied.
            arrayList = (ArrayList) exceptionsHolder;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            // The root cause goes first. Example: root R, held X and argument E give [R, X, E]; if
            // E equals R, E is left out.
            arrayList.add(0, rootCause);
        }
        if (exception != null && !exception.equals(rootCause)) {
            arrayList.add(exception);
        }
        setExceptionsHolder(SharedUtils.SEALED);
        return arrayList;
    }

    public final void setExceptionsHolder(Object obj) {
        UnsafeAccess.unsafe.putObjectVolatile(this, exceptionsHolderOffset, obj);
    }

    public final void setRootCause(Throwable exception) {
        rootCauseUpdater.getClass();
        UnsafeAccess.unsafe.putObjectVolatile(this,rootCauseOffset, exception);
    }

    @Override
    public final String toString() {
        // completing is reported true only when the int flag equals 1; the constructor starts it
        // at 0.
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + (isCompletingUpdater.get(this) == 1) + ", rootCause=" + getRootCause() + ", exceptions=" + getExceptionsHolder() + ", list=" + this.list + ']';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
