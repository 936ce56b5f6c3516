/*
 * Deletes one given preset entity; unlike the by-name helpers, its operation also receives the dao
 * itself and the PresetMedia.
 */
package com.obrodex.android.settings

import entities.PresetMedia
import storage.DeletePresetMediaOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.deletePreset(presetMedia: PresetMedia) =
    androidx.room.util.a_2.e(
        dao.database,
        false,
        true,
        DeletePresetMediaOperation(
            dao,
            presetMedia,
            0
        ),
    )
