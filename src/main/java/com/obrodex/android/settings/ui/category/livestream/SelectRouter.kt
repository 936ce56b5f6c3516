package com.obrodex.android.settings.ui.category.livestream

/**
 * Selects a router by [routerName]. If null, clears the current router
 * and endpoint.
 */
internal suspend fun LiveStreamViewModel.selectRouter(routerName: String?) {
    selectedRouterName.value = routerName
    // Only clearing resets the endpoint; a new name keeps it.
    if (routerName == null) {
        liveStreamRouter.selectEndPoint(null)
    }
}
