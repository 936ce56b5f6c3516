/*
 * Passes every lens state emission to an HdmiOutCollector built with this view model and 3.
 */
package com.obrodex.android.camera.ui.viewmodel

import cameramodel.CameraModel

private suspend fun HdmiOutViewModel.collectLensState(cameraModel: CameraModel) {
    cameraModel.lensState().collect(HdmiOutCollector(this, 3))
}
