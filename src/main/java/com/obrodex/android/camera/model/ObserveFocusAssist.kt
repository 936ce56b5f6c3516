/*
 * Applies each focus assist mode from settings and drops an apply still running when the next mode
 * arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeFocusAssist() {
    settings.focusAssist.collectLatest { applyFocusAssist(it) }
}
