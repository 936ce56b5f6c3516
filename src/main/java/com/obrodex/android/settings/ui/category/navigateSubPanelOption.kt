/*
 * Calls onItemSelected with the target's name only when it differs from category, so repeating the
 * current choice sends nothing.
 */
package com.obrodex.android.settings.ui.category

import unnamed.SettingsNode
import unnamed.SettingsListener

internal fun navigateSubPanelOption(
    categoryToSelect: SettingsNode,
    category: String,
    navActions: SettingsListener
) {
    if (categoryToSelect.name != category)
        navActions.onItemSelected(categoryToSelect.name)
}
