/*
 * Holds the slate take auto-increment flag; requestSet sends a new flag to apiPath.
 */
package com.obrodex.android.remote.control.hwcam.entity

// Property
data class SlateTakeAutoIncrement (
    val enabled: Boolean
    )  : HwCamProperty() {

    companion object {
        const val apiPath = "/slates/takeAutoIncrement"
    }

    suspend fun requestSet(enabled: Boolean) {
        val paramsJson = mapOf("enabled" to enabled)
        // Skipped silently when http is null.
        http?.postJsonSuspend("$apiPath", paramsJson)
    }
}
