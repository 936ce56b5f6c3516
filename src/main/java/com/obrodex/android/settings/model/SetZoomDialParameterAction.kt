/*
 * Saves the zoom dial parameter as a coroutine body, handing it unchanged to the settings store
 * and ignoring the scope.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.DemandDialParameter

import kotlinx.coroutines.CoroutineScope

internal class SetZoomDialParameterAction(private val settingsModel: SettingsModel, private val parameter: DemandDialParameter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settingsModel.settingsStore.setZoomDialParameter(parameter)
    }
}
