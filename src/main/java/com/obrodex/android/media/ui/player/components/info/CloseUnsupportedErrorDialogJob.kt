/*
 * Resets the update-info error by emitting ErrorMessages.NONE into the view model's
 * updateInfoErrors flow, from a coroutine.
 */
package com.obrodex.android.media.ui.player.components.info

import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages

internal class CloseUnsupportedErrorDialogJob(private val viewModel: MediaInfoPanelViewModel) {

    suspend operator fun invoke() = viewModel.updateInfoErrors.emit(ErrorMessages.NONE)
}
