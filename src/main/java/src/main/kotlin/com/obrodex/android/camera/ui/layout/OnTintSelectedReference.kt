/*
 * Turns onTintSelected into a (SliderItem) -> Unit bound to one view model. Each chosen tint entry
 * goes straight through, and a receiver of the wrong type fails only when invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTintSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onTintSelected",
        "onTintSelected(Lcom/obrodex/android/camera/ui/entity/SliderItem;)V",
        0,
    ),
    (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        (receiver as CameraScreenViewModel).onTintSelected(sliderItem)
    }
}
