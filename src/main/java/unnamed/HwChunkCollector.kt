package unnamed

import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the data chunks a hardware camera sends over its chunked transfer, per camera, into
 * [cache] (the settings' chunk cache, so the chunks outlive one settings model). [uuidState] is
 * the camera selected now.
 */
class HwChunkCollector(
    @JvmField val cache: MutableMap<UUID, MutableStateFlow<List<Any>>>,
    @JvmField val uuidState: StateFlow<*>,
) {
    private fun stateFor(uuid: UUID): MutableStateFlow<List<Any>> =
        cache.getOrPut(uuid) { MutableStateFlow(emptyList()) }

    /** The chunks of that camera so far, oldest first. */
    fun flowFor(uuid: UUID): StateFlow<List<Any>> = stateFor(uuid)

    /** Adds a copy of [data] (from its position to its limit) to the camera's chunks. */
    fun onDataChunk(uuid: UUID, data: ByteBuffer, sessionID: Long) {
        val bytes = ByteArray(data.remaining())
        data.duplicate().get(bytes)
        val state = stateFor(uuid)
        state.value = state.value + bytes
    }

    /** The transfer's progress (bytes collected so far); the chunks stay as they came. */
    @Suppress("UNUSED_PARAMETER")
    fun onChunkStatus(uuid: UUID, sessionID: Int, bytesCollected: Int) {
    }
}
