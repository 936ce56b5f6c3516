package com.obrodex.android.camera.model.remote.subordinate

import kotlinx.coroutines.flow.d

internal class CheckerCollector(
    private val helper: RemoteSubordinateSettingsCheckerHelper
) {

    suspend fun collectChecks() {
        // Every emitted result gets a fresh SettingsApplyCollector.
        d.g(helper.coroutineContext.get().scope) { lx ->
            SettingsApplyCollector(helper).collect(lx)
        }
    }
}
