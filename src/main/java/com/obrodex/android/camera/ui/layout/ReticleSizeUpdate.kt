package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.State
import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Ignores sizes with a zero or negative axis, so an unmeasured layout never replaces previewRect
 * or triggers a crop.
 */
internal suspend fun updateReticleSize(
    viewModel: CameraScreenViewModel,
    reticleContainerSize: State<Long>,
    showRemoteCamerasUi: State<Boolean>,
    previewAspectRatio: State<Float>,
) {
    // Only update when we have valid bounds
    if (
        // Check for valid dimensions (width > 0 and height > 0)
        (
            reticleContainerSize.value
                .unpackX() > 0 &&
                reticleContainerSize.value
                    .unpackY() > 0
        )
    ) {
        // previewRect is updated even when the crop below is skipped.
        viewModel.previewRect = reticleContainerSize.value.unpackAsIntRect()

        // Recalculate the preview crop unless the remote cameras UI is shown
        if (!showRemoteCamerasUi.value) {
            viewModel.calculatePreviewCrop(previewAspectRatio.value, reticleContainerSize.value, true)
        }
    }
}
