/*
 * Reconfigures the recorder whenever the session is not started, whatever value was emitted.
 */
package com.obrodex.android.camera.domain

class StartedStateHandler(private val session: VideoSession) {
    suspend operator fun invoke(value: Boolean) {
        if (!session.isStarted()) {
            session.recorderHolder.reconfigure()
        }
    }
}
