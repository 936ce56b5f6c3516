/*
 * Narrows ResolutionData to its category. Each upstream value produces exactly one downstream
 * emission of value.category, including repeats of the same category.
 */
package com.obrodex.android.settings.ui.category.record

import com.obrodex.android.utils.entity.ResolutionCategory
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResolutionData

// Collector: ResolutionData 객체에서 category 만 추출
class ResolutionCollector(
    val downstream: FlowCollector<ResolutionCategory>
) : FlowCollector<ResolutionData> {
    override suspend fun emit(value: ResolutionData) {
        downstream.emit(value.category)
    }
}
