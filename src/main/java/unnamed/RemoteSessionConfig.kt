package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The channel of the remote session's alerts (connection failed, controller lost, wrong
 * password ...): RemoteModel emits them with emitTo, the alerts banner collects [alerts]. A null
 * value clears the shown alert.
 */
class RemoteSessionConfig {
    private val alertFlow = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 16)

    @JvmField
    val alerts: SharedFlow<Any?> = alertFlow.asSharedFlow()

    suspend fun emitTo(alert: Any?) {
        alertFlow.emit(alert)
    }
}
