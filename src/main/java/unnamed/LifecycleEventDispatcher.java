package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventDispatcher {
    public Lifecycle.State currentState;
    public fn3 observer;

    public final void onStateChanged(in3 lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State state1 = this.currentState;
        // currentState must be set before the first event; a null value fails here.
        state1.getClass();
        // While the observer is notified, the state is the lower of the current and the target state
        Lifecycle.State lowerState = targetState;
        if (targetState == null || targetState.compareTo(state1) >= 0) {
            lowerState = state1;
        }
        this.currentState = lowerState;
        this.observer.c(lifecycleOwner, event);
        // A null target keeps the old state during the callback and leaves currentState null
        // afterwards.
        this.currentState = targetState;
    }
}
