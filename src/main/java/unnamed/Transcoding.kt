package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Proxy transcoding state of one library item (BmdMediaItem.transcoding), and the update that the
 * media screen applies to the item with the same [id]: [progressFlow] carries the percentage,
 * [runningFlow] whether a transcode runs, [inProgress] that one was requested, and [error] the
 * failure of the last one.
 */
class Transcoding @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val fileExtension: String = "",
    @JvmField var progressFlow: MutableStateFlow<Int> = MutableStateFlow(0),
    @JvmField var runningFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    @JvmField var inProgress: Boolean = false,
    @JvmField var error: Exception? = null,
) {
    /** True while a transcode of the item runs. */
    val isActive: StateFlow<Boolean>
        get() = runningFlow
}
