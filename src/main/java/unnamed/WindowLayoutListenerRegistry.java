/*
 * Shares one window-layout registration per Context among any number of listeners.
 * holdersByContext maps each Context to its ListenerHolder, and contextsByConsumer maps each
 * listener back to its Context; both maps change only while lock is held. a adds a listener and
 * registers a holder with the extension component only for a context's first listener. b removes a
 * listener and unregisters the holder once its listener set is empty.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutListenerRegistry extends androidx.window.layout.adapter.extensions.a {
    public final LinkedHashMap holdersByContext = new LinkedHashMap<>();
    public final LinkedHashMap contextsByConsumer = new LinkedHashMap<>();
    public final ReentrantLock lock = new ReentrantLock();

    public WindowLayoutListenerRegistry(WindowLayoutComponent windowLayoutComponent,
                                        Matrix2 consumerAdapter) {
        super(windowLayoutComponent, consumerAdapter);
    }

    @Override
    public final void a(Context context, Executor executor, Listener listener) {
        LinkedHashMap holders = this.holdersByContext;
        ReentrantLock registryLock = this.lock;
        registryLock.lock();
        try {
            ListenerHolder holder = (ListenerHolder) holders.get(context);
            Map consumers = this.contextsByConsumer;
            if (holder != null) {
                holder.addListener(listener);
                consumers.put(listener, context);
            } else {
                // First listener for this context: register one holder with the extension.
                ListenerHolder newHolder = new ListenerHolder();
                newHolder.context = context;
                newHolder.lock = new ReentrantLock();
                newHolder.listeners = new LinkedHashSet<>();
                // Makes the holder's fields visible before it is stored in the map and passed to
                // the extension.
                VarHandle.storeStoreFence();
                holders.put(context, newHolder);
                consumers.put(listener, context);
                newHolder.addListener(listener);
                a.addWindowLayoutInfoListener(context, (Consumer) newHolder);
            }
        } finally {
            registryLock.unlock();
        }
    }

    @Override
    public final void b(Listener listener) {
        LinkedHashMap holders = this.holdersByContext;
        LinkedHashMap consumers = this.contextsByConsumer;
        ReentrantLock registryLock = this.lock;
        registryLock.lock();
        try {
            // A listener that was never added, or was already removed, returns here with nothing
            // changed.
            Context context = (Context) consumers.get(listener);
            if (context == null) {
                return;
            }
            ListenerHolder holder = (ListenerHolder) holders.get(context);
            if (holder == null) {
                return;
            }
            ReentrantLock holderLock = holder.lock;
            holderLock.lock();
            try {
                holder.listeners.remove(listener);
            } finally {
                holderLock.unlock();
            }
            consumers.remove(listener);
            // Unregister from the extension once the last listener of the context is gone.
            if (holder.listeners.isEmpty()) {
                // The holder leaves the map before it is unregistered, all under lock, so a later
                // call to a for the same context builds a fresh holder.
                holders.remove(context);
                a.removeWindowLayoutInfoListener((Consumer) holder);
            }
        } finally {
            registryLock.unlock();
        }
    }
}
