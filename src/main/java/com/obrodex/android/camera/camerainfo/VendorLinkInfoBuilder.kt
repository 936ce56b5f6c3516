/*
 * Builds a VendorLinkInfo from a camera's characteristics and id, using the three-argument builder
 * signature shared by the sibling builders.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorLinkInfo
import android.hardware.camera2.CameraCharacteristics

object VendorLinkInfoBuilder : (CameraCharacteristics, String, Float) -> VendorLinkInfo {
  /**
   * The Float argument is not read; every call returns a new object.
   */
  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorLinkInfo {
    return VendorLinkInfo(characteristics, cameraId)
  }
}
