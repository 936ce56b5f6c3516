package com.obrodex.android.discovery

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.LocalNetworkCallback

/**
 * Registers a callback for Wi-Fi and Ethernet networks, sends whether the active network is one of
 * them and unregisters the callback once the channel is closed.
 *
 * @param monitor The [DefaultNetworkMonitor] whose connectivity manager is observed.
 */
internal suspend fun ProducerScope<Boolean>.observeLocalNetwork(monitor: DefaultNetworkMonitor) {
    val callback = LocalNetworkCallback(this)
    val request =
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
    // Registered before the active network is read, so a change right after the initial read still
    // reaches the callback.
    monitor.connectivityManager.registerNetworkCallback(
        request,
        callback,
    )

    val activeNetwork = monitor.connectivityManager.activeNetwork
    val capabilities = monitor.connectivityManager.getNetworkCapabilities(activeNetwork)
    // No active network, or no capabilities for it, counts as not local.
    val isLocal =
        capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

    // Seeds the channel with the current state before any callback fires.
    trySend(isLocal)

    // Suspends until the channel closes, then unregisters the callback.
    awaitClose { monitor.unregisterNetworkCallbackSafely(callback) }
}
