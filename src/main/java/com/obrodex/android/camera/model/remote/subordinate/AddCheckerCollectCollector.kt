package com.obrodex.android.camera.model.remote.subordinate

import G3.SpecialMapCollector1
import G6.toItem
import R3.SettingsWriteRequest
import kotlinx.coroutines.launch

internal suspend fun RemoteSubordinateSettingsCheckerHelper.addCheckerCollectCollector(p: SpecialMapCollector1) {
    // With confirmation skipped the action runs immediately; otherwise it is wrapped in a request
    // whose callback launches it later.
    if (settings.isConfirmationSkipped()) {
        p.runCheckerCollect()
    } else {
        val request =
            SettingsWriteRequest(
                p.items.map(::toItem),
                p.otherItems.map(::toItem),
                { scope.launch { p.runCheckerCollect() } },
                p.payload,
            )
        // Setting the value replaces any earlier pending request.
        pendingRequest.value = request
    }
}
