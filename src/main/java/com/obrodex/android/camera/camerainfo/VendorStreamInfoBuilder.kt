/*
 * Builds a VendorStreamInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorStreamInfo
import android.hardware.camera2.CameraCharacteristics

object VendorStreamInfoBuilder : (CameraCharacteristics, String, Float) -> VendorStreamInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorStreamInfo {
    return VendorStreamInfo(characteristics, cameraId)
  }
}
