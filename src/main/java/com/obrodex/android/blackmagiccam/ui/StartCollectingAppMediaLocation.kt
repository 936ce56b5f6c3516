/*
 * Suspends while collecting the storage volume checker's media locations, passing each one to a
 * MainActivityViewModelCallback built from the view model and context.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

class StartCollectingAppMediaLocation(private val viewModel: MainActivityViewModel, private val context: Context) {
    suspend fun execute() {
        viewModel.storageVolumeChecker.mediaLocations.collect(
            MainActivityViewModelCallback(
                viewModel,
                context,
                2
            )
        )
    }
}
