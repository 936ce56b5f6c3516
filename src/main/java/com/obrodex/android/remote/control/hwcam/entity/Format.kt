/*
 * Describes the recording format, derives the rate actually recorded, and PUTs a whole Format
 * serialised with Gson.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.google.gson.Gson

data class Format(
    val codec: String,
    val frameRate: String,
    val offSpeedEnabled: Boolean,
    val offSpeedFrameRate: Int,
    val recordResolution: HwSize,
    val sensorResolution: HwSize
) : HwCamProperty() {

    companion object {
        const val apiPath = "/system/format"
    }

    fun getFrameRateFloat() = frameRate.toFloatOrNull()

    /**
     * Off-speed wins when enabled, so 120 gives 120.0; otherwise the frame-rate string is parsed,
     * giving null if not numeric.
     */
    fun getRecordingFrameRate() = if (offSpeedEnabled) offSpeedFrameRate.toFloat() else getFrameRateFloat()

    suspend fun requestSet(format: Format) {
        // error throws IllegalStateException, so a null http fails loudly instead of skipping the
        // request.
        if (http == null) {
            error("Only HwCamState properties can be used to send requests")
        }
        http?.putSuspend(apiPath, Gson().toJson(format), emptyMap())
    }

}
