package com.obrodex.android.settings.model

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores whether uploads may only run over Wi-Fi.
 */
internal class SetUploadOverWifiAction(
    private val settingsModel: SettingsModel,
    private val isEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passing false lifts the Wi-Fi-only restriction; the flag is stored exactly as given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsModel.settingsStore.setUploadOnlyOverWiFi(isEnabled)
    }
}
