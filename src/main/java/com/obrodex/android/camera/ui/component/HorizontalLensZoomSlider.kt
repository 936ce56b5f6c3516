@file:JvmName("HorizontalLensZoomSliderKt")

package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import unnamed.LensState

// The lens and zoom slider under the preview (horizontal variant); it shares the lens buttons and
// zoom controls of VerticalLensZoomSlider.kt.

/**
 * The zoom panel running in [orientation], shown while [enabled]: the selected lens
 * ([activeLensLabel]) with previous/next ([onDecreaseZoom]/[onIncreaseZoom]), the lens buttons
 * when [showRemoteLensButton] (a tap calls [onLensSelected]), and the zoom controls.
 */
@Composable
fun HorizontalLensZoomSlider(
    modifier: Modifier,
    enabled: Boolean,
    containerPlacement: ContainerPlacement,
    orientation: Direction,
    lensOptions: List<LensState>,
    activeLensLabel: String,
    onLensSelected: (LensState) -> Unit,
    showRemoteLensButton: Boolean,
    onIncreaseZoom: () -> Unit,
    onDecreaseZoom: () -> Unit,
    viewModel: ZoomSliderViewModel = viewModel(),
    onClick: () -> Unit,
) {
    ZoomPanelFrame(modifier, enabled, orientation, containerPlacement) {
        Column(Modifier.fillMaxWidth()) {
            LensStepper(activeLensLabel, enabled, onDecreaseZoom, onIncreaseZoom, onClick)
            if (showRemoteLensButton) {
                LensButtons(lensOptions, enabled, onLensSelected)
            }
            ZoomControls(activeLensLabel, viewModel, enabled)
        }
    }
}
