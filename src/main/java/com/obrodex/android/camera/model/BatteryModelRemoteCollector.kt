/*
 * Sends each remote value as a battery property, cancelling any unfinished send when a newer value
 * arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun BatteryModel.collectRemoteValues() {
    remoteValues.collectLatest {
        sendBatteryProperty(percentage = it)
    }
}
