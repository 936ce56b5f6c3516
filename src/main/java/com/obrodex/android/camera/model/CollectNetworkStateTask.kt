/*
 * Re-sends the stream-availability event whenever the network manager reports a connectivity
 * change. A private extension turns the manager's listener callbacks into a flow, and run collects
 * it with collectLatest, so a newer change cancels an emit still running and starts a fresh
 * EmitAvailabilityTask.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.cloud.manager.NetworkLifecycleListener
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

internal class CollectNetworkStateTask (
    val model: LiveStreamModel,
    val property: EventProperty
) {
    suspend fun run () {
        model.manager.networkState.stateChanges().collectLatest {
            EmitAvailabilityTask(model, property).run()
        }
    }
}

/** The connectivity changes the manager tells its lifecycle listeners of: connected or not. */
private fun NetworkManager.stateChanges() = callbackFlow {
    val listener = object : NetworkLifecycleListener {
        override fun onNetworkStateChanged(isConnected: Boolean, wasConnected: Boolean) {
            // trySend does not suspend, so the callback never blocks; a value that finds the
            // channel buffer full is dropped.
            trySend(isConnected)
        }

        override fun onNetworkAvailable() {}

        override fun onNetworkLost() {
            trySend(false)
        }
    }
    addLifecycleListener(listener)
    // Keeps the flow open until the collector is cancelled, then unregisters the listener so it
    // does not outlive run.
    awaitClose { removeLifecycleListener(listener) }
}
