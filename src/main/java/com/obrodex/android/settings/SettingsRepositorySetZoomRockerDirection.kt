/*
 * Stores the zoom rocker direction captured at construction through the settings DAO; invoking it
 * again repeats that same write.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ZoomRockerDirection
import kotlinx.coroutines.CoroutineScope

internal class SettingsRepositorySetZoomRockerDirection(private val repository: SettingsRepository, private val direction: ZoomRockerDirection) {
  suspend operator fun invoke(
    scope: CoroutineScope,
  ): Unit = repository.settingsDao.setZoomRockerDirection(direction)
}
