/*
 * Checks whether the internet is reachable by opening a TCP connection to port 53 of a fixed
 * public address through each given network's own socket factory.
 */
package com.obrodex.android.cloud.network

import android.net.Network
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Tries a TCP connection to a public DNS server over each network; true as soon as one succeeds
internal suspend fun NetworkManager.isInternetAvailable(set: Set<Network>): Boolean {
    // Runs on the IO dispatcher because each connect blocks. Networks are tried one at a time, so
    // three failing networks can take about 4.5 seconds.
    return withContext(Dispatchers.IO) {
        set.forEach { network ->
            run {
                val socketFactory = network.socketFactory
                try {
                    // A null socket skips this network and moves on to the next one.
                    val socket = socketFactory.createSocket() ?: return@forEach
                    val host = "8.8.8.8"
                    val port = 53
                    val timeoutMs = 1500
                    socket.connect(InetSocketAddress(host, port), timeoutMs)
                    socket.close()
                    // Returns from the whole withContext block, so the remaining networks are not
                    // tried.
                    return@withContext true
                } catch (e: IOException) {
                }
            }
        }
        // This is reached when the set is empty or every network threw.
        return@withContext false
    }
}
