/*
 * Pushes a fixed camera error value into infoErrors, suspending until emit completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

internal suspend fun SlateViewModel.emitBlackmagicCameraError() {
    infoErrors.emit(ErrorMessages.BLACKMAGIC_CAMERA)
}
