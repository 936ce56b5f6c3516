/*
 * Attaches a saved-state registry to a lifecycle owner, once, while that owner is still being
 * initialized. attach checks that the owner's lifecycle is INITIALIZED and that it is not yet
 * attached. It then calls registryProvider, registers a RestarterObserver that points back to this
 * restarter, and marks the restarter attached. Any other order of calls ends in
 * ThrowHelpers.error.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.lang.invoke.VarHandle;

public final class SavedStateRestarter {
    public Object owner;
    public boolean initialized;
    public Cloneable helper;
    public boolean attached;
    public Serializable extras;
    public boolean restartable;
    public Object registryProvider;
    public Object values;

    /**
     * Starts unattached and restartable, with an empty map of values and an empty list of extras.
     */
    public SavedStateRestarter() {
        this.owner = null;
        this.registryProvider = null;
        this.initialized = false;
        this.attached = false;
        this.restartable = true;
        this.values = ImmutableMap.of();
        this.extras = ImmutableList.of();
        this.helper = null;
    }

    public void attach() {
        HasLifecycle lifecycleOwner = (HasLifecycle)this.owner;
        // The lifecycle must still be INITIALIZED. Calling attach after the owner has started goes
        // to the error below.
        if (((LifecycleStateHolder)lifecycleOwner.getLifecycle()).state == Lifecycle.State.INITIALIZED) {
            if (!this.attached) {
                ((SwitchFunction)this.registryProvider).invoke();
                // The lifecycle is fetched again here and receives the observer through onStart.
                ObserverBase lifecycle = lifecycleOwner.getLifecycle();
                RestarterObserver observer = new RestarterObserver(1);
                observer.restarter = this;
                VarHandle.storeStoreFence();
                lifecycle.onStart(observer);
                // Set only after the registry and the observer calls succeed; if either throws,
                // the restarter stays unattached and attach can be called again.
                this.attached = true;
                return;
            }
            // A second attach on the same instance ends here.
            ThrowHelpers.error("SavedStateRegistry was already attached.");
        } else {
            ThrowHelpers.error("Restarter must be created only during owner's initialization stage");
        }
    }

    /**
     * This constructor sets nothing, so restartable is false, and values, extras, owner and
     * registryProvider are null, unlike the no-argument constructor.
     */
    public SavedStateRestarter(int i) {}

}
