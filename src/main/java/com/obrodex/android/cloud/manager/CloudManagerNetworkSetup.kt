/*
 * Stores the system ConnectivityManager on network and registers a ConnectivityCallback over
 * network for validated internet connections.
 */
package com.obrodex.android.cloud.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import unnamed.ConnectivityCallback

internal fun CloudManager.registerNetworkCallback() {
    network.connectivityManager =
        network.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A network matches if it uses any one of the listed transports and has both capabilities, so
    // it must reach the internet and be validated.
    val request = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build()
    network.connectivityManager.registerNetworkCallback(request, ConnectivityCallback(network))
}
