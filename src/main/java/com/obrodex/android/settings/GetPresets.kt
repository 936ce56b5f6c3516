/*
 * Reads every preset via PresetsQueryOperation(1) and the read flags true, false, then casts the
 * result to List<PresetMedia>.
 */
package com.obrodex.android.settings

import entities.PresetMedia
import storage.PresetsQueryOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.getPresets(): List<PresetMedia> =
    androidx.room.util.a_2.e(
        dao.database,
        true,
        false,
        PresetsQueryOperation(1)
    ) as List<PresetMedia>
