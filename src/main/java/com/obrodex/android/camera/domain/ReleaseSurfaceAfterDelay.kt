/*
 * Waits one second, then releases the surface texture, if there is one.
 */
package com.obrodex.android.camera.domain

import android.graphics.SurfaceTexture

import kotlinx.coroutines.delay

suspend fun releaseSurfaceAfterDelay(surfaceToRelease: SurfaceTexture?) {
    // If the coroutine is cancelled during this wait, the release is skipped.
    delay(1000)

    surfaceToRelease?.release()
}
