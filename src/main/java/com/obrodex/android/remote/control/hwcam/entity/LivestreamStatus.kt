/*
 * Keeps livestream 0's raw status string private and exposes it only as a parsed Status enum.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class LivestreamStatus(
  private val status: String
) : HwCamProperty() {
  enum class Status(val value: String) {
    Unknown("Unknown"),
    Idle("Idle"),
    Connecting("Connecting"),
    Streaming("Streaming"),
    Flushing("Flushing"),
    Interrupted("Interrupted"),
    ;

    companion object {
      /**
       * Matching is exact and case-sensitive, so lowercase "streaming" or any unlisted string maps
       * to Unknown.
       */
      fun fromString(value: String): Status = entries.find { it.value == value } ?: Unknown
    }
  }

  /**
   * The status is parsed again on every read and is not cached.
   */
  val liveStreamingStatus: Status
    get() = Status.fromString(status)

  companion object {
    const val apiPath = "/livestreams/0"
  }
}
