/*
 * Ignores each upstream value and emits the view model's remoteCamState instead, so every upstream
 * emission re-sends that state downstream.
 */
package com.obrodex.android.settings.ui.category.record

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordPanelViewModel

// Collector: 입력 값과 관계없이 viewModel.remoteCamState 를 내보냄
class FormatCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: RecordPanelViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(viewModel.remoteCamState)
    }
}
