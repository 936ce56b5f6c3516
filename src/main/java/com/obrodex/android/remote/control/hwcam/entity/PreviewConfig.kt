/*
 * Holds mutable preview stream settings: defaults give 1080p at 30 fps, 5,000,000 video and
 * 128,000 audio bitrate, no host.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class PreviewConfig(
    var dstSrtPort: Int = 7001,
    var dstHostName: String? = null,
    var videoResolution: String = "1080p",
    var videoFps: Int = 30,
    var videoBitrate: Int = 5 * 1000000,
    var videoKeyframeIntervalSecs: Int = 2,
    var audioBitrate: Int = 128 * 1000,
)
