package com.obrodex.android.settings.ui.category.livestream

/**
 * Triggers endpoint updates whenever the enabled state of the
 * selected source changes.
 */
internal suspend fun LiveStreamViewModel.watchSelectedSource() {
    // The first emitted value is skipped; only later changes update endpoints.
    var started = false
    selectedSource.collect {
        if (started) {
            updateEndPointsInternal()
        } else {
            started = true
        }
    }
}
