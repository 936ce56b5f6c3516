package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.InAppReviewPreferenceKeys

/**
 * From DataStore Preference flow, returns the number of successful recordings to the collector.
 * If the count in DataStore preferences hasn't been set, it is taken from the data store
 * repository's count of all recorded videos instead.
 */
internal class ReviewCountCollector :
    FlowCollector<Preferences> {
    /**
     * Both fields must be assigned before this collector receives values, or emit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collector: FlowCollector<Int>
    lateinit var source: InAppReviewRepository

    override suspend fun emit(value: Preferences) {
        // A stored count, even zero, wins; the repository is queried only when the key is absent.
        val count = value[InAppReviewPreferenceKeys.successfulRecordingCount] ?:
                source.dataStoreRepository.countAllRecordedVideos()
        collector.emit(count)
    }
}

/** The successful recording count from the data store; a read failure gives the defaults. */
internal fun InAppReviewRepository.countFlow(data: Flow<Preferences>): Flow<Int> = flow {
    val downstream = this
    data.catch { handleSuccessfulRecordingCountError(it) }
        .collect(ReviewCountCollector().apply { collector = downstream; source = this@countFlow })
}
