package com.obrodex.android.discovery

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Watches whether the device is on a local network (Wi-Fi or Ethernet), which service discovery
 * needs.
 */
class DefaultNetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True while the device is on Wi-Fi or Ethernet; each collector registers its own callback. */
    val isLocalNetworkConnected: Flow<Boolean> =
        callbackFlow { observeLocalNetwork(this@DefaultNetworkMonitor) }.distinctUntilChanged()

    /** Unregisters the callback, ignoring one that is not registered (any more). */
    fun unregisterNetworkCallbackSafely(callback: ConnectivityManager.NetworkCallback) {
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
    }
}
