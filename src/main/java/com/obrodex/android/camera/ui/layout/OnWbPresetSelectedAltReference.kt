/*
 * Forwards a selected WhiteBalancePreset to the bound view model's onWbPresetSelected. The
 * descriptor names the preset's full class path, so moving or renaming WhiteBalancePreset also
 * means updating that string.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnWbPresetSelectedAltReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onWbPresetSelected",
        "onWbPresetSelected(Lcom/obrodex/android/utils/entity/WhiteBalancePreset;)V",
        0,
    ),
    (WhiteBalancePreset) -> Unit {
    override fun invoke(preset: WhiteBalancePreset) {
        (receiver as CameraScreenViewModel).onWbPresetSelected(preset)
    }
}
