package com.obrodex.android.settings.ui.category.accessories

import com.obrodex.android.hardware.tilta.TiltaDevice

// Picks the lens matching the selection and resets the selection to "None" once that lens is gone.
internal fun AccessoriesPanelViewModel.findNucleusWirelessLens(
    list: List<TiltaDevice>,
    selected: String?,
): TiltaDevice? {
    val accessory = list.firstOrNull { it.name == selected }

    // A null selection also differs from "None", so it is reset to "None" when nothing matches.
    if (selected != "None" && accessory == null) {
        model.selectNucleusLens("None")
    }

    return accessory
}
