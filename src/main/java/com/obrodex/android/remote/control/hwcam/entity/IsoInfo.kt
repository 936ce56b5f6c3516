/*
 * Holds the list of supported ISO values for the video supportedISOs path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class IsoInfo(
  val supportedISOs: List<Int>,
) : HwCamProperty() {
  companion object {
    const val apiPath = "/video/supportedISOs"
  }
}
