package unnamed

/**
 * A controller's request to write settings on this camera that waits for the user's confirmation:
 * [settings] are the requested setting writes (the remote messages), and [onConfirm] applies them
 * once the user agrees.
 */
class WriteSettingsRequest(
    @JvmField val settings: List<*> = emptyList<Any?>(),
    @JvmField val onConfirm: (() -> Unit)? = null,
)
