/*
 * Holds a lens focal length and posts a new focalLength as JSON to the zoom path; nothing is sent
 * when http is null.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Zoom(
    val focalLength: Int
) : HwCamProperty() {
    suspend fun requestSet(focalLength: Int) {
        http?.postJsonSuspend(
            apiPath = apiPath,
            body = mapOf("focalLength" to focalLength)
        )
    }

    companion object {
        const val apiPath = "/lens/zoom"
    }
}
