package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.entity.SliderItem
import kotlinx.coroutines.flow.FlowCollector

class SliderItemValueMapper : FlowCollector {
    lateinit var upstream: FlowCollector
    override suspend fun emit(p1: Any?) {
        // Forwards only the value. A non-SliderItem input throws ClassCastException.
        upstream.emit((p1 as SliderItem).value)
    }
}
