/*
 * Refreshes projects first, then asks the firmware updater to fetch updates.
 */
package com.obrodex.android.media.ui.media

suspend fun refreshMediaScreen(viewModel: MediaScreenViewModel) {
    viewModel.projectRepository.refresh()
    viewModel.controller.cameraManager.firmwareUpdater.fetchFirmwareUpdate()
}
