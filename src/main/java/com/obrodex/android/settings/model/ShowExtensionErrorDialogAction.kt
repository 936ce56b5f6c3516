/*
 * Sends a settings error out through the model's user info channel.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.CoroutineScope

import unnamed.SettingsError

internal class ShowExtensionErrorDialogAction(
    private val settingsModel: SettingsModel,
    private val settingsError: SettingsError,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the action suspends for as long as the emit call does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsModel.userInfoChannel.emit(settingsError)
    }
}
