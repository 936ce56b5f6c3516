/*
 * Emits the value of each upstream SliderItem to downstream, which must be assigned first; inputs
 * that are not SliderItem fail the cast.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.entity.SliderItem
import kotlinx.coroutines.flow.FlowCollector

class SliderItemValueMapper : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>
    override suspend fun emit(value: Any?) {
        downstream.emit((value as SliderItem).value)
    }
}
