package com.obrodex.android.settings.ui.category

import com.obrodex.android.blackmagiccam.R

/** Categories of the settings list for the device's preference pages (default, customize button, application). */
enum class DevicePreferenceCategory(val descriptionId: Int) {
    DEFAULT(R.string.settings_category_default),
    CUSTOMIZE_BUTTON(R.string.settings_category_customize_button),
    APPLICATION(R.string.settings_category_application),
}
