package com.obrodex.android.blackmagiccam.ui.inappupdates;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.j;

import unnamed.SettingsStore;
import unnamed.TransformFlow;

public final class InAppPreferencesRepository {

    public final SettingsStore dataStore;
    public final TransformFlow currentTimeInDaysFlow;

    public InAppPreferencesRepository(SettingsStore dataStore) {
        // A null data store fails here rather than at first collection.
        dataStore.getClass();
        this.dataStore = dataStore;
        j daysSource = d.e(dataStore.getData(), new InAppPreferencesRepository$currentTimeInDaysFlow$1(null));
        TransformFlow daysFlow = new TransformFlow(0);
        daysFlow.upstream = daysSource;
        // Publishes the flow only after its upstream is set.
        VarHandle.storeStoreFence();
        this.currentTimeInDaysFlow = daysFlow;
    }
}
