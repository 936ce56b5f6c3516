/*
 * Forwards lifecycle events in one of two modes picked by the constructor. Mode 0 runs the
 * matching callback on a LifecycleCallbacks target, then passes the event on to an optional linked
 * observer. Mode 1 switches a component's started flag on start and stop. On destroy, mode 1
 * disposes the component and unregisters itself from the linked lifecycle. The no-argument
 * constructor leaves target and linked null, so both must be assigned before the first event
 * arrives.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventAdapter implements LifecycleObserver {
    // 0: forwards events to the callbacks and then to the linked observer; 1: drives a component from its lifecycle
    public final int mode;

    public Object target;

    public Object linked;

    public LifecycleEventAdapter() {
        mode = 1;
    }

    public LifecycleEventAdapter(LifecycleCallbacks target, LifecycleObserver linked) {
        this.mode = 0;
        this.target = target;
        this.linked = linked;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        switch (this.mode) {
            case 0: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.target;
                switch (event) {
                    // pause and destroy have no callback to run
                    case ON_CREATE: callbacks.onCreate(source); break;
                    case ON_START: callbacks.onStart(source); break;
                    case ON_RESUME: callbacks.onResume(source); break;
                    case ON_PAUSE: break;
                    case ON_STOP: callbacks.onStop(source); break;
                    case ON_DESTROY: break;
                    // ON_ANY throws here, so the linked observer never receives it.
                    case ON_ANY: Intrinsics.throwIllegalState("ON_ANY must not been send by anybody"); return;
                    default: ThrowHelpers.noWhenBranchMatched(); return;
                }
                // Forwarding runs after the callback, so the linked observer sees each event only
                // once the target has handled it; a null link is skipped.
                LifecycleObserver observer = (LifecycleObserver) this.linked;
                if (observer != null) {
                    observer.onStateChanged(source, event);
                }
                return;
            }
            default: {
                LifecycleAwareComponent component = (LifecycleAwareComponent) this.target;
                switch (event) {
                    case ON_START: component.setStarted(true); break;
                    case ON_STOP: component.setStarted(false); break;
                    case ON_DESTROY:
                        // The component is disposed before this observer is removed, and after
                        // removal no further events reach it.
                        component.dispose();
                        ((ObservableLifecycle) this.linked).removeObserver(this);
                        break;
                    default: break;
                }
                return;
            }
        }
    }
}
