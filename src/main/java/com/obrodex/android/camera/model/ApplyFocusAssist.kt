/*
 * Turns the chosen focus assist mode into an on or off flag for colored lines.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.manager.updateFocusAssist

import com.obrodex.android.utils.entity.FocusAssist

internal suspend fun CameraModel.applyFocusAssist(focusAssist: FocusAssist) {
    // Every FocusAssist value other than COLORED_LINES passes false and turns colored lines off.
    cameraManager.updateFocusAssist(coloredLines = focusAssist == FocusAssist.COLORED_LINES)
}
