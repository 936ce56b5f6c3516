/*
 * Publishes and discovers services over multicast DNS with JmDNS, for each of a fixed list of
 * service types; the Nsd overloads do nothing. One JmDNS instance, bound to the device's local
 * IPv4 address, is created by whichever of registration or discovery runs first and is shared by
 * both. Registration publishes one service per type and keeps its info in serviceInfoMap, which
 * the update methods walk to rewrite the published properties. Discovery adds one listener per
 * type; it filters events by type, skips this device's own address and turns resolved properties
 * into BmdServiceInfo. A one-permit semaphore makes the state-changing methods run one at a time.
 */
package com.obrodex.android.remote.signaling.resolver

import android.content.Context
import android.net.nsd.NsdServiceInfo
import com.obrodex.android.remote.signaling.BmdServiceInfo
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.ParticipantInfoKeys
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.CTRL_MODEL_NAME
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.CTRL_NAME
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.CTRL_PROTO_VERSION
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.CTRL_SLATE_NAME
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.CTRL_UUID
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.MODEL_NAME
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.NAME
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.PROTO_VERSION
import com.obrodex.android.remote.signaling.ParticipantInfoKeys.SLATE_NAME
import com.obrodex.android.remote.signaling.RemoteControlSignaling.JmdnsServiceDiscoveryListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.JmdnsServiceRegistrationListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.NsdServiceDiscoveryListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.NsdServiceRegistrationListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.NsdServiceResolverListener
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Semaphore
import javax.jmdns.ServiceEvent
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener
import unnamed.Logger2
import unnamed.localIpv4Address

/**
 * bmdServiceTypes hold bare type names; each place that passes a type to JmDNS appends .local.,
 * and event types are matched by prefix. The list fixes how many services are registered and how
 * many listeners are added.
 */
class JmdnsBonjourResolver(
    private val context: Context,
    private val bmdServiceTypes: List<String>,
    private val logger: Logger2
): BonjourResolver() {
    /**
     * Null until registration or discovery creates it. It is null again after stopDiscoverer, or
     * after stopRegisterService runs while no discovery listener exists.
     */
    private var jmdns: JmDNS? = null
    private var serviceDiscoveryListener: JmdnsServiceDiscoveryListener? = null
    /**
     * Non-null from the first startDiscoverer until stopDiscoverer, even if no JmDNS instance
     * could be created; stopRegisterService reads it to decide whether the shared instance may be
     * closed.
     */
    private var serviceListener: ServiceListener? = null
    private var serviceRegistrationListener: JmdnsServiceRegistrationListener? = null
    /**
     * One entry per type with the info last registered for it. Entries become null once
     * unregistered, and the map is emptied at the end of stopRegisterService.
     */
    private var serviceInfoMap = mutableMapOf<String, ServiceInfo?>()
    /**
     * One permit, taken and given back by every method that changes the shared fields, and acquire
     * blocks the calling thread even inside suspend functions. It is not reentrant, so none of
     * these methods may call another of them while holding it; resolve takes no permit.
     */
    private val semaphore = Semaphore(1)

    /**
     * Does nothing; this class serves only the Jmdns listener family.
     */
    override suspend fun startRegisterService(serviceName: String, port: Int, name: String, slateName: String, modelName: String, protoVersionMajor: Int, protoVersionMinor: Int, serviceRegistrationListener: NsdServiceRegistrationListener) {
        // no-op for NSD
    }

    /**
     * Registers one service per type, all with the same instance name, port and properties. Each
     * failing type reports onRegistrationFailed at once; onServiceRegistered fires once, with the
     * last type's info, and only if no type failed. With an empty type list neither callback fires
     * and the listener is not stored.
     */
    override fun startRegisterService(
        serviceName: String,
        port: Int,
        name: String,
        slateName: String,
        modelName: String,
        protoVersionMajor: Int,
        protoVersionMinor: Int,
        serviceRegistrationListener: JmdnsServiceRegistrationListener
    ) {

        logger.logDebug("remoteControl | BonjourResolver startRegisterService $serviceName, port $port, name $name, slateName $slateName, modelName $modelName, proto $protoVersionMajor.$protoVersionMinor")

        semaphore.acquire()

        // Set by any failure; it suppresses the single success callback below.
        var event = false
        var lastServiceInfo: ServiceInfo? = null

        for (bmdServiceType in bmdServiceTypes) {
            // The proto version is published as major.minor, so 2 and 5 give "2.5", which
            // serviceResolved splits back apart.
            val map = mapOf(
                ParticipantInfoKeys.NAME.key to name,
                ParticipantInfoKeys.SLATE_NAME.key to slateName,
                ParticipantInfoKeys.MODEL_NAME.key to modelName,
                ParticipantInfoKeys.PROTO_VERSION.key to "${protoVersionMajor}.${protoVersionMinor}"
            )
            this.serviceRegistrationListener = serviceRegistrationListener
            val serviceInfo = createJmdnsServiceInfo(bmdServiceType, serviceName, port, map)
            lastServiceInfo = serviceInfo
            serviceInfoMap[bmdServiceType] = serviceInfo

            try {
                // If no local IPv4 address exists the instance stays null, registerService is
                // skipped without raising, and the loop goes on as it would after a success.
                if (jmdns == null) {
                    jmdns = createJmdns()
                }
                jmdns?.registerService(serviceInfo)
                logger.logDebug("remoteControl | BonjourResolver onServiceRegistered for $bmdServiceType")
            } catch (e: IOException) {
                logger.logDebug("remoteControl | BonjourResolver onRegistrationFailed: $serviceInfo error ${e.message}")
                event = true
                serviceRegistrationListener.onRegistrationFailed(serviceInfo, e.message?: "")
            }
        }

        if (event.not()) {
            lastServiceInfo?.let { serviceInfo ->
                serviceRegistrationListener.onServiceRegistered(serviceInfo)
            }
        }
        semaphore.release()
    }

    /**
     * Unregisters each stored service and reports each outcome to the stored listener, then drops
     * the listener and all entries.
     */
    override suspend fun stopRegisterService() {

        semaphore.acquire()

        serviceInfoMap.forEach {
            logger.logDebug("remoteControl | BonjourResolver stopRegisterService ${it.key} serviceInfo ${it.value}")
            // Entries already set to null are skipped.
            val serviceInfo = it.value?: return@forEach
            try {
                jmdns?.unregisterService(serviceInfo)
                logger.logDebug("remoteControl | BonjourResolver onServiceUnregistered: $serviceInfo")
                serviceRegistrationListener?.onServiceUnregistered(serviceInfo)
            } catch (e: IOException) {
                logger.logDebug("remoteControl | BonjourResolver onUnregistrationFailed: $serviceInfo, error ${e.message}")
                serviceRegistrationListener?.onUnregistrationFailed(serviceInfo, e.message?: "")
            }
            serviceInfoMap[it.key] =null
        }

        // Closed and cleared only when discovery is not running, since discovery shares the
        // instance. Cleared even when release or close failed, so the next register or discovery
        // call creates a new instance.
        if (serviceListener == null) {
            try {
                jmdns?.close()
            } catch (e: IOException) {
                logger.logDebug("remoteControl | BonjourResolver stopRegisterService close error ${e.message}")
            }
            jmdns = null
        }
        serviceRegistrationListener = null
        serviceInfoMap.clear()
        semaphore.release()
    }

    /**
     * Event types carry the .local. suffix, so a prefix test is used: with "_a._tcp" in the list,
     * "_a._tcp.local." passes, and any type not starting with a listed name is ignored.
     */
    private fun matchesKnownServiceType(type: String): Boolean {
        return bmdServiceTypes.any { type.startsWith(it) }
    }

    override fun startDiscoverer(serviceDiscoveryListener: NsdServiceDiscoveryListener) {
        // no-op for NSD
    }

    /**
     * Ensures an instance exists, builds the shared event listener once and adds it for each type.
     * A creation failure is reported through onDiscoveryStartedFailed. With no local IPv4 address
     * nothing is reported and no listener is added, though the listener object is still built.
     */
    override fun startDiscoverer(serviceDiscoveryListener: JmdnsServiceDiscoveryListener) {

        logger.logDebug("remoteControl | BonjourResolver startDiscoverer jmdns $jmdns")
        semaphore.acquire()

        // An instance already created by registration is reused. Creation is done inline rather
        // than through createJmdns so that its IOException can be reported.
        jmdns ?: try {
            localIpv4Address(context)?.let { address ->
                jmdns = JmDNS.create(address, address.hostName)
            }
        } catch (e: IOException) {
            logger.logDebug("remoteControl | BonjourResolver onStartDiscoveryFailed ${e.message}")
            serviceDiscoveryListener.onDiscoveryStartedFailed(e.message?: "")
        }

        // Built only once, it keeps calling the listener passed when it was built; a later call
        // with another listener changes only the stored field until stopDiscoverer clears both.
        if (serviceListener == null) {
            serviceListener = object : ServiceListener {
                override fun serviceAdded(event: ServiceEvent?) {
                    logger.logDebug("remoteControl | BonjourResolver serviceAdded ${event?.info}")
                    event?.let {
                        if (matchesKnownServiceType(it.type)) {
                            serviceDiscoveryListener.onServiceFound(
                                it.info,
                                it.type,
                                it.name
                            )
                        }
                    }
                }
                override fun serviceRemoved(event: ServiceEvent?) {
                    logger.logDebug("remoteControl | BonjourResolver serviceRemoved ${event?.info}")
                    event?.let {
                        if (matchesKnownServiceType(it.type)) {
                        serviceDiscoveryListener.onServiceLost(it.info)
                        }
                    }
                }
                override fun serviceResolved(event: ServiceEvent?) {
                    logger.logDebug("remoteControl | BonjourResolver serviceResolved ${event?.info} inetAddresses ${event?.info?.inetAddresses?.firstOrNull()}")
                    event?.let {
                        val info = event.info
                        val port = info.port
                        info.inetAddresses.firstOrNull()?.let { address ->

                            if (address.hostAddress == localIpv4Address(context)?.hostAddress) {
                                logger.logDebug("remoteControl | BonjourResolver, serviceResolved  service with the same local ip, return")
                                return
                            }

                            // use random generator to avoid exception in case of error
                            var uuid = try {
                                // The text of the instance name before " (" is read as the UUID,
                                // so a UUID followed by a suffix in parentheses still parses. Any
                                // other text falls back to a random UUID, which differs on each
                                // resolve.
                                UUID.fromString(info.name.split(" (").first())
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                logger.logError("remoteControl | BonjourResolver, serviceResolved error getting uuid, used random uuid", false)
                                UUID.randomUUID()
                            }

                            val name = info.getPropertyString(NAME.key)
                            val slateName = info.getPropertyString(SLATE_NAME.key)
                            val modelName = info.getPropertyString(MODEL_NAME.key)
                            val ctrlUuid = info.getPropertyString(CTRL_UUID.key)
                            val ctrlName = info.getPropertyString(CTRL_NAME.key)
                            val ctrlModelName = info.getPropertyString(CTRL_MODEL_NAME.key)
                            val ctrlSlateName = info.getPropertyString(CTRL_SLATE_NAME.key)

                            // proto-version pro
                            val protoVersionPro = info.getPropertyString(PROTO_VERSION.key)
                            // "2.5" gives major 2 and minor 5. A value without a dot, such as "3",
                            // gives 3 for both, since first and last are then the same part; a
                            // missing or non-numeric part gives -1.
                            val index = protoVersionPro?.split(".")
                            val protoVersionMajorPro = index?.let {
                                try {
                                    it.first().toInt()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    null
                                }
                            } ?: -1
                            val protoVersionMinorPro = index?.let {
                                try {
                                    it.last().toInt()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    null
                                }
                            } ?: -1

                            // proto-version controller
                            val protoVersionCtrl = info.getPropertyString(CTRL_PROTO_VERSION.key)
                            // Parsed the same way, but left null when missing or unparsable, since
                            // updateServiceControlledByInfo publishes these entries only while a
                            // controller is set.
                            val ctrlIndex = protoVersionCtrl?.split(".")
                            var ctrlProtoVersionMajor = ctrlIndex?.let {
                                try {
                                    it.first().toInt()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            var ctrlProtoVersionMinor = ctrlIndex?.let {
                                try {
                                    it.last().toInt()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    null
                                }
                            }

                            // A service lacking any of the name, slate name or model name
                            // properties is not reported; the controller fields may each be null.
                            if (name != null && slateName != null && modelName != null) {
                                val service = BmdServiceInfo(
                                    host = address,
                                    port = port,
                                    uuid = uuid,
                                    name = name,
                                    slateName = slateName,
                                    modelName = modelName,
                                    protoVersionMajor = protoVersionMajorPro,
                                    protoVersionMinor = protoVersionMinorPro,
                                    ctrlUuid = ctrlUuid,
                                    ctrlName = ctrlName,
                                    ctrlSlateName = ctrlSlateName,
                                    ctrlModelName = ctrlModelName,
                                    ctrlProtoVersionMajor = ctrlProtoVersionMajor,
                                    ctrlProtoVersionMinor = ctrlProtoVersionMinor
                                )
                                // The minimum proto_version has not been verified
                                serviceDiscoveryListener.onServiceResolved(service)
                            }
                        }
                    }
                }
            }
        }

        // Listeners are added only when an instance exists. The discovery listener is stored here
        // so that stopDiscoverer can report a failure to it.
        jmdns?.let {
            this.serviceDiscoveryListener = serviceDiscoveryListener
            logger.logDebug("remoteControl | BonjourResolver addServiceListener")
            for (bmdServiceType in bmdServiceTypes) {
                it.addServiceListener(bmdServiceType + ".local.", serviceListener)
            }
        }

        semaphore.release()
    }

    /**
     * Removes the listener for each type and closes the instance whether or not services are still
     * registered. All discovery state is then reset even if closing failed, so a later
     * startDiscoverer starts from scratch.
     */
    override fun stopDiscoverer() {

        semaphore.acquire()

        logger.logDebug("remoteControl | BonjourResolver stopDiscoverer")
        try {
            serviceListener?.let { sl ->
                bmdServiceTypes.forEach{ serviceType ->
                    jmdns?.removeServiceListener(serviceType + ".local.", sl)
                }
            }
            logger.logDebug("remoteControl | BonjourResolver stopDiscoverer close")
            jmdns?.close()
        } catch (e: IOException) {
            logger.logDebug("remoteControl | BonjourResolver onStopDiscoveryFailed ${e.message}")
            serviceDiscoveryListener?.onDiscoveryStoppedFailed(e.message?: "")
        }
        jmdns = null
        this.serviceDiscoveryListener = null
        serviceListener = null

        semaphore.release()
    }

    /**
     * Returns null when the device has no local IPv4 address; otherwise the instance is bound to
     * that address and named after its host name.
     */
    private fun createJmdns(): JmDNS? {
        return localIpv4Address(context)?.let { address ->
            JmDNS.create(address, address.hostName)
        }
    }

    /**
     * Turns a bare type into a .local. service type with weight and priority both 0; the map
     * becomes the service's text properties.
     */
    private fun createJmdnsServiceInfo(
        type: String, serviceName: String, port: Int, map: Map<String, String>
    ): ServiceInfo {
        val serviceType = type + ".local."
        return ServiceInfo.create(serviceType, serviceName, port, 0, 0, map)
    }

    /**
     * Rewrites the properties of each registered service, changing only the slate name; if that
     * key is absent, it is not added. Types that are already unregistered are skipped.
     */
    override suspend fun updateSlateName(slateName: String) {

        semaphore.acquire()

        serviceInfoMap.forEach {
            logger.logDebug("remoteControl | BonjourResolver updateSlateName ${it.key} $slateName")

            it.value?.let { oldServiceInfo ->
                // rebuild the service properties with the new slate name
                val map = mutableMapOf<String, String?>()
                // getPropertyString may return null, so this map accepts null values, whereas
                // updateServiceControlledByInfo drops them.
                oldServiceInfo.propertyNames.toList()
                    .forEach { key ->
                        val propValue = oldServiceInfo.getPropertyString(key)
                        if (key == SLATE_NAME.key) map[key] = slateName
                        else map[key] = propValue
                    }
                oldServiceInfo.setText(map)
                jmdns?.requestServiceInfo(oldServiceInfo.type, oldServiceInfo.name)
            }
        }
        semaphore.release()
    }

    /**
     * Replaces the controller entries in each registered service's properties: they are set from
     * controlledByInfo, or removed when it is null. A failure for one service is logged and the
     * next is tried; the finally block gives the permit back, including on the early return when
     * no instance exists.
     */
    override suspend fun updateServiceControlledByInfo(controlledByInfo: ParticipantInfo?) {

        semaphore.acquire()

        try {
            val jmdns = this.jmdns ?: run {
                logger.logWarning("remoteControl | BonjourResolver ${"updateServiceControlledByInfo: JmDNS not initialized"}")
                return
            }
            serviceInfoMap.forEach {
                logger.logDebug("remoteControl | BonjourResolver updateServiceControlledByInfo ${it.key} $controlledByInfo")
                val oldServiceInfo = it.value ?: return@forEach

                try {
                    // rebuild the service properties without the controller entries
                    val map = mutableMapOf<String, String>()
                    // Every key beginning with ctrl_ is dropped first, and so are null values, so
                    // properties of name, slate name and a ctrl_ entry keep only the first two
                    // before any new controller entries are added.
                    oldServiceInfo.propertyNames.toList()
                        .forEach { key ->
                            val propValue = oldServiceInfo.getPropertyString(key)
                            propValue?.let {
                                if (!key.startsWith("ctrl_")) {
                                    map[key] = propValue
                                }
                            }
                        }

                    // add property only if controlled, and remove if discontrolled
                    if (controlledByInfo != null) {
                        map[CTRL_UUID.key] = controlledByInfo.uuid.toString()
                        map[CTRL_NAME.key] = controlledByInfo.name
                        map[CTRL_SLATE_NAME.key] = controlledByInfo.slateName
                        map[CTRL_MODEL_NAME.key] = controlledByInfo.modelName
                        // Written as major.minor, which serviceResolved parses back.
                        map[CTRL_PROTO_VERSION.key] =
                            "${controlledByInfo.protoVersionMajor}.${controlledByInfo.protoVersionMinor}"

                        oldServiceInfo.setText(map)

                        try {
                            jmdns.requestServiceInfo(oldServiceInfo.type, oldServiceInfo.name)
                        } catch (e: Exception) {
                            logger.logError("remoteControl | BonjourResolver requestServiceInfo error: ${e.message}", false)
                        }

                    } else {
                        // Remove properties
                        try {
                            // Instead of an in-place update, the service is unregistered, given
                            // the stripped properties and registered again. An unregister failure
                            // is only logged, and re-registration still runs.
                            jmdns.unregisterService(oldServiceInfo)
                        } catch (e: Exception) {
                            logger.logError("remoteControl | BonjourResolver unregisterService error: ${e.message}", false)
                        }
                        oldServiceInfo.setText(map)
                        try {
                            jmdns.registerService(oldServiceInfo)
                        } catch (e: IllegalStateException) {
                            logger.logError("remoteControl | BonjourResolver registerService IllegalStateException: ${e.message}", false)
                        } catch (e: IOException) {
                            logger.logError("remoteControl | BonjourResolver registerService IOException: ${e.message}", false)
                        }
                    }
                } catch (e: Exception) {
                    logger.logError("remoteControl | BonjourResolver updateServiceControlledByInfo error: ${e.message}", false)
                }
            }
        } finally {
            semaphore.release()
        }
    }

    /**
     * Only asks JmDNS to query this type and name, and the answer arrives through serviceResolved
     * of the listener from startDiscoverer. The ServiceInfo argument is only logged; with no
     * instance nothing happens.
     */
    override fun resolve(serviceInfo: ServiceInfo, type: String, name: String) {

        logger.logDebug("remoteControl | BonjourResolver resolve service $serviceInfo, type $type, name $name")

        // ask JmDNS to resolve the service
        jmdns?.requestServiceInfo(type, name)
    }

    /**
     * Does nothing; NSD resolution is not served by this class.
     */
    override fun resolve(nsdServiceInfo: NsdServiceInfo, registrationListener: NsdServiceResolverListener) {
        // no-op for NSD
    }

    /**
     * The controller's discovery: every found service is resolved, and each resolved service and
     * each lost one (by name and type) is reported. [context] is the one this resolver holds.
     */
    fun startJmdns(
        context: Context,
        onServiceResolved: (BmdServiceInfo) -> Unit,
        onServiceLost: (String, String) -> Unit,
    ) {
        // Held under other names, so the listeners' own members of the same names don't shadow them.
        val reportResolved = onServiceResolved
        val reportLost = onServiceLost
        startDiscoverer(object : JmdnsServiceDiscoveryListener {
            // Each found service is resolved at once, which leads through serviceResolved to
            // reportResolved.
            override fun onServiceFound(service: ServiceInfo, type: String, name: String) = resolve(service, type, name)
            override fun onServiceResolved(bmdServiceInfo: BmdServiceInfo) = reportResolved(bmdServiceInfo)
            // Lost services are passed on as name first, then type.
            override fun onServiceLost(service: ServiceInfo) = reportLost(service.name, service.type)
            // Start and stop notices and stop failures are ignored; start failures are only
            // logged.
            override fun onDiscoveryStarted(serviceName: String) {}
            override fun onDiscoveryStopped(serviceName: String) {}
            override fun onDiscoveryStartedFailed(message: String) {
                logger.logError("remoteControl | BonjourResolver discovery failed: $message", false)
            }
            override fun onDiscoveryStoppedFailed(message: String) {}
        })
    }
}
