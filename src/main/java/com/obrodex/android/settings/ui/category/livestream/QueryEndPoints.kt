package com.obrodex.android.settings.ui.category.livestream

/**
 * Queries available endpoints from the router (the router panel's load).
 */
internal suspend fun LiveStreamViewModel.load() {
    liveStreamRouter.queryEndpoints(true, true)
    // Reset only after the query returns; a thrown exception skips this.
    isQuerying.value = false
}
