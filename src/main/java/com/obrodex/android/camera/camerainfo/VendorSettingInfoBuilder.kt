/*
 * Builds a VendorSettingInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorSettingInfo
import android.hardware.camera2.CameraCharacteristics

object VendorSettingInfoBuilder : (CameraCharacteristics, String, Float) -> VendorSettingInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorSettingInfo {
    return VendorSettingInfo(characteristics, cameraId)
  }
}
