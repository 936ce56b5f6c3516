/*
 * Lens aperture reading; requestSet posts a new aperture stop to the same path and sends nothing
 * when http is null.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Iris(val apertureStop: Float, val normalised: Float) : HwCamProperty() {
    companion object {
        const val apiPath = "/lens/iris"
    }

    suspend fun requestSet(iris: Float) {
        http?.postJsonSuspend(
            apiPath, mapOf("apertureStop" to iris)
        )
    }
}
