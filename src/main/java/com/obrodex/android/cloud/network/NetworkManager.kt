package com.obrodex.android.cloud.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.obrodex.android.cloud.manager.NetworkLifecycleListener
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class NetworkManager(
    private val ioContext: CoroutineContext,
    private val networks: CopyOnWriteArraySet<Network>,
    private val otherNetworks: Set<Network>,
    private val vpnNetworks: Set<Network>
) {

    var isConnected = false
        set(value) {
            field = value
            connectedState.value = value
        }

    /** Whether the internet was reachable at the last check, as a flow (follows isConnected). */
    private val connectedState = MutableStateFlow(false)
    val connectedFlow: StateFlow<Boolean> = connectedState.asStateFlow()

    val listeners = CopyOnWriteArrayList<NetworkLifecycleListener>()

    /** The same list as listeners: the lifecycle listeners told of each connectivity change. */
    val lifecycleListeners: CopyOnWriteArrayList<NetworkLifecycleListener>
        get() = listeners

    lateinit var context: Context
    lateinit var connectivityManager: ConnectivityManager

    /** The network sets that the system's network callback (unnamed.ConnectivityCallback) keeps. */
    val connectedListeners: MutableSet<Network>
        get() = networks
    val disconnectedListeners: Set<Network>
        get() = otherNetworks
    val changeListeners: Set<Network>
        get() = vpnNetworks

    /** The host whose port a network must reach to count as online (a public DNS server). */
    var internetProbeAddress = InetSocketAddress("8.8.8.8", 53)

    /** Runs notifyNetworkChanges for the network callback, which returns at once. */
    private val networkScope = CoroutineScope(ioContext)

    fun launchNetworkChanges(): Job = networkScope.launch { notifyNetworkChanges() }

    fun addLifecycleListener(listener: NetworkLifecycleListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeLifecycleListener(listener: NetworkLifecycleListener) {
        listeners.remove(listener)
    }

    /**
     * Returns true at the first network whose socket connects. Networks with no socket or a failed
     * connect are skipped, and an empty set gives false.
     */
    private fun isInternetAvailable(networks: Set<Network>): Boolean {
        for (network in networks) {
            try {
                val socket = network.socketFactory.createSocket() ?: continue
                // Each attempt waits up to 1500 ms, so three unreachable networks take about 4.5
                // s.
                socket.connect(internetProbeAddress, 1500)
                socket.close()
                return true // Now we know we're connected
            } catch (e: IOException) {
                continue
            }
        }

        return false
    }

    suspend fun notifyNetworkChanges() {
        // Read before the field is overwritten at the end of this call.
        val hasWifiBeforeActivityChange = isConnected

        // Check if the network has internet
        var hasInternet: Boolean
        var hasWifiAfterActivityChange = withContext(ioContext) {
            isInternetAvailable(networks)
        }

        // Check all known networks
        val networksToCheck = networks.union(otherNetworks).union(vpnNetworks)

        hasInternet = withContext(ioContext) {
            isInternetAvailable(networksToCheck)
        }

        // Fall back to an HTTP request when no socket could connect
        if (!hasWifiAfterActivityChange && !hasInternet) {
            hasInternet = try {
                // Setup the URL and its connection
                val siteURL = URL("https://www.example.com/")
                val connection = siteURL.openConnection() as HttpURLConnection
                try {
                    // Setup the connection
                    connection.setRequestProperty("User-Agent", "Android")
                    connection.setRequestProperty("Connection", "close")
                    connection.connectTimeout = 500
                    connection.readTimeout = connection.connectTimeout
                    connection.connect()

                    // If a proxy is holding us back
                    // this will be false
                    ((connection.responseCode == HttpURLConnection.HTTP_NO_CONTENT) &&
                            (connection.contentLength == 0)) ||
                            (connection.responseCode == HttpURLConnection.HTTP_OK)
                } finally {
                    connection.disconnect()
                }

            } catch (e: IOException) {
                false
            }

            // Internet is reachable, so the primary networks count as
            // connected whenever any of them is known
            if (hasInternet && hasWifiAfterActivityChange.not()) {
                hasWifiAfterActivityChange = networks.isNotEmpty()
            }
        }

        // Notify the listeners about the current connection state
        if (hasInternet) {
            // Iterates a snapshot, so listeners added meanwhile are first notified on the next
            // call.
            listeners.forEach {
                it.onNetworkStateChanged(
                    isConnected = hasWifiAfterActivityChange,
                    wasConnected = hasWifiBeforeActivityChange
                )
                it.onNetworkAvailable()
            }
        } else {
            listeners.forEach { it.onNetworkLost() }
        }

        // Stores internet reachability, not the primary-network result, as the next call's
        // previous state.
        isConnected = hasInternet
    }
}
