/*
 * Registers this device as a discoverable service through the NSD resolver, advertising its uuid,
 * name, slate name, model name and protocol version under the subordinate's service type.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver

class StartNsdRegistrationAction(
    private val subordinate: Subordinate,
) {
    operator fun invoke() {
        // The cast throws ClassCastException unless the configured resolver is an
        // NsdBonjourResolver, so this action suits only that setup; registration results go to a
        // callback bound to this subordinate.
        val resolver = subordinate.bonjourResolver as NsdBonjourResolver
        resolver.startRegisterService(
            subordinate.deviceInfo.uuid.toString(),
            subordinate.serviceType,
            subordinate.deviceInfo.name,
            subordinate.deviceInfo.slateName,
            subordinate.deviceInfo.modelName,
            subordinate.deviceInfo.protoVersionMajor,
            subordinate.deviceInfo.protoVersionMinor,
            NsdRegistrationCallback(subordinate),
        )
    }
}
