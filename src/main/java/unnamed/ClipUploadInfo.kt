package unnamed

import com.obrodex.android.cloud.model.upload.ClipUploadState

/**
 * Upload progress of one clip: its name, percent done, rate in MB/s, seconds left (-1 when
 * unknown), whether it lies in the backup, its queue state and whether it is paused. The media
 * screens read it as ClipItem.
 */
data class ClipUploadInfo(
    @JvmField val name: String,
    @JvmField val progress: Int,
    @JvmField val bitrateMBps: Double,
    @JvmField val etaSecs: Int,
    @JvmField val isClipInBackup: Boolean,
    @JvmField val state: ClipUploadState? = ClipUploadState.none,
    @JvmField val paused: Boolean = state == ClipUploadState.paused || state == ClipUploadState.pausedInUploadQueue,
) {
    /** The same state under the name the media screens read. */
    @JvmField val uploadState: ClipUploadState? = state

    val isPaused: Boolean get() = paused
}

/** The media screens' name for the same clip upload info. */
typealias ClipItem = ClipUploadInfo
