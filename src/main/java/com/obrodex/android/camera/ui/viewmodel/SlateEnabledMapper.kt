/*
 * Emits true only for a non-null state that is linked; a null state gives false.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoteCameraState

class SlateEnabledMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<RemoteCameraState?> {
    override suspend fun emit(value: RemoteCameraState?) {
        downstream.emit(value != null && value.isLinked)
    }
}
