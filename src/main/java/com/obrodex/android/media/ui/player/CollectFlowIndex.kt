package com.obrodex.android.media.ui.player

/**
 * Collects updates from the shared selection index flow.
 *
 * Used to keep the player UI synchronized with selection changes.
 */
class CollectFlowIndex(private val viewModel: PlayerScreenViewModel) {
    suspend operator fun invoke() {
        // The 0 separates this source from the upload-event collector, which passes 1.
        viewModel.model.currentIndex.collect(SelectionCollector(viewModel, 0))
    }
}
