package com.obrodex.android.media.ui.player

/**
 * Encapsulates the side-effect of notifying the UI to navigate back
 * to the media list screen.
 *
 * Emits a unit event on the shared `navigateEvents` flow.
 *
 * @param viewModel Reference to the parent [PlayerScreenViewModel].
 */
class NavigateToMediaScreenAction(private val viewModel: PlayerScreenViewModel) {
    /**
     * Emits the navigation event.
     */
    suspend operator fun invoke() {
        // Unit carries no data; subscribers react to the emission itself.
        viewModel.navigateEvents.emit(Unit)
    }
}
