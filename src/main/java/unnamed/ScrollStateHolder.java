/*
 * Modifier node that stores a scroll state and reports each change through onChange.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateHolder extends ModifierNode implements ScrollStateListener {
    public ScrollStateValue scrollState;
    public UnaryFunction onChange;
    @Override
    public final void setScrollState(ScrollStateValue scrollState) {
        // An equal state, including null replacing null, is ignored. The field is updated before
        // onChange runs, so the callback sees the new value on this node.
        ScrollStateValue state = this.scrollState;
        boolean changed = !Intrinsics.areEqual(state, scrollState);
        if (changed) {
            this.scrollState = scrollState;
            onChange.invoke(scrollState);
        }
    }
}
