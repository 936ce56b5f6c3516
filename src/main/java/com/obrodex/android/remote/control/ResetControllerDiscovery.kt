/*
 * Stops discovery, waits one second, calls start2, then clears isResetting.
 */
package com.obrodex.android.remote.control

import kotlinx.coroutines.delay

private suspend fun Controller.resetControllerDiscovery() {
	bonjourResolver.stopDiscoverer()
	delay(1000)
	start2()
	isResetting = false
}
