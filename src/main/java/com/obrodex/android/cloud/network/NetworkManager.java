/*
 * Holds connectivity state and listener registries for network events, and starts change
 * notification as a coroutine in networkScope.
 */
package com.obrodex.android.cloud.network;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AtomicHelper;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TaskDispatcher;

public final class NetworkManager {

    public ConnectivityManager connectivityManager;
    /**
     * Copy-on-write collections let listeners be added or removed while another thread iterates
     * them, without ConcurrentModificationException.
     */
    public CopyOnWriteArrayList lifecycleListeners;
    public CopyOnWriteArraySet changeListeners;
    public CopyOnWriteArraySet disconnectedListeners;
    public CopyOnWriteArraySet connectedListeners;
    public boolean connected;
    public TaskDispatcher appScope;
    public Context context;
    public CoroutineScope networkScope;

    public final void notifyNetworkChanges() {
        // Returns at once; notification runs in networkScope, which must be set before this call.
        AtomicHelper.launch(networkScope, null, null, new NetworkManager$notifyNetworkChanges$1(this, null), 3);
    }
}
