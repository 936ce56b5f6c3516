package com.obrodex.android.library.repository

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the media library's sort preferences in the preferences DataStore.
 */
object SortPreferenceKeys {
    /** The SortOrder, stored by name. */
    val order = stringPreferencesKey("sort_order")

    /** Whether the list runs ascending. */
    val ascending = booleanPreferencesKey("sort_ascending")
}
