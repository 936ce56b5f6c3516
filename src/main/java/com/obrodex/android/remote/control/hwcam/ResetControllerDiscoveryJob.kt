package com.obrodex.android.remote.control.hwcam

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Class to restart controller discovery after a short period
 *
 * @param controller The controller for discovery
 */
internal class ResetControllerDiscoveryJob(
    private val controller: HwCameraController
) {
    suspend fun invoke() {
        // Discovery stays stopped for one second before a fresh start is launched.
        controller.discoverer.stopDiscoverer()
        delay(1000)
        controller.scope.launch( controller.launchContext ) {
            StartDiscoveryJob( controller = controller ).invoke()
        }
        // Cleared without waiting for the launched start to finish.
        controller.resetting = false
    }
}
