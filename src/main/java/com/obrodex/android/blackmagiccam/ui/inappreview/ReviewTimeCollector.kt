package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.InAppReviewPreferenceKeys

/**
 * From DataStore Preference flow, returns the last review time to the collector.
 */
internal class ReviewTimeCollector :
    FlowCollector<Preferences> {
    lateinit var collector: FlowCollector<Long>

    override suspend fun emit(value: Preferences) {
        // A missing key yields 0, so "never reviewed" reads as the epoch.
        collector.emit(value[InAppReviewPreferenceKeys.lastPromptedDate] ?: 0)
    }
}

/** The day of the last review prompt from the data store; a read failure gives the defaults. */
internal fun lastPromptedDateFlow(data: Flow<Preferences>): Flow<Long> = flow {
    val downstream = this
    data.catch { handleLastPromptedDateError(it) }.collect(ReviewTimeCollector().apply { collector = downstream })
}
