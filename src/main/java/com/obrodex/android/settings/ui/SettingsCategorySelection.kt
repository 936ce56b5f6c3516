/*
 * Opens a settings category when one is given and records in the view model whether it was.
 */
package com.obrodex.android.settings.ui

import navigation.SettingsNavActions

private fun applySettingsCategory(
    category: String?,
    viewModel: SettingsViewModel,
    navActions: SettingsNavActions
) {
    if (category != null) {
        navActions.navigateToCategory(category)
    }
    // A null category clears this flag and leaves navigation untouched.
    viewModel.model.pendingCategory.value = category != null
}
