/*
 * Builds a VendorCaptureInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorCaptureInfo
import android.hardware.camera2.CameraCharacteristics

object VendorCaptureInfoBuilder : (CameraCharacteristics, String, Float) -> VendorCaptureInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorCaptureInfo {
    return VendorCaptureInfo(characteristics, cameraId)
  }
}
