package com.obrodex.android.cloud.manager

/**
 * Listener of NetworkManager: told when internet access comes back and when it is lost.
 */
interface NetworkLifecycleListener {
    /** Called first on each check that finds internet access, with the primary-network state. */
    fun onNetworkStateChanged(isConnected: Boolean, wasConnected: Boolean) {}

    fun onNetworkAvailable()

    fun onNetworkLost()
}
