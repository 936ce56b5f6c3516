/*
 * Sets currentFilter to the given name, then refreshes the media list.
 */
package com.obrodex.android.media.manager

internal suspend fun MediaManager.filterClipsStep(name: String) {
    currentFilter = name
    updateMedias()
}
