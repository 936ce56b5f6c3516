package com.obrodex.android.settings.ui.category

import com.obrodex.android.blackmagiccam.R

/** Categories of the settings list for the device's system pages (information, pairing). */
enum class DeviceSystemCategory(val descriptionId: Int) {
    INFORMATION(R.string.settings_category_information),
    DEVICE_PAIRING(R.string.settings_category_device_pairing),
}
