/*
 * Requests a media sync for the chosen period, where an empty selection means every camera that
 * supports sync.
 */
package com.obrodex.android.media.ui.media.components.syncpanel

internal fun syncButtonClicked(mediaSyncViewModel: MediaSyncViewModel) {
    val period = mediaSyncViewModel.syncPeriodFlow.value
    val remoteSyncModel = mediaSyncViewModel.syncManager
    val selectedIds = mediaSyncViewModel.selectedIdsFlow.value
    // For example, with no selection and cameras A (supports sync) and B (does not), only A is
    // requested.
    val ids = if (selectedIds.isEmpty()) {
        mediaSyncViewModel.cameraItemsFlow.value.filter { it.supportsSync }.map { it.uuid }
    } else {
        selectedIds.toList()
    }
    remoteSyncModel.requestMediaSync(ids, period)
}
