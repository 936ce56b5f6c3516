package com.obrodex.android.remote.control.hwcam.entity

/**
 * The lens camera in use ("/lens/cameras/active"), with the fields of a [LensCameras] entry.
 */
data class ActiveLensCamera(
    val id: String,
    val facing: String,
    val focalLength: Int,
    val zoomFactor: String,
    val isAvailable: Boolean,
    val index: Int,
) : HwCamProperty() {
    /** Selects the lens camera with [id]; skipped when http is null. */
    suspend fun requestSet(id: String) {
        http?.postJsonSuspend(apiPath, mapOf("id" to id))
    }

    companion object {
        const val apiPath = "/lens/cameras/active"
    }
}
