package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.hwcam.HttpClient

/**
 * Configures or returns the current maximum duration of the pre-record buffer.
 */
data class PreRecordMaxDuration (
    val maxDuration: Int,                       // Current maximum pre-record buffer duration
) : HwCamProperty() {

    companion object {
        const val apiPath = "/transports/0/prerecord/maxDuration"
    }

    /**
     * Sends {"maxDuration": value} unchecked against supportedMaxDurations; skipped when getHttp()
     * is null.
     */
    suspend fun requestSet(maxDuration: Int) {
        this.http?.let {
            HttpClient.postJsonSuspend(it, PreRecordMaxDuration.apiPath, mapOf("maxDuration" to maxDuration))
        }
    }
}
