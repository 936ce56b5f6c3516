/*
 * Registers this subordinate as a discoverable service through the NSD resolver, advertising its
 * uuid, service type, names and protocol version, with an NsdRegistrationCallback bound to this
 * subordinate.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver

/**
 * The resolver must be an NsdBonjourResolver, because any other type makes the cast throw
 * ClassCastException.
 */
internal fun Subordinate.startNsdRegistration() {
    (resolver as NsdBonjourResolver).startRegisterService(
        deviceId = config.uuid.toString(),
        type = serviceType,
        hostName = config.name,
        slateName = config.slateName,
        modelName = config.modelName,
        protocolVersionMajor = config.protoVersionMajor,
        protocolVersionMinor = config.protoVersionMinor,
        callBack = NsdRegistrationCallback(this)
    )
}
