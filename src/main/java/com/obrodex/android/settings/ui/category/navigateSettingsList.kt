/*
 * Asks the listener to open categoryToSelect only when its name differs from categoryName, so
 * picking the current category again does nothing.
 */
package com.obrodex.android.settings.ui.category

import unnamed.SettingsNode
import unnamed.SettingsListener

internal fun navigateSettingsList(
    categoryToSelect: SettingsNode,
    categoryName: String,
    navActions: SettingsListener
) {
    if (categoryToSelect.name != categoryName) {
        navActions.onItemSelected(categoryToSelect.name)
    }
}
