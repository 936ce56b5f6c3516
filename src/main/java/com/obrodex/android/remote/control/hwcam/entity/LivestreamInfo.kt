/*
 * Wraps livestream 0's availability answer as a nullable list of reason strings and maps the first
 * one to a Reason enum.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class LivestreamInfo(
  val reasons: List<String>?
) : HwCamProperty() {
  enum class Reason(val value: String) {
    Unknown("Unknown"),
    NotSupported("not-supported"),
    UnsupportedFormat("unsupported-format"),
    InPlayback("in-playback"),
    PendingFormatTransition("pending-format-transition"),
    ;

    companion object {
      /**
       * Matching on the wire string is exact and case-sensitive, so any unrecognised value, such
       * as "offline", falls back to Unknown.
       */
      fun fromString(value: String): Reason = entries.find { it.value == value } ?: Unknown
    }
  }

  /**
   * Only the first reason counts, and a null or empty list also yields Unknown.
   */
  val liveStreamingReason: Reason
    get() = reasons?.firstOrNull()?.let(Reason::fromString) ?: Reason.Unknown

  companion object {
    const val apiPath = "/livestreams/0/available"
  }
}
