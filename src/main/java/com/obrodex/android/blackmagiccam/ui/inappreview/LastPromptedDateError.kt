/*
 * Recovers a preferences flow from read failures, while non-IO errors are rethrown to the
 * collector.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleLastPromptedDateError(e: Throwable) {
    // Empty preferences mean every key lookup returns null.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
