/*
 * Routes each selector emission to onCategorySelectorValue; collectLatest cancels any unfinished
 * handling when a newer selector arrives.
 */
package com.obrodex.android.settings.ui.category

import kotlinx.coroutines.flow.collectLatest

suspend fun SettingsCategoryViewModel.startCollectingCategorySelector() {
    settingsModel.selectorSection.collectLatest { selector ->
        onCategorySelectorValue(selector)
    }
}
