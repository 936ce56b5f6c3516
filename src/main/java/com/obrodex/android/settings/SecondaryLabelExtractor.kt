/*
 * Forwards the secondaryKey of each upstream LiveStreamService, the counterpart of the extractor
 * that forwards streamKey.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryLabelExtractor : FlowCollector<LiveStreamService> {
    /**
     * Assign this before the first emit.
     */
    lateinit var downstream: FlowCollector<String>

    override suspend fun emit(value: LiveStreamService) {
        downstream.emit(value.secondaryKey)
    }
}
