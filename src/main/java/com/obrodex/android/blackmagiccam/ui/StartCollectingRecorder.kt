/*
 * Feeds each recorder state into a MainActivityViewModelCallback built from this view model, the
 * context and 0.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

private suspend fun MainActivityViewModel.startCollectingRecorder(context: Context) {
    recorderModel.recorderState.flow.collect(MainActivityViewModelCallback(this, context, 0))
}
