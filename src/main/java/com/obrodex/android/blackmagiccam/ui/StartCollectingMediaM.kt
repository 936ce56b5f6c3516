/*
 * Forwards each secondary media state to a MediaStateCollector built from this view model and 1.
 */
package com.obrodex.android.blackmagiccam.ui

private suspend fun MainActivityViewModel.startCollectingMediaM() {
    mediaModel.secondaryMediaState.flow.collect(MediaStateCollector(this, 1))
}
