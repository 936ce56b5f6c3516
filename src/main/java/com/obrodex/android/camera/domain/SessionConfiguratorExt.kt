package com.obrodex.android.camera.domain

import com.obrodex.android.settings.SettingsManager
import unnamed.VideoConfig

/** The LUT is burnt into the recorded clip (the record-LUT setting). */
internal fun SettingsManager.isLutEnabled(): Boolean = recordLutClip.value

/**
 * A new config with the same constructor values, the target bitrate and the bitrate scale
 * replaced. The derived codec fields (profile, level, encoder, bitrate cap) start anew, as in the
 * constructor.
 */
internal fun VideoConfig.copy(bitrate: Int = targetVideoBitrate, bitrateScale: Float = maxBitrateScale): VideoConfig =
    VideoConfig(
        codecFormat, resolutionWidth, resolutionHeight, captureFrameRate, playbackFrameRate, bitDepth, bitrate,
        videoIFrameInterval, isFixedBitrate, bitrateScale, streamType, isFragmented, isEnabled, colorSpaceTag,
        colorSpaceProfile, isColorSpaceTagged, isHdrOrientationLocked, orientationHint,
    )
