/*
 * Holds a recording flag and posts a requested change as JSON to the record transport path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Recording(val recording: Boolean): HwCamProperty() {
    companion object {
        const val apiPath = "/transports/0/record"
    }

    /**
     * Sends nothing while http is null; the flag goes under the key recording.
     */
    suspend fun requestSet(isRecording: Boolean) {
        http?.let{
            it.postJsonSuspend(apiPath, mapOf("recording" to isRecording))
        }
    }
}
