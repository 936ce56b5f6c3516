/*
 * Pairs each quality with a ResourceRef built from its toResource value and emits the pair as a
 * QualityItem, one per input.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.LiveStreamQuality
import kotlinx.coroutines.flow.FlowCollector
import unnamed.QualityItem
import unnamed.ResourceRef
import unnamed.toResource

class QualityWrapCollector(
    @JvmField var downstream: FlowCollector<QualityItem>
) : FlowCollector<LiveStreamQuality> {
    override suspend fun emit(quality: LiveStreamQuality) {
        downstream.emit(QualityItem(quality, ResourceRef(quality.toResource())))
    }
}
