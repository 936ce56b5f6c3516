/*
 * Wraps the view model as a no-argument callable that forwards each record click to
 * onRecordClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for VerticalVideoLayout calls.
 */
internal class VideoLayoutRecordClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.onRecordClicked()
}
