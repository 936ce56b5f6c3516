package com.obrodex.android.settings.ui.category.accessories

import insta360.Insta360Device

internal class AccessoriesPanelViewModelInsta360FlowControl1(
    private val viewModel: AccessoriesPanelViewModel
) {
    suspend operator fun invoke(
        list: List<Insta360Device>,
        selected: String
    ): Insta360Device? {
        val item = list.firstOrNull { it.id == selected }
        // A selection of "None" is never rewritten; null is returned whenever no device id in the
        // list matches.
        if (selected != "None" && item == null) {
            // If the item is no longer present in the returned list of devices, set
            // the selected item to "None".
            viewModel.model.setSelectedInsta360("None")
        }
        return item
    }
}
