package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import unnamed.LutInfo

internal class LutManagerLutListsCollector(private val owner: LutManager) {
    suspend operator fun invoke(flags: Any?) {
        val luts = owner.repository.getLuts()
        val list = ArrayList<LutInfo>()

        // lutListState gets only the visible LUTs. lutsState below gets every LUT, whatever the
        // visibility flags.
        for (lutMedia in luts) {
            val isBmd = lutMedia.isBmd
            var colorSpaceTag = lutMedia.colorSpaceTag
            val enabled = lutMedia.isEnabled
            val name = lutMedia.name

            // Visibility Logic
            if (!isBmd && owner.showExternalLutsFlow.value) {
                 // External Luts
                 if (colorSpaceTag == null) colorSpaceTag = ColorSpaceTag.DEFAULT
                 list += LutInfo(name, false, enabled, colorSpaceTag)
            } else if (isBmd && owner.showBmdLutsFlow.value) {
                // BMD LUTs; "Neutral " LUTs are only shown for BT2020 log profiles
                // Names starting "Neutral " are hidden unless the profile is BT2020_LOG or
                // BT2020_VENDOR_LOG. For example, "Neutral Rec. 709" disappears under other
                // profiles.
                val isNotNeutral = !name.startsWith("Neutral ")
                val isWideGamut = owner.colorSpaceProfile == ColorSpaceProfile.BT2020_LOG || owner.colorSpaceProfile == ColorSpaceProfile.BT2020_VENDOR_LOG

                if (isNotNeutral || isWideGamut) {
                    if (colorSpaceTag == null) colorSpaceTag = ColorSpaceTag.DEFAULT
                    list += LutInfo(name, true, enabled, colorSpaceTag)
                }
            }
        }

        // The visible list is emitted before the full list. A null tag becomes DEFAULT in both.
        owner.lutListState.emit(list)

        // Also emit all luts
        owner.lutsState.emit(luts.map { LutInfo(it.name, it.isBmd, it.isEnabled, it.colorSpaceTag ?: ColorSpaceTag.DEFAULT) })
    }
}
