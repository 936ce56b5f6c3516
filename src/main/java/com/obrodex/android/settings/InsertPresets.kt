/*
 * Inserts a whole list of presets in one a_2.e call, with LutsDaoOperation(25) holding the dao and
 * the list.
 */
package com.obrodex.android.settings

import entities.PresetMedia
import tasks.LutsDaoOperation

internal suspend fun PresetsRepository.insertPresets(list: List<PresetMedia>) =
    androidx.room.util.a_2.e(
        dao.database,
        false,
        true,
        LutsDaoOperation(
            25,
            dao,
            list
        ),
    )
