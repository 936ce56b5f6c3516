package unnamed

import com.obrodex.android.media.model.BmdMediaItem

/** Told by InfoManager when a clip's metadata was written to its file, or its good-take flag changed. */
interface MediaListener {
    fun onFileMetadataWritten(uuid: String, clearPending: Boolean)
    fun onGoodTakeChanged(item: BmdMediaItem, key: Any?)
}
