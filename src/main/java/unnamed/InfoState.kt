package unnamed

/**
 * What the media library knows of one clip, read from its file and metadata: its file name, the
 * file info of the clip and of its proxy (null without one), the camera settings and slate it was
 * recorded with, whether it is a good take, its log note and the name of the LUT the camera used.
 */
data class InfoState(
    val fileName: String,
    val fileInfo: FileInfo2,
    val secondaryFileInfo: FileInfo2?,
    val recordingInfo: RecordingInfo,
    val slateInfo: SlateInfo,
    val isGoodTake: Boolean,
    val logNote: String,
    val lutName: String?,
)
