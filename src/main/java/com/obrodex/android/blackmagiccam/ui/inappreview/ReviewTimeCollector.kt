package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * From DataStore Preference flow, returns the last review time to the collector.
 */
internal class ReviewTimeCollector :
    FlowCollector<Preferences> {
    lateinit var collector: FlowCollector<Long>

    override suspend fun emit(value: Preferences) {
        // A missing key yields 0, so "never reviewed" reads as the epoch.
        collector.emit(value[ReviewPreferenceKeys.lastReviewTime] ?: 0)
    }
}
