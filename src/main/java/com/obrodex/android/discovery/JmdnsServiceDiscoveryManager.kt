package com.obrodex.android.discovery

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.jmdns.ServiceInfo.Fields
import kotlinx.coroutines.flow.first
import unnamed.DebugLogger
import unnamed.DnsServiceInfo
import unnamed.NetworkService
import unnamed.ServiceTypeParser
import unnamed.TxtEncoder

class JmdnsServiceDiscoveryManager(
    private val networkMonitor: DefaultNetworkMonitor,
    internal val logger: DebugLogger,
) {
    /**
     * Keyed by "name:type". Every entry is registered again when the local network comes back.
     */
    internal val services = ConcurrentHashMap<String, DnsServiceInfo>()

    /**
     * Volatile because the recovery collector writes this field, under a lock on the manager,
     * while other callers read it without that lock.
     */
    @Volatile internal var jmdns: javax.jmdns.impl.c? = null
    internal var multicastLock: android.net.wifi.WifiManager.MulticastLock? = null

    /**
     * Collects local network changes: the JmDNS instance is closed when the network is lost and the
     * known services are registered again when it comes back.
     */
    private suspend fun collectNetworkChanges() {
        val collector = NetworkRecoveryCollector()
        collector.manager = this
        networkMonitor.isLocalNetworkConnected.collect(collector)
    }

    suspend fun registerService(service: NetworkService) {
        // A service skipped here is never stored, so it is not registered again when the network
        // returns.
        if (!networkMonitor.isLocalNetworkConnected.first()) {
            logger.logError(
                "Failed to register service ${service.name} due to missing permissions."
            )
            return
        }

        // Without an instance the service is not stored either.
        val instance = jmdnsInstance() ?: return
        val serviceType = service.type
        val attributes = ServiceTypeParser.parse(serviceType)
        attributes[Fields.Instance] = service.name
        attributes[Fields.Subtype] = ""

        val info =
            javax.jmdns.impl.d(
                javax.jmdns.impl.d.n(attributes),
                service.port,
                0,
                0,
                false,
                TxtEncoder.encode(service.properties),
            )
        try {
            instance.R(info)
            // Stored only when the call above does not throw, so a failed registration is not
            // retried on recovery.
            services["${service.name}:${service.type}"] = info
            logger.logDebug("Registered service: ${service.name} of type $serviceType")
        } catch (e: IOException) {
            logger.logErrorWithCause("Failed to register service ${service.name}", e)
        }
    }

    suspend fun unregisterService(service: NetworkService) {
        val identifier = "${service.name}:${service.type}"
        // The entry is removed before the instance call, so it is not registered again on recovery
        // even when no instance exists.
        val info = services.remove(identifier) ?: return

        jmdnsInstance()?.U(info)
        logger.logDebug("Unregistered service: ${service.name}")
    }
}
