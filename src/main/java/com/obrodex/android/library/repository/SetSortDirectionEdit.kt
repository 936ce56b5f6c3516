/*
 * Stores the ascending flag in a preferences edit under SortPreferenceKeys.ascending.
 */
package com.obrodex.android.library.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSortDirectionEdit(ascending: Boolean) {
    this[SortPreferenceKeys.ascending] = ascending
}
