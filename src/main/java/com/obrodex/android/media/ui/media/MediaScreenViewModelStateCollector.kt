package com.obrodex.android.media.ui.media

internal class MediaScreenViewModelStateCollector(
    private val model: MediaScreenViewModel,
) {

    // Collect connection state and forward to the collector.
    suspend fun run(): Nothing {
        // Sidebar panel changes reuse this collector class, passing 1 instead.
        model.remoteController.connectionState.collect(
            StateChangeCollector(model, 0),
        )
    }
}
