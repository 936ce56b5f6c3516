/*
 * Acts as one function object whose behavior is fixed by the kind given at construction, working
 * on a receiver that callers assign later. Kinds 0 and 2 ignore the incoming throwable and cancel
 * or resume the receiver, kind 1 builds a snapshot observer, and any other kind records a drag
 * flag.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SwitchFunction2 implements Function12 {
    public final int kind;
    /**
     * The constructor leaves this null; kinds 0 and 2 dereference it without a check, so it must
     * be assigned before invoke.
     */
    public Object receiver;

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) obj;
                ((Cancellable) this.receiver).cancel();
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.snapshots.a invalidSnapshot = (androidx.compose.runtime.snapshots.a) obj;
                long j;
                // The lock makes read-and-increment atomic, so concurrent calls never share an id.
                synchronized (SnapshotIds.lock) {
                    j = SnapshotIds.nextId++;
                }
                Function12 readObserver = (Function12) this.receiver;
                SnapshotObserver snapshotObserver = new SnapshotObserver(j, invalidSnapshot);
                snapshotObserver.readObserver = readObserver;
                snapshotObserver.flags = 1;
                // Keeps the field writes above ordered before the observer is returned, so a
                // thread that sees the reference also sees readObserver and flags.
                VarHandle.storeStoreFence();
                return snapshotObserver;
            }

            case 2: {
                Throwable it2 = (Throwable) obj;
                CoroutineContinuation coroutineContinuation = (CoroutineContinuation) this.receiver;
                Unit unit = Unit.INSTANCE;
                coroutineContinuation.resumeWith(unit);
                return unit;
            }

            default: {
                boolean booleanValue = (Boolean) obj;
                PointerStateHolder pointerStateHolder = (PointerStateHolder) this.receiver;
                if (pointerStateHolder != null) {
                    pointerStateHolder.isDragging = booleanValue;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
