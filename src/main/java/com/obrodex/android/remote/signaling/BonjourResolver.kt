/*
 * Wraps Android's NsdManager to browse for, resolve and advertise DNS-SD services of the one type
 * given at construction. startDiscoverer forwards discovery events of that type to a
 * ServiceDiscoveryListener. resolve turns a found service into address, port, UUID and TXT
 * attributes for a ServiceResolverListener, either through a long-lived ServiceInfoCallback run on
 * a private handler thread or through a one-shot resolveService. startRegisterService advertises
 * this device with the same TXT keys, and updateServiceControlledByInfo adds controller attributes
 * by unregistering and registering again. The discovery and registration listeners are kept in
 * fields so the matching stop methods can hand the same objects back to NsdManager.
 */
package com.obrodex.android.remote.signaling

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.HandlerThread
import com.obrodex.android.utils.Logger
import com.obrodex.android.utils.SdkUtils
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.Executor

/**
 * NsdManager based discovery, resolution and registration of Bonjour services.
 */
class BonjourResolver
/**
 * @param context The android context
 * @param bmdServiceType Bmd service type registered by program
 * @param logger The logger object
 */(private val context: Context, private val bmdServiceType: String, private val logger: Logger) {

    // The NsdManager system service, fetched once in init and used by every method.
    private val nsdManager: NsdManager

    // Listener of the current discovery; stopDiscoverer passes it to stopServiceDiscovery and then
    // nulls it, so a second stop does nothing.
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    // Listener of the current registration; unregisterService needs the very object given to
    // registerService, which is why it is kept here and replaced for each new registration.
    private var registrationListener: NsdManager.RegistrationListener? = null
    // The info last built by startRegisterService; updateServiceControlledByInfo edits its
    // attributes in place and registers it again.
    private var serviceInfo: NsdServiceInfo? = null

    // Service info callbacks registered by resolve; they are unregistered when the service is lost
    // or discovery stops.
    private val serviceInfoCallbacks = mutableListOf<NsdManager.ServiceInfoCallback>()

    // Thread on which the ServiceInfoCallback events of resolve run, through HandlerExecutor.
    private val bonjourThread: HandlerThread
    private val bonjourHandler: Handler

    // Adapts a Handler to the Executor that registerServiceInfoCallback requires, so each callback
    // is posted to the handler's looper and runs there in post order.
    class HandlerExecutor(private val handler: Handler) : Executor {
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    init {
        nsdManager =
            context.getSystemService(Context.NSD_SERVICE) as NsdManager
        // The thread is started before its looper is read, since HandlerThread gives no looper for
        // a thread that was never started.
        bonjourThread = HandlerThread("Bonjour-Thread")
        bonjourThread.start()
        bonjourHandler = Handler(bonjourThread.looper)
    }

    fun startDiscoverer(
        serviceDiscoveryListener: RemoteControlSignaling.ServiceDiscoveryListener
    ) {
        // Each callback checks the type by prefix, so a reported type made of bmdServiceType plus
        // a trailing dot still passes, while other types and null are logged and dropped.
        discoveryListener = object : NsdManager.DiscoveryListener {
            override fun onStartDiscoveryFailed(
                serviceType: String?,
                errorCode: Int
            ) {
                logger.log("remoteControl | BonjourResolver onStartDiscoveryFailed $serviceType, errorCode $errorCode")
                if (serviceType != null && serviceType.startsWith(bmdServiceType)) {
                    serviceDiscoveryListener.onDiscoveryStartedFailed(
                        serviceType, errorCode
                    )
                }
            }

            override fun onStopDiscoveryFailed(
                serviceType: String?,
                errorCode: Int
            ) {
                logger.log("remoteControl | BonjourResolver onStopDiscoveryFailed $serviceType, errorCode $errorCode")
                if (serviceType != null && serviceType.startsWith(bmdServiceType)) {
                    serviceDiscoveryListener.onDiscoveryStoppedFailed(
                        serviceType, errorCode
                    )
                }
            }

            override fun onDiscoveryStarted(serviceType: String?) {
                logger.log("remoteControl | BonjourResolver onDiscoveryStarted $serviceType")
                if (serviceType != null && serviceType.startsWith(bmdServiceType)) {
                    serviceDiscoveryListener.onDiscoveryStarted(serviceType)
                }
            }

            override fun onDiscoveryStopped(serviceType: String?) {
                logger.log("remoteControl | BonjourResolver onDiscoveryStopped $serviceType")
                if (serviceType != null && serviceType.startsWith(bmdServiceType)) {
                    serviceDiscoveryListener.onDiscoveryStopped(serviceType)
                }
            }

            override fun onServiceFound(nsdServiceInfo: NsdServiceInfo?) {
                logger.log("remoteControl | BonjourResolver onServiceFound $nsdServiceInfo")
                // The type of the found info is checked, not a listener argument; a match hands
                // the still unresolved info to the caller, which can then pass it to resolve.
                if (nsdServiceInfo != null && nsdServiceInfo.serviceType.startsWith(bmdServiceType)) {
                    serviceDiscoveryListener.onServiceFound(nsdServiceInfo)
                }
            }

            override fun onServiceLost(nsdServiceInfo: NsdServiceInfo?) {
                logger.log("remoteControl | BonjourResolver onServiceLost $nsdServiceInfo")
                if (nsdServiceInfo != null && nsdServiceInfo.serviceType.startsWith(bmdServiceType)) {
                    serviceDiscoveryListener.onServiceLost(nsdServiceInfo)
                }
            }
        }
        // The listener is stored in the field before this call so stopDiscoverer can stop this
        // same discovery later.
        nsdManager.discoverServices(bmdServiceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }

    // Unregisters every live ServiceInfoCallback, then stops browsing.
    fun stopDiscoverer() {
        // The list is copied and emptied under the lock, so onServiceLost on the bonjour thread
        // later finds its callback gone and does not unregister it a second time; the unregister
        // calls then run without holding the lock.
        val callbacks = synchronized(serviceInfoCallbacks) {
            serviceInfoCallbacks.toList().also { serviceInfoCallbacks.clear() }
        }
        callbacks.forEach {
            try {
                // NsdManager throws IllegalArgumentException for a callback it does not know; it
                // is printed and the loop goes on with the rest.
                nsdManager.unregisterServiceInfoCallback(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Copy the mutable property to a local so the null check smart casts
        val listener: NsdManager.DiscoveryListener? = discoveryListener

        if (listener != null) {
            try {
                // Same handling for a listener that NsdManager no longer knows; the field is
                // cleared either way.
                nsdManager.stopServiceDiscovery(listener)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            discoveryListener = null
        }
    }

    // Resolves one found service and reports its fields to the given ServiceResolverListener.
    fun resolve(
        nsdServiceInfo: NsdServiceInfo,
        registrationListener: RemoteControlSignaling.ServiceResolverListener
    ) {
        logger.log("remoteControl | BonjourResolver resolve service $nsdServiceInfo")
        // The callback path keeps reporting updates until the callback is unregistered (when the
        // service is lost or discovery stops), while resolveService reports one result. Inside
        // this method, registrationListener is the parameter, not the field of the same name.
        if (SdkUtils.supportsServiceInfoCallback()) {
            // The callback is added to serviceInfoCallbacks in also, while the argument is built
            // and before registerServiceInfoCallback runs, so stopDiscoverer can find it even
            // before any event arrives.
            nsdManager.registerServiceInfoCallback(
                nsdServiceInfo,
                HandlerExecutor(bonjourHandler),
                object : NsdManager.ServiceInfoCallback {

                    // A registration failure is reported as a resolve failure, using the info
                    // originally passed to resolve.
                    override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                        logger.log("remoteControl | BonjourResolver onServiceInfoCallbackRegistrationFailed errorCode $errorCode")
                        registrationListener.onServiceResolvedFailed(nsdServiceInfo, errorCode)
                    }

                    override fun onServiceUpdated(serviceInfo: NsdServiceInfo) {
                        logger.log("remoteControl | BonjourResolver onServiceUpdated: $serviceInfo")

                        val port = serviceInfo.port
                        // An update that carries no host address is dropped without telling the
                        // listener; only the first address is forwarded.
                        val address = serviceInfo.hostAddresses.firstOrNull() ?: return

                        // Each failed parse draws a new random id, so a listener keyed on
                        // serviceId sees each update of such a service as a different device.
                        val serviceId: UUID = try {
                            // The service name is expected to carry the device id
                            UUID.fromString(serviceInfo.serviceName)
                        } catch (e: Exception) {
                            logger.error("remoteControl | BonjourResolver onServiceUpdated: ${e.message}, $serviceInfo")
                            UUID.randomUUID()
                        }
                        // TXT values arrive as byte arrays and are decoded as UTF-8; a missing key
                        // leaves the value null.
                        val serviceDeviceName =
                            serviceInfo.attributes[ParticipantInfoKeys.NAME.key]?.let {
                                String(
                                    it,
                                    StandardCharsets.UTF_8
                                )
                            }
                        val serviceSlateName =
                            serviceInfo.attributes[ParticipantInfoKeys.SLATE_NAME.key]?.let {
                                String(
                                    it,
                                    StandardCharsets.UTF_8
                                )
                            }
                        val serviceModelName =
                            serviceInfo.attributes[ParticipantInfoKeys.MODEL_NAME.key]?.let {
                                String(
                                    it,
                                    StandardCharsets.UTF_8
                                )
                            }
                        // -1 marks a version that is absent or not a number. For "2.5", split
                        // gives "2" and "5", so major is 2 and minor 5; for "2.x", major is 2 and
                        // minor stays -1.
                        var serviceVersionMajor = -1
                        var serviceVersionMinor = -1
                        serviceInfo.attributes[ParticipantInfoKeys.PROTO_VERSION.key]?.let {
                            val protoVersion = String(it, StandardCharsets.UTF_8)
                            // Extract the first part (major version) before the dot
                            try {
                                serviceVersionMajor = protoVersion.split(".").first().toInt()
                            } catch (e: NumberFormatException) {
                                // Handle the exception if parsing fails
                                e.printStackTrace()
                            }
                            // Extract the second part (minor version) after the dot
                            try {
                                serviceVersionMinor = protoVersion.split(".").last().toInt()
                            } catch (e: NumberFormatException) {
                                // Handle the exception if parsing fails
                                e.printStackTrace()
                            }
                        }

                        // A service lacking any of the three names is skipped, so the listener
                        // gets no update for it.
                        if (serviceDeviceName != null && serviceSlateName != null && serviceModelName != null) {
                            registrationListener.onServiceUpdated(
                                address,
                                port,
                                serviceId,
                                serviceDeviceName,
                                serviceSlateName,
                                serviceModelName,
                                serviceVersionMajor,
                                serviceVersionMinor
                            )
                        }
                    }

                    // remove returns true only while the callback is still listed, so if
                    // stopDiscoverer has already taken and unregistered it, the unregister here is
                    // skipped.
                    override fun onServiceLost() {
                        registrationListener.onServiceLost()
                        if (synchronized(serviceInfoCallbacks) { serviceInfoCallbacks.remove(this) }) {
                            nsdManager.unregisterServiceInfoCallback(this)
                        }
                    }

                    // Forwarded for unregisters started both by onServiceLost and by
                    // stopDiscoverer.
                    override fun onServiceInfoCallbackUnregistered() {
                        registrationListener.onServiceInfoCallbackUnregistered()
                    }
                }.also { synchronized(serviceInfoCallbacks) { serviceInfoCallbacks.add(it) } }
            )
        } else {
            // One result per call, with no later updates and nothing added to
            // serviceInfoCallbacks, so stopDiscoverer has nothing to unregister for this path.
            nsdManager.resolveService(
                nsdServiceInfo,
                object : NsdManager.ResolveListener {
                    override fun onResolveFailed(
                        nsdServiceInfo: NsdServiceInfo?,
                        errorCode: Int
                    ) {
                        logger.log("remoteControl | BonjourResolver onResolveFailed $nsdServiceInfo, errorCode $errorCode")
                        // A failure with a null info cannot be reported to the listener, so it is
                        // only logged.
                        nsdServiceInfo?.let {
                            registrationListener.onServiceResolvedFailed(it, errorCode)
                        }
                    }

                    override fun onServiceResolved(
                        nsdServiceInfo: NsdServiceInfo?
                    ) {
                        logger.log("remoteControl | BonjourResolver onServiceResolved $nsdServiceInfo")
                        nsdServiceInfo?.let {
                            val port = it.port
                            // host is sent here, whereas the callback path sends the first entry
                            // of hostAddresses.
                            val host = it.host

                            // As in the callback path, a service name that is not a UUID gets a
                            // fresh random id.
                            val serviceId: UUID = try {
                                UUID.fromString(it.serviceName)
                            } catch (e: IllegalArgumentException) {
                                logger.error("remoteControl | BonjourResolver onServiceResolved: ${e.message}, $it")
                                UUID.randomUUID()
                            }
                            val serviceDeviceName =
                                it.attributes[ParticipantInfoKeys.NAME.key]?.let { it1 ->
                                    String(
                                        it1,
                                        StandardCharsets.UTF_8
                                    )
                                }
                            val serviceSlateName =
                                it.attributes[ParticipantInfoKeys.SLATE_NAME.key]?.let { it1 ->
                                    String(
                                        it1,
                                        StandardCharsets.UTF_8
                                    )
                                }
                            val serviceModelName =
                                it.attributes[ParticipantInfoKeys.MODEL_NAME.key]?.let { it1 ->
                                    String(
                                        it1,
                                        StandardCharsets.UTF_8
                                    )
                                }
                            // Same version parsing and -1 defaults as in onServiceUpdated, e.g.
                            // "1.4" gives 1 and 4.
                            var serviceVersionMajor = -1
                            var serviceVersionMinor = -1
                            it.attributes[ParticipantInfoKeys.PROTO_VERSION.key]?.let { it1 ->
                                val protoVersion = String(it1, StandardCharsets.UTF_8)
                                // Extract the first part (major version) before the dot
                                try {
                                    serviceVersionMajor = protoVersion.split(".").first().toInt()
                                } catch (e: NumberFormatException) {
                                    // Handle the exception if parsing fails
                                    e.printStackTrace()
                                }
                                // Extract the second part (minor version) after the dot
                                try {
                                    serviceVersionMinor = protoVersion.split(".").last().toInt()
                                } catch (e: NumberFormatException) {
                                    // Handle the exception if parsing fails
                                    e.printStackTrace()
                                }
                            }

                            // As in onServiceUpdated, all three names must be present, otherwise
                            // nothing is reported.
                            if (serviceDeviceName != null && serviceSlateName != null && serviceModelName != null) {
                                registrationListener.onServiceResolved(
                                    host,
                                    port,
                                    serviceId,
                                    serviceDeviceName,
                                    serviceSlateName,
                                    serviceModelName,
                                    serviceVersionMajor,
                                    serviceVersionMinor
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    // Advertises this device under serviceName, with its identity in TXT attributes that resolve
    // on a peer reads back using the same keys.
    fun startRegisterService(
        serviceName: String,
        port: Int,
        name: String,
        slateName: String,
        modelName: String,
        protoMajor: Int,
        protoMinor: Int,
        serviceRegistrationListener: RemoteControlSignaling.ServiceRegistrationListener
    ) {
        logger.log("remoteControl | BonjourResolver startRegisterService $serviceName, port $port, name $name, slateName $slateName, modelName $modelName, proto $protoMajor.$protoMinor")
        // A new listener object is built for each registration, and it forwards only events that
        // carry a non-null info.
        registrationListener = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo?) {
                nsdServiceInfo?.let {
                    serviceRegistrationListener.onServiceRegistered(nsdServiceInfo)
                }
            }

            override fun onRegistrationFailed(
                nsdServiceInfo: NsdServiceInfo?,
                errorCode: Int
            ) {
                logger.log("remoteControl | BonjourResolver onRegistrationFailed: $nsdServiceInfo error $errorCode")
                nsdServiceInfo?.let {
                    serviceRegistrationListener.onRegistrationFailed(it, errorCode)
                }
            }

            override fun onServiceUnregistered(nsdServiceInfo: NsdServiceInfo?) {
                logger.log("remoteControl | BonjourResolver onServiceUnregistered: $nsdServiceInfo")
                nsdServiceInfo?.let {
                    serviceRegistrationListener.onServiceUnregistered(it)
                }
            }

            override fun onUnregistrationFailed(
                nsdServiceInfo: NsdServiceInfo?,
                errorCode: Int
            ) {
                logger.log("remoteControl | BonjourResolver onUnregistrationFailed: $nsdServiceInfo, error $errorCode")
                nsdServiceInfo?.let {
                    serviceRegistrationListener.onUnregistrationFailed(nsdServiceInfo, errorCode)
                }
            }
        }

        // The proto version is written as major and minor joined by a dot, e.g. 2 and 5 become
        // "2.5", the form the resolve paths split on the dot.
        serviceInfo = NsdServiceInfo().apply {
            this.serviceName = serviceName
            this.serviceType = bmdServiceType
            this.port = port

            this.setAttribute(ParticipantInfoKeys.NAME.key, name)
            this.setAttribute(ParticipantInfoKeys.SLATE_NAME.key, slateName)
            this.setAttribute(ParticipantInfoKeys.MODEL_NAME.key, modelName)
            this.setAttribute(ParticipantInfoKeys.PROTO_VERSION.key, "$protoMajor.$protoMinor")
        }
        nsdManager.registerService(
            serviceInfo,
            NsdManager.PROTOCOL_DNS_SD,
            registrationListener
        )
    }

    // Republishes the advertised service with the CTRL_ attributes of the controlling participant
    // added.
    fun updateServiceControlledByInfo(controlledByInfo: ParticipantInfo) {
        logger.log("remoteControl | BonjourResolver updateServiceControlledByInfo $controlledByInfo")
        // Edits the stored info in place, so the register call below advertises these attributes
        // together with the ones set in startRegisterService.
        this.serviceInfo?.apply {
            this.setAttribute(ParticipantInfoKeys.CTRL_NAME.key, controlledByInfo.name)
            this.setAttribute(ParticipantInfoKeys.CTRL_SLATE_NAME.key, controlledByInfo.slateName)
            this.setAttribute(ParticipantInfoKeys.CTRL_MODEL_NAME.key, controlledByInfo.modelName)
            this.setAttribute(
                ParticipantInfoKeys.CTRL_PROTO_VERSION.key,
                "${controlledByInfo.protoVersionMajor}.${controlledByInfo.protoVersionMinor}"
            )
        }

        // The current registration is removed first, so the edited attributes go out through a new
        // registration; this also clears the old listener from the field.
        stopRegisterService()

        // This replacement listener does nothing, so the caller's ServiceRegistrationListener gets
        // no events from this registration or its later unregistration. That is meant: the
        // caller opens a new server connection on onServiceRegistered, which must not happen for
        // this re-registration of an already connected subordinate.
        registrationListener = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo?) {

            }

            override fun onRegistrationFailed(
                nsdServiceInfo: NsdServiceInfo?,
                errorCode: Int
            ) {

            }

            override fun onServiceUnregistered(nsdServiceInfo: NsdServiceInfo?) {

            }

            override fun onUnregistrationFailed(
                nsdServiceInfo: NsdServiceInfo?,
                errorCode: Int
            ) {

            }
        }

        // Registers the edited serviceInfo again under the silent listener, which stays in the
        // field so a later stopRegisterService can unregister it.
        nsdManager.registerService(
            serviceInfo,
            NsdManager.PROTOCOL_DNS_SD,
            registrationListener
        )
    }

    // Unregisters the current registration, if any. The field is cleared even when NsdManager
    // throws IllegalArgumentException for a listener it does not know, so a repeat call does
    // nothing.
    fun stopRegisterService() {
        // Copy the mutable property to a local so the null check smart casts
        val listener: NsdManager.RegistrationListener? = registrationListener

        if (listener != null) {
            try {
                nsdManager.unregisterService(listener)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            registrationListener = null
        }
    }
}
