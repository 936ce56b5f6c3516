/*
 * Passes the whole list to dao.insertPresets in one call on the IO dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.insertPresets(list: List<PresetMedia>) {
        withContext(Dispatchers.IO) { dao.insertPresets(list) }
}
