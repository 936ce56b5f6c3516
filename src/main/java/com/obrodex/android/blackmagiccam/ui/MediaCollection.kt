/*
 * Sends every mediaModel.media emission to one MediaListCollector built with this view model.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun MainActivityViewModel.collectMediaModel() {
    mediaModel.media.collect(MediaListCollector(this, 0))
}
