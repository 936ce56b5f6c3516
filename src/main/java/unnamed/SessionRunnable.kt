package unnamed

import com.obrodex.android.camera.domain.VideoSessionManager

/**
 * Work that MainActivity posts to the video session manager's handler thread, picked by [kind]:
 * 0 (onDestroy) stops the session and ends the thread, 1 (onStop) stops the session.
 */
class SessionRunnable(
    private val manager: VideoSessionManager,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                manager.stop()
                manager.handlerThread.quitSafely()
            }
            else -> manager.stop()
        }
    }
}
