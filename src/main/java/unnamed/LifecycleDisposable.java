/*
 * Disposable that undoes one of two registrations, picked by disposableType. Type 0 runs the
 * stored callback, then removes the stored observer from the owner's lifecycle; any other type
 * marks the owner, as a back-stack entry, transition-complete in the navigator state and then
 * removes it from the observer collection. Fields must hold the types each branch casts to, or a
 * ClassCastException results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleDisposable implements Disposable {
    public Object observer;
    public final int disposableType;
    public LifecycleOwner lifecycleOwner;
    public Object callback;

    public LifecycleDisposable(int disposableType) {
        this.disposableType = disposableType;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        switch (this.disposableType) {
            case 0:
                ((Function0) callback).invoke();
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                lifecycle.removeObserver((LifecycleCallbackObserver) observer);
                return;
            default:
                ((DialogNavigator) callback).getState().markTransitionComplete((BackStackEntry) lifecycleOwner);
                ((ObserverCollection) observer).remove(lifecycleOwner);
                return;
        }
    }
}
