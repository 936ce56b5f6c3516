/*
 * While playing with controls shown, this reports the position to lut, and during live playback it
 * adjusts speed to keep pace with secondaryPlayer.
 */
package com.obrodex.android.media.ui.player

import kotlin.jvm.internal.Ref

internal suspend fun VideoPlayerViewModel.onIsPlayingChanged(isPlaying: Boolean, delay: Ref.LongRef) {
    // isPlaying never changes inside the loop, so it ends only when _displayControlsFlow turns
    // false or the coroutine is cancelled.
    while (isPlaying && _displayControlsFlow.value) {
        val player = getPlayer()
        lut.updatePosition(player.getCurrentPosition())
        kotlinx.coroutines.delay(delay.element)
        if (isLivePlaybackActive) {
            val offsetMs = secondaryPlayer.currentPosition - player.getCurrentPosition()
            // Slow down below -5 and speed up from 31 on, normal speed in between
            val playbackRate = when (offsetMs) {
                // An offset of 40 gives 1.05 to catch up, and -10 gives 0.95.
                !in -5L..<31L -> {
                    if (offsetMs < -5L) 0.95f else 1.05f
                }
                else -> 1.0f
            }
            player.setPlaybackSpeed(playbackRate)
            // delay is shared by reference, so later iterations keep this interval.
            delay.element = if (playbackRate == 1.0f) 100L else 40L
        }
    }
}
