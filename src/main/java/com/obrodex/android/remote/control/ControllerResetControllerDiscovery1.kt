/*
 * Stops the resolver's discoverer, waits one second, then resets state and clears the discovering
 * flag.
 */
package com.obrodex.android.remote.control

import kotlinx.coroutines.delay

internal suspend fun Controller.resetControllerDiscovery() {

    bonjourResolver.stopDiscoverer()

    delay(1000L)

    resetState()

    discovering = false

}
