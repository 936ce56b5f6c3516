package com.obrodex.android.settings.ui.category

import unnamed.SettingsNode

/** List entry for one CameraCategory; two entries are equal when they wrap the same constant. */
data class CameraCategoryItem(val category: CameraCategory) : SettingsNode() {
    override fun getName(): String =
        category.name

    override fun isDebugOnly(): Boolean = false
}
