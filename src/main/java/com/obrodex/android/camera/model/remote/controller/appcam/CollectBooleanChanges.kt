/*
 * Passes each boolean setting change to the remote manager's value listeners as a local change,
 * skipping the flow's initial value.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private suspend fun RemoteControllerCameraModel.collectBooleanChanges() = settings.boolFlow.drop(1).collectLatest { value ->
    remoteManager.notifyValueListeners(LinkedSourceType.LOCAL, boolValue = value)
}
