/*
 * Hands one PresetMedia to dao.insertOrUpdate on the IO dispatcher, suspending until it returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.insertOrUpdate(presetMedia: PresetMedia) {
    withContext(Dispatchers.IO) { dao.insertOrUpdate(presetMedia) }
}
