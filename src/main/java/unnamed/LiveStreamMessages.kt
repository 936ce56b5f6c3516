package unnamed

/** The endpoint was claimed ([claimed]) or released by this device; [showMessage] asks for a notice. */
class ClaimStateMessage(val claimed: Boolean, val showMessage: Boolean = true) : Msg()

/** The endpoint [name] is claimed by another device. */
class ClaimedByOtherMessage(val name: String) : Msg()

/** The endpoint could not be reached because the device is offline. */
class OfflineMessage : Msg()

/** The streaming socket could not be opened (no network). */
class StreamSocketError : Msg()
