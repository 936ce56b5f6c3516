package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.flow.FlowCollector

internal class WhiteBalancePresetApplier(private val viewModel: CameraScreenViewModel) :
    FlowCollector<WhiteBalancePreset> {
    override suspend fun emit(value: WhiteBalancePreset) {
        // Called once for each preset the settings flow emits, repeats included. NONE (a manual
        // white balance that matches no preset) leaves the camera's values as they are. A remote
        // camera shown takes the preset picked for it from onWbPresetSelected, not this phone's stored one.
        if (value != WhiteBalancePreset.NONE) (viewModel.cameraModel as? CameraModel)?.setWhiteBalance(value.kelvin, value.tint)
    }
}
