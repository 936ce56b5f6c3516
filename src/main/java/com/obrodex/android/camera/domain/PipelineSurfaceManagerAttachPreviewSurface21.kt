package com.obrodex.android.camera.domain

import android.graphics.SurfaceTexture

import kotlinx.coroutines.delay

/**
 * Release runs 1000 ms after the call; a null surface waits, then does nothing.
 */
internal suspend fun releaseSurfaceAfterDelay(surfaceToRelease: SurfaceTexture?) {
    delay(1000)
    surfaceToRelease?.release()
}
