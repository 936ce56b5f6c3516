/*
 * Holds the white balance tint value; requestSet sends a new tint to apiPath.
 */
package com.obrodex.android.remote.control.hwcam.entity

// Property
data class Tint (
    val whiteBalanceTint: Int
    )  : HwCamProperty() {

    companion object {
        const val apiPath = "/video/whiteBalanceTint"
    }

    suspend fun requestSet(tint: Int) {
        val paramsJson = mapOf("whiteBalanceTint" to tint)
        // Skipped silently when http is null.
        http?.postJsonSuspend("$apiPath", paramsJson)
    }
}
