/*
 * Handles a child's cancellation: a ChildCancelledException counts as handled and returns true,
 * while any other cause goes to cancelWithCause, whose result is returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellationHandler extends JobNode2 {

    public ChildCancellationHandler(ParentContext context, CoroutineContext scopeContext) {
        super(context, scopeContext);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        if(cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelWithCause(cause);
    }
}
