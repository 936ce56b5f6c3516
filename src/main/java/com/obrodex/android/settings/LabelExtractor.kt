/*
 * Passes only the streamKey of each upstream LiveStreamService to downstream and drops the rest.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

internal class LabelExtractor : FlowCollector<LiveStreamService> {
    /**
     * Set this before the first emit.
     */
    lateinit var downstream: FlowCollector<String>

    override suspend fun emit(value: LiveStreamService) {
        downstream.emit(value.streamKey)
    }
}
