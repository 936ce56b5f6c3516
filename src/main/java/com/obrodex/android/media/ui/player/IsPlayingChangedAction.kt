/*
 * Loops while both the captured isPlaying flag and the view model's isPlaying stay true, recording
 * the active player's position and waiting between passes. The wait length lives in the shared
 * LongRef, so a value set here carries over to later runs.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

private class IsPlayingChangedAction(
    private val isPlaying: Boolean,
    private val viewModel: VideoPlayerViewModel,
    private val delayRef: Ref.LongRef
) {
    suspend fun run() {
        while (isPlaying && viewModel.isPlaying.value) {
            val activePlayer = viewModel.requirePlayer()
            viewModel.renderer.recordPosition(activePlayer.currentPosition)
            delay(delayRef.element)

            // Adjust playback speed and polling interval from how far the audio player runs ahead
            if (viewModel.speedAdjustEnabled) {
                val offset = viewModel.secondaryPlayer.currentPosition - activePlayer.currentPosition
                // Offsets from -5 to 30 keep normal speed, so offset < 5 is reached only below -5:
                // -20 gives 0.95 and 40 gives 1.05.
                val speed = when {
                    offset in -5L..30L -> 1.0f
                    offset < 5 -> 0.95f
                    else -> 1.05f
                }
                activePlayer.setPlaybackSpeed(speed)
                // Polls faster while speed is being corrected.
                delayRef.element = if (speed == 1.0f) 100L else 40L
            }
        }
    }
}
