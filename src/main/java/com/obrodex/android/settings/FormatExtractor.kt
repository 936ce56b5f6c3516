/*
 * Forwards the QualityOption that findDefaultServer returns for each upstream LiveStreamService.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector
import unnamed.QualityOption

internal class FormatExtractor : FlowCollector<LiveStreamService> {
    /**
     * Assign before collecting, since emit reads it unconditionally.
     */
    lateinit var downstream: FlowCollector<QualityOption>

    override suspend fun emit(value: LiveStreamService) {
        val option = value.findDefaultServer()
        downstream.emit(option)
    }
}
