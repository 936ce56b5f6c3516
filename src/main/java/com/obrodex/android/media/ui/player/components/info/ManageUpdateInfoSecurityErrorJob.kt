/*
 * Reports a security failure during the info update by emitting ErrorMessages.SECURITY_EXCEPTION
 * into the view model's updateInfoErrors flow.
 */
package com.obrodex.android.media.ui.player.components.info

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

internal class ManageUpdateInfoSecurityErrorJob(private val viewModel: MediaInfoPanelViewModel) {
    suspend operator fun invoke() = viewModel.updateInfoErrors.emit(ErrorMessages.SECURITY_EXCEPTION)
}
