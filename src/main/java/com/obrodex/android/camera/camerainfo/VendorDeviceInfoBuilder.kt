/*
 * Builds a VendorDeviceInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorDeviceInfo
import android.hardware.camera2.CameraCharacteristics

object VendorDeviceInfoBuilder : (CameraCharacteristics, String, Float) -> VendorDeviceInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorDeviceInfo {
    return VendorDeviceInfo(characteristics, cameraId)
  }
}
