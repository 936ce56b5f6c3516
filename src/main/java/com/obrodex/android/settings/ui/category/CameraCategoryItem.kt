package com.obrodex.android.settings.ui.category

import unnamed.CategoryItem

/** List entry for one CameraCategory; two entries are equal when they wrap the same constant. */
data class CameraCategoryItem(val category: CameraCategory) : CategoryItem() {
    override val name: String
        get() = category.name

    override fun isDebugOnly(): Boolean = false
}
