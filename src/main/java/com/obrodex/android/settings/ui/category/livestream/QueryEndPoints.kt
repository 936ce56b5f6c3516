package com.obrodex.android.settings.ui.category.livestream

/**
 * Queries available endpoints from the router.
 */
internal suspend fun LiveStreamViewModel.queryEndPoints() {
    liveStreamRouter.queryEndpoints(true, true)
    // Reset only after the query returns; a thrown exception skips this.
    isQuerying.value = false
}
