/*
 * Emits true downstream for any RemoteRole except None, so a role such as Controller counts as
 * active.
 */
package com.obrodex.android.camera.ui.remote

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import kotlinx.coroutines.flow.FlowCollector

class RemoteActiveCollector : FlowCollector<Any?> {
    /**
     * Must be set before emit is called.
     */
    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: Any?) {
        downstream.emit((value as RemoteRole) != RemoteRole.None)
    }
}
