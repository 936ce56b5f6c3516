/*
 * Copies one update into target: mode and label count as a change only when they differ, while
 * source, value and args are written every time. If anything changed and target has a pending
 * entry, that entry is flushed, cleared and commit is called; otherwise the entry stays.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the target's fields and re-registers its pending entry when the mode or the label changed.
 */
public final class StateUpdater implements Producer {
    public ConversionContext target;
    public DataTransformer source;
    public SheetValue2 mode;
    public String label;
    public Object value;
    public Object[] args;

    @Override
    public final Object invoke() {
        boolean modeChanged = false;
        if (target.mode != mode) {
            target.mode = mode;
            modeChanged = true;
        }
        if (!Intrinsics.areEqual(target.label, label)) {
            target.label = label;
            modeChanged = true;
        }
        target.source = source;
        target.value = value;
        target.args = args;
        if (target.pending != null && modeChanged) {
            PendingEntryImpl ctx = (PendingEntryImpl) target.pending;
            ctx.flush();
            target.pending = null;
            target.commit();
        }
        return Unit.INSTANCE;
    }
}
