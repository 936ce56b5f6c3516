package com.obrodex.android.media.ui.media

internal class MediaScreenViewModelClipCollector(
    private val model: MediaScreenViewModel,
) {

    // Collect clip sync progress and forward to the collector.
    suspend fun run(): Nothing {
        // This flow's collect never completes, so only cancellation ends it.
        model.clipSync.clips.collect(ClipProgressCollector(model))
    }
}
