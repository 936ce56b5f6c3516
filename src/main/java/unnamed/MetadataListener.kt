package unnamed

import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.utils.entity.BmdMetadata

/** Told when a clip's metadata is created or one of its values changes. */
interface MetadataListener {
    fun onMetadataCreated(clipId: String?, isProxy: Boolean)
    fun onMetadataUpdated(item: BmdMediaItem?, metadata: BmdMetadata)
}
