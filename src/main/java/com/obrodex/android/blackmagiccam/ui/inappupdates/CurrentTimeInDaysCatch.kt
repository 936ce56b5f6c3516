/*
 * Converts an I/O failure in a preferences flow into one empty Preferences emission, so readers
 * fall back to their defaults.
 */
package com.obrodex.android.blackmagiccam.ui.inappupdates

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitDefaultsOnIoError(exception: Throwable) {
    // Only IOException is absorbed; every other throwable, cancellation included, is rethrown.
    when (exception) {
        is IOException -> emit(emptyPreferences())
        else -> throw exception
    }
}
