/*
 * Looks up one preset by name, reusing DeleteLutByNameOperation with 12 and the read flag pair
 * true, false.
 */
package com.obrodex.android.settings

import entities.PresetMedia
import operations.DeleteLutByNameOperation

/**
 * A null result stays null; a non-null result of another type throws ClassCastException at this
 * cast.
 */
@Suppress("ktlint:standard:function-naming")
internal suspend fun PresetsRepository.getPreset(name: String): PresetMedia? =
    androidx.room.util.a_2.e(
        dao.database,
        true,
        false,
        DeleteLutByNameOperation(name, 12),
    ) as PresetMedia?
