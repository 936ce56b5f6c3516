/*
 * Saves a parameter for one zoom button, picked by index, as a coroutine body.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.DemandButtonParameter

import kotlinx.coroutines.CoroutineScope

internal class SetZoomButtonParameterAction(
    private val settingsModel: SettingsModel,
    private val buttonIndex: Int,
    private val parameter: DemandButtonParameter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the index is passed to the store without any check here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsModel.settingsStore.setZoomButtonParameter(buttonIndex, parameter)
    }
}
