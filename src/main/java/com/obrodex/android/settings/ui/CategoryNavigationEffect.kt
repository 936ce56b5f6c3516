package com.obrodex.android.settings.ui

import navigation.SettingsNavActions

private suspend fun SettingsNavActions.CategoryNavigationEffect(
    viewModel: SettingsScreenViewModel,
    category: String?,
    subPanel: String?,
) {
    if (subPanel != null && category != null) {
        // If this is a sub panel, then navigate to that instead of the list.
        navigateToSubPanel(category, subPanel, null)
    } else {
        // A null category navigates nowhere and clears the selected flag; the sub-panel path never
        // touches that flag.
        category?.let(this::navigateToCategory)
        viewModel.settingsModel.isCategorySelected.value = category != null
    }
}
