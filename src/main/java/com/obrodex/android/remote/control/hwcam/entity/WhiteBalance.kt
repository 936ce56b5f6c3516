/*
 * Holds a white-balance value and sends requests either to set it in kelvin or to trigger one-shot
 * auto white balance; nothing is sent when http is null.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class WhiteBalance(
    val whiteBalance: Int
) : HwCamProperty() {
    suspend fun requestOneShotAutoWBAndTint() {
        http?.putBytesDefault(doAutoApiPath)
    }

    suspend fun requestSet(kelvin: Int) {
        http?.postJsonSuspend(
            apiPath = apiPath,
            body = mapOf("whiteBalance" to kelvin)
        )
    }

    companion object {
        const val apiPath = "/video/whiteBalance"
        const val doAutoApiPath = "/video/whiteBalance/doAuto"
    }
}
