package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Observer that invokes a callback when a lifecycle event occurs.
 */
public final class LifecycleCallbackObserver implements LifecycleEventListener {
    
    public UnaryFunction callback;

    @Override
    public void onLifecycleEvent(LifecycleSource source, Lifecycle.Event event) {
        // Only the event is forwarded and source is dropped. callback must be assigned before the
        // first event.
        callback.invoke(event);
    }
}
