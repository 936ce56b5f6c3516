package unnamed

import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.utils.entity.BmdMetadata

/**
 * Told by InfoManager about a clip's metadata: written to the clip's file (onMetadataCreated, with
 * the clip's uuid and whether the pending flag is cleared) or one value changed, such as the good
 * take flag (onMetadataUpdated). A listener overrides the calls it needs.
 */
interface MediaListener {
    fun onMetadataCreated(name: String?, isSuccess: Boolean) {}

    fun onMetadataUpdated(mediaItem: BmdMediaItem?, metadata: BmdMetadata) {}

    /** A recording was aborted: its file at [path] (local or in the MediaStore) is not kept. */
    fun onRecordingAborted(path: String, isLocal: Boolean) {}

    /** InfoManager's name for onMetadataCreated. */
    fun onFileMetadataWritten(uuid: String, clearPending: Boolean) = onMetadataCreated(uuid, clearPending)

    /** InfoManager's name for onMetadataUpdated. */
    fun onGoodTakeChanged(item: BmdMediaItem, key: BmdMetadata) = onMetadataUpdated(item, key)
}

/** The slate model's name for the same listener. */
typealias MediaMetadataListener = MediaListener

/** The upload model's name for the same listener. */
typealias MetadataListener = MediaListener
