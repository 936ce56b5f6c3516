/*
 * Calls sendZoom each time cameraModel.timelapseFlow emits a value.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collect

suspend fun WearManager.collectZoomChanges() {
    cameraModel.timelapseFlow.collect {
        sendZoom()
    }
}
