package com.obrodex.android.media.ui.media

internal class MediaScreenViewModelSidebarCollector(
    private val model: MediaScreenViewModel,
) {

    // Collect sidebar panel changes and forward to the collector.
    suspend fun run(): Nothing {
        // Connection state reuses this collector class, passing 0 instead of 1.
        model.sidebarPanel.collect(
            StateChangeCollector(model, 1),
        )
    }
}
