package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.PresetMedia
import unnamed.RoomDatabaseHolder

/**
 * Every method switches to Dispatchers.IO before calling presetDao, so callers may invoke these
 * from any coroutine context, including the main thread.
 */
class PresetsRepository(
    private val presetDao: RoomDatabaseHolder,
) {
    /**
     * withContext covers only obtaining the Flow; the context its values are produced in is set by
     * the Flow and its collector.
     */
    suspend fun observePresets(): Flow<List<PresetMedia>> {
        return withContext(Dispatchers.IO) {
            presetDao.observePresets()
        }
    }

    suspend fun getPresetsStartingWith(name: String): List<PresetMedia> {
        return withContext(Dispatchers.IO) {
            presetDao.getPresetsStartingWith(name)
        }
    }

    suspend fun getPresets(): List<PresetMedia> {
        return withContext(Dispatchers.IO) {
            presetDao.getPresets()
        }
    }

    suspend fun getPreset(name: String): PresetMedia? {
        return withContext(Dispatchers.IO) {
            presetDao.getPreset(name)
        }
    }

    suspend fun insertOrUpdate(presetMedia: PresetMedia) {
        withContext(Dispatchers.IO) {
            presetDao.insertOrUpdate(presetMedia)
        }
    }

    suspend fun insertPresets(list: List<PresetMedia>) {
        withContext(Dispatchers.IO) {
            presetDao.insertPresets(list)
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

    suspend fun deletePreset(presetMedia: PresetMedia) {
        withContext(Dispatchers.IO) {
            presetDao.deletePreset(presetMedia)
        }
    }

    suspend fun updatePresetUri(name: String, uri: String) {
        withContext(Dispatchers.IO) {
            // presetDao takes the uri before the name, the reverse of this method's parameters.
            presetDao.updatePresetUri(uri, name)
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            presetDao.deleteAll()
        }
    }
}
