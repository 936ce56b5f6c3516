/*
 * After a 100 ms delay, sets controllerPreviewFlow to true without requesting any hardware camera
 * data.
 */
package com.obrodex.android.remote

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun RemoteControlManager.setLoadedSubordinateJob() {
    delay(100.milliseconds)
    controllerPreviewFlow.value = true
}
