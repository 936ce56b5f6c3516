package com.obrodex.android.camera.model.remote.subordinate

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteSubordinateSettingsCheckerHelper.addCheckerCollectJob() {
    val flow =
        collectorProvider.get().checkFlow
    // collectLatest cancels handling of the previous item when a newer one arrives.
    flow.collectLatest(action = this::addCheckerCollectCollector)
}
