package com.obrodex.android.settings.model

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Size
import com.obrodex.android.recorder.entity.VideoCodecFormat
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.model.SettingsTypeName
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.IfMediaDropsFrame
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.ResolutionCategory
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.StreamType
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.UploadClips
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import unnamed.CameraSettings
import unnamed.ComposeUiUtils2
import unnamed.MediaCodecUtils
import unnamed.ResolutionData
import unnamed.ResolutionUtils
import unnamed.SettingsProposal

// What the subordinate side of remote settings (buildAvailableSettings, applySettings in
// SettingsModelRemoteSubordinateExt.kt) reads from the model, under the names that file uses.

/** A resolution on offer: its size, aspect ratio label and name. */
typealias ResolutionItem = ResolutionData

/** The keys of the settings in the remote messages: the SettingsTypeName constant's name. */
object SettingKeys {
    fun keyOf(name: SettingsTypeName): String = name.name
}

/** The string [resId] in the language [languageCode]; an empty string for no resource (0). */
fun Context.getLocalizedString(languageCode: String, resId: Int): String =
    if (resId == 0) "" else ComposeUiUtils2.getLocalizedString(this, languageCode, resId)

/** An audio device the phone names by a plain string has no label resource. */
fun String.labelResId(): Int? = null

/** The name of the audio device, shown after its label. */
fun String.labelSuffix(index: Int): String? = this

/** The key of the audio device's option: its name, which the select calls take back. */
fun String.optionKey(index: Int): String = this

/** A state flow read through the `.flow` of the setting holders. */
internal val <T> StateFlow<T>.flow: StateFlow<T>
    get() = this

/** The remote control, which knows the controller's language. */
val SettingsModel.remoteCamRepository: RemoteControlManager
    get() = remoteControlManager

/** The language code of the controller. */
fun RemoteControlManager.getLanguageCode(): String = getControllerLanguageCode()

/** The camera's settings as the remote settings offer them. */
class SubordinateModelState(model: SettingsModel) {
    /**
     * Whether lens correction can be used; the camera reports no such flag to the settings, so
     * it stays unknown (null) and lens correction is never sent as disabled.
     */
    val enabledFlag: StateFlow<Boolean?> = MutableStateFlow(null)

    /** The colour spaces the selected codec records. */
    val colorSpaceFlow: StateFlow<List<ColorSpaceProfile>> = model.availableColorSpaces
}

val SettingsModel.modelState: SubordinateModelState
    get() = SubordinateModelState(this)

val SettingsModel.resolutionItemsFlow: StateFlow<List<ResolutionItem>>
    get() = MutableStateFlow(availableResolutions)

val SettingsModel.selectedResolutionItemFlow: StateFlow<ResolutionItem>
    get() = resolution

val SettingsModel.resolutionCategoryFlow: StateFlow<ResolutionCategory?>
    get() = MutableStateFlow(resolution.value.category)

val SettingsModel.modelName: String
    get() = cameraModelName()

val SettingsModel.cameraSettingsSource: StateFlow<CameraSettings>
    get() = settingsManager.cameraSettings

val SettingsModel.supportedCodecs: List<Codec>
    get() = availableCodecs

val SettingsModel.codecFlow: StateFlow<Codec>
    get() = codec

val SettingsModel.ifMediaDropsFrames: List<IfMediaDropsFrame>
    get() = ifMediaDropsFrameOptions

val SettingsModel.anamorphicFactors: List<AnamorphicLensDeSqueezeFactor>
    get() = lensDeSqueezeFactors

val SettingsModel.audioFormats: List<AudioFormat>
    get() = availableAudioFormats

val SettingsModel.recAudioAsList: List<RecAudioAs>
    get() = recAudioAsOptions

val SettingsModel.hdmiOuts: List<HdmiOut>
    get() = hdmiOutOptions

/** The audio sources on offer (the phone's audio devices). */
val SettingsModel.audioOutputFlow: StateFlow<List<String>>
    get() = MutableStateFlow(audioOutputs)

/** The built-in microphones on offer. */
val SettingsModel.micInputFlow: StateFlow<List<String>>
    get() = MutableStateFlow(builtInMics)

val SettingsModel.lutMetaDataFlow
    get() = luts

// The checkbox settings' current values.
val SettingsModel.recordLutClipEnabled: StateFlow<Boolean> get() = recordLutClip
val SettingsModel.displayLutToggleFlow: StateFlow<Boolean> get() = displayLut
val SettingsModel.growingUploadFlow: StateFlow<Boolean> get() = settingsManager.liveSync
val SettingsModel.timelapseEnabledFlow: StateFlow<Boolean> get() = timelapseRecording
val SettingsModel.continuousRecordFlow: StateFlow<Boolean> get() = continuousRecord
val SettingsModel.lockWhiteBalOnRecordFlow: StateFlow<Boolean> get() = lockWhiteBalOnRecord
val SettingsModel.lensCorrectionFlow: StateFlow<Boolean> get() = lensCorrection
val SettingsModel.flipImageFlow: StateFlow<Boolean> get() = flipImage
val SettingsModel.recordProxyFlow: StateFlow<Boolean> get() = recordProxy
val SettingsModel.autoUploadFlow: StateFlow<Boolean> get() = autoUpload
val SettingsModel.wifiUploadFlow: StateFlow<Boolean> get() = uploadOverWifi

/** The resolution classes of the resolutions on offer, in their order. */
fun SettingsModel.availableResolutionCategories(): List<ResolutionCategory> =
    availableResolutions.map { it.category }.distinct()

/** True when some resolution of the class is supported with the current codec. */
fun SettingsModel.hasAvailableResolution(category: ResolutionCategory): Boolean =
    availableResolutions.any { it.category == category && isResolutionSupported(it) }

/** The class of a size. */
fun ResolutionUtils.categoryOf(size: Size): ResolutionCategory = categoryFor(size)

// The settings stored as the CameraSettings entity names them under other names.
val CameraSettings.bitRateLevel: BitrateLevel get() = BitrateLevel.fromPresetValue(bitRate)
val CameraSettings.continuousRecording: Boolean get() = continuousRecord

/**
 * A controller's setting write is applied as it comes: the controller already asked its user, so
 * the proposal accepts at once.
 */
private val remoteWriteProposal = SettingsProposal { _, _, onConfirm, _ ->
    onConfirm?.invoke()
    true
}

suspend fun SettingsModel.applyRecordLutSetting(settings: CameraSettings, onDismiss: () -> Unit, enabled: Boolean) =
    proposeSettings(settings, { selectRecordLutClip(enabled) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyCodecSetting(settings: CameraSettings, onDismiss: () -> Unit, codec: Codec) =
    proposeSettings(settings, { selectCodec(codec) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyColorSpaceSetting(settings: CameraSettings, onDismiss: () -> Unit, profile: ColorSpaceProfile) =
    proposeSettings(settings, { selectColorSpace(profile) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyFactorSetting(settings: CameraSettings, onDismiss: () -> Unit, factor: AnamorphicLensDeSqueezeFactor) =
    proposeSettings(settings, { selectLensDeSqueezeState(factor) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyFlipSetting(settings: CameraSettings, onDismiss: () -> Unit, enabled: Boolean) =
    proposeSettings(settings, { selectFlipImage(enabled) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyRecAudioSetting(settings: CameraSettings, onDismiss: () -> Unit, recAudioAs: RecAudioAs) =
    proposeSettings(settings, { selectRecAudioAs(recAudioAs) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyAudioSourceSetting(settings: CameraSettings, onDismiss: () -> Unit, source: String) =
    proposeSettings(settings, { selectAudioOutput(source) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applySampleRateSetting(settings: CameraSettings, onDismiss: () -> Unit, sampleRate: SampleRate) =
    proposeSettings(settings, { selectSampleRate(sampleRate) }, onDismiss, remoteWriteProposal)

suspend fun SettingsModel.applyRecordProxySetting(settings: CameraSettings, onDismiss: () -> Unit, enabled: Boolean) =
    proposeSettings(settings, { setRecordProxy(enabled) }, onDismiss, remoteWriteProposal)

/** Switches to the resolution class, picking its best resolution as the settings screen does. */
fun SettingsModel.selectBestResolution(category: ResolutionCategory, camera: Any?, waitForResult: Boolean): Boolean =
    selectResolutionCategory(category, remoteWriteProposal, waitForResult)

/** Switches to the resolution. */
fun SettingsModel.applyResolution(item: ResolutionItem, camera: Any?, waitForResult: Boolean): Boolean =
    updateResolution(item, remoteWriteProposal, waitForResult)

fun SettingsModel.setEnableGrowingUpload(enabled: Boolean) {
    runBlocking { settingsManager.setGrowingUploadEnabled(enabled) }
}

fun SettingsModel.setUploadClips(clips: UploadClips) = selectUploadClips(clips)

/** The capabilities of the first encoder of the MIME type, or null without one. */
fun MediaCodecUtils.computeCapacity(mimeType: String): MediaCodecInfo.VideoCapabilities? =
    MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        .firstOrNull { it.isEncoder && it.supportedTypes.any { type -> type.equals(mimeType, ignoreCase = true) } }
        ?.let { runCatching { it.getCapabilitiesForType(mimeType).videoCapabilities }.getOrNull() }

/**
 * The bitrate a recording of [size] at [fps] records with, as the recorder computes it (8 bit),
 * kept within what the encoder takes.
 */
fun MediaCodecUtils.computeTargetBitrate(
    streamType: StreamType,
    fps: Int,
    size: Size,
    level: BitrateLevel,
    capacity: MediaCodecInfo.VideoCapabilities?,
    quality: LiveStreamQuality,
    codec: Codec,
): Int {
    val format = when (codec) {
        Codec.H264 -> VideoCodecFormat.H264
        Codec.H265 -> VideoCodecFormat.HEVC
        Codec.AV1 -> VideoCodecFormat.AV1
        Codec.APV -> VideoCodecFormat.APV
    }
    val bitrate = unnamed.MediaUtils.targetBitrate(size.width, size.height, fps.toFloat(), level, format, 8, streamType, quality)
    return capacity?.bitrateRange?.clamp(bitrate) ?: bitrate
}

/** The profiles the encoders of the codec list for it. */
fun MediaCodecUtils.supportedProfilesOf(codec: Codec, colorSpace: ColorSpaceProfile): List<Int> {
    val mimeType = codec.mimeType
    return MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        .filter { it.isEncoder && it.supportedTypes.any { type -> type.equals(mimeType, ignoreCase = true) } }
        .flatMap { info -> runCatching { info.getCapabilitiesForType(mimeType).profileLevels.map { it.profile } }.getOrDefault(emptyList()) }
        .distinct()
}

/** True when [profile] is among [profiles]. */
fun MediaCodecUtils.supportsProfile(profile: Int, profiles: List<Int>): Boolean = profile in profiles

/** A gimbal configuration is chosen by its name (the gimbal manager's identifier). */
val unnamed.PtzConfig.id: String
    get() = name

/** The profiles the encoders of the codec list for it, as the preset check names them. */
fun MediaCodecUtils.supportedProfiles(codec: Codec, colorSpace: ColorSpaceProfile): List<Int> =
    supportedProfilesOf(codec, colorSpace)
