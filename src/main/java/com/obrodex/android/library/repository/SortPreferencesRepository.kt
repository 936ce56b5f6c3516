package com.obrodex.android.library.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.obrodex.android.library.entity.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import unnamed.SortState
import java.io.IOException

/**
 * A stored order name is turned back into an enum with valueOf. If an entry is renamed or removed,
 * that throws IllegalArgumentException inside map, after catch, so the flow fails instead of
 * falling back.
 */
class SortPreferencesRepository(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * A [Flow] containing the user's preferences.
     *
     * Reads the map of [Preferences] from the underlying [DataStore] and returns a [SortState]
     * for UI consumption.
     *
     * [IOException]s thrown when reading data are caught and replaced with an empty [Preferences]
     * map.
     */
    val userPreferencesFlow: Flow<SortState> = dataStore.data
        .catch {
            // Only read failures become empty preferences, which map to the defaults. Any other
            // error is rethrown and ends the flow.
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            // Missing values fall back to the default order and a non-ascending direction.
            SortState().also {
                it.order = SortOrder.valueOf(
                    preferences[SortPreferenceKeys.order] ?: defaultSortOrder.name
                )
                it.ascending = preferences[SortPreferenceKeys.ascending] ?: false
            }
        }

    /**
     * Sets the desired sort order for how things are displayed.
     */
    suspend fun setSortOrder(order: SortOrder) =
        dataStore.edit { it[SortPreferenceKeys.order] = order.name }

    companion object {
        /**
         * The default is whichever entry is declared first, so reordering SortOrder changes the
         * fallback order.
         */
        val defaultSortOrder = SortOrder.entries.first()
    }

    /**
     * Writes only the direction key; the stored order is left as it was.
     */
    suspend fun setSortDirection(ascending: Boolean) =
        dataStore.edit { it[SortPreferenceKeys.ascending] = ascending }
}
