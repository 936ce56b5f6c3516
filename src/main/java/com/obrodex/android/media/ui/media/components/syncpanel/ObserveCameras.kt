/*
 * Keeps the sync panel's camera list and preselected source camera in step with the synchronizer's
 * remote cameras. collectLatest cancels unfinished work for an older list when a newer one
 * arrives.
 */
package com.obrodex.android.media.ui.media.components.syncpanel

import com.obrodex.android.remote.RemoteCamera

import kotlinx.coroutines.flow.collectLatest

import mediasync.SyncCameraItem

internal suspend fun MediaSyncViewModel.observeCameras() {
    camera3DMediaSynchronizer.remoteCameras.collectLatest { cameras ->
        val cameraItems = cameras.mapNotNull {
            // Disconnected cameras are dropped by mapNotNull. A connected camera that is syncing
            // can be neither master nor selectable.
            if (it.state == RemoteCamera.State.Connected) {
                SyncCameraItem(
                    cameraId = it.info.id,
                    name = it.info.name,
                    isMasterCamera = it.supportsMediaSync && !it.isSyncing(),
                    canBeSelected = !it.isSyncing(),
                )
            } else {
                null
            }
        }

        _cameras.value = cameraItems

        // Preselect the source camera when exactly one qualifies.
        val masterCamera = cameraItems.filter { it.isMasterCamera }
        // For example, two idle cameras that support media sync clear the preselection, so the
        // user must choose one.
        if (masterCamera.count() == 1) {
            _selectedSourceCamera.value = setOf(masterCamera.first().cameraId)
        } else {
            _selectedSourceCamera.value = emptySet()
        }
    }
}
