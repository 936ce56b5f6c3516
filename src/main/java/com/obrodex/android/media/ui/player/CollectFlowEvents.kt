package com.obrodex.android.media.ui.player

/**
 * Collects upload events originating from the repository.
 */
class CollectFlowEvents(private val viewModel: PlayerScreenViewModel) {
    suspend operator fun invoke() {
        // The 1 separates this source from the index collector, which passes 0.
        viewModel.uploadRepository.uploadEvents.collect(SelectionCollector(viewModel, 1))
    }
}
