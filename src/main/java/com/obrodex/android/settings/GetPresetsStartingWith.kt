/*
 * Fetches presets for a name via DeleteLutByNameOperation with 14 and read flags true, false; the
 * generic cast checks no elements.
 */
package com.obrodex.android.settings

import entities.PresetMedia
import operations.DeleteLutByNameOperation

@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.getPresetsStartingWith(name: String): List<PresetMedia> =
    androidx.room.util.a_2.e(
        dao.database,
        true,
        false,
        DeleteLutByNameOperation(name, 14),
    ) as List<PresetMedia>
