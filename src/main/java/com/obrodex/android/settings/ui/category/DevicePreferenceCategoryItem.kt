package com.obrodex.android.settings.ui.category

import unnamed.CategoryItem

/** List entry for one DevicePreferenceCategory; two entries are equal when they wrap the same constant. */
data class DevicePreferenceCategoryItem(val category: DevicePreferenceCategory) : CategoryItem() {
    override val name: String
        get() = category.name

    override fun isDebugOnly(): Boolean = false
}
