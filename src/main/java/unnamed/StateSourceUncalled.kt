package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

// The abstract members of StateSource that nothing calls or overrides, moved here as they were
// (out of the build).
abstract class StateSourceUncalled {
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
