package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.hwcam.HttpClient

/**
 * Configures or returns the state of pre-record auto
 */
data class PreRecordAuto (
    val autoEnabled: Boolean,                       // Auto pre-record state for this transport
) : HwCamProperty() {

    companion object {
        const val apiPath = "/transports/0/prerecord/auto"
    }

    /**
     * Sends {"autoEnabled": value}; skipped when getHttp() is null; this instance's autoEnabled
     * stays unchanged.
     */
    suspend fun requestSet(isAutoEnabled: Boolean) {
        this.http?.let {
            HttpClient.postJsonSuspend(it, PreRecordAuto.apiPath, mapOf("autoEnabled" to isAutoEnabled))
        }
    }
}
