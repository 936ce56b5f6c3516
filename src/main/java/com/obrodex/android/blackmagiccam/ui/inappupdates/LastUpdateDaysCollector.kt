package com.obrodex.android.blackmagiccam.ui.inappupdates

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * From DataStore Preference flow, returns the last update day to the nested collector.
 */
internal class LastUpdateDaysCollector(
    val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val lastUpdateDays = value[InAppPreferenceKeys.lastUpdateDays]
        // 0L when never written, so any real day count is later and the daily check passes.
        collector.emit(lastUpdateDays ?: 0L)
    }
}

/** The last update day from the data store; a read failure gives the defaults. */
internal fun lastUpdateDaysFlow(data: Flow<Preferences>): Flow<Long> = flow {
    data.catch { emitDefaultsOnIoError(it) }.collect(LastUpdateDaysCollector(this))
}
