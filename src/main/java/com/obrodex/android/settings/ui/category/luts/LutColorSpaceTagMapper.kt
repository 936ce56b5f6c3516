/*
 * Forwards downstream the color space tag of the LUT named lutName, taken from each emitted list.
 */
package com.obrodex.android.settings.ui.category.luts

import com.obrodex.android.utils.entity.ColorSpaceTag
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LutInfo

class LutColorSpaceTagMapper(
    var downstream: FlowCollector<ColorSpaceTag?>,
    var lutName: String
) : FlowCollector<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        // The first match wins when names repeat, and a list with no match emits null.
        val selectedLut = value.find {
            it.name == lutName
        }

        downstream.emit(selectedLut?.colorSpaceTag)
    }
}
