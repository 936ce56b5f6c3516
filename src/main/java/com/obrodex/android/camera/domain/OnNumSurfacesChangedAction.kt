/*
 * Sets the force-reload flag, waits 50 ms, then retries recorder reconfiguration.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.delay

internal suspend fun VideoSession.onNumSurfacesChangedAction() {
    this.forceReload = true
    delay(50)
    this.attemptRecorderReconfiguration(false)
}
