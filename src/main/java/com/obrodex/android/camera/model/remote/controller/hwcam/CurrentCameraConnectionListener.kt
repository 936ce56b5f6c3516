package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

/**
 * Told when a property of a hardware camera changes, by its API path (e.g. "/lens/cameras"):
 * [onPropertyChanged] for the selected camera, [onSubordinatePropertyChanged] for any connected one.
 */
interface CurrentCameraConnectionListener {
    fun onPropertyChanged(path: String)

    fun onSubordinatePropertyChanged(uuid: UUID, path: String)
}
