/*
 * Discovers hardware devices advertised over mDNS with JmDNS, turns their TXT properties into
 * HwSubordinate objects and reports them to a discovery listener. startDiscoverer creates a JmDNS
 * instance bound to the local IPv4 address, registers a listener for the configured service type
 * and schedules a re-query every 10 seconds. Both newly added services and the periodic list
 * results go through resolve, which asks JmDNS for service info; the asynchronous serviceResolved
 * callback then builds the subordinate. stopDiscoverer cancels the schedule, closes JmDNS and
 * clears all state, and start and stop take a one-permit semaphore so they run one at a time.
 */
package com.obrodex.android.remote.signaling.resolver

import android.content.Context

import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import com.obrodex.android.remote.signaling.RemoteControlSignaling

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import javax.jmdns.ServiceEvent
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener

import org.json.JSONObject

import unnamed.Logger2
import unnamed.localIpv4Address

class JmdnsHwBonjourResolver (
    private val context: Context,
    private val bmdServiceType: String,
    private val logger: Logger2) {

    private var jmdns: JmDNS? = null

    // The semaphore prevents race conditions on critical code
    private val semaphore = Semaphore(1)

    private var scheduledTask: ScheduledFuture<*>? = null

    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    private var serviceListener: ServiceListener? = null

    private var serviceDiscoveryListener: RemoteControlSignaling.JmdnsHwServiceDiscoveryListener? = null

    /**
     * Accepts either the standard dashed form or a 32-character string without dashes, which is
     * rebuilt as 8-4-4-4-12 before parsing. Any other length or invalid text yields null. For
     * example, "0123456789abcdef0123456789abcdef" becomes "01234567-89ab-cdef-0123-456789abcdef".
     */
    fun parseUUID(uuidString: String): UUID? {
        try {
            return UUID.fromString(uuidString)
        } catch (e: IllegalArgumentException) {
        }

        // Checking the length first keeps the substring calls below within bounds.
        if (uuidString.length != 32) return null

        val uuidStringWithSeparators = uuidString.substring(0, 8) + "-" +
                uuidString.substring(8, 12) + "-" +
                uuidString.substring(12, 16) + "-" +
                uuidString.substring(16, 20) + "-" +
                uuidString.substring(20, 32)

        try {
            return UUID.fromString(uuidStringWithSeparators)
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Returns null, so the service is never reported, unless the event has an address different
     * from this device's own IPv4, a parseable "unique id", and both "device name" and "camera
     * name" properties. Only the first address is used.
     */
    private fun extractHwSubordinate(serviceInfo: ServiceEvent?): HwSubordinate? {
        val rawServiceInfo = serviceInfo?.info ?: return null
        val addressArray = rawServiceInfo.inetAddresses
        val firstAddress = addressArray.firstOrNull() ?: return null
        val ip = firstAddress.hostAddress
        val localIp = localIpv4Address(context)?.hostAddress

        // Skips services advertised by this device itself. If no local address is found, localIp
        // is null and the check never matches.
        if (ip == localIp) {
            logger.logDebug("remoteControl | BonjourResolver HW, serviceResolved service with the same local ip, return")
            return null
        }

        // A missing id becomes an empty string, which parseUUID rejects through its length check.
        val uniqueId = rawServiceInfo.getPropertyString("unique id") ?: ""
        val uuid = parseUUID(uniqueId) ?: return null

        val deviceName = rawServiceInfo.getPropertyString("device name") ?: return null
        val cameraName = rawServiceInfo.getPropertyString("camera name") ?: return null

        var connectedDevice: JSONObject? = null
        var connectedDeviceName: String? = null
        var connectedDeviceModel: String? = null

        // "connected device" is optional JSON. If it is absent or malformed, the JSON parse fails
        // and the controller name and model stay null.
        val connectedDeviceString = rawServiceInfo.getPropertyString("connected device") ?: ""
        try {
            connectedDevice = JSONObject(connectedDeviceString)
        } catch (e: Exception) {
            connectedDevice = null
        }
        connectedDevice?.let {
            if (it.has("deviceName")) {
                connectedDeviceName = it.optString("deviceName")
            }
            if (it.has("deviceModel")) {
                connectedDeviceModel = it.optString("deviceModel")
            }
        }

        // Only checks that both properties are present; an empty value still counts as active.
        val isActive = rawServiceInfo.getPropertyString("connected device") != null
                && rawServiceInfo.getPropertyString("capabilities") != null
        // Splits on commas and matches entries exactly, so "audio,cameraControl" enables control
        // but "audio, cameraControl" (with a space) does not.
        val capabilities = (rawServiceInfo.getPropertyString("capabilities") ?: "").split(",")
        val ptzControl = capabilities.contains("cameraControl")

        val info = HwSubordinateInfo(
            uuid = uuid,
            name = deviceName,
            slateName = cameraName,
            isFirmwareVersionSupported = isActive,
            isRemoteControlEnabled = ptzControl,
            controllerName = connectedDeviceName,
            controllerModel = connectedDeviceModel
        )

        return HwSubordinate(
            info,
            firstAddress,
            rawServiceInfo.port,
            rawServiceInfo.qualifiedName
        )
    }

    /**
     * Case-sensitive prefix match, so event types carrying a trailing ".local." still match.
     */
    private fun matchesKnownServiceType(type: String): Boolean {
        return type.startsWith(bmdServiceType, false)
    }

    /**
     * serviceInfo is only logged. The resolved data arrives later through serviceResolved on the
     * registered listener. Nothing happens if JmDNS has not been created.
     */
    fun resolve(serviceInfo: ServiceInfo, type: String, name: String) {
        logger.logDebug("remoteControl | BonjourResolver HW resolve service " + serviceInfo + ", type " + type + ", name " + name)
        jmdns?.requestServiceInfo(type, name)
    }

    fun startDiscoverer(discoveryListener: RemoteControlSignaling.JmdnsHwServiceDiscoveryListener) {
        logger.logDebug("remoteControl | BonjourResolver HW startDiscoverer jmdns " + jmdns)
        semaphore.acquire()

        // The instance is reused across repeated starts. With no local IPv4 address it stays null,
        // the let block below is skipped and nothing is registered or scheduled.
        if (jmdns == null) {
            try {
                val localIp = localIpv4Address(context)
                if (localIp != null) {
                    val name = localIp.hostName
                    jmdns = JmDNS.create(localIp, name)
                }
            } catch (e: IOException) {
                logger.logDebug("remoteControl | BonjourResolver HW onStartDiscoveryFailed ${e.message}")
            }
        }

        // The listener captures the discoveryListener passed to the call that created it.
        // stopDiscoverer clears it, so the next start builds a fresh one.
        if (serviceListener == null) {
            serviceListener = object : ServiceListener {
                override fun serviceAdded(event: ServiceEvent?) {
                    logger.logDebug("remoteControl | BonjourResolver HW serviceAdded " + event?.info)
                    if (event != null && matchesKnownServiceType(event.type)) {
                        resolve(event.info, event.type, event.name)
                    }
                }

                override fun serviceRemoved(event: ServiceEvent?) {
                    logger.logDebug("remoteControl | BonjourResolver HW serviceRemoved " + event?.info)
                    if (event != null && matchesKnownServiceType(event.type)) {
                        discoveryListener.onServiceLost(event.info)
                    }
                }

                override fun serviceResolved(event: ServiceEvent?) {
                    logger.logDebug("remoteControl | BonjourResolver HW serviceResolved " + event?.info + " inetAddresses " + event?.info?.inetAddresses?.firstOrNull())
                    val hwSubordinate = extractHwSubordinate(event)
                    if (hwSubordinate != null)
                        discoveryListener.onServiceResolved(hwSubordinate)
                }
            }
        }

        jmdns?.let {
            serviceDiscoveryListener = discoveryListener

            logger.logDebug("remoteControl | BonjourResolver HW addServiceListener")
            // Removing first keeps repeated starts from registering the same listener twice.
            it.removeServiceListener(bmdServiceType + ".local.", serviceListener)
            it.addServiceListener(bmdServiceType + ".local.", serviceListener)

            // Periodically query the already known services and resolve them again
            scheduledTask?.cancel(true)
            // An initial delay of 0 runs the first query at once, then 10 seconds after each run
            // ends. Cancelling the previous task beforehand leaves only one schedule active.
            scheduledTask = executor.scheduleWithFixedDelay(
                { discoverServices(it) },
                0,
                10,
                TimeUnit.SECONDS
            )
        }

        semaphore.release()
    }

    /**
     * An IOException while removing the listener or closing is only logged, and all fields are
     * still reset. The executor stays alive, so a later start can schedule again.
     */
    fun stopDiscoverer() {
        semaphore.acquire()
        logger.logDebug("remoteControl | BonjourResolver HW stopDiscoverer")

        try {
            scheduledTask?.cancel(true)
            serviceListener?.let {
                jmdns?.removeServiceListener(bmdServiceType + ".local.", it)
            }
            logger.logDebug("remoteControl | BonjourResolver HW stopDiscoverer close")
            jmdns?.close()
        } catch (e: IOException) {
            logger.logDebug("remoteControl | BonjourResolver HW onStopDiscoveryFailed ${e.message}")
        }

        jmdns = null
        scheduledTask = null

        serviceDiscoveryListener = null
        serviceListener = null

        semaphore.release()
    }

    /**
     * Runs on the executor thread. Catching every exception matters because an exception escaping
     * a scheduleWithFixedDelay task would stop all later runs.
     */
    private fun discoverServices(jmdnsInstance: JmDNS) {
        try {
            val list = jmdnsInstance.list(bmdServiceType + ".local.")
            for (serviceInfo in list ?: emptyArray<ServiceInfo?>()) {
                if (serviceInfo != null && matchesKnownServiceType(serviceInfo.type)) {
                    resolve(serviceInfo, serviceInfo.type, serviceInfo.name)
                }
            }
        } catch (e: Exception) {
            logger.logDebug("remoteControl | BonjourResolver HW, Error during service discovery: ${e.message}")
        }
    }
}
