/*
 * Stores the sort order in a preferences edit as its enum name string.
 */
package com.obrodex.android.library.repository

import androidx.datastore.preferences.core.MutablePreferences
import com.obrodex.android.library.entity.SortOrder

internal fun MutablePreferences.setSortOrderEdit(order: SortOrder) {
    this[SortPreferenceKeys.order] = order.name
}
