/*
 * Forwards the given AppCamEvent by emitting it into appCamFlow.
 */
package com.obrodex.android.camera.ui

import events.AppCamEvent

internal suspend fun CameraScreenViewModel.startCollecting4Action(value: AppCamEvent) {
    appCamFlow.emit(value)
}
