/*
 * Sends every sort-preference update to a SortOrderCollector bound to this manager.
 */
package com.obrodex.android.media.manager

suspend fun MediaManager.collectSortOrder() {
    sortPreferencesRepository.userPreferencesFlow.collect(SortOrderCollector().apply {
        mediaManager = this@collectSortOrder
    })
}
