package com.obrodex.android.media.ui.media

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReportState

class NullCheckCollector(
    var downstream: FlowCollector<Boolean>
) : FlowCollector<ReportState?> {
    override suspend fun emit(value: ReportState?) {
        // A null report state emits false; any non-null state emits true.
        downstream.emit(value != null)
    }
}
