/*
 * Wraps a preferences DataStore and derives from its data a flow of a stored day value.
 */
package com.obrodex.android.blackmagiccam.ui.inappupdates;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;

public final class InAppPreferencesRepository {

    public final DataStore<Preferences> dataStore;
    public final Flow<Long> currentTimeInDaysFlow;

    public InAppPreferencesRepository(DataStore<Preferences> dataStore) {
        // Null check: a null store throws here.
        dataStore.getClass();
        this.dataStore = dataStore;
        this.currentTimeInDaysFlow = LastUpdateDaysCollectorKt.lastUpdateDaysFlow(dataStore.getData());
    }
}
