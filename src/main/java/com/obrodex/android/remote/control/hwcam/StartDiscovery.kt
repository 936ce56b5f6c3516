package com.obrodex.android.remote.control.hwcam

/**
 * Starts the discovery process for subordinates.
 */
internal fun HwCameraController.startDiscovery() {
    // After this, unDiscoverSubordinate removes entries from subordinates again.
    this.discoveryPaused = false
    bonjourResolver.startDiscoverer(
        HwSubordinateDiscoveryListener().also { delegate ->
            delegate.controller = this
        }
    )
}
