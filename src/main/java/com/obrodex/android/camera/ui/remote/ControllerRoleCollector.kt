/*
 * Emits true downstream only when the incoming RemoteRole is Controller, and false for every other
 * role.
 */
package com.obrodex.android.camera.ui.remote

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import kotlinx.coroutines.flow.FlowCollector

class ControllerRoleCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: Any?) {
        // A value that is not a RemoteRole, including null, throws on the cast.
        downstream.emit((value as RemoteRole) == RemoteRole.Controller)
    }
}
