/*
 * Deferred location apply: after 500 ms it clears isCollectionDelayed, so the location collector
 * stops ignoring updates, then applies the captured isEnabled.
 */
package com.obrodex.android.settings.ui

import android.content.Context
import kotlinx.coroutines.delay

internal class StartCollectingDelay(
    private val viewModel: SettingsScreenViewModel,
    private val isEnabled: Boolean,
    private val context: Context,
) {
    suspend fun run() {
        delay(500)
        viewModel.isCollectionDelayed = false
        viewModel.applyLocation(isEnabled, context)
    }
}
