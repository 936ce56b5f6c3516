package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import unnamed.PresetMedia
import unnamed.PresetMediaDao

/**
 * Every call switches to the given dispatcher, so callers can invoke these from any coroutine
 * context without blocking their own thread. Each method passes straight through to the DAO.
 */
internal class PresetsRepository(
    private val dispatcher : CoroutineDispatcher,
    private val dao: PresetMediaDao,
) {

    suspend fun insertOrUpdate(preset : PresetMedia) {
        withContext(dispatcher) {
            dao.insertOrUpdate(preset)
        }
    }

    suspend fun getPreset(name : String): PresetMedia? =
        withContext(dispatcher) {
            return@withContext dao.getPreset(name)
        }

    suspend fun getPresets(): List<PresetMedia> =
        withContext(dispatcher) {
            return@withContext dao.getPresets()
        }

    suspend fun getPresetsStartingWith(name : String): List<PresetMedia> =
        withContext(dispatcher) {
            return@withContext dao.getPresetsStartingWith(name)
        }

    suspend fun insertPresets(presets : List<PresetMedia>) {
        withContext(dispatcher) {
            dao.insertPresets(presets)
        }
    }

    suspend fun deleteAll() {
        withContext(dispatcher) {
            dao.deleteAll()
        }
    }
}
