/*
 * Holds the ND filter stop and sends a new stop to the camera.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.hwcam.HttpClient

data class NdFilter(
    val stop: Float,
): HwCamProperty() {
    companion object {
        const val apiPath = "/video/ndFilter"
    }

    /**
     * Posts {"stop": value} to the ND filter path, and does nothing when http is null.
     */
    suspend fun requestSet(stop: Float) {
        http?.let { http ->
            HttpClient.postJsonSuspend(http, apiPath, mapOf("stop" to stop))
        }
    }
}
