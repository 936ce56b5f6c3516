/*
 * Stops Bonjour discovery, waits one second, clears subordinates, then drops the resetting flag.
 */
package com.obrodex.android.remote.control.hwcam

import kotlinx.coroutines.delay

/**
 * Resets the controller discovery process.
 */
internal suspend fun HwCamController.resetControllerDiscovery() {
    hwBonjourResolver.stopDiscoverer()
    delay(1000)
    clearSubordinate()
    resetting = false
}
