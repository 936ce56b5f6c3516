package com.obrodex.android.settings.ui.category.luts

import unnamed.FlowCollector2
import unnamed.LutInfo
import unnamed.filterVisible

class LutListCollector(
    var downstream: FlowCollector2<List<LutInfo>>
) : FlowCollector2<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        // Downstream only ever sees the entries filterVisible keeps.
        downstream.emit(value.filterVisible())
    }
}
