/*
 * Forwards true when the emitted DeviceRole is REMOTE_CONTROLLER and false for any other role;
 * downstream must be set first.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.FlowCollector

class TinyWindowRemoteMapper : FlowCollector<Any?> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: Any?) {
        downstream.emit((value as DeviceRole) == DeviceRole.REMOTE_CONTROLLER)
    }
}
