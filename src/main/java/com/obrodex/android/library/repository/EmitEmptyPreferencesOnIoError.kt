package com.obrodex.android.library.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

private suspend fun FlowCollector<Preferences>.emitEmptyPreferencesOnIoError(exception: Throwable) {
    // An I/O error while reading falls back to empty preferences; anything else is rethrown
    if (exception is IOException) {
        // Readers then see every key as absent instead of the flow failing.
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
