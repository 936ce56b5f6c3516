package com.obrodex.android.settings.ui.category.luts

import unnamed.FlowCollector2
import unnamed.LutInfo

class LutNameMapper(
    var downstream: FlowCollector2<List<String>>
) : FlowCollector2<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        // Keeps list order and duplicate names; an empty list emits an empty list.
        downstream.emit(value.map { it.name })
    }
}
