package com.obrodex.android.media.ui.player

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Handles synchronization and playback pacing between the main player and the preview player.
 *
 * Its primary responsibility is to continuously monitor the time difference between
 * the players and adjust playback speed to minimize drift:
 *  - Dynamically adjusts playback speed (0.95x, 1.0x, or 1.05x) of the secondary players based on drift.
 *  - Sends playback position updates to [PlayerModel] for UI rendering.
 *
 */
class PlayerSpeedSyncAction(
    private val isRunning: Ref.BooleanRef,
    private val viewModel: PlayerScreenViewModel,
    private val delayMs: Ref.LongRef,
) {
    suspend operator fun invoke() {
        // Exits before the first position update when the loop was stopped beforehand.
        if (!isRunning.element) return
        viewModel.model.updatePosition(viewModel.currentPlayer().currentPosition)
        delay(delayMs.element)

        while (true) {
            if (viewModel.isSyncEnabled) {
                val primary = viewModel.currentPlayer().currentPosition
                val secondary = viewModel.players.first().currentPosition
                // Positive drift means the preview player is behind the main player.
                val drift = primary - secondary

                val speed = when {
                    // 1.0 for drift from -5 to 30 ms, 0.95 below -5, and 1.05 at 31 or more; for
                    // example, drift 40 gives 1.05.
                    drift in -5L..<31L -> 1.0f
                    drift < 5L -> 0.95f
                    else -> 1.05f
                }
                // Only players after index 0 have their speed changed.
                viewModel.players.forEachIndexed { index, player ->
                    if (index > 0) {
                        player.setPlaybackSpeed(speed)
                    }
                }
                // Polls every 40 ms while correcting and every 100 ms when in sync.
                delayMs.element = if (speed == 1f) 100L else 40L
            }
            // The running flag is checked after each sync pass, so one pass can run after it is
            // cleared.
            if (!isRunning.element) break

            viewModel.model.updatePosition(viewModel.currentPlayer().currentPosition)
            delay(delayMs.element)
        }
    }
}
