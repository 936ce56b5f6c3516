/*
 * Unpauses discovery and starts the Bonjour discoverer with a new listener linked back to this
 * controller.
 */
package com.obrodex.android.remote.control.hwcam

/**
 * Starts the discovery process for subordinates.
 */
internal fun HwCamController.startDiscovery() {
    this.discoveryPaused = false
    hwBonjourResolver.startDiscoverer(
        HwSubordinateDiscoveryListener().also { delegate ->
            delegate.controller = this
        }
    )
}
