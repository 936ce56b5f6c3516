/*
 * Emits the display name of each ResolutionData's category, one string for each incoming value.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResolutionData

class ResolutionNameMapper(val downstream: FlowCollector<String>) : FlowCollector<ResolutionData> {
    override suspend fun emit(value: ResolutionData) {
        downstream.emit(value.category.displayName)
    }
}
