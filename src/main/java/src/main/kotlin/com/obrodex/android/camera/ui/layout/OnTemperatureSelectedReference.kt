/*
 * Forwards a temperature slider choice to onTemperatureSelected on the bound view model. The
 * SliderItem is not checked or changed here, and the receiver is cast on every invoke.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTemperatureSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onTemperatureSelected",
        "onTemperatureSelected(Lcom/obrodex/android/camera/ui/entity/SliderItem;)V",
        0,
    ),
    (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        (receiver as CameraScreenViewModel).onTemperatureSelected(sliderItem)
    }
}
