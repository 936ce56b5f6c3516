/*
 * Forwards only the size of each emitted list downstream, so an empty list emits 0.
 */
package com.obrodex.android.settings.ui.category.luts

import kotlinx.coroutines.flow.FlowCollector

class LutCountMapper(
    var downstream: FlowCollector<Int>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) = downstream.emit(value.size)
}
