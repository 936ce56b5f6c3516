package com.obrodex.android.settings.model

import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.CoroutineScope

/**
 * The camera settings model that the settings model is given: built from the settings manager
 * and the app scope.
 */
class CameraSettingsModel(val settingsManager: SettingsManager, val scope: CoroutineScope)
