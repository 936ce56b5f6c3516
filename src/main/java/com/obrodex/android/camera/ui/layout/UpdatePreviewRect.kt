/*
 * Records the preview container size on the view model. Unless the remote cameras UI is shown, it
 * also recomputes the preview crop for the current aspect ratio, passing false as the last
 * argument.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import com.obrodex.android.camera.ui.CameraScreenViewModel

@Suppress("LongParameterList")
private inline fun updatePreviewRect(previewContainerSize: MutableState<Size>, viewModel: CameraScreenViewModel, showRemoteCamerasUi: State<Boolean>, previewAspectRatio: State<Float>) {
	// A zero or negative width or height leaves both previewRect and the crop untouched.
	if (previewContainerSize.value.width > 0f && previewContainerSize.value.height > 0f) {
		viewModel.previewRect = previewContainerSize.value
		if (!showRemoteCamerasUi.value) {
			viewModel.calculatePreviewCrop(previewAspectRatio.value, previewContainerSize.value, false)
		}
	}
}
