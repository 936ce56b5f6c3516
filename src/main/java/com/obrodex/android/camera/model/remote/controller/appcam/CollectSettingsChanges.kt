/*
 * Consumes settings change events after the first without acting on them, suspending while it
 * collects.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private suspend fun RemoteControllerCameraModel.collectSettingsChanges() = settings.changeFlow.drop(1).collectLatest {
}
