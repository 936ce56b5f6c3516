package com.obrodex.android.media.ui.player

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

/**
 * Initializes ExoPlayer instances for preview playback.
 *
 * Responsibilities:
 *  - Build two independent players for playback and preview.
 *  - Setup media sources, seek, and initial playback state.
 *  - Apply LUT video effects when required.
 *  - Ensure player listeners are registered.
 */
class InitPlayerAction(private val context: Context, private val viewModel: PlayerScreenViewModel) {

    /**
     * Creates and configures ExoPlayer instances for playback and preview,
     * and stores them in the ViewModel.
     */
    suspend operator fun invoke() {
        val player = ExoPlayer.Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context).setEnableDecoderFallback(true)).build().apply {
            try {
                // Throws IllegalSeekPositionException when the stored index is outside the
                // playlist.
                setMediaItems(viewModel.playlist, viewModel.model.currentIndex.value, viewModel.seekPosition)
            } catch (e: IllegalSeekPositionException) {
                // Falls back to the first item at position zero and stores that back into the
                // model and ViewModel.
                viewModel.model.setCurrentIndex(0)
                viewModel.seekPosition = 0L
                setMediaItems(viewModel.playlist, 0, 0L)
                e.printStackTrace()
            }
            // Prepares the player paused; pauseAtEndOfMediaItems stops at the end of each item
            // instead of advancing.
            playWhenReady = false
            pauseAtEndOfMediaItems = true
            prepare()
            addListener(
                PlayerListener(
                    viewModel,
                    player = this,
                    this,
                )
            )
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            if (viewModel.lutEnabled) {
                // The LUT effect is applied only to the main player.
                setVideoEffects(listOf(LutVideoEffect(viewModel)))
            }
        }
        // This flag is shared with PreviewPlayerListener and carries its state between callbacks.
        val listenerFlag = Ref.BooleanRef()

        val previewPlayer = ExoPlayer.Builder(
            context,
        ).build().apply {
            try {
                setMediaItems(viewModel.playlist, viewModel.model.currentIndex.value, viewModel.seekPosition)
            } catch (e: IllegalSeekPositionException) {
                viewModel.model.setCurrentIndex(0)
                viewModel.seekPosition = 0L
                setMediaItems(viewModel.playlist, 0, 0L)
                e.printStackTrace()
            }
            playWhenReady = false
            pauseAtEndOfMediaItems = true
            prepare()
            addListener(PreviewPlayerListener(listenerFlag, viewModel, this))
        }

        // Order matters: index 0 is the main player and index 1 the preview player, and other
        // actions rely on that order.
        viewModel.players = arrayOf(player, previewPlayer)
    }
}
