/*
 * Forwards each primary media state to a MediaStateCollector built from this view model and 0.
 */
package com.obrodex.android.blackmagiccam.ui

private suspend fun MainActivityViewModel.startCollectingMediaK() {
    mediaModel.primaryMediaState.flow.collect(MediaStateCollector(this, 0))
}
