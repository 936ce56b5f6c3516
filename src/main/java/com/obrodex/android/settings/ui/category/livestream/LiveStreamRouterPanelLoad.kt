package com.obrodex.android.settings.ui.category.livestream

import androidx.compose.runtime.State

/**
 * Loads routers when the panel is shown, unless a router connection is already in progress.
 */
suspend fun loadOnLaunchUnlessConnecting(
    viewModel: LiveStreamViewModel,
    isConnecting: State<Boolean>,
) {
    // Read once at launch, so a connection starting later won't stop this load.
    if (!isConnecting.value) viewModel.load()
}
