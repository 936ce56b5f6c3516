/*
 * Copies the latest timelapse interval's shortDescription into the shown string state for display.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.utils.entity.TimelapseInterval

internal suspend fun syncTimelapseToShown(
    latestInterval: androidx.compose.runtime.State<TimelapseInterval>,
    shownInterval: androidx.compose.runtime.MutableState<String>,
) {
    shownInterval.value = latestInterval.value.shortDescription
}
