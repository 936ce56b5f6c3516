/*
 * Emits ErrorMessages.NONE on the view model's infoErrors flow, suspending until emit completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

internal suspend fun SlateViewModel.closeUnsupportedErrorDialog() {
    infoErrors.emit(ErrorMessages.NONE)
}
