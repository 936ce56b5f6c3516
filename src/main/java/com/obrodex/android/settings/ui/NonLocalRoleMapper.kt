/*
 * Forwards true downstream for every role except LOCAL. Downstream must be assigned before the
 * first emit.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.FlowCollector

class NonLocalRoleMapper : FlowCollector<DeviceRole> {

    public lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: DeviceRole) {
        downstream.emit(value != DeviceRole.LOCAL)
    }
}
