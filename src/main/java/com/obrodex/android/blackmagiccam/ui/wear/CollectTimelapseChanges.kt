/*
 * Calls sendTimelapse, with a debug log, every time settingsManager.resolution emits.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collect

suspend fun WearManager.collectTimelapseChanges() {
    settingsManager.resolution.collect {
        logger.debug("Observe send CameraProperty timelapse")
        sendTimelapse()
    }
}
