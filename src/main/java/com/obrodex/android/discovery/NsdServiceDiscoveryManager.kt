/*
 * Registers services with Android's NsdManager, keyed by "name:type", and keeps per key both the
 * service and the RegistrationListener passed to NsdManager so unregistering can hand the same
 * listener back. Registration is skipped when no local network is reported, replaces any earlier
 * registration under the same key, and rolls the maps back if starting it throws.
 */
package com.obrodex.android.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import unnamed.Logger2
import unnamed.NetworkService
import unnamed.NsdRegistrationListener

/** Wrapper around [NsdManager] for registering and unregistering services. */
class NsdServiceDiscoveryManager(
    private val monitor: DefaultNetworkMonitor,
    @JvmField val logger: Logger2,
    private val nsdManager: NsdManager,
) {
    /**
     * Listeners by key, needed because NsdManager unregisters by listener rather than by service
     * info.
     */
    private val listeners = ConcurrentHashMap<String, NsdManager.RegistrationListener>()
    private val services = ConcurrentHashMap<String, NetworkService>()

    suspend fun registerService(service: NetworkService) {
        if (!monitor.isLocalNetworkConnected.first()) {
            logger.logError("Failed to register service ${service.name} due to missing permissions.", false)
            return
        }

        val info = NsdServiceInfo()

        info.serviceName = service.name
        // Strips a trailing dot, then a trailing ".local": "_http._tcp.local." becomes
        // "_http._tcp".
        info.serviceType = service.type.removeSuffix(".").removeSuffix(".local")
        info.port = service.port

        (service.attributes as Map<String, String>).forEach { (key, value) -> info.setAttribute(key, value) }

        val listener = NsdRegistrationListener()
        listener.discovery = this
        // Same key format as unregisterService. Registering the same name and type again
        // unregisters the earlier registration and replaces the stored listener.
        val key = "${service.name}:${service.type}"
        try {
            unregisterService(service)
            services[key] = service
            listeners[key] = listener

            // Only starts registration; the outcome arrives later through the listener.
            nsdManager.registerService(
                /* serviceInfo = */ info,
                /* protocolType = */ NsdManager.PROTOCOL_DNS_SD,
                /* listener = */ listener,
            )
        } catch (e: Exception) {
            // Two-argument remove drops the entries only if they still hold this call's listener
            // and service.
            listeners.remove(key, listener)
            services.remove(key, service)
            logger.logError("Failed to initiate NSD registration: ${e.message}", false)
        }
    }

    suspend fun unregisterService(service: NetworkService) {
        val identifier = "${service.name}:${service.type}"
        // Removing first means a repeated unregister finds no listener and skips NsdManager.
        val listener = listeners.remove(identifier)
        services.remove(identifier)

        if (listener != null) {
            try {
                nsdManager.unregisterService(listener)
            } catch (e: Exception) {
                logger.logError("Failed to unregister NSD service: ${e.message}", false)
            }
        }
    }
}
