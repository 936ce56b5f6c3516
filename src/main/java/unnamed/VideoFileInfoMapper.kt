package unnamed

import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.protobuf.FileInfo

/**
 * Builds the video file information that goes with an uploaded clip (sent as JSON by ProtoJson).
 * The message (file_info.proto) holds only the "_schema" field so far, so the clip's metadata,
 * item and info state have no field to go into yet; the message is built from what it holds.
 */
object VideoFileInfoMapper {
    @JvmStatic
    fun toVideoFileInfo(metadata: BmdFileMetadata, item: BmdMediaItem, state: Any?, isProxy: Boolean): FileInfo.VideoFileInfo =
        FileInfo.VideoFileInfo.newBuilder().build()
}
