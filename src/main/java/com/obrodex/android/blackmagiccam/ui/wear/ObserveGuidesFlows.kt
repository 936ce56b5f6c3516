/*
 * Resends guides whenever the sensor, sensor status or bitrate setting changes.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun WearManager.observeGuidesFlows() {
    // The first two merged emissions are dropped, and collectLatest cancels an unfinished send
    // when a newer change arrives.
    merge(
        getSettings().sensorFlow,
        getSettings().sensorStatusFlow,
        getSettings().bitrateFlow,
    )
        .drop(2)
        .collectLatest { sendGuidesOnChange() }
}
