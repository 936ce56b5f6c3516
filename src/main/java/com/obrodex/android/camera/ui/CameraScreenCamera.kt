package com.obrodex.android.camera.ui

import com.obrodex.android.camera.CameraController

/** The camera controller that the screen's gesture and collector steps read and set. */
internal val CameraScreenViewModel.camera: CameraController
    get() = cameraController
