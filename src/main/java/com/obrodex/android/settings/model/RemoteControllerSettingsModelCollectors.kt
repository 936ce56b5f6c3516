/*
 * Tracks the remote UUID stored in settings, refreshes whether that remote is connected, and
 * notifies the previously selected remote once it is replaced.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteControllerSettingsModel.collectRemoteUuids() {
    settingsManager.remoteUuidFlow.collectLatest { uuid ->
        val prev = requesterUuid
        requesterUuid = uuid
        // A null UUID yields false without querying the remote controller.
        mutableConnected.value = uuid != null && remoteController.isSubordinateConnected(uuid)
        // The previously selected remote is told when it is replaced
        if (requesterUuid != prev && prev != null) {
            notifyParticipant(prev)
        }
    }
}
