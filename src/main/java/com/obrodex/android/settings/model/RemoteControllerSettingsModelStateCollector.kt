package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteControllerSettingsModel.observeConnectedUuid() {
    cameraManager.currentUuidFlow.collectLatest { uuid ->
        val lastUuid = currentUuid
        currentUuid = uuid
        // No device means disconnected; the store is only queried for a non-null uuid.
        connectedStateFlow.value = if (uuid != null) remoteControllerStore.isConnected(uuid) else false
        // The previous device is let go once another one (or none) takes its place
        if (currentUuid != lastUuid && lastUuid != null) onUuidReleased(lastUuid)
    }
}
