/*
 * Suspends while saving the given zoom rocker direction as the store's focus demand direction
 * setting.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ZoomRockerDirection

internal suspend fun SettingsModel.setFocusDemandDirection(direction: ZoomRockerDirection) {
    settingsStore.setFocusDemandDirection(direction)
}
