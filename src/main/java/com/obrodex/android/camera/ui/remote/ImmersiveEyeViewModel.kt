package com.obrodex.android.camera.ui.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.CameraSettingsBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

private suspend fun createCameraStateFlow(
    collector: FlowCollector<Any?>,
    camera: CameraSettingsBase,
) {
    // Suspends until brightnessFlow completes, forwarding each value to collector.
    collector.emitAll(camera.brightnessFlow)
}

/**
 * The immersive camera's eye shown on the monitoring display: follows the source shown now (only
 * a hardware camera reports an eye; other sources give null) and swaps it on request.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ImmersiveEyeViewModel(
    @JvmField val cameraValueResolver: unnamed.CameraValueResolver,
) : androidx.lifecycle.ViewModel() {

    @JvmField
    val immersiveEye: kotlinx.coroutines.flow.StateFlow<com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye.Eye?> =
        cameraValueResolver.modeState.linkedSourceFlow
            .flatMapLatest { eyeFlow() }
            .stateIn(
                viewModelScope,
                kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000),
                eyeFlow().value,
            )

    private fun eyeFlow(): kotlinx.coroutines.flow.StateFlow<com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye.Eye?> =
        (cameraValueResolver.resolve() as? com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel)
            ?.immersiveEye
            ?: kotlinx.coroutines.flow.MutableStateFlow(null)

    /** Shows the other eye on the first monitoring display. */
    fun swapEye() {
        (cameraValueResolver.resolve() as? com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel)
            ?.setImmersiveEyeFromCurrent()
    }
}
