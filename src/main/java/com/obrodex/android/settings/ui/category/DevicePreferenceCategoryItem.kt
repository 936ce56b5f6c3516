package com.obrodex.android.settings.ui.category

import unnamed.SettingsNode

/** List entry for one DevicePreferenceCategory; two entries are equal when they wrap the same constant. */
data class DevicePreferenceCategoryItem(val category: DevicePreferenceCategory) : SettingsNode() {
    override fun getName(): String =
        category.name

    override fun isDebugOnly(): Boolean = false
}
