/*
 * Connects a ListenerBase enable switch to the platform OnBackInvokedDispatcher. The constructor
 * builds one callback object that points back at this handler. setEnabled registers or unregisters
 * that same object at the stored priority. isRegistered mirrors the dispatcher's state, so
 * repeating a call with the same flag does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class BackCallbackHandler extends ListenerBase {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean isRegistered;
    public final int priority;

    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        OnBackInvokedCallback backCallback;
        // Only API level 33 gets an Api33BackCallback; every other level gets a
        // DefaultBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            Api33BackCallback api33Callback = new Api33BackCallback();
            backCallback = api33Callback;
            api33Callback.handler = this;
            // The fence keeps the handler write ordered before the callback is stored in the final
            // field and handed out.
            VarHandle.storeStoreFence();
        } else {
            DefaultBackCallback defaultCallback = new DefaultBackCallback();
            backCallback = defaultCallback;
            defaultCallback.handler = this;
            VarHandle.storeStoreFence();
        }
        this.callback = backCallback;
    }

    @Override
    public final void setEnabled(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        if (z && !this.isRegistered) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.isRegistered = true;
        } else if (!z && this.isRegistered) {
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.isRegistered = false;
        }
    }
}
