package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.liveStreamRouterPanelEffect(viewModel: LiveStreamViewModel) {
    // Reports the router panel as shown each time this effect is started.
    viewModel.onRouterPanelShown()
}
