package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * collectLatest cancels an unfinished update when any source emits again.
 */
internal suspend fun RemoteModel.observeLinkedSourceState() {
    // Re-evaluate whenever the device role, the current camera or the subordinate state changes.
    merge(
        appState.deviceRole,
        currentCameraFlow,
        remoteManager.subordinateFlow,
    ).collectLatest { updateLinkedSourceState() }
}
