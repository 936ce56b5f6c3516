package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.DimensionPair
import unnamed.PackedSize

/**
 * Stores the packed bounds as preview content bounds and the size as the focus rect.
 */
class ContentBoundsHandler(
    private val viewModel: CameraScreenViewModel,
) : Function2<DimensionPair, PackedSize, Unit> {
    override fun invoke(
        bounds: DimensionPair,
        size: PackedSize,
    ) {
        viewModel.previewContentBounds = bounds.packedValue
        viewModel.focusRect = size
    }
}
