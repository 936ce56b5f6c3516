package unnamed

import android.os.Handler
import android.os.HandlerThread

/** The camera's own thread and the handler that posts to it; [quit] ends the thread. */
class CameraThread(@JvmField val handler: Handler, @JvmField val thread: HandlerThread) {
    fun quit() {
        thread.quitSafely()
    }
}
