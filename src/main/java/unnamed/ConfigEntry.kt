package unnamed

/**
 * One <config> of a streaming profile: resolution and fps from its attributes, the bitrates from
 * its elements (audioBitrate is 0 when absent) and the optional codec attribute.
 */
data class ConfigEntry(
    @JvmField val resolution: String,
    @JvmField val fps: Int,
    @JvmField val bitrate: Long,
    @JvmField val audioBitrate: Long,
    @JvmField val codec: String?,
)
