/*
 * Converts each emitted LiveStream list element by element with toStreamConfig and forwards the
 * result as one list of equal length and order.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LiveStream
import unnamed.toStreamConfig

internal class ListItemMapper : FlowCollector<List<LiveStream>> {
    lateinit var downstream: FlowCollector<List<LiveStreamService>>

    override suspend fun emit(value: List<LiveStream>) {
        val destination = value.map { toStreamConfig(it) }
        downstream.emit(destination)
    }
}
