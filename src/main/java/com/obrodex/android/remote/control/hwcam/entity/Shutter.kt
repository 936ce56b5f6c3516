/*
 * Holds the shutter angle, stored as an integer in hundredths, and a speed, and posts either one
 * to the shutter path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Shutter(private val shutterAngle: Int? = null, val shutterSpeed: Int? = null): HwCamProperty() {
    companion object {
        const val apiPath = "/video/shutter"
    }

    val angle: Float?
        get() {
            // Null stays null; otherwise 18000 reads as 180.0.
            return if (shutterAngle == null) { null } else { shutterAngle / 100.0f }
        }

    suspend fun requestSet(angle: Float) {
        http?.let{
            // Scales by 100 and truncates toward zero, so 172.8 is sent as 17280.
            val angleTrue = (angle * 100.0f).toInt()
            it.postJsonSuspend(apiPath, mapOf("shutterAngle" to angleTrue))
        }
    }

    suspend fun requestSet(speedDen: Int) {
        http?.let{
            it.postJsonSuspend(apiPath, mapOf("shutterSpeed" to speedDen))
        }
    }
}
