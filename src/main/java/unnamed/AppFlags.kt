package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide flags of the app shell: whether MainActivity is started, and the wear events that
 * make it check the watch connection again.
 */
object AppFlags {
    @JvmField
    @Volatile
    var isAppInForeground: Boolean = false

    @JvmField
    val wearEvents = WearEvents()

    /** Each emission on [flow] asks MainActivity to check the wear connection again. */
    class WearEvents {
        val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}
