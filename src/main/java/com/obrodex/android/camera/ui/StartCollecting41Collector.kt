/*
 * Passes one distance, possibly null, straight to the view model's onStartCollecting41 handler.
 */
package com.obrodex.android.camera.ui

internal suspend fun StartCollecting41Collector(viewModel: CameraScreenViewModel,  distance: Distance?) = viewModel.onStartCollecting41(distance)
