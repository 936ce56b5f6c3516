package com.obrodex.android.camera.ui

import android.util.Range
import com.obrodex.android.camera.CameraController
import kotlinx.coroutines.flow.StateFlow

/** The camera controller that the screen's gesture and collector steps read and set. */
internal val CameraScreenViewModel.camera: CameraController
    get() = cameraController

/** The current zoom ratio, under the name the zoom gesture uses. */
internal fun CameraController.zoomRatio(): StateFlow<Float> = currentZoomFlow()

/** The supported zoom range, under the name the zoom gesture uses. */
internal fun CameraController.zoomRange(): StateFlow<Range<Float>> = zoomRangeFlow()

/** Sets the zoom ratio, under the name the zoom gesture uses. */
internal fun CameraController.setZoomRatio(zoomRatio: Float) = setZoom(zoomRatio)
