/*
 * Renames a preset and stores a new URI in one write call, passing the dao, current name, new
 * name, new URI and 4 to UpdatePresetNameOperation.
 */
package com.obrodex.android.settings

import com.obrodex.android.camera.ui.hdmi.UpdatePresetNameOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.updatePresetName(name: String, newName: String, newUri: String): Unit =
    androidx.room.util.a_2.e(
        dao.database,
        false,
        true,
        UpdatePresetNameOperation(
            dao,
            name,
            newName,
            newUri,
            4,
        ),
    )
