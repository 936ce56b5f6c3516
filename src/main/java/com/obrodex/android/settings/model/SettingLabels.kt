/*
 * Maps each option constant of the remote settings to the Android string resource that labels it.
 * There is one function per option type, and each is a single when expression. A when that lists
 * every constant with no else fails to compile when a constant is added, so a new option must get
 * its label here. A when with else -> 0 still compiles and gives any unlisted constant 0, which
 * Context.getLocalizedString turns into an empty string.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.IfMediaDropsFrame
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.UploadClips

/**
 * The string resources of the options the remote settings offer, one per constant; 0 for a
 * constant without a label of its own (its label is then empty).
 */
object SettingLabels {
    /**
     * Exhaustive over UploadClips, so the result is always a real resource id and never 0. For
     * example, ORIGINALS_AND_PROXIES yields R.string.upload_clips_originals_and_proxies.
     */
    fun getUploadClipsLabelRes(value: UploadClips): Int = when (value) {
        UploadClips.ORIGINALS_ONLY -> R.string.upload_clips_originals_only
        UploadClips.PROXIES_ONLY -> R.string.upload_clips_proxies_only
        UploadClips.ORIGINALS_AND_PROXIES -> R.string.upload_clips_originals_and_proxies
    }

    /**
     * Each ColorSpaceProfile constant has its own string, including the BT2020 HDR and log
     * variants. There is no else branch, so no profile ever falls back to an empty label.
     */
    fun getColorSpaceLabelRes(value: ColorSpaceProfile): Int = when (value) {
        ColorSpaceProfile.REC709 -> R.string.color_space_profile_rec709
        ColorSpaceProfile.SRGB -> R.string.color_space_profile_srgb
        ColorSpaceProfile.P3D60 -> R.string.color_space_profile_p3_d60
        ColorSpaceProfile.P3D65 -> R.string.color_space_profile_p3_d65
        ColorSpaceProfile.BT2020_HDR10 -> R.string.color_space_profile_bt2020_hdr10
        ColorSpaceProfile.BT2020_HDR10_PLUS -> R.string.color_space_profile_bt2020_hdr10_plus
        ColorSpaceProfile.BT2020_HLG10 -> R.string.color_space_profile_bt2020_hlg10
        ColorSpaceProfile.BT2020_DOLBY_VISION -> R.string.color_space_profile_bt2020_dolby_vision
        ColorSpaceProfile.BT2020_LOG -> R.string.color_space_profile_bt2020_log
        ColorSpaceProfile.BT2020_VENDOR_LOG -> R.string.color_space_profile_bt2020_vendor_log
    }

    /**
     * Lists every TimelapseInterval constant, each with its own resource: the frame-count
     * intervals first, then seconds, then minutes. The order of the branches does not change any
     * result; only the pairing of constant and resource does.
     */
    fun getTimelapseIntervalLabelRes(value: TimelapseInterval): Int = when (value) {
        TimelapseInterval.TWO_FRAMES -> R.string.timelapse_interval_two_frames
        TimelapseInterval.THREE_FRAMES -> R.string.timelapse_interval_three_frames
        TimelapseInterval.FOUR_FRAMES -> R.string.timelapse_interval_four_frames
        TimelapseInterval.FIVE_FRAMES -> R.string.timelapse_interval_five_frames
        TimelapseInterval.SIX_FRAMES -> R.string.timelapse_interval_six_frames
        TimelapseInterval.SEVEN_FRAMES -> R.string.timelapse_interval_seven_frames
        TimelapseInterval.EIGHT_FRAMES -> R.string.timelapse_interval_eight_frames
        TimelapseInterval.NINE_FRAMES -> R.string.timelapse_interval_nine_frames
        TimelapseInterval.TEN_FRAMES -> R.string.timelapse_interval_ten_frames
        TimelapseInterval.ONE_SECOND -> R.string.timelapse_interval_one_second
        TimelapseInterval.TWO_SECONDS -> R.string.timelapse_interval_two_seconds
        TimelapseInterval.THREE_SECONDS -> R.string.timelapse_interval_three_seconds
        TimelapseInterval.FOUR_SECONDS -> R.string.timelapse_interval_four_seconds
        TimelapseInterval.FIVE_SECONDS -> R.string.timelapse_interval_five_seconds
        TimelapseInterval.SIX_SECONDS -> R.string.timelapse_interval_six_seconds
        TimelapseInterval.SEVEN_SECONDS -> R.string.timelapse_interval_seven_seconds
        TimelapseInterval.EIGHT_SECONDS -> R.string.timelapse_interval_eight_seconds
        TimelapseInterval.NINE_SECONDS -> R.string.timelapse_interval_nine_seconds
        TimelapseInterval.TEN_SECONDS -> R.string.timelapse_interval_ten_seconds
        TimelapseInterval.TWENTY_SECONDS -> R.string.timelapse_interval_twenty_seconds
        TimelapseInterval.THIRTY_SECONDS -> R.string.timelapse_interval_thirty_seconds
        TimelapseInterval.FORTY_SECONDS -> R.string.timelapse_interval_forty_seconds
        TimelapseInterval.FIFTY_SECONDS -> R.string.timelapse_interval_fifty_seconds
        TimelapseInterval.ONE_MINUTE -> R.string.timelapse_interval_one_minute
        TimelapseInterval.TWO_MINUTES -> R.string.timelapse_interval_two_minutes
        TimelapseInterval.THREE_MINUTES -> R.string.timelapse_interval_three_minutes
        TimelapseInterval.FOUR_MINUTES -> R.string.timelapse_interval_four_minutes
        TimelapseInterval.FIVE_MINUTES -> R.string.timelapse_interval_five_minutes
        TimelapseInterval.SIX_MINUTES -> R.string.timelapse_interval_six_minutes
        TimelapseInterval.SEVEN_MINUTES -> R.string.timelapse_interval_seven_minutes
        TimelapseInterval.EIGHT_MINUTES -> R.string.timelapse_interval_eight_minutes
        TimelapseInterval.NINE_MINUTES -> R.string.timelapse_interval_nine_minutes
        TimelapseInterval.TEN_MINUTES -> R.string.timelapse_interval_ten_minutes
    }

    /**
     * Covers all four Codec constants with no else. Codec.mimeType and the codec switch in
     * computeTargetBitrate are also exhaustive without else, so a codec added to the enum must be
     * handled in all three places before the code compiles.
     */
    fun getCodecLabelRes(value: Codec): Int = when (value) {
        Codec.H264 -> R.string.codec_h264
        Codec.H265 -> R.string.codec_h265
        Codec.AV1 -> R.string.codec_av1
        Codec.APV -> R.string.codec_apv
    }

    /**
     * Labels the four BitrateLevel constants. The level stored in CameraSettings reaches this
     * function through BitrateLevel.fromPresetValue, so the label follows whatever level that
     * conversion picks.
     */
    fun getBitrateLevelLabelRes(value: BitrateLevel): Int = when (value) {
        BitrateLevel.LOW -> R.string.bitrate_level_low
        BitrateLevel.MEDIUM -> R.string.bitrate_level_medium
        BitrateLevel.HIGH -> R.string.bitrate_level_high
        BitrateLevel.MAX -> R.string.bitrate_level_max
    }

    /**
     * The when has only an else branch, so every IfMediaDropsFrame value returns 0 and its label
     * comes out as an empty string.
     */
    fun getFrameDropLabelRes(value: IfMediaDropsFrame): Int = when (value) {
        else -> 0
    }

    /**
     * Only the three listed factors have labels of their own. Any other
     * AnamorphicLensDeSqueezeFactor constant reaches the else branch and gets 0, which shows as an
     * empty label instead of a compile error.
     */
    fun getAnamorphicFactorLabelRes(value: AnamorphicLensDeSqueezeFactor): Int = when (value) {
        AnamorphicLensDeSqueezeFactor.ALDSF_133 -> R.string.anamorphic_lens_de_squeeze_factor_aldsf_133
        AnamorphicLensDeSqueezeFactor.ALDSF_155 -> R.string.anamorphic_lens_de_squeeze_factor_aldsf_155
        AnamorphicLensDeSqueezeFactor.ALDSF_200 -> R.string.anamorphic_lens_de_squeeze_factor_aldsf_200
        else -> 0
    }

    /**
     * LINEAR_PCM, IEEE_FLOAT and AAC map to their own strings. Every other AudioFormat constant
     * gets 0 and therefore an empty label.
     */
    fun getAudioFormatLabelRes(value: AudioFormat): Int = when (value) {
        AudioFormat.LINEAR_PCM -> R.string.audio_format_linear_pcm
        AudioFormat.IEEE_FLOAT -> R.string.audio_format_ieee_float
        AudioFormat.AAC -> R.string.audio_format_aac
        else -> 0
    }

    /**
     * Exhaustive over RecAudioAs with no fallback, from MONO up to FOUR_CHANNELS, so the result is
     * never 0.
     */
    fun getRecAudioAsLabelRes(value: RecAudioAs): Int = when (value) {
        RecAudioAs.MONO -> R.string.rec_audio_as_mono
        RecAudioAs.DUAL_MONO -> R.string.rec_audio_as_dual_mono
        RecAudioAs.STEREO -> R.string.rec_audio_as_stereo
        RecAudioAs.FOUR_CHANNELS -> R.string.rec_audio_as_four_channels
    }

    /**
     * Four sample rates have labels. Any SampleRate constant not listed gets 0 through else, so
     * getLocalizedString returns an empty string for it.
     */
    fun getSampleRateLabelRes(value: SampleRate): Int = when (value) {
        SampleRate.SR_44100 -> R.string.sample_rate_sr_44100
        SampleRate.SR_48000 -> R.string.sample_rate_sr_48000
        SampleRate.SR_96000 -> R.string.sample_rate_sr_96000
        SampleRate.SR_192000 -> R.string.sample_rate_sr_192000
        else -> 0
    }

    /**
     * Exhaustive over HdmiOut: VIDEO_FEED and MIRROR_DISPLAY each get a label, never 0.
     */
    fun getHdmiOutLabelRes(value: HdmiOut): Int = when (value) {
        HdmiOut.VIDEO_FEED -> R.string.hdmi_out_video_feed
        HdmiOut.MIRROR_DISPLAY -> R.string.hdmi_out_mirror_display
    }
}
