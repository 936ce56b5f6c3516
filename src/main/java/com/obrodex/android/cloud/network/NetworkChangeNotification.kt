/*
 * Recomputes connectivity from the network sets held by NetworkManager. It tells every lifecycle
 * listener the result and stores it in connected.
 */
package com.obrodex.android.cloud.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun NetworkManager.notifyNetworkChanges() {
    // This is captured before probing so that listeners get the previous state next to the new
    // one.
    val wasConnected = connected

    var isConnected = isInternetAvailable(connectedListeners)
    // maybeConnected decides which callback fires, while isConnected is only passed along.
    var maybeConnected = isInternetAvailable(connectedListeners + disconnectedListeners + changeListeners)

    // fall back to an HTTPS request when neither socket check succeeded
    if (!isConnected && !maybeConnected) {
        try {
            val url = URL("https://www.example.com/")
            val urlc = url.openConnection() as HttpURLConnection
            urlc.setRequestProperty("User-Agent", "Android")
            urlc.setRequestProperty("Connection", "close")
            urlc.connectTimeout = 500
            urlc.connect()
            // && binds tighter than ||, so this reads as (204 with zero length) or 200. A 301
            // leaves it false.
            maybeConnected = urlc.responseCode == 204 && urlc.contentLength == 0 || urlc.responseCode == 200

            if (maybeConnected && !isConnected) {
                // An HTTP success counts as connected only when connectedListeners has entries.
                isConnected = connectedListeners.isNotEmpty()
            }
        } catch (ignored: IOException) {
        }
    }

    if (maybeConnected) {
        lifecycleListeners.forEach { listener ->
            listener.onNetworkConnected(isConnected, wasConnected)
        }
        connected = true
    } else {
        lifecycleListeners.forEach { listener ->
            listener.onNetworkDisconnected()
        }
        connected = false
    }
}
