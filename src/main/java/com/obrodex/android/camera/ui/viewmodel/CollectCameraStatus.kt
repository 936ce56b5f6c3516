/*
 * Passes every camera status emission to an HdmiOutCollector built with this view model and 0.
 */
package com.obrodex.android.camera.ui.viewmodel

import cameramodel.CameraModel

private suspend fun HdmiOutViewModel.collectCameraStatus(cameraModel: CameraModel) {
    cameraModel.cameraStatus().collect(HdmiOutCollector(this, 0))
}
