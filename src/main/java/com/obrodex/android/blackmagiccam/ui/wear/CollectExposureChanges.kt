/*
 * Calls sendExposure, logging first, each time cameraModel.zebraFlow emits a value.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collect

suspend fun WearManager.collectExposureChanges() {
    cameraModel.zebraFlow.collect {
        logger.debug("Observe send CameraProperty exposure")
        sendExposure()
    }
}
