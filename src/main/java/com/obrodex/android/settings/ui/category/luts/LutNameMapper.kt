/*
 * Forwards each emitted LUT list downstream as its names, keeping list order and any duplicate
 * names.
 */
package com.obrodex.android.settings.ui.category.luts

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LutInfo

class LutNameMapper(
    var downstream: FlowCollector<List<String>>
) : FlowCollector<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        downstream.emit(value.map { it.name })
    }
}
