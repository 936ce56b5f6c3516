/*
 * Overloads deletePreset to take a name, which goes to dao.deletePresetByName on the IO
 * dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PresetsRepository.deletePreset(name: String) {
    withContext(Dispatchers.IO) {
        dao.deletePresetByName(name)
    }
}
