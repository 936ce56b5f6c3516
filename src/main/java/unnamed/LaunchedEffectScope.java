/*
 * Coroutine wrapper that turns a two-argument block into a continuation bound to this scope and
 * starts it cancellably when onCancelled runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LaunchedEffectScope extends CoroutineBase {

    public final Continuation continuation;

    public LaunchedEffectScope(CoroutineContext scopeContext, Function2 function2) {
        super(scopeContext, true, false);
        // This object serves as both the receiver and the completion of the created continuation.
        this.continuation = ComposeComponent.createContinuation(function2, this, this);
    }

    @Override
    public final void onCancelled() {
        Intrinsics.startCancellable(this.continuation, this);
    }
}
