/*
 * Writes each format field whose flag is true into the camera model, in this order: codec, frame
 * rate, resolution, off-speed state and off-speed rate. Values whose flag is false are ignored,
 * even when they are null.
 */
package com.obrodex.android.camera.model

import android.util.Size
import com.obrodex.android.rest.models.SupportedFormatData
import com.obrodex.android.utils.entity.Codec

/* Convenience function. Applies each value flagged as changed
*  to the settings of [CameraModel]
*/
suspend fun updateFormatSettings(
    isNewCodec: Boolean,
    cameraModel: CameraModel,
    codec: Codec?,
    isNewFps: Boolean,
    fps: Float,
    isNewResolution: Boolean,
    resolution: Size?,
    hasOffspeedStateChanged: Boolean,
    format: SupportedFormatData,
    isNewOffspeed: Boolean
) {
    if (isNewCodec) cameraModel.settings.setCodec(codec)
    // Only the frame rate goes through the model itself, with a settings applier and an empty
    // callback.
    if (isNewFps) cameraModel.setFps(fps, cameraModel.settingsApplierProvider.get(), {})
    if (isNewResolution) cameraModel.settings.setResolution(resolution)
    if (hasOffspeedStateChanged) cameraModel.settings.setOffSpeedEnabled(format.offSpeedEnabled)
    if (isNewOffspeed) cameraModel.settings.setOffSpeedFrameRate(format.offSpeedFrameRate)
}
