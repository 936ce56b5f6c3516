/*
 * Takes the color held by the chosen focus assist color setting and hands it to the camera
 * manager's focus assist.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.manager.updateFocusAssist

import com.obrodex.android.utils.entity.FocusAssistColor

internal suspend fun CameraModel.applyFocusAssistColor(focusAssistColor: FocusAssistColor) {
    cameraManager.updateFocusAssist(color = focusAssistColor.color)
}
