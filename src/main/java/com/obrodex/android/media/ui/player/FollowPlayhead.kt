package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlin.jvm.internal.Ref

@UnstableApi
internal suspend fun VideoPlayerViewModel.followPlayhead(isPlaying: Boolean, delay: Ref.LongRef) {
    // isPlaying is fixed for this call, so the loop ends only when loopPlayback turns false.
    while (isPlaying && loopPlayback.value) {
        val player = getActivePlayer()
        mediaModel.setPlayheadFrame(player.currentPosition)
        kotlinx.coroutines.delay(delay.element)

        if (hasAudioOverride) {
            // Pick a playback speed from how far the audio player runs ahead of this one; poll more often while not at normal speed
            val off = secondaryPlayer.currentPosition - player.currentPosition
            val newSpeed = when {
                // Example: an offset of 40 gives 1.05 and an offset of -10 gives 0.95.
                off in -5L..30L -> 1.0f
                off < 5L -> 0.95f
                else -> 1.05f
            }
            player.setPlaybackSpeed(newSpeed)
            // The shared Ref keeps the new interval for the next iteration and for the caller.
            delay.element = if (newSpeed == 1.0f) 100L else 40L
        }
    }
}
