/*
 * Passes each emitted metadata file to the view model's applyMetadata, in emission order.
 */
package com.obrodex.android.media.ui.player

private class StartMetadataObserver(
    private val viewModel: VideoPlayerViewModel
) {
    suspend fun run() {
        viewModel.metadata.collect { file ->
            viewModel.applyMetadata(file)
        }
    }
}
