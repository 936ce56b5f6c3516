package com.obrodex.android.settings.ui

import com.obrodex.android.remote.livestream.LiveStreamDestination

internal suspend fun LiveStreamViewModel.selectRouterDestination(destination: LiveStreamDestination) {
    // Local selection changes first and stays set even if the camera call throws.
    routerDestination.select(destination)

    // Tell the camera this destination is selected now.
    controller.selectDestination(destination)
}
