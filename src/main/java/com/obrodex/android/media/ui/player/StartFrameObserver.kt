/*
 * Collects frame lists from the renderer and, while preview is on and a LUT is selected, runs each
 * frame through a LutFrameProcessor and publishes the results to lutFrames.
 */
package com.obrodex.android.media.ui.player

import android.content.Context

private class StartFrameObserver(
    private val viewModel: VideoPlayerViewModel,
    private val context: Context
) {
    suspend fun run() {
        viewModel.renderer.frames.collect { frames ->
            val currentLut = viewModel.renderer.selectedLut.value ?: return@collect

            // An empty list publishes nothing, so lutFrames keeps its last value.
            if (viewModel.previewEnabled.value && frames.isNotEmpty()) {
                val frameWidth = frames.first().width
                val frameHeight = frames.first().height
                // A new processor is built for each emission, sized from the first frame.
                val lutFrameProcessor = LutFrameProcessor(context, frameWidth, frameHeight, currentLut)
                val lutFrames = frames.map { frame ->
                    lutFrameProcessor.process(frame)
                }
                viewModel.lutFrames.value = lutFrames
            }
        }
    }
}
