/*
 * Passes name to dao.getPresetsStartingWith on the IO dispatcher and returns the resulting list
 * unchanged.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.getPresetsStartingWith(name: String): List<PresetMedia> {
    return withContext(Dispatchers.IO) { dao.getPresetsStartingWith(name) }
}
