package com.obrodex.android.blackmagiccam.ui.inappupdates

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Update time in days
 *
 * Calculates the current time in days and writes it to DataStore Preference.
 */
internal fun MutablePreferences.updateCurrentTimeInDays() {
    // Whole UTC days since epoch, 86400000 ms each; 172800000 ms gives 2.
    this[InAppPreferenceKeys.lastUpdateDays] = System.currentTimeMillis() / 86400000L
}
