/*
 * Reacts to the local-network flag for a JmdnsServiceDiscoveryManager: false closes and clears the
 * manager's JmDNS instance and multicast lock, true waits a second, gets an instance again and
 * re-registers each stored ServiceInfo. The manager must be set before the first emit.
 */
package com.obrodex.android.discovery

import java.io.IOException
import unnamed.Logger2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class NetworkRecoveryCollector : FlowCollector<Boolean> {
    // Set by the manager before collection starts.
    lateinit var manager: JmdnsServiceDiscoveryManager

    suspend fun onNetworkStateChanged(isConnected: Boolean) =
        if (!isConnected) {
            // Same lock that jmdnsInstance takes when creating the instance, so closing cannot
            // overlap creation.
            synchronized(manager) {
                try {
                    manager.jmdns?.close()
                    if (manager.multicastLock?.isHeld == true) manager.multicastLock?.release()
                    manager.multicastLock = null
                } catch (e: IOException) {
                    Logger2.logErrorWithCause(manager.logger, "Failed to close JmDNS instance", e)
                }

                // Cleared even when close throws, so the next jmdnsInstance call builds a fresh
                // instance.
                manager.jmdns = null
            }
        } else {
            delay(1000)
            val jmdns = manager.jmdnsInstance()
            manager.services.values.forEach { info ->
                try {
                    jmdns?.registerService(info)
                } catch (e: Exception) {
                    manager.logger.logError("Failed auto-recovering service ${info.name}: ${e.message}", false)
                }
            }
        }

    override suspend fun emit(value: Boolean) = onNetworkStateChanged(value)
}
