package unnamed

/**
 * One row of the mediaProject table: a media file added to a cloud project (mediaId, volumeId,
 * projectId), whether its proxy and its original have been uploaded, and when each upload flag
 * was set here (null when not set locally).
 */
data class MediaProjectEntity(
    @JvmField val proxyUploadTime: Long?,
    @JvmField val originalUploadTime: Long?,
    @JvmField val mediaId: String,
    @JvmField val volumeId: String,
    @JvmField val projectId: String,
    @JvmField val isProxyUploaded: Boolean,
    @JvmField val isOriginalUploaded: Boolean,
) {
    constructor(
        mediaId: String,
        volumeId: String,
        projectId: String,
        isProxyUploaded: Boolean,
        isOriginalUploaded: Boolean,
    ) : this(null, null, mediaId, volumeId, projectId, isProxyUploaded, isOriginalUploaded)

    companion object {
        /**
         * True when a flag set at time (null: not set here) is older than timeoutMillis at now,
         * so the cloud's state is taken over for it.
         */
        @JvmStatic
        fun isExpired(time: Long?, now: Long, timeoutMillis: Long): Boolean =
            time == null || now - time > timeoutMillis
    }
}
