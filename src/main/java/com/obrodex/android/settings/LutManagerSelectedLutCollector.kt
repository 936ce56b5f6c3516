package com.obrodex.android.settings

internal class LutManagerSelectedLutCollector(private val owner: LutManager) {
    suspend operator fun invoke(name: String) {
        // Handle Selected LUT Loading
        val selectedMedia = owner.repository.getLutMedia(name)

        // loadLut is called even when selectedMedia is null.
        val lut = owner.loadLut(selectedMedia, owner.colorSpaceProfile)

        if (selectedMedia == null || lut == null) {
            // The selection can't be loaded: reset it to "None".
            owner.resetSelection()
        }

        // After a reset this publishes null, meaning no LUT is applied.
        owner.selectedLutState.value = lut
    }
}
