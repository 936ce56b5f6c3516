/*
 * Logs each triggered app-context update, then calls sendAppContext on every invocation, whatever
 * the recording value is.
 */
package com.obrodex.android.blackmagiccam.ui.wear

internal suspend fun WearManager.sendAppContextOnChange() {
    logger.log("Observe send App Context")
    if (cameraModelProvider.get().state.recordingFlow.value != 0) {
        // No extra handling while recording
    }
    sendAppContext()
}
