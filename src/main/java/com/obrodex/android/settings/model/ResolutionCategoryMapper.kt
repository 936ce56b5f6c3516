/*
 * Forwards the category of each ResolutionData to downstream, a lateinit field that must be set
 * before the first emit.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ResolutionCategory
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResolutionData

class ResolutionCategoryMapper : FlowCollector<ResolutionData> {
    lateinit var downstream: FlowCollector<ResolutionCategory>
    override suspend fun emit(value: ResolutionData) {
        downstream.emit(value.category)
    }
}
