/*
 * Advertises this device and discovers peers over DNS-SD through Android's NsdManager, and turns
 * the TXT attributes of found services into BmdServiceInfo records. For discovery, startDiscoverer
 * passes NsdManager events to a caller's listener after filtering them by bmdServiceType. resolve
 * then reads each found service, either through a per-service info callback run on a dedicated
 * handler thread or through the older one-shot resolveService. For advertising,
 * startRegisterService builds and stores an NsdServiceInfo, and the update methods change that
 * stored record and register it again through registerNewService, which first unregisters the
 * current listener. The stored serviceInfo and registrationListener carry state from one call to
 * the next, and serviceInfoCallbacks is guarded by its own monitor.
 */
package com.obrodex.android.remote.signaling.resolver

import android.annotation.SuppressLint
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.HandlerThread
import com.obrodex.android.remote.signaling.BmdServiceInfo
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.ParticipantInfoKeys
import com.obrodex.android.remote.signaling.RemoteControlSignaling
import java.util.UUID
import java.util.concurrent.Executor
import unnamed.CommonUtils
import unnamed.Logger2
import javax.jmdns.ServiceInfo

/**
 * Resolver built on Android NsdManager. Only the Nsd-typed overloads act; the Jmdns-typed ones and
 * the ServiceInfo resolve do nothing.
 */
class NsdBonjourResolver(
    private val context: Context,
    private val bmdServiceType: String,
    private val logger: Logger2
) : BonjourResolver() {

    private val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * Started inside apply so that its looper exists before bonjourHandler is built from it on the
     * next line; looper is null until the thread has started.
     */
    private val bonjourThread = HandlerThread("Bonjour-Thread").apply { start() }

    /**
     * Posts work to the bonjour thread; HandlerExecutor wraps it so that service info callbacks
     * run there instead of on the caller's thread.
     */
    private val bonjourHandler = Handler(bonjourThread.looper)

    /**
     * The listener passed to discoverServices. stopServiceDiscovery must receive the same
     * instance, so it is kept until stopDiscoverer clears it; a new startDiscoverer call
     * overwrites the reference.
     */
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    /**
     * The listener of the current registration. unregisterService needs this exact instance, and
     * null means there is nothing to unregister, so stopRegisterService is then a no-op.
     */
    private var registrationListener: NsdManager.RegistrationListener? = null

    /**
     * The record last built for registration. The update methods change it in place or replace it.
     * It stays null until startRegisterService runs, and in that case the updates pass null on to
     * registerNewService.
     */
    private var serviceInfo: NsdServiceInfo? = null

    /**
     * Service info callbacks registered by resolve; they are unregistered when the service is lost
     * or discovery stops.
     */
    @SuppressLint("NewApi")
    private val serviceInfoCallbacks = mutableListOf<NsdManager.ServiceInfoCallback>()

    /**
     * Adapts a Handler to the Executor that registerServiceInfoCallback requires; each command is
     * posted, so callbacks run one at a time in post order on the handler's thread.
     */
    class HandlerExecutor(private val handler: Handler) : Executor {
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    override fun startDiscoverer(serviceDiscoveryListener: RemoteControlSignaling.JmdnsServiceDiscoveryListener) {
        // Not used by the NSD resolver
    }
    override fun resolve(serviceInfo: ServiceInfo, type: String, name: String) {
        // Not used by the NSD resolver
    }
    override fun startRegisterService(
        serviceName: String,
        port: Int,
        name: String,
        slateName: String,
        modelName: String,
        protoVersionMajor: Int,
        protoVersionMinor: Int,
        serviceRegistrationListener: RemoteControlSignaling.JmdnsServiceRegistrationListener
    ) {
        // Not used by the NSD resolver
    }

    /**
     * Builds a listener that drops events with a null argument or a type that does not contain
     * bmdServiceType, forwards the rest to serviceDiscoveryListener, and then starts discovery
     * with it.
     */
    override fun startDiscoverer(serviceDiscoveryListener: RemoteControlSignaling.NsdServiceDiscoveryListener) {
        logger.logDebug("remoteControl | BonjourResolver startDiscoverer")
        discoveryListener = object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(serviceType: String?) {
                logger.logDebug("remoteControl | BonjourResolver onDiscoveryStarted $serviceType")
                serviceType?.let {
                    // A case-sensitive substring test rather than equality, so a reported type
                    // that carries extra text still matches; for example "_foo._tcp." contains
                    // "_foo._tcp".
                    if (it.contains(bmdServiceType, false)) {
                        serviceDiscoveryListener.onDiscoveryStarted(it)
                    }
                }
            }
            override fun onDiscoveryStopped(serviceType: String?) {
                logger.logDebug("remoteControl | BonjourResolver onDiscoveryStopped $serviceType")
                serviceType?.let {
                    if (it.contains(bmdServiceType, false)) {
                        serviceDiscoveryListener.onDiscoveryStopped(it)
                    }
                }
            }
            override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
                logger.logDebug("remoteControl | BonjourResolver onServiceFound $serviceInfo")
                serviceInfo?.let {
                    if (it.serviceType.contains(bmdServiceType, false)) {
                        serviceDiscoveryListener.onServiceFound(it)
                    }
                }
            }
            override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
                logger.logDebug("remoteControl | BonjourResolver onServiceLost $serviceInfo")
                serviceInfo?.let {
                    if (it.serviceType.contains(bmdServiceType, false)) {
                        serviceDiscoveryListener.onServiceLost(it)
                    }
                }
            }
            override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
                logger.logDebug("remoteControl | BonjourResolver onStartDiscoveryFailed $serviceType, errorCode $errorCode")
                serviceType?.let {
                    if (it.contains(bmdServiceType, false)) {
                        serviceDiscoveryListener.onDiscoveryStartedFailed(it, errorCode)
                    }
                }
            }
            override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
                logger.logDebug("remoteControl | BonjourResolver onStopDiscoveryFailed $serviceType, errorCode $errorCode")
                serviceType?.let {
                    if (it.contains(bmdServiceType, false)) {
                        serviceDiscoveryListener.onDiscoveryStoppedFailed(it, errorCode)
                    }
                }
            }
        }
        // discoveryListener was assigned just above, so this block always runs; discovery is
        // limited to bmdServiceType over the DNS-SD protocol.
        discoveryListener?.let {
            nsdManager.discoverServices(bmdServiceType, NsdManager.PROTOCOL_DNS_SD, it)
        }
    }

    /**
     * The path is chosen by CommonUtils.supportsServiceInfoCallback(). The callback path can
     * report the same service many times through onServiceUpdated until it is lost or
     * unregistered; the legacy path reports at most once through onServiceResolved.
     */
    @SuppressLint("NewApi")
    override fun resolve(nsdServiceInfo: NsdServiceInfo, registrationListener: RemoteControlSignaling.NsdServiceResolverListener) {
        logger.logDebug("remoteControl | BonjourResolver resolve service $nsdServiceInfo")
        if (CommonUtils.supportsServiceInfoCallback()) {
            // The callback object is added to serviceInfoCallbacks in also while the arguments are
            // evaluated, so it is already in the list before registerServiceInfoCallback runs and
            // before NsdManager can call it back.
            nsdManager.registerServiceInfoCallback(
                nsdServiceInfo,
                HandlerExecutor(bonjourHandler),
                object : NsdManager.ServiceInfoCallback {
                    override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                        logger.logDebug("remoteControl | BonjourResolver onServiceInfoCallbackRegistrationFailed errorCode $errorCode")
                        registrationListener.onServiceResolvedFailed(nsdServiceInfo, errorCode)
                    }
                    override fun onServiceInfoCallbackUnregistered() {
                        logger.logDebug("remoteControl | BonjourResolver onServiceInfoCallbackUnregistered")
                        registrationListener.onServiceInfoCallbackUnregistered()
                    }
                    override fun onServiceLost() {
                        logger.logDebug("remoteControl | BonjourResolver onServiceLost")
                        registrationListener.onServiceLost()
                        // remove returns true only while this callback is still listed. If
                        // stopDiscoverer has already taken it out and unregistered it, it is not
                        // unregistered a second time. The lock is needed because stopDiscoverer
                        // may run on another thread while this runs on the bonjour thread.
                        if (synchronized(serviceInfoCallbacks) { serviceInfoCallbacks.remove(this) }) {
                            nsdManager.unregisterServiceInfoCallback(this)
                        }
                    }
                    override fun onServiceUpdated(serviceInfo: NsdServiceInfo) {
                        logger.logDebug("remoteControl | BonjourResolver onServiceUpdated: $serviceInfo")
                        val port = serviceInfo.port
                        // Only the first host address is used. An update that carries no address
                        // is dropped without calling the listener, and a later update with an
                        // address is reported then.
                        val address = serviceInfo.hostAddresses.firstOrNull() ?: return
                        // The service name is expected to be a UUID string. Any other name gets a
                        // fresh random UUID on every update, so the same service can be reported
                        // under different UUIDs.
                        val controllerUuid = try {
                            UUID.fromString(serviceInfo.serviceName)
                        } catch (e: Exception) {
                            logger.logError("remoteControl | BonjourResolver, onServiceUpdated error getting uuid, used random uuid", false)
                            UUID.randomUUID()
                        }
                        // TXT attribute values are byte arrays and are decoded as UTF-8; a missing
                        // key gives null.
                        val controllerName = serviceInfo.attributes[ParticipantInfoKeys.NAME.key]?.toString(Charsets.UTF_8)
                        val controllerSlateName = serviceInfo.attributes[ParticipantInfoKeys.SLATE_NAME.key]?.toString(Charsets.UTF_8)
                        val controllerModelName = serviceInfo.attributes[ParticipantInfoKeys.MODEL_NAME.key]?.toString(Charsets.UTF_8)

                        // The controlled-by fields are optional and stay null when the advertiser
                        // has no controller; they are passed through as they are.
                        val controlledByUuid = serviceInfo.attributes[ParticipantInfoKeys.CTRL_UUID.key]?.toString(Charsets.UTF_8)
                        val controlledByName = serviceInfo.attributes[ParticipantInfoKeys.CTRL_NAME.key]?.toString(Charsets.UTF_8)
                        val controlledBySlateName = serviceInfo.attributes[ParticipantInfoKeys.CTRL_SLATE_NAME.key]?.toString(Charsets.UTF_8)
                        val controlledByModelName = serviceInfo.attributes[ParticipantInfoKeys.CTRL_MODEL_NAME.key]?.toString(Charsets.UTF_8)

                        val bytesProto = serviceInfo.attributes[ParticipantInfoKeys.PROTO_VERSION.key]
                        // The -1 defaults stay when the attribute is missing or a part does not
                        // parse. Major is the part before the first dot and minor the part after
                        // the last: "2.5" gives 2 and 5, "3" gives 3 and 3, and "a.7" leaves major
                        // at -1 and gives minor 7.
                        var controllerProtoVersionMajor = -1
                        var controllerProtoVersionMinor = -1
                        bytesProto?.toString(Charsets.UTF_8)?.let { protoVersionString ->
                            try {
                                controllerProtoVersionMajor = protoVersionString.split(".").first().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                            try {
                                controllerProtoVersionMinor = protoVersionString.split(".").last().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }

                        val bytesProtoCtrl = serviceInfo.attributes[ParticipantInfoKeys.CTRL_PROTO_VERSION.key]
                        // Parsed the same way as the controller version, but a missing or
                        // unparsable part stays null instead of -1.
                        var controlledByProtoVersionMajor: Int? = null
                        var controlledByProtoVersionMinor: Int? = null
                        bytesProtoCtrl?.toString(Charsets.UTF_8)?.let { protoVersionString ->
                            try {
                                controlledByProtoVersionMajor = protoVersionString.split(".").first().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                            try {
                                controlledByProtoVersionMinor = protoVersionString.split(".").last().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }

                        // The listener is called only when NAME, SLATE_NAME and MODEL_NAME are all
                        // present; otherwise the update is dropped without any report.
                        if (controllerName != null && controllerSlateName != null && controllerModelName != null) {
                            registrationListener.onServiceUpdated(BmdServiceInfo(
                                address, port, controllerUuid, controllerName, controllerSlateName, controllerModelName, controllerProtoVersionMajor, controllerProtoVersionMinor,
                                controlledByUuid, controlledByName, controlledBySlateName, controlledByModelName, controlledByProtoVersionMajor, controlledByProtoVersionMinor
                            ))
                        }
                    }
                }.also { synchronized(serviceInfoCallbacks) { serviceInfoCallbacks.add(it) } }
            )
        } else {
            // Fallback for platforms without service info callbacks: a single deprecated resolve
            // whose listener fires once, on success or on failure.
            @Suppress("DEPRECATION")
            nsdManager.resolveService(nsdServiceInfo, object : NsdManager.ResolveListener {
                override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                    logger.logDebug("remoteControl | BonjourResolver onResolveFailed $serviceInfo, errorCode $errorCode")
                    serviceInfo?.let {
                        registrationListener.onServiceResolvedFailed(it, errorCode)
                    }
                }
                override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                    logger.logDebug("remoteControl | BonjourResolver onServiceResolved $serviceInfo")
                    serviceInfo?.let {
                        val port = it.port
                        // This path reads the single host address from it.host instead of the
                        // address list. The decoding that follows matches the callback path above.
                        val address = it.host
                        val controllerUuid = try {
                            UUID.fromString(it.serviceName)
                        } catch (e: Exception) {
                            logger.logError("remoteControl | BonjourResolver, onServiceResolved error getting uuid, used random uuid", false)
                            UUID.randomUUID()
                        }
                        val controllerName = it.attributes[ParticipantInfoKeys.NAME.key]?.toString(Charsets.UTF_8)
                        val controllerSlateName = it.attributes[ParticipantInfoKeys.SLATE_NAME.key]?.toString(Charsets.UTF_8)
                        val controllerModelName = it.attributes[ParticipantInfoKeys.MODEL_NAME.key]?.toString(Charsets.UTF_8)

                        val controlledByUuid = it.attributes[ParticipantInfoKeys.CTRL_UUID.key]?.toString(Charsets.UTF_8)
                        val controlledByName = it.attributes[ParticipantInfoKeys.CTRL_NAME.key]?.toString(Charsets.UTF_8)
                        val controlledBySlateName = it.attributes[ParticipantInfoKeys.CTRL_SLATE_NAME.key]?.toString(Charsets.UTF_8)
                        val controlledByModelName = it.attributes[ParticipantInfoKeys.CTRL_MODEL_NAME.key]?.toString(Charsets.UTF_8)

                        val bytesProto = it.attributes[ParticipantInfoKeys.PROTO_VERSION.key]
                        var controllerProtoVersionMajor = -1
                        var controllerProtoVersionMinor = -1
                        bytesProto?.toString(Charsets.UTF_8)?.let { protoVersionString ->
                            try {
                                controllerProtoVersionMajor = protoVersionString.split(".").first().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                            try {
                                controllerProtoVersionMinor = protoVersionString.split(".").last().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }

                        val bytesProtoCtrl = it.attributes[ParticipantInfoKeys.CTRL_PROTO_VERSION.key]
                        var controlledByProtoVersionMajor: Int? = null
                        var controlledByProtoVersionMinor: Int? = null
                        bytesProtoCtrl?.toString(Charsets.UTF_8)?.let { protoVersionString ->
                            try {
                                controlledByProtoVersionMajor = protoVersionString.split(".").first().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                            try {
                                controlledByProtoVersionMinor = protoVersionString.split(".").last().toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }

                        // Same rule as the callback path: without all three name attributes
                        // nothing is reported.
                        if (controllerName != null && controllerSlateName != null && controllerModelName != null) {
                            registrationListener.onServiceResolved(BmdServiceInfo(
                                address, port, controllerUuid, controllerName, controllerSlateName, controllerModelName, controllerProtoVersionMajor, controllerProtoVersionMinor,
                                controlledByUuid, controlledByName, controlledBySlateName, controlledByModelName, controlledByProtoVersionMajor, controlledByProtoVersionMinor
                            ))
                        }
                    }
                }
            })
        }
    }

    /**
     * Replaces any current advertisement with a new one. The record carries NAME, SLATE_NAME,
     * MODEL_NAME and PROTO_VERSION; the CTRL_ attributes are only added later by
     * updateServiceControlledByInfo.
     */
    override suspend fun startRegisterService(
        serviceName: String,
        port: Int,
        name: String,
        slateName: String,
        modelName: String,
        protoVersionMajor: Int,
        protoVersionMinor: Int,
        serviceRegistrationListener: RemoteControlSignaling.NsdServiceRegistrationListener
    ) {
        logger.logDebug("remoteControl | BonjourResolver startRegisterService $serviceName, port $port, name $name, slateName $slateName, modelName $modelName" + ", proto $protoVersionMajor" + "." + "$protoVersionMinor")
        // The previous registration is unregistered before registrationListener is overwritten,
        // because after that its listener is no longer reachable to unregister it.
        stopRegisterService()
        // Forwards registration events to serviceRegistrationListener and drops any event whose
        // serviceInfo is null.
        registrationListener = object : NsdManager.RegistrationListener {
            override fun onRegistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                logger.logDebug("remoteControl | BonjourResolver onRegistrationFailed: $serviceInfo error $errorCode")
                serviceInfo?.let {
                    serviceRegistrationListener.onRegistrationFailed(it, errorCode)
                }
            }
            override fun onServiceRegistered(serviceInfo: NsdServiceInfo?) {
                logger.logDebug("remoteControl | BonjourResolver onServiceRegistered")
                serviceInfo?.let {
                    serviceRegistrationListener.onServiceRegistered(it)
                }
            }
            override fun onServiceUnregistered(serviceInfo: NsdServiceInfo?) {
                logger.logDebug("remoteControl | BonjourResolver onServiceUnregistered: $serviceInfo")
                serviceInfo?.let {
                    serviceRegistrationListener.onServiceUnregistered(it)
                }
            }
            override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                logger.logDebug("remoteControl | BonjourResolver onUnregistrationFailed: $serviceInfo, error $errorCode")
                serviceInfo?.let {
                    serviceRegistrationListener.onUnregistrationFailed(it, errorCode)
                }
            }
        }
        serviceInfo = NsdServiceInfo().apply {
            serviceName.let {
                setServiceName(it)
            }
            setServiceType(bmdServiceType)
            setPort(port)
            // PROTO_VERSION is written as "major.minor". Major 2 and minor 5 give "2.5", which
            // resolve parses back into 2 and 5.
            val keyValues = mapOf(
                ParticipantInfoKeys.NAME.key to name,
                ParticipantInfoKeys.SLATE_NAME.key to slateName,
                ParticipantInfoKeys.MODEL_NAME.key to modelName,
                ParticipantInfoKeys.PROTO_VERSION.key to "$protoVersionMajor.$protoVersionMinor",
            )
            keyValues.forEach {
                setAttribute(it.key, it.value)
            }
        }
        registrationListener?.let {
            try {
                // NsdManager throws IllegalArgumentException, for example when the listener is
                // already in use. It is printed and swallowed here, and registrationListener stays
                // set.
                nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NewApi")
    override fun stopDiscoverer() {
        logger.logDebug("remoteControl | BonjourResolver stopDiscoverer")
        val callbacks = synchronized(serviceInfoCallbacks) {
            serviceInfoCallbacks.toList().also { serviceInfoCallbacks.clear() }
        }
        callbacks.forEach {
            try {
                nsdManager.unregisterServiceInfoCallback(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // discoveryListener is cleared even when stopServiceDiscovery throws, so a second
        // stopDiscoverer call does nothing and a later startDiscoverer starts with a new listener.
        discoveryListener?.let {
            try {
                nsdManager.stopServiceDiscovery(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            discoveryListener = null
        }
    }

    /**
     * Does nothing without a current registration. The listener is dropped even if
     * unregisterService throws, so the next registration always uses a new one.
     */
    override suspend fun stopRegisterService() {
        logger.logDebug("remoteControl | BonjourResolver stopRegisterService registrationListener $registrationListener")
        registrationListener?.let {
            try {
                nsdManager.unregisterService(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            registrationListener = null
        }
    }

    /**
     * A non-null controlledByInfo writes the five CTRL_ attributes onto the stored record in
     * place, and a null one rebuilds the record without them. Either result is then registered
     * again, which replaces the current advertisement.
     */
    override suspend fun updateServiceControlledByInfo(controlledByInfo: ParticipantInfo?) {
        logger.logDebug("remoteControl | BonjourResolver updateServiceControlledByInfo $controlledByInfo")
        val serviceInfoToRegister: NsdServiceInfo? = if (controlledByInfo == null) {
            // Clearing the controller rebuilds a fresh NsdServiceInfo from the stored one instead
            // of removing keys, so the result carries only name, port, NAME, SLATE_NAME,
            // MODEL_NAME and PROTO_VERSION, and every CTRL_ attribute is dropped. The stored
            // serviceInfo is then replaced by the rebuilt record.
            this.serviceInfo?.let { serviceInfo ->

                val controllerName = serviceInfo.attributes[ParticipantInfoKeys.NAME.key]?.toString(Charsets.UTF_8)
                val controllerSlateName = serviceInfo.attributes[ParticipantInfoKeys.SLATE_NAME.key]?.toString(Charsets.UTF_8)
                val controllerModelName = serviceInfo.attributes[ParticipantInfoKeys.MODEL_NAME.key]?.toString(Charsets.UTF_8)

                val bytesProto = serviceInfo.attributes[ParticipantInfoKeys.PROTO_VERSION.key]
                // The version is parsed again from the stored record. If that attribute is
                // missing, the rebuilt record carries "-1.-1", and a stored "3" comes back as
                // "3.3".
                var controllerProtoVersionMajor = -1
                var controllerProtoVersionMinor = -1
                bytesProto?.toString(Charsets.UTF_8)?.let { protoVersionString ->
                    try {
                        controllerProtoVersionMajor = protoVersionString.split(".").first().toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    try {
                        controllerProtoVersionMinor = protoVersionString.split(".").last().toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                NsdServiceInfo().apply {
                    setServiceName(serviceInfo.serviceName)
                    setServiceType(bmdServiceType)
                    setPort(serviceInfo.port)
                    val keyValues = mapOf(
                        ParticipantInfoKeys.NAME.key to controllerName,
                        ParticipantInfoKeys.SLATE_NAME.key to controllerSlateName,
                        ParticipantInfoKeys.MODEL_NAME.key to controllerModelName,
                        ParticipantInfoKeys.PROTO_VERSION.key to "$controllerProtoVersionMajor.$controllerProtoVersionMinor",
                    )
                    keyValues.forEach {
                        setAttribute(it.key, it.value)
                    }
                }.also { this@NsdBonjourResolver.serviceInfo = it }
            }
        } else {
            // setAttribute overwrites existing keys, so each call replaces the previous
            // controller's values. With no stored record nothing is set and null is passed on.
            serviceInfo?.let {
                mapOf(
                    ParticipantInfoKeys.CTRL_UUID.key to controlledByInfo.uuid.toString(),
                    ParticipantInfoKeys.CTRL_NAME.key to controlledByInfo.name,
                    ParticipantInfoKeys.CTRL_SLATE_NAME.key to controlledByInfo.slateName,
                    ParticipantInfoKeys.CTRL_MODEL_NAME.key to controlledByInfo.modelName,
                    ParticipantInfoKeys.CTRL_PROTO_VERSION.key to "${controlledByInfo.protoVersionMajor}.${controlledByInfo.protoVersionMinor}",
                ).forEach { entry ->
                    it.setAttribute(entry.key, entry.value)
                }
            }
            this.serviceInfo
        }
        registerNewService(serviceInfoToRegister)
    }

    /**
     * Overwrites SLATE_NAME on the stored record and registers it again. Both branches yield
     * this.serviceInfo, so with no stored record null is passed to registerNewService.
     */
    override suspend fun updateSlateName(slateName: String) {
        val serviceInfoToRegister: NsdServiceInfo? = if (null != serviceInfo) {
            serviceInfo?.let {
                mapOf(
                    ParticipantInfoKeys.SLATE_NAME.key to slateName
                ).forEach { entry ->
                    it.setAttribute(entry.key, entry.value)
                }
            }
            this.serviceInfo
        } else this.serviceInfo
        registerNewService(serviceInfoToRegister)
    }

    /**
     * Unregisters the current advertisement and registers the given record with a listener that
     * ignores every event, so results of these re-registrations never reach the listener given to
     * startRegisterService. Unlike startRegisterService, this method does not catch an
     * IllegalArgumentException from registerService, so it reaches the caller.
     */
    private suspend fun registerNewService(serviceInfo: NsdServiceInfo?) {
        stopRegisterService()
        registrationListener = object : NsdManager.RegistrationListener {
            override fun onRegistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {}
            override fun onServiceRegistered(serviceInfo: NsdServiceInfo?) {}
            override fun onServiceUnregistered(serviceInfo: NsdServiceInfo?) {}
            override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {}
        }
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)
    }

    /**
     * The controller's discovery: every found service is resolved, and each resolved service and
     * each lost one (by name and type) is reported. [context] is the one this resolver holds.
     */
    fun startNsd(
        context: Context,
        onServiceResolved: (BmdServiceInfo) -> Unit,
        onServiceLost: (String, String) -> Unit,
    ) {
        // Held under other names, so the listeners' own members of the same names don't shadow them.
        val reportResolved = onServiceResolved
        val reportLost = onServiceLost
        // First resolutions and later updates both go to reportResolved, so the caller can receive
        // the same service many times. Resolve failures are only logged, and the callback-level
        // loss is ignored here because loss is reported from discovery.
        val resolverListener = object : RemoteControlSignaling.NsdServiceResolverListener {
            override fun onServiceResolved(bmdServiceInfo: BmdServiceInfo) = reportResolved(bmdServiceInfo)
            override fun onServiceUpdated(bmdServiceInfo: BmdServiceInfo) = reportResolved(bmdServiceInfo)
            override fun onServiceLost() {}
            override fun onServiceResolvedFailed(nsdServiceInfo: NsdServiceInfo, error: Int) {
                logger.logError("remoteControl | BonjourResolver resolve failed for ${nsdServiceInfo.serviceName}: $error", false)
            }
            override fun onServiceInfoCallbackUnregistered() {}
        }
        // Connects discovery to resolution: each found service that passes the type filter is
        // resolved with resolverListener. A failure to start discovery is logged, and the other
        // discovery events are ignored.
        startDiscoverer(object : RemoteControlSignaling.NsdServiceDiscoveryListener {
            override fun onServiceFound(service: NsdServiceInfo) = resolve(service, resolverListener)
            // A loss is reported by service name and type as taken from the discovery event,
            // without resolving it first.
            override fun onServiceLost(service: NsdServiceInfo) = reportLost(service.serviceName, service.serviceType)
            override fun onDiscoveryStarted(serviceName: String) {}
            override fun onDiscoveryStopped(serviceName: String) {}
            override fun onDiscoveryStartedFailed(serviceName: String, error: Int) {
                logger.logError("remoteControl | BonjourResolver discovery failed for $serviceName: $error", false)
            }
            override fun onDiscoveryStoppedFailed(serviceName: String, error: Int) {}
        })
    }
}
