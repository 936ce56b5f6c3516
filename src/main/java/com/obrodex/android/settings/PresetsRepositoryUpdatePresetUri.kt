/*
 * Forwards name and uri to dao.updatePresetUri on the IO dispatcher, suspending until it finishes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PresetsRepository.updatePresetUri(name: String, uri: String) {
        withContext(Dispatchers.IO) { dao.updatePresetUri(name, uri) }
}
