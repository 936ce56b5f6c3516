/*
 * Wraps a shutter lock toggle as a no-argument callable that calls
 * cameraSettings.toggleShutterLock each time it is invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class ShutterLockClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.cameraSettings.toggleShutterLock()
}
