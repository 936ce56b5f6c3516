/*
 * Forwards name, newName and newUri together to dao.updatePresetName in one call on the IO
 * dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PresetsRepository.updatePresetName(name: String, newName: String, newUri: String) {
        withContext(Dispatchers.IO) {
                dao.updatePresetName(name, newName, newUri)
        }
}
