package com.obrodex.android.discovery

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.NetworkService

class JmdnsServiceDiscoveryManager(
    private val networkMonitor: DefaultNetworkMonitor,
    internal val logger: Logger2,
) {
    /**
     * Keyed by "name:type". Every entry is registered again when the local network comes back.
     */
    internal val services = ConcurrentHashMap<String, ServiceInfo>()

    /**
     * Volatile because the recovery collector writes this field, under a lock on the manager,
     * while other callers read it without that lock.
     */
    @Volatile internal var jmdns: JmDNS? = null
    internal var multicastLock: android.net.wifi.WifiManager.MulticastLock? = null

    init {
        // The manager follows the local network for as long as it lives.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { collectNetworkChanges() }
    }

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
                "Failed to register service ${service.name} due to missing permissions.", false
            )
            return
        }

        // Without an instance the service is not stored either.
        val instance = jmdnsInstance() ?: return
        val serviceType = service.type
        val info = ServiceInfo.create(serviceType, service.name, service.port, 0, 0, false, service.attributes as Map<String, *>)
        try {
            instance.registerService(info)
            // Stored only when the call above does not throw, so a failed registration is not
            // retried on recovery.
            services["${service.name}:${service.type}"] = info
            logger.logDebug("Registered service: ${service.name} of type $serviceType")
        } catch (e: IOException) {
            Logger2.logErrorWithCause(logger, "Failed to register service ${service.name}", e)
        }
    }

    suspend fun unregisterService(service: NetworkService) {
        val identifier = "${service.name}:${service.type}"
        // The entry is removed before the instance call, so it is not registered again on recovery
        // even when no instance exists.
        val info = services.remove(identifier) ?: return

        jmdnsInstance()?.unregisterService(info)
        logger.logDebug("Unregistered service: ${service.name}")
    }

    /**
     * The JmDNS instance, created on first use on this device's local network address (the first
     * site-local IPv4 address of an interface that is up, else the loopback address).
     */
    internal fun jmdnsInstance(): JmDNS? {
        jmdns?.let { return it }
        return synchronized(this) {
            jmdns ?: try {
                val address = NetworkInterface.getNetworkInterfaces().toList()
                    .filter { it.isUp && !it.isLoopback }
                    .flatMap { it.inetAddresses.toList() }
                    .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }
                    ?: InetAddress.getLoopbackAddress()
                JmDNS.create(address).also { jmdns = it }
            } catch (e: IOException) {
                Logger2.logErrorWithCause(logger, "Failed to create JmDNS", e)
                null
            }
        }
    }
}
