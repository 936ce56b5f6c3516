package com.obrodex.android.settings.ui

import com.obrodex.android.utils.AppState.DeviceRole
import unnamed.FlowCollector2

class NonLocalRoleMapper : FlowCollector2<DeviceRole> {

    public lateinit var downstream: FlowCollector2<Boolean>

    override suspend fun emit(value: DeviceRole) {
        // Emits true for any role other than LOCAL, and downstream must be set before the first
        // emit.
        downstream.emit(value != DeviceRole.LOCAL)
    }
}
