/*
 * Dismisses sync results by clearing the sync item list, which turns hasSyncItems false.
 */
package com.obrodex.android.media.ui.media.components.syncpanel

internal fun okButtonClicked(mediaSyncViewModel: MediaSyncViewModel) {
    mediaSyncViewModel.syncItems.value = emptyList()
}
