package unnamed

/**
 * A camera the user added by address for direct remote control (outside discovery): its device
 * uuid (as text), shown name, host and port, and whether it is used.
 */
data class DirectCameraInfo(
    val uuid: String,
    val name: String,
    val host: String,
    val port: String,
    val enabled: Boolean,
)

/** The camera model names the same entries DirectCamera. */
typealias DirectCamera = DirectCameraInfo
