package com.obrodex.android.remote.control

class SubordinateConnectionHandler(private val controller: SubordinateRemoteControl) {

    /**
     * The error is not used; stopping only clears the controlled-by info.
     */
    suspend fun didStop(error: Error?) {
        controller.stopRemotePreview(false)
    }
}
