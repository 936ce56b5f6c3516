/*
 * Registers this subordinate as a discoverable service through the JmDNS resolver, advertising its
 * uuid, service type, names and protocol version, with a JmdnsRegistrationCallback bound to this
 * subordinate.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver

/**
 * The resolver must be a JmdnsBonjourResolver, because any other type makes the cast throw
 * ClassCastException.
 */
internal fun Subordinate.startJmdnsRegistration() {
    (resolver as JmdnsBonjourResolver).startRegisterService(
        deviceId = config.uuid.toString(),
        type = serviceType,
        hostName = config.name,
        slateName = config.slateName,
        modelName = config.modelName,
        protocolVersionMajor = config.protoVersionMajor,
        protocolVersionMinor = config.protoVersionMinor,
        callBack = JmdnsRegistrationCallback(this)
    )
}
