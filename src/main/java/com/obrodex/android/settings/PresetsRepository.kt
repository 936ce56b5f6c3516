/*
 * Wraps a preset DAO so that every read, write and delete is a suspend call that runs on a
 * background dispatcher. The first group of methods switches to the injected dispatcher, which
 * lets tests supply their own, while the later group always uses Dispatchers.IO. Each method makes
 * exactly one DAO call and adds no state, checks or ordering of its own.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import unnamed.PresetMedia
import unnamed.PresetMediaDao

class PresetsRepository(
    private val dispatcher : CoroutineDispatcher,
    internal val dao: PresetMediaDao,
) {
    /** The DAO under the name the methods from the IO-dispatcher copy use. */
    private val presetDao get() = dao


    suspend fun insertOrUpdate(preset : PresetMedia) {
        withContext(dispatcher) {
            dao.insertOrUpdate(preset)
        }
    }

    /**
     * Passes through whatever the DAO returns for this name, including null.
     */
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

    // Every method below switches to Dispatchers.IO before calling presetDao.
    suspend fun observePresets(): Flow<List<PresetMedia>> {
        // Only obtaining the Flow runs on IO; its later collection runs in the collector's
        // context.
        return withContext(Dispatchers.IO) {
            presetDao.observePresets()
        }
    }
    suspend fun updatePresetName(name: String, newName: String, newUri: String) {
        withContext(Dispatchers.IO) {
            presetDao.updatePresetName(name, newName, newUri)
        }
    }
    suspend fun deletePreset(name: String) {
        withContext(Dispatchers.IO) {
            presetDao.deletePresetByName(name)
        }
    }
    /**
     * Deletes by entity, unlike the overload above, which deletes by name.
     */
    suspend fun deletePreset(presetMedia: PresetMedia) {
        withContext(Dispatchers.IO) {
            presetDao.deletePreset(presetMedia)
        }
    }
    suspend fun updatePresetUri(name: String, uri: String) {
        withContext(Dispatchers.IO) {
            // The arguments go to the DAO with the uri first and the name second.
            presetDao.updatePresetUri(uri, name)
        }
    }
}
