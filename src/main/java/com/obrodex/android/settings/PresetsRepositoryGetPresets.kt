/*
 * Fetches the list from dao.getPresets on the IO dispatcher and returns it to the caller.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.getPresets(): List<PresetMedia> {
    return withContext(Dispatchers.IO) { dao.getPresets() }
}
