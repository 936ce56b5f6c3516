/*
 * Exposes ZoomSliderViewModel.onZoomSelected as a one-argument UnaryFunction: each SliderItem is
 * cast and forwarded with the Boolean argument fixed to true.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlin.jvm.internal.AdaptedFunctionReference
import unnamed.UnaryFunction

/**
 * Arity 1 against a two-parameter JVM signature is why this is an adapted reference.
 */
private class ZoomSelectedRef(receiver: Any?) : AdaptedFunctionReference(
    1,
    receiver,
    ZoomSliderViewModel::class.java,
    "onZoomSelected",
    "onZoomSelected(Lcom/obrodex/android/ui/entity/SliderItem;Z)V",
    0
), UnaryFunction {
    override fun invoke(value: Any?) {
        invoke(value as SliderItem)
    }

    fun invoke(item: SliderItem) {
        (receiver as ZoomSliderViewModel).onZoomSelected(item, true)
    }
}
