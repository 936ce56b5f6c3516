package com.obrodex.android.settings.ui.category

import unnamed.SettingsNode

/** List entry for one DeviceSystemCategory; two entries are equal when they wrap the same constant. */
data class DeviceSystemCategoryItem(val category: DeviceSystemCategory) : SettingsNode() {
    override fun getName(): String =
        category.name

    override fun isDebugOnly(): Boolean = false
}
