/*
 * Logs that an offspeed change was observed, then calls sendOffspeed to push it.
 */
package com.obrodex.android.blackmagiccam.ui.wear

internal suspend fun WearManager.sendOffspeedOnChange(offspeed: Float) {
    logger.log("Observe send CameraProperty offspeed")
    sendOffspeed()
}
