package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.liveStreamRouterPanelEffect(viewModel: LiveStreamViewModel) {
    // Keeps a router selected while the router panel shows.
    viewModel.watchRouters()
}
