/*
 * Holds the lens cameras listed at /lens/cameras. Each entry carries its identity, facing, focal
 * length, zoom factor, active and available flags, and index.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class LensCameras(
  val cameras: List<LensCameraData>
) : HwCamProperty() {
  companion object {
    const val apiPath = "/lens/cameras"
  }

  data class LensCameraData(
    val id: String,
    val facing: String,
    val focalLength: Int,
    val zoomFactor: String,
    val isActive: Boolean,
    val isAvailable: Boolean,
    val index: Int,
  )
}
