package com.obrodex.android.utils

import kotlinx.coroutines.delay

internal suspend fun OrientationManager.emitDisplayRotation(displayId: Int) {
    // Wait briefly before reading the display's rotation
    delay(50L)
    // displayId must name a display that is currently attached.
    val display = displayManager.value.getDisplay(displayId) ?: return
    // This is a Surface.ROTATION_* constant, not degrees.
    val rotation = display.rotation

    _rotationFlow.emit(rotation)
}
