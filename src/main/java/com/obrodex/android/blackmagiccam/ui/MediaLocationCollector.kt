/*
 * For each media location update, this refreshes the heartbeat, logs the names of the available
 * volumes and passes those volumes to the locations warning emitter.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.collectMediaLocations(context: Context) {
    storageVolumeChecker.locations.state.collect { locations ->
        updateHeartbeat()
        logger.debug("Media locations update with volumes: ${
            logger.list(
                locations.availableLocations.map { volume -> volume.name }
            )
        }")
        emitLocationsWarningEvent(context, locations.availableLocations)
    }
}
