/*
 * Runs dao.deleteAll on the IO dispatcher, suspending the caller until it finishes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PresetsRepository.deleteAll() {
    withContext(Dispatchers.IO) {
        dao.deleteAll()
    }
}
