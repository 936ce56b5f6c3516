package com.obrodex.android.blackmagiccam.ui.inappupdates

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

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
