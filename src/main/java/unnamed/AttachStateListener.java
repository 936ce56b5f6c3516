/*
 * Ties work to a view's window attachment, chosen by kind. For kind 0, the owner is a
 * ComponentCallbacksRegistration whose callbacks are registered on attach and unregistered on
 * detach. For any other kind, attach does nothing, and detach removes this listener and cancels
 * the owner as a CancellableJob. Owner must be set before the view is attached or detached.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public Object owner;

    public AttachStateListener(int i) {
        this.kind = i;
    }

    private final void noOp(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksRegistration registration = (ComponentCallbacksRegistration) this.owner;
                Context context = view.getContext();
                // The registered flag stops a repeat attach from registering the same callbacks
                // twice.
                if (!registration.registered) {
                    // Registration uses the application context, so it does not depend on the
                    // view's own context.
                    context.getApplicationContext().registerComponentCallbacks(registration.callbacks);
                    registration.registered = true;
                }
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksRegistration registration = (ComponentCallbacksRegistration) this.owner;
                Context context = view.getContext();
                // Unregisters only if registered, so detaching twice in a row is harmless.
                if (registration.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(registration.callbacks);
                    registration.registered = false;
                }
                break;
            default:
                // Removed before cancelling, so later detaches of the same view no longer reach
                // this job.
                view.removeOnAttachStateChangeListener(this);
                ((CancellableJob) this.owner).cancel(null);
                break;
        }
    }
}
