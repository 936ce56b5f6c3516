/*
 * Forwards each new value from settings.valueFlow to remote listeners as a local Int, skipping the
 * flow's first emission.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerCameraModel.forwardValueFlow() {
    settings.valueFlow.drop(1).collectLatest { remoteManager.notifyValueListeners(LinkedSourceType.LOCAL, value = it.toInt()) }
}
