/*
 * Saves the chosen sort order in the preferences DataStore inside one edit transaction, storing
 * the enum constant's name as a string.
 */
package com.obrodex.android.library.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.obrodex.android.library.entity.SortOrder

internal suspend fun DataStore<Preferences>.setSortOrderPreference(order: SortOrder) {
    edit {
        it[SortPreferenceKeys.order] = order.name
    }
}
