/*
 * Forwards each integer value after the first, converted to Float, to the remote manager's value
 * listeners as a local change.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private suspend fun RemoteControllerCameraModel.collectIntValueChanges() = stateFlows.intFlow.drop(1).collectLatest { value ->
    remoteManager.notifyValueListeners(LinkedSourceType.LOCAL, value.toFloat())
}
