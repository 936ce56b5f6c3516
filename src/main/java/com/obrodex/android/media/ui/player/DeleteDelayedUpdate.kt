package com.obrodex.android.media.ui.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Applies a delayed refresh of the current media metadata after a deletion.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 */
class DeleteDelayedUpdate(
    private val viewModel: PlayerScreenViewModel,
) {

    /**
     * Waits 100 ms, then refreshes the ViewModel’s current media state.
     */
    suspend operator fun invoke() {
        // Waits so the deleter's changes can reach the media source before the current item is
        // read again.
        kotlinx.coroutines.delay(100)
        // Runs the refresh as its own coroutine in viewModelScope, so it outlives this call once
        // the delay has passed.
        viewModel.viewModelScope.launch { updateCurrentMediaInfo() }
    }

    /**
     * Updates internal state for the newly selected current media item after deletion.
     *
     * Copies into the model:
     * - Duration (ms)
     * - Start offset (ms)
     * - Frame rate
     * - Orientation (portrait vs landscape)
     * - Media name
     *
     * Updates [PlayerModel] state flows and resets playback position.
     */
    private fun updateCurrentMediaInfo() {
        val current = viewModel.currentMedia()
        // With no current media, the model keeps its previous values.
        if (current == null) {
            return
        }
        viewModel.model.durationMs = current.durationMs
        val duration = viewModel.model.durationMs
        // Converts seconds to milliseconds, for example 2 s becomes 2000 ms.
        viewModel.model.startMs = current.startSeconds * 1000
        viewModel.model.frameRate = current.frameRate

        // A square frame counts as landscape.
        val isPortrait = current.size.height > current.size.width
        viewModel.model.isPortrait = isPortrait
        viewModel.model.currentName.update { current.name }
        viewModel.model.durationState.update { duration }
        // Restarts the position at zero because the item shown after deletion differs from the
        // deleted one.
        viewModel.model.updatePosition(0L)
    }
}
