/*
 * Forwards each focus assist color setting to the camera manager, and the newest value wins.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeFocusAssistColor() {
    settings.focusAssistColor.collectLatest { applyFocusAssistColor(it) }
}
