/*
 * Describes the lens iris, meaning whether it is controllable and its min/max aperture stop, and
 * can post a new stop value.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class IrisInfo(
    val controllable: Boolean,
    val apertureStop: ApertureStop
  ) : HwCamProperty() {
  companion object {
    const val apiPath = "/lens/iris/description"
  }

  data class ApertureStop(
    val min: Float,
    val max: Float,
  )

  /**
   * Sends nothing when http is null, and the integer argument goes out under the apertureStop key.
   */
  suspend fun requestSet(iso: Int) {
    http?.postJsonSuspend(apiPath, mapOf(
      "apertureStop" to iso,
    ))
  }
}
