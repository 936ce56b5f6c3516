/*
 * Forwards float lists for a metering UUID into a collector, fetching a flow only for UUIDs the
 * state doesn't yet hold.
 */
package com.obrodex.android.camera.model

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Pairs the membership check with the fetcher so the emitting extension receives both as one
 * argument.
 */
private class MeteringSource(
    val state: MeteringState,
    val flow: MeteringFlowSource,
)

private interface MeteringState {
    /**
     * A true result makes the emitter skip fetching and send an empty list.
     */
    operator fun contains(uuid: UUID): Boolean
}
private interface MeteringFlowSource {
    fun fetch(uuid: UUID): Flow<List<Float>>
}

// Emits a single empty list when there is no UUID or the state already contains it.
private suspend inline fun FlowCollector<List<Float>>.emitMetering(
    meteringCharacteristicUuid: UUID?,
    source: MeteringSource,
) = emitAll(
    flow = meteringCharacteristicUuid?.let { meteringUuid ->
        if (meteringUuid !in source.state) source.flow.fetch(meteringUuid)
        else flowOf(emptyList())
    } ?: flowOf(emptyList())
)
