package com.obrodex.android.settings.ui.category.accessories

import insta360.Insta360Device

// Picks the device matching the selection and resets the selection to "None" once that device is gone.
internal fun AccessoriesPanelViewModel.findInsta360Accessory(
    list: List<Insta360Device>,
    selected: String,
): Insta360Device? {
    val accessory = list.firstOrNull {
        val name = it.name
        return@firstOrNull name == selected
    }
    
    // A missing match while a real name is selected means the device is gone, so the selection
    // resets.
    if (selected != "None" && accessory == null) {
        model.select("None")
    }
    
    return accessory
}
