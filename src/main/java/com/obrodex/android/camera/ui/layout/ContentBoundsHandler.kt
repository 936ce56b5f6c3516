/*
 * Callback that takes an offset and a packed size from layout and stores both on the view model
 * when invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import androidx.compose.ui.geometry.Offset
import unnamed.PackedSize

class ContentBoundsHandler(
    private val viewModel: CameraScreenViewModel,
) : Function2<Offset, PackedSize, Unit> {
    override fun invoke(
        bounds: Offset,
        size: PackedSize,
    ) {
        // The view model receives the offset's raw packed value rather than the Offset itself,
        // while the size goes to focusRect unchanged.
        viewModel.previewContentBounds = bounds.packedValue
        viewModel.focusRect = size
    }
}
