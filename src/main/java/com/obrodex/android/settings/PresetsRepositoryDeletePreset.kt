/*
 * Passes the given PresetMedia to dao.deletePreset on the IO dispatcher, suspending until it
 * returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.deletePreset(presetMedia: PresetMedia) {
    withContext(Dispatchers.IO) {
        dao.deletePreset(presetMedia)
    }
}
