/*
 * Builds a VendorOutputInfo from a camera's characteristics and id, using the three-argument
 * builder signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorOutputInfo
import android.hardware.camera2.CameraCharacteristics

object VendorOutputInfoBuilder : (CameraCharacteristics, String, Float) -> VendorOutputInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorOutputInfo {
    return VendorOutputInfo(characteristics, cameraId)
  }
}
