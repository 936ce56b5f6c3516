/*
 * Recovers from preference-flow failures: an IOException becomes one empty Preferences emission,
 * while any other error is rethrown unchanged.
 */
package com.obrodex.android.library.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitEmptyOnIoError(cause: Throwable) {
    if (cause !is IOException) throw cause
    emit(emptyPreferences())
}
