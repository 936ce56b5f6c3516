/*
 * Passes each emitted LUT list downstream after filterVisible, so downstream collectors receive
 * only the entries that filter keeps.
 */
package com.obrodex.android.settings.ui.category.luts

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LutInfo
import unnamed.filterVisible

class LutListCollector(
    var downstream: FlowCollector<List<LutInfo>>
) : FlowCollector<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        downstream.emit(value.filterVisible())
    }
}
