/*
 * Passes a float value from settings to the camera manager as the focus assist level.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.manager.updateFocusAssist

internal suspend fun CameraModel.applyFloatSetting(value: Float) {
    cameraManager.updateFocusAssist(level = value)
}
