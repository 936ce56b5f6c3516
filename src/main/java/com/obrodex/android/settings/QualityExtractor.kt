/*
 * Narrows each upstream LiveStreamService to its quality field and forwards that
 * LiveStreamQuality, once per upstream value.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

internal class QualityExtractor : FlowCollector<LiveStreamService> {
    /**
     * Set this before use.
     */
    lateinit var downstream: FlowCollector<LiveStreamQuality>

    override suspend fun emit(value: LiveStreamService) {
        val quality = value.quality
        downstream.emit(quality)
    }
}
