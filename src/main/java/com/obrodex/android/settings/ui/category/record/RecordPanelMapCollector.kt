package com.obrodex.android.settings.ui.category.record

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only when the state holder is enabled and an active state is present, otherwise
 * false.
 */
internal class RecordPanelMapCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val viewModel: RecordPanelViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The emitted value only triggers a recomputation from the view model state
        val enabledValue = viewModel.stateHolder.enabledState.value &&
            viewModel.activeState.value != null
        downstream.emit(enabledValue)
    }
}
