/*
 * Pushes the Blackmagic camera error code onto the view model's error messages.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

suspend fun SlateViewModel.emitBlackmagicCamera () {
    errorMessages.emit(ErrorMessages.BLACKMAGIC_CAMERA)
}
