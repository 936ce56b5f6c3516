/*
 * Applies each focus assist level from settings; a newer value cancels an apply that is still
 * running.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeFloatSetting() {
    settings.focusAssistLevel.collectLatest { applyFloatSetting(it) }
}
