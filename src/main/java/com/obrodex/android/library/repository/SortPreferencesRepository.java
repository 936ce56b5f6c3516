/*
 * Exposes the library's stored sort preferences as a flow and writes changes back to the
 * preferences store. The constructor wraps the store's data flow and publishes it through a
 * FlowMapper as sortPreferencesState. setSortOrder and setSortDirection each write one value
 * through the store in suspending Kotlin form: they pass the caller's continuation along and
 * return the suspension marker while the write is pending.
 */
package com.obrodex.android.library.repository;

import com.obrodex.android.library.entity.SortOrder;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.j;

import kotlin.coroutines.Continuation;
import unnamed.FlowMapper;
import unnamed.PreferencesStore;
import kotlin.Unit;

public final class SortPreferencesRepository {
    public static final SortOrder defaultSortOrder = SortOrder.BY_DATE_TIME;
    public final PreferencesStore dataStore;
    public final FlowMapper sortPreferencesState;

    public SortPreferencesRepository(PreferencesStore dataStore) {
        this.dataStore = dataStore;
        j userPreferencesFlow = d.e(dataStore.getData(), new SortPreferencesRepository$userPreferencesFlow$1(null));
        final FlowMapper flowMapper = new FlowMapper(8);
        flowMapper.upstream = userPreferencesFlow;
        flowMapper.owner = this;
        // The store-store fence keeps the writes to upstream and owner from being reordered after
        // the write of the final field, so a thread that sees sortPreferencesState never sees a
        // half-set mapper.
        VarHandle.storeStoreFence();
        this.sortPreferencesState = flowMapper;
    }

    public final Object setSortOrder(SortOrder newSortOrder, Continuation continuation) {
        Object result = androidx.datastore.preferences.core.b.a(this.dataStore, new SortPreferencesRepository$setSortOrder$2(newSortOrder, null), continuation);
        // The suspension marker goes back unchanged so the caller's coroutine resumes later; any
        // other result means the write has finished, and it is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setSortDirection(boolean z, Continuation continuation) {
        Object result = androidx.datastore.preferences.core.b.a(this.dataStore, new SortPreferencesRepository$setSortDirection$2(z, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
