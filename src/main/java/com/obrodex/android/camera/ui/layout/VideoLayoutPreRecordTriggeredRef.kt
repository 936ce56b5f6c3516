/*
 * Wraps the view model as a no-argument callable that forwards each pre-record trigger to
 * onPreRecordTriggered.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for VerticalVideoLayout calls.
 */
internal class VideoLayoutPreRecordTriggeredRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.onPreRecordTriggered()
}
