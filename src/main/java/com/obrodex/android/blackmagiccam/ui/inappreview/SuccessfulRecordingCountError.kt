/*
 * Replaces an IOException from the count flow with empty preferences and rethrows any other error.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleSuccessfulRecordingCountError(e: Throwable) {
    // With no keys present, the count key lookup returns null.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
