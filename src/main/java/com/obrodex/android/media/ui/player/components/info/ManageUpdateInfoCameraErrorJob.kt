/*
 * Reports the camera-related update-info error by emitting ErrorMessages.BLACKMAGIC_CAMERA into
 * the view model's updateInfoErrors flow.
 */
package com.obrodex.android.media.ui.player.components.info

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

internal class ManageUpdateInfoCameraErrorJob(private val viewModel: MediaInfoPanelViewModel) {

    suspend operator fun invoke() = viewModel.updateInfoErrors.emit(ErrorMessages.BLACKMAGIC_CAMERA)
}
