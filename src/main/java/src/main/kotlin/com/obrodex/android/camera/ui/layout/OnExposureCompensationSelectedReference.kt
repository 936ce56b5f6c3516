/*
 * Wraps onExposureCompensationSelected as a (SliderItem) -> Unit. The chosen slider entry goes as
 * is to the bound view model, which decides what exposure compensation it applies.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnExposureCompensationSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onExposureCompensationSelected",
        "onExposureCompensationSelected(Lcom/obrodex/android/camera/ui/entity/SliderItem;)V",
        0,
    ),
    (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        (receiver as CameraScreenViewModel).onExposureCompensationSelected(sliderItem)
    }
}
