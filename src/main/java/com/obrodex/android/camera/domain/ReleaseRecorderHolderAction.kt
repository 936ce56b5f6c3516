/*
 * Closes the camera's recorder holder for this video session.
 */
package com.obrodex.android.camera.domain

internal suspend fun VideoSession.releaseRecorderHolderAction() {
    this.camera.recorderHolder.close()
}
