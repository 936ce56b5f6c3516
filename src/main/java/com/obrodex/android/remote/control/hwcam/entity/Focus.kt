/*
 * Holds lens focus as one normalised value and posts either a target value or a point to autofocus
 * on.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Focus(val normalised: Float) : HwCamProperty() {

    companion object {
        const val apiPath = "/lens/focus"
        const val autoFocusApiPath = "${apiPath}/doAutoFocus"
    }

    suspend fun requestOneShotFocus(
        normalizedX: Float,
        normalizedY: Float
    ) {
        // Nothing is sent when http is null; the point goes nested under a "position" object.
        http?.postJsonSuspend(
            autoFocusApiPath,
            mapOf("position" to mapOf("x" to normalizedX, "y" to normalizedY))
        )
    }

    suspend fun requestSet(
        normalised: Float
    ) {
        http?.postJsonSuspend(apiPath, mapOf("normalised" to normalised))
    }

}
