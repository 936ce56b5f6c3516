/*
 * Gets dao's preset Flow on the IO dispatcher, but the switch covers only obtaining the Flow, not
 * its later collection.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import model.PresetMedia

suspend fun PresetsRepository.observePresets(): Flow<List<PresetMedia>> =
        withContext(Dispatchers.IO) { dao.observePresets() }
