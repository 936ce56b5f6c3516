/*
 * Calls dao.getPreset(name) on the IO dispatcher and returns dao's nullable result unchanged.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.getPreset(name: String): PresetMedia? {
        return withContext(Dispatchers.IO) { dao.getPreset(name) }
}
