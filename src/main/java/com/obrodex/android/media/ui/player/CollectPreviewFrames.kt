package com.obrodex.android.media.ui.player

import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import lutrender.LutBitmapRenderer

/**
 * Collects preview frame bitmaps from the ViewModel model flow.
 *
 * Applies LUT color processing using [LutBitmapRenderer] when enabled.
 * Updates the state flow of preview frames for UI display.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 * @param context Context used to create the renderer for frame colour correction.
 */
class CollectPreviewFrames(
    private val viewModel: PlayerScreenViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        viewModel.model.frames.collectLatest { frames ->
            val currentLut = viewModel.model.lut.value
            if (currentLut != null && viewModel.lutEnabled && frames.isNotEmpty()) {
                val first = frames.first()
                // The renderer is sized from the first frame, so every frame must have the same
                // dimensions.
                val builder = LutBitmapRenderer(context, first.width, first.height, currentLut)
                val colourCorrectedFrames = frames.map {
                    builder.render(it)
                }
                viewModel.previewFrames.value = colourCorrectedFrames
            } else {
                // Without a LUT, or with it disabled, the frames are shown as they are.
                viewModel.previewFrames.value = frames
            }
        }
    }
}
