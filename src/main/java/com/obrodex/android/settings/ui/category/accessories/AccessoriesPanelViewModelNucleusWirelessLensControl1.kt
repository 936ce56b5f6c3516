package com.obrodex.android.settings.ui.category.accessories

import com.obrodex.android.hardware.tilta.TiltaDevice

internal class AccessoriesPanelViewModelNucleusWirelessLensControl1(
    private val viewModel: AccessoriesPanelViewModel
) {
    suspend operator fun invoke(
        list: List<TiltaDevice>,
        selected: String
    ): TiltaDevice? {
        val item = list.firstOrNull { it.id == selected }
        // Resetting happens only for a real selection that vanished; "None" stays as is, and null
        // is returned when nothing matches.
        if (selected != "None" && item == null) {
            // If the item is no longer present in the returned list of devices, set
            // the selected item to "None".
            viewModel.model.setSelectedNucleusLens("None")
        }
        return item
    }
}
