package com.obrodex.android.camera.model

import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.CoroutineScope

/** The shooting state shared by the camera screens: the camera model and the settings it reads. */
class ShootingModel(
    @JvmField val cameraModel: CameraModel,
    @JvmField val settingsManager: SettingsManager,
    @JvmField val scope: CoroutineScope,
)
