/*
 * Feeds each lockOrientation value into enabledState through collectEnabledFlag.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectSettingsEnabled() {
    settingsManager.lockOrientation.collectLatest { collectEnabledFlag(it) }
}
