/*
 * Builds a VendorSensorInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorSensorInfo
import android.hardware.camera2.CameraCharacteristics

object VendorSensorInfoBuilder : (CameraCharacteristics, String, Float) -> VendorSensorInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorSensorInfo {
    return VendorSensorInfo(characteristics, cameraId)
  }
}
