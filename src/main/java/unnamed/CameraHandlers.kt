package unnamed

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor

/**
 * The ways to run work on the camera thread, as the session and state controllers need them:
 * the handler (Camera2 callbacks), a coroutine dispatcher, an executor (session configuration)
 * and the thread itself.
 */
class CameraHandlers(
    @JvmField val handler: Handler,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val executor: Executor,
    @JvmField val thread: CameraThread,
)
