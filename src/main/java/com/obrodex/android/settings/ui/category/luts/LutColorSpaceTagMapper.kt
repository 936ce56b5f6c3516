package com.obrodex.android.settings.ui.category.luts

import com.obrodex.android.utils.entity.ColorSpaceTag
import unnamed.FlowCollector2
import unnamed.LutInfo

class LutColorSpaceTagMapper(
    var downstream: FlowCollector2<ColorSpaceTag?>,
    var lutName: String
) : FlowCollector2<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        // Takes the first LUT named lutName; emits null when none matches or the list is empty.
        val selectedLut = value.find {
            it.name == lutName
        }

        downstream.emit(selectedLut?.colorSpaceTag)
    }
}
