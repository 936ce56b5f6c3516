package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Merges the remote state/settings/camera flows and re-sends the active
 * storage whenever any of the three emits.
 */
internal suspend fun StorageModel.collectRemoteChanges() {
    // collectLatest abandons a publish still in progress when any of the three flows emits again.
    // The three are what buildActiveStorageProperty reads: the device type, the measured space
    // (refreshStorageState sets it with totalBytes/freeBytes) and the recording time left.
    merge(mutableDeviceType, freeSpaceState, mutableRemainingSeconds).collectLatest {
        remoteControl.sendPropertyChangedEvent(buildActiveStorageProperty())
    }
}
