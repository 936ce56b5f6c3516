package com.obrodex.android.blackmagiccam.core

import android.util.Size
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SampleRate
import unnamed.SettingsState

/*
 * The settings of a session request as SessionChecker names them, read from the stored settings
 * (SettingsState's own fields).
 */

internal val SettingsState.selectedResolution: Size get() = resolution
internal val SettingsState.offSpeedFps: Float get() = offSpeedValue
internal val SettingsState.isOffSpeedActive: Boolean get() = offSpeedRecording
internal val SettingsState.isMirrorFrontFacingEnabled: Boolean get() = mirrorFrontFacingCamera

/** The LUT shown on the preview. */
internal val SettingsState.isLutPreviewEnabled: Boolean get() = displayLuts
internal val SettingsState.isFlippedImageEnabled: Boolean get() = flipImage
internal val SettingsState.isVerticalVideoEnabled: Boolean get() = verticalVideo
internal val SettingsState.selectedCodec: Codec get() = codec
internal val SettingsState.selectedAudioRecordChannels: RecAudioAs get() = recAudioAs
internal val SettingsState.selectedSampleRate: SampleRate get() = sampleRate
internal val SettingsState.selectedAudioFormat: AudioFormat get() = audioFormat
internal val SettingsState.selectedColorSpaceProfile: ColorSpaceProfile get() = colorSpace
internal val SettingsState.isTimelapseEnabled: Boolean get() = timelapseRecording
internal val SettingsState.isProxyMode: Boolean get() = recordProxy

/** Whether a LUT file is chosen (an empty selection means none). */
internal val SettingsState.isLutFileSelected: Boolean get() = lutSelection.isNotEmpty()

/** The clip's colour-space tag: createVideoConfig's ColorSpaceTag argument. */
internal val SettingsState.videoOption: ColorSpaceTag get() = colorSpaceTag
