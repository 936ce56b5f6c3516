package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceProfile

internal class LutManagerProfileChangeCollector(private val owner: LutManager) {
    suspend operator fun invoke(colorSpaceProfile: ColorSpaceProfile) {
        // Reload the selected BMD lut for the current color space profile
        val lutMedia = owner.repository.getLutMedia(owner.selectedLutFlow.value)
        // Only BMD LUTs are reloaded. A selected external LUT keeps its loaded value.
        if (lutMedia != null && lutMedia.isBmd) {
            // Reads the profile from the manager, not from the collected argument.
            val lut = owner.loadLut(lutMedia, owner.colorSpaceProfile)
            owner.selectedLutState.value = lut
        }
    }
}
