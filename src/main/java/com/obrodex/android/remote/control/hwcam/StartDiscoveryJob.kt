package com.obrodex.android.remote.control.hwcam

/**
 * Class to start subordinate discovery
 *
 * @param controller The controller to discover the subordinates
 */
internal class StartDiscoveryJob(
    private val controller: HwCameraController
) {
    suspend fun invoke() {
        // While not paused, an undiscovered subordinate is removed from the subordinates map.
        controller.paused = false
        val listener = SubordinateDiscoveryListener(controller)
        controller.discoverer.startDiscoverer( listener )
    }
}
