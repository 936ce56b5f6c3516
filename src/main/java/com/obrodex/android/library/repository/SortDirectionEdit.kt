/*
 * Persists the ascending-or-descending sort flag in the preferences DataStore within one edit
 * transaction.
 */
package com.obrodex.android.library.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun DataStore<Preferences>.setSortDirectionPreference(ascending: Boolean) {
    edit {
        it[SortPreferenceKeys.ascending] = ascending
    }
}
