package com.obrodex.android.remote.control.hwcam.entity

/**
 * Active media working set for a camera.
 */
data class ActiveMedia(val workingsetIndex: Int) : HwCamProperty() {
    /**
     * Requests the camera to update the current working set index.
     */
    suspend fun requestSet(workingsetIndex: Int) {
        // When http is null, nothing is sent and no error is raised.
        http?.put(apiPath, mapOf(
            "workingsetIndex" to workingsetIndex
        ))
    }

    companion object {
        const val apiPath = "/media/active"
    }
}
