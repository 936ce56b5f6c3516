package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Forwards the view model provider's state flow to the collector; the linked source type is not used. */
internal suspend fun FlowCollector<Any>.emitFlatMapLatestSource(
    type: LinkedSourceType,
    viewModel: SlateViewModel,
) {
    // emitAll suspends until the linked source flow completes and forwards its values in order.
    emitAll(viewModel.slateProvider.slateState().linkedSourceFlow())
}
