/*
 * Passes every exposure state emission to an HdmiOutCollector built with this view model and 2.
 */
package com.obrodex.android.camera.ui.viewmodel

import cameramodel.CameraModel

private suspend fun HdmiOutViewModel.collectExposureState(cameraModel: CameraModel) {
    cameraModel.exposureState().collect(HdmiOutCollector(this, 2))
}
