package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleBoundScope implements LifecycleEventListener, CoroutineScope {
    public ObserverBase controller;
    public CoroutineContext context;

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(LifecycleSource lifecycleSource, Lifecycle.Event lifecycle$Event) {
        ObserverBase observerBase = this.controller;
        // DESTROYED is the lowest state, so this runs only once destroyed, on whatever event
        // arrives. onStop runs before the context call.
        if (((LifecycleStateHolder) observerBase).currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            observerBase.onStop(this);
            kotlinx.coroutines.b.c(this.context, null);
        }
    }
}
