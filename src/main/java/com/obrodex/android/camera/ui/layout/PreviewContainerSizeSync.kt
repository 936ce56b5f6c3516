/*
 * Keeps the view model's preview rectangle and preview crop in step with the measured preview
 * container size and the preview aspect ratio.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obrodex.android.camera.ui.CameraScreenViewModel
import androidx.compose.runtime.MutableState
import unnamed.PackedSize
import androidx.compose.runtime.State
import unnamed.toRect

@Composable
private fun PreviewContainerSizeSync(
    viewModel: CameraScreenViewModel,
    previewContainerSize: MutableState<PackedSize>,
    previewAspectRatio: State<Number>
) {
    // Keyed on both the size and the ratio, so the effect restarts whenever either one changes.
    LaunchedEffect(previewContainerSize.value, previewAspectRatio.value) {
        // A zero or negative width or height skips the update, leaving the earlier rect and crop
        // in place.
        if (previewContainerSize.value.width > 0f && previewContainerSize.value.height > 0f) {
            // The rect is stored before the crop is computed, and both use the same container
            // size.
            viewModel.previewRect = previewContainerSize.value.toRect()
            viewModel.calculatePreviewCrop(
                previewAspectRatio.value.toFloat(),
                previewContainerSize.value,
                true
            )
        }
    }
}
