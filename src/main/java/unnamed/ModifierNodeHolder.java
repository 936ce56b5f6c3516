/*
 * Turns a block into a continuation at construction through ComposeComponent, with this object as
 * its receiver, and starts that continuation when onDetached is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ModifierNodeHolder extends SuspendFunctionAdapter {
    public final Continuation wrapper;

    public ModifierNodeHolder(CoroutineContext context, ScopeFunction block) {
        super(context, true, false);
        this.wrapper = ComposeComponent.createContinuation(block, this, this);
    }

    @Override // unnamed.SuspendFunctionAdapter
    public final void onDetached() {
        Objects2.startContinuation(this.wrapper, this);
    }
}
