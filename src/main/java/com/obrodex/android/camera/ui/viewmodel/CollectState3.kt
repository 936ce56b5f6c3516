package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.Control
import com.obrodex.android.utils.entity.LensFacing
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

/**
 * Re-derives the label on any change of lens, custom flag or lens name. It reads each source's
 * current value, so which source emitted does not matter.
 */
internal suspend fun CameraPreviewViewModel.collectState3() {
    merge(
        cameraState.lensFlow(),
        cameraState.customLensFlow(),
        cameraState.lensNameFlow(),
    ).collectLatest {
        // With a front camera present, a front lens gets a string resource id instead of its own
        // label. When no lens is found the label is an empty string.
        val lensLabel: Any = if (cameraState.customLensFlow().value
        ) {
            // Custom lens: look the lens up by its name
            cameraState.lensNameFlow().value?.let { lensName ->
                cameraState.lensOptions().firstOrNull { it.name == lensName }?.let { lens ->
                    if (platform.capabilities.hasFrontCamera() && lens.facing == LensFacing.FRONT) {
                        R.string.camera_front
                    } else {
                        lens.label
                    }
                }
            } ?: ""
        } else {
            // Regular lens: use Lens object
            cameraState.lensFlow().value?.let { lens ->
                if (platform.capabilities.hasFrontCamera() && lens.facing == LensFacing.FRONT) {
                    R.string.camera_front
                } else {
                    lens.label
                }
            } ?: ""
        }

        // Update the lens control label when a label was found or the device has no lens control
        if (lensLabel is Int || (lensLabel is String && lensLabel.isNotEmpty())
            || !hasLensControl()
        ) {
            // An empty label is written only when there is no lens control.
            controls()[Control.LENS]?.value?.valueFlow?.update { lensLabel }
        }
    }
}
