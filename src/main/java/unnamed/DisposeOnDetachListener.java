/*
 * On detach from the window, unregisters itself from the view and then calls x() on the held
 * composition. Attaching does nothing, and both fields must be set before detach.
 */
package unnamed;

import android.view.View;

public final class DisposeOnDetachListener implements View.OnAttachStateChangeListener {
    public View view;
    public androidx.compose.runtime.e composition;

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        this.composition.x();
    }
}
