package com.obrodex.android.media.ui.player

/**
 * Handles the user gesture that triggers returning from the media player
 * back to the media list screen.
 *
 * Performs two main actions:
 *  - Resets current playback state through [viewModel.resetPlayback].
 *  - Emits a unit event on the shared `swipeEvents` flow.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 */
class SwipedDownAction(private val viewModel: PlayerScreenViewModel) {
    /**
     * Clears the active playback session and notifies the UI.
     *
     * This operator performs:
     * - [PlayerScreenViewModel.resetPlayback] to reset player state.
     * - Emission of a unit event on `swipeEvents`.
     *
     */
    suspend operator fun invoke() {
        // The reset comes first so that subscribers to swipeEvents see playback already cleared.
        viewModel.resetPlayback()
        viewModel.swipeEvents.emit(Unit)
    }
}
