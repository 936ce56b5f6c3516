/*
 * Builds a Flow of preset lists from dao.database, the "PresetMedia" name and
 * PresetsQueryOperation(2) via x_2.a.
 */
package com.obrodex.android.settings

import entities.PresetMedia
import kotlinx.coroutines.flow.Flow
import storage.PresetsQueryOperation

suspend fun PresetsRepository.observePresets(): Flow<List<PresetMedia>> =
    androidx.room.coroutines.x_2.a(
        dao.database,
        arrayOf("PresetMedia"),
        PresetsQueryOperation(2),
    )
