/*
 * Declares what a back end for advertising this device's service and finding others on the local
 * network must provide: register and unregister the service, start and stop discovery, resolve
 * found services, and rewrite the published slate name or controller details. Most operations come
 * in pairs whose listener type picks the Nsd or the Jmdns family. An implementation can serve one
 * family and leave the other overloads empty.
 */
package com.obrodex.android.remote.signaling.resolver

import android.net.nsd.NsdServiceInfo
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.RemoteControlSignaling.JmdnsServiceDiscoveryListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.JmdnsServiceRegistrationListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.NsdServiceDiscoveryListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.NsdServiceRegistrationListener
import com.obrodex.android.remote.signaling.RemoteControlSignaling.NsdServiceResolverListener
import javax.jmdns.ServiceInfo

abstract class BonjourResolver {

    abstract fun resolve (
        serviceInfo: ServiceInfo,
        type: String,
        name: String
    )

    abstract fun resolve (
        nsdServiceInfo: NsdServiceInfo,
        registrationListener: NsdServiceResolverListener,
    )

    abstract fun startDiscoverer(serviceDiscoveryListener: NsdServiceDiscoveryListener)

    abstract fun startDiscoverer(serviceDiscoveryListener: JmdnsServiceDiscoveryListener)

    abstract fun stopDiscoverer()

    /**
     * The two registration overloads take the same service data and differ only in listener family
     * and in whether they suspend.
     */
    abstract suspend fun startRegisterService(
        serviceName: String,
        port: Int,
        name: String,
        slateName: String,
        modelName: String,
        protoVersionMajor: Int,
        protoVersionMinor: Int,
        serviceRegistrationListener: NsdServiceRegistrationListener
    )

    abstract fun startRegisterService(
        serviceName: String,
        port: Int,
        name: String,
        slateName: String,
        modelName: String,
        protoVersionMajor: Int,
        protoVersionMinor: Int,
        serviceRegistrationListener: JmdnsServiceRegistrationListener
    )

    abstract suspend fun stopRegisterService()

    abstract suspend fun updateServiceControlledByInfo(controlledByInfo: ParticipantInfo?)

    abstract suspend fun updateSlateName(slateName: String)
}
