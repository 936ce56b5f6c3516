package com.obrodex.android.settings.ui.category.luts

import unnamed.FlowCollector2

class LutCountMapper(
    var downstream: FlowCollector2<Int>
) : FlowCollector2<List<*>> {
    /**
     * Forwards only the size, so an empty list emits 0.
     */
    override suspend fun emit(value: List<*>) = downstream.emit(value.size)
}
