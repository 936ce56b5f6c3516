/*
 * Maps each option to a QualityItem through buildQualityItem; a null option skips the call and
 * emits null downstream.
 */
package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.flow.FlowCollector
import unnamed.QualityItem
import unnamed.QualityOption
import unnamed.buildQualityItem

class WrapNullableCollector(
    @JvmField var downstream: FlowCollector<QualityItem?>
) : FlowCollector<QualityOption?> {
    override suspend fun emit(option: QualityOption?) {
        downstream.emit(option?.buildQualityItem())
    }
}
