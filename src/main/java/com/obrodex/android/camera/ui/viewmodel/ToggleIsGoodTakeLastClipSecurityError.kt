/*
 * Emits ErrorMessages.SECURITY_EXCEPTION on infoErrors, suspending until the emit call returns.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

internal suspend fun SlateViewModel.emitSecurityExceptionError() {
    infoErrors.emit(ErrorMessages.SECURITY_EXCEPTION)
}
