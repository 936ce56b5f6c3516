/*
 * Builds a VendorCapabilityInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorCapabilityInfo
import android.hardware.camera2.CameraCharacteristics

object VendorCapabilityInfoBuilder : (CameraCharacteristics, String, Float) -> VendorCapabilityInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorCapabilityInfo {
    return VendorCapabilityInfo(characteristics, cameraId)
  }
}
