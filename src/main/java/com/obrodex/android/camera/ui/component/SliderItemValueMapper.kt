package com.obrodex.android.camera.ui.component

import com.obrodex.android.ui.entity.SliderItem
import unnamed.FlowCollector2

class SliderItemValueMapper : FlowCollector2 {
    lateinit var upstream: FlowCollector2
    override suspend fun emit(p1: Any?) {
        // Forwards only the value. A non-SliderItem input throws ClassCastException.
        upstream.emit((p1 as SliderItem).value)
    }
}
