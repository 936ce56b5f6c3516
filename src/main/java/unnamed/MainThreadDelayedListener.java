/*
 * When created, it posts MainThreadTask(0) to the main looper with a 500 ms delay and then calls
 * the stored listener's onStop with itself. listener must be set before onCreate runs.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadDelayedListener implements LifecycleCallbacks {
    public ObserverBase listener;

    @Override
    public final void onCreate(LifecycleSource owner) {
        HandlerFactory.create(Looper.getMainLooper()).postDelayed(new MainThreadTask(0), 500L);
        this.listener.onStop(this);
    }
}
