package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceProfile
import java.io.IOException
import unnamed.LutMedia
import com.obrodex.android.utils.entity.ColorSpaceTag

/**
 * Registers the bundled LUTs in the repository, then syncs.
 */
internal class LutManagerRegisterBundledLuts(private val owner: LutManager) {
    suspend operator fun invoke() {
        // 1. Fetch existing BMD luts from Database
        val bmdLuts = owner.repository.getBmdLuts()

        // 2. Bundled LUTs are listed for the BT2020 log profile
        val profile = ColorSpaceProfile.BT2020_LOG

        // 3. Check/Register BMD LUTs
        // We iterate assets to find .obj files
        val assetManager = owner.lutLoader.context.assets
        val assets = ArrayList<String>()
        try {
            val files = assetManager.list("bmc_luts")
            if (files != null) {
                for (file in files) {
                    // The match is case-insensitive, so "Film.OBJ" also counts. dropLast(4) strips
                    // the four-character extension, giving "Film".
                    if (file.endsWith(".obj", true)) {
                        // The file name without its extension is the display name.
                        var displayName = file.dropLast(4)

                        assets.add(displayName)
                    }
                }
            }
        } catch (e: IOException) {
            // On a listing failure the names found so far are kept, and the neutral entry and the
            // sync still run.
            e.printStackTrace()
        }

        // Add "Neutral Rec. 709" if applicable
        if (profile in listOf(
                ColorSpaceProfile.BT2020_LOG, ColorSpaceProfile.BT2020_VENDOR_LOG
            )
        ) {
            // profile is always BT2020_LOG here, so this entry is always added.
            assets.add("Neutral Rec. 709")
        }

        for (assetKey in assets) {
            // Matching is by name only. Existing entries are never updated or removed, so repeat
            // runs add no duplicates.
            val existing = bmdLuts.find { it.name == assetKey }
            if (existing == null) {
                // Register new
                owner.repository.insertOrUpdate(
                    LutMedia(
                        assetKey, assetKey, assetKey, true, true, ColorSpaceTag.DEFAULT
                    )
                )
            }
        }

        // Sync LUTs
        owner.syncLuts()
    }
}
