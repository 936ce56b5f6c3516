package com.obrodex.android.media.manager

import com.obrodex.android.library.entity.SortOrder
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.model.BmdUploadStatus
import kotlinx.coroutines.flow.first

/**
 * Action class for handling media upload status update operations.
 * It's a single-use, dedicated action class.
 */
internal class UpdateMediaUploadStatusAction(
    private val manager: MediaManager,
    private val mediaId: String,
    private val uploadStatus: BmdUploadStatus,
) {
    /**
     * The mapped status is what gets stored, and the sort check below compares against the stored
     * order.
     */
    suspend fun run() {
        val newUploadStatus = uploadStatus.toUploadStatus()
        
        // Update the status in the database
        val success = manager.mediaRepository.updateUploadStatus(mediaId, newUploadStatus)

        // If the repository reports no update, the sort state is not read and the list is not
        // rebuilt.
        if (!success) {
            return
        }

        // If sorting by upload status, trigger a resort to reflect the change
        val sortingState = manager.sortPreferencesRepository.userPreferencesFlow.first()
        // Only the upload-status order depends on this field, so other orders skip the full
        // refresh. first() reads the current sort state once instead of collecting.
        if (sortingState.order == SortOrder.BY_UPLOAD_STATUS) {
            manager.updateMedias()
        }
    }
}
