package com.obrodex.android.settings.ui.category.livestream

/**
 * Loads the destination panel when the panel is launched.
 */
suspend fun loadOnLaunch(viewModel: LiveStreamViewModel) {
    // Reloads on every launch with no guard, unlike the router panel.
    viewModel.load()
}
