/*
 * Passes each available-settings emission to onAvailableSettings; collectLatest cancels any
 * unfinished refresh when newer settings arrive.
 */
package com.obrodex.android.settings.ui.category

import kotlinx.coroutines.flow.collectLatest

suspend fun SettingsCategoryViewModel.startCollectingAvailableSettings() {
    settingsRepository.availableSettings.collectLatest { availableSettings ->
        onAvailableSettings(availableSettings)
    }
}
