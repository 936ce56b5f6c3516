package com.obrodex.android.camera.model

import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.SensorInfo

/**
 * What the camera screen shows: [displayState] is true while the screen shows this phone's own
 * camera, false while it shows a remote camera (the remote camera setting is on).
 */
class DisplayModel(
    @JvmField val settingsManager: SettingsManager,
    @JvmField val sensorInfo: SensorInfo,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    val displayState: StateFlow<Boolean> = (settingsManager.isRemoteCamEnabled as Flow<*>)
        .map { remoteCamEnabled -> remoteCamEnabled != true }
        .stateIn(scope, SharingStarted.Eagerly, true)
}
