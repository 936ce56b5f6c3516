package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.hwcam.HttpClient

/**
 * Describes the state and settings of the pre-record buffer.
 */
data class PreRecord (
    val prerecording: Boolean,                      // Whether recording is currently in pre-record mode
    val duration: Int,                              // Current duration of pre-buffered clip
) : HwCamProperty() {

    companion object {
        /**
         * Transport index 0 is fixed in this path and in the other pre-record paths.
         */
        const val apiPath = "/transports/0/prerecord"
    }

    /**
     * Posts to apiPath with no arguments; does nothing when getHttp() returns null.
     */
    suspend fun requestOneShotPreRecord() {
        this.http?.let {
            HttpClient.post(it, PreRecord.apiPath)
        }
    }
}
