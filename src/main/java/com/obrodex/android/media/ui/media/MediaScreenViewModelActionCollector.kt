package com.obrodex.android.media.ui.media

internal class MediaScreenViewModelActionCollector(
    private val model: MediaScreenViewModel,
) {

    // Collect events from the action map and forward them to the collector.
    suspend fun run(): Nothing {
        // Never returns normally; cancel the caller to stop handling events.
        model.actionMap.events.collect(ActionMapCollector(model))
    }
}
