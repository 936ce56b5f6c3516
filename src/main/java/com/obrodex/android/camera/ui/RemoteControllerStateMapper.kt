/*
 * Emits true downstream when the remote role is Controller and false for any other role;
 * downstream must be assigned first.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import kotlinx.coroutines.flow.FlowCollector

class RemoteControllerStateMapper : FlowCollector<RemoteRole> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(role: RemoteRole) {
        val isController = role == RemoteRole.Controller
        downstream.emit(isController)
    }
}
