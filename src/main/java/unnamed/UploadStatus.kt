package unnamed

import com.obrodex.android.cloud.model.upload.ClipUploadState
import com.obrodex.android.media.ui.player.entity.MediaInfo

/**
 * Upload state of one clip file as the upload manager reports it: [isProxy] tells whether the
 * record is the proxy's, [progress] is in percent, [status] is the message shown (blank while
 * disconnected) and [showOriginal] whether the original's upload is shown as well.
 */
data class UploadStatus(
    val clipId: String = "",
    val isProxy: Boolean = false,
    val state: ClipUploadState = ClipUploadState.none,
    val progress: Int = 0,
    val status: String = "",
    val showOriginal: Boolean = false,
) {
    /**
     * The status the clip info panel shows for this file. No upload, or a failed one, gives None;
     * the panel then decides from the current project's record.
     */
    fun toUploadStatus(): MediaInfo.UploadStatus = when (state) {
        ClipUploadState.inUploadQueue, ClipUploadState.pausedInUploadQueue, ClipUploadState.waitingToUpload ->
            if (isProxy) MediaInfo.UploadStatus.ProxyInQueue else MediaInfo.UploadStatus.OrigInQueue
        ClipUploadState.uploading, ClipUploadState.liveSync ->
            if (isProxy) MediaInfo.UploadStatus.ProxyUploading else MediaInfo.UploadStatus.OrigUploading
        ClipUploadState.paused -> MediaInfo.UploadStatus.Paused
        ClipUploadState.none, ClipUploadState.failed -> MediaInfo.UploadStatus.None
    }
}
