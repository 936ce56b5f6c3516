package com.obrodex.android.settings.ui.category

import com.obrodex.android.blackmagiccam.R

/** Categories of the settings list for the hardware camera's own settings (network, format). */
enum class CameraCategory(val descriptionId: Int) {
    NETWORK(R.string.settings_category_network),
    FORMAT(R.string.settings_category_format),
}
