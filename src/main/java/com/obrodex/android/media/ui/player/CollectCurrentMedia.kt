package com.obrodex.android.media.ui.player

import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Observes changes to the currently playing media or playlist selection index.
 *
 * Merges [currentMediaFlow](viewModel.currentMediaFlow) and the model index flow so that any update to either source triggers a recalculation.
 * The handler resolves the current media item and passes its id to [viewModel.onCurrentMediaChanged].
 *
 */
class CollectCurrentMedia(
    private val viewModel: PlayerScreenViewModel,
    private val context: Context,
) {
    /**
     * Collects changes to either current media or playlist index.
     */
    suspend operator fun invoke() {
        // The emitted value is ignored; the current media is resolved again, and a newer emission
        // cancels an unfinished call.
        merge(viewModel.currentMediaFlow, viewModel.model.currentIndex).collectLatest {
            val media = viewModel.currentMedia()
            // Passes null when there is no current media.
            viewModel.onCurrentMediaChanged(context, media?.id)
        }
    }
}
