/*
 * Adds and removes back-navigation callbacks on whichever dispatcher it was given, preferring
 * navigationDispatcher when both are set. callbacks is a pair: its second element is used with
 * navigationDispatcher and its first with backDispatcher. register and unregister apply the same
 * preference to final fields, so a pair is removed from the dispatcher it was added to.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class NavigationBackBridge {
    public final FontTable navigationDispatcher;
    public final BackHandlerHost backDispatcher;

    public NavigationBackBridge(FontTable navigationDispatcher, BackHandlerHost backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
        // True only when both are null. Because of this check, the later "Unreachable" branches
        // are not reached.
        if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null) {
            ThrowHelpers.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(ColorSpaceConfig callbacks) {
        FontTable dispatcher = this.navigationDispatcher;
        if (dispatcher != null) {
            FontTable.addCallback(dispatcher, (NavigationCallback) callbacks.second);
            return;
        }
        BackHandlerHost host = this.backDispatcher;
        if (host != null) {
            BackCallbackBase onBackPressedCallback = (BackPressedCallback) callbacks.first;
            onBackPressedCallback.getClass();
            // The back-pressed callback is wrapped in an observer that starts active. The observer
            // is recorded in the callback's own observers list and added to the host's dispatcher.
            BackCallbackAdapter callback = new BackCallbackAdapter(null, onBackPressedCallback);
            ToggleableObserver mn = new ToggleableObserver(callback, onBackPressedCallback.state);
            mn.callback = onBackPressedCallback;
            mn.active = true;
            VarHandle.storeStoreFence();
            onBackPressedCallback.observers.add(mn);
            FontTable.addCallback(host.holder().dispatcher, mn);
            return;
        }
        ThrowHelpers.error("Unreachable");
    }

    public final void unregister(ColorSpaceConfig callbacks) {
        if (this.navigationDispatcher != null) {
            ((NavigationCallback) callbacks.second).remove();
            return;
        }
        if (this.backDispatcher != null) {
            ((BackPressedCallback) callbacks.first).remove();
            return;
        }
        ThrowHelpers.error("Unreachable");
    }
}
