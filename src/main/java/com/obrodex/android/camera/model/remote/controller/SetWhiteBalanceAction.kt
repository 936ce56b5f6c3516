/*
 * Applies a white balance choice for a lens to the camera model; when the model returns false, it
 * builds a display label from lensId and raises the unsupported-setting alert through
 * CameraChangeProcessor.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import unnamed.CameraDisplayFormatter
import unnamed.DispatchFunction1
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LensState

internal class SetWhiteBalanceAction(
    private val cameraModel: CameraModel,
    private val lens: LensState,
    private val lensId: String,
) {
    suspend operator fun invoke() {
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        val supported =
            cameraModel.setWhiteBalanceAsync(lens, collector, DispatchFunction1(12))
        // The model did not accept the change, so tell the user.
        if (!supported) {
            val current = lensId
            // The label is built from lensId, not from the LensState handed to the model.
            val formatted = CameraDisplayFormatter.lensLabel(cameraModel.context, current)
            CameraChangeProcessor.showUnsupportedAlert(cameraModel, formatted)
        }
    }
}
