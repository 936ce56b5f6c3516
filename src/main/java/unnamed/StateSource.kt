package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Implementations must supply every member. The suspend operations return untyped results that
 * callers cast themselves.
 */
abstract class StateSource {
    abstract fun currentState(): CameraState
    abstract fun targetState(): CameraState
    abstract fun previewState(): CameraState
    abstract fun captureState(): CameraState
    abstract suspend fun readFile(absolutePath: String): Any?
    abstract fun collectOutput(
        rawOutput: Boolean,
        block: DataCollector,
        completionHandler: SuspendLambda
    ): Any?
    abstract fun reportError(errorCode: Boolean)
    abstract suspend fun connect(mac: String, inserted: Boolean): Any?
}
