/*
 * Maps each device role to a flag that is true only for the remote controller role and forwards it
 * downstream.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.FlowCollector

class RemoteControllerRoleMapper : FlowCollector<DeviceRole> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: DeviceRole) {
        val isRemoteController = value == DeviceRole.REMOTE_CONTROLLER
        downstream.emit(isRemoteController)
    }
}
