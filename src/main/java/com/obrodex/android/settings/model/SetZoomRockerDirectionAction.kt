/*
 * Saves the zoom rocker direction as a coroutine body.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ZoomRockerDirection

import kotlinx.coroutines.CoroutineScope

internal class SetZoomRockerDirectionAction(
    private val settingsModel: SettingsModel,
    private val direction: ZoomRockerDirection,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and writes the direction to the settings store on each invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsModel.settingsStore.setZoomRockerDirection(direction)
    }
}
