package com.obrodex.android.settings.model

import unnamed.SettingsApplyResult
import unnamed.TextStyleFactory

internal suspend fun SettingsModel.applyRemoteSettingsChange(request: SettingsApplyResult) {
    // While the subordinate mode is active the change is applied right away.
    // Otherwise a write request is posted that waits for confirmation.
    if (remoteCamRepository.isSubordinateActive) {
        request.runOnApply()
    } else {
        // Convert trigger and affected settings for the write request
        val triggerSnapshot = request.triggerSettings.map { TextStyleFactory.toComposeStyle(it) }
        val affectedSnapshot = request.affectedSettings.map { TextStyleFactory.toComposeStyle(it) }
        // onApply is not called on this path. The request goes to the observer, and any pending
        // write request is replaced.
        val observer = RemoteObserverAction(this, request)
        writeRequestState.value = ApplyRequest.Write(
            triggerSettings = triggerSnapshot,
            affectedSettings = affectedSnapshot,
            observer = observer,
            onDismiss = request.onDismiss
        )
    }
}
