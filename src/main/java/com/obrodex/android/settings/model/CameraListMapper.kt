/*
 * Narrows each camera-state list to the connected cameras controlled by the current controller, in
 * their original order, and emits their identifier, slate name and model name.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.remote.RemoteCamera
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoteCameraEntry
import unnamed.RemoteCameraState

class CameraListMapper : FlowCollector<List<RemoteCameraState>> {
    lateinit var downstream: FlowCollector<List<RemoteCameraEntry>>

    override suspend fun emit(value: List<RemoteCameraState>) {
        // An empty list, or one where no camera passes the filter, still emits an empty list
        // downstream.
        downstream.emit(
            value.filter { it.state == RemoteCamera.State.Connected && it.isControlledByCurrentController }
                .map { RemoteCameraEntry(it.info.identifier, it.info.slateName, it.info.modelName) },
        )
    }
}
