/*
 * Releases the given SurfaceTexture one second after the call, and does nothing for null.
 */
package com.obrodex.android.camera.domain

import android.graphics.SurfaceTexture
import kotlinx.coroutines.delay

suspend fun releasePreviewSurface(surfaceToRelease: SurfaceTexture?) {
    // Release after a delay
    delay(1000)
    // Skipped if the coroutine is cancelled during the wait, because delay then throws.
    surfaceToRelease?.release()
}
