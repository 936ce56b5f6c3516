/*
 * Holds whether automatic lens camera mode is supported and enabled, and posts a new enabled flag.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AutoLensCameraMode(
    val enabled: Boolean,
    val supported: Boolean
) : HwCamProperty() {
    suspend fun requestSet(enabled: Boolean) {
        http?.postJsonSuspend(apiPath, mapOf("enabled" to enabled))
    }

    companion object {
        const val apiPath = "/lens/cameras/auto"
    }
}
