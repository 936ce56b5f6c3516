/*
 * Holds the current video ISO. requestSet posts the new value under the iso key to apiPath, and
 * does nothing when http is null.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Iso(
  val iso: Int,
) : HwCamProperty() {
  companion object {
    const val apiPath = "/video/iso"
  }

  suspend fun requestSet(iso: Int) {
    http?.postJsonSuspend(apiPath, mapOf(
      "iso" to iso,
    ))
  }
}
