/*
 * Holds a camera preset as three optional sections (app settings, main controls and secondary
 * controls) and converts it to and from CameraSettings and JSON text. The secondary constructor
 * fills all three sections from one CameraSettings, and toJson writes the preset with Gson.
 * toSettings goes the other way: it reads each preset field, maps numeric codes through the
 * matching enum lookup, and fills anything absent or unmatched from a caller-supplied defaults
 * object. Several values are checked against what the caller says the device offers (color spaces,
 * auto-exposure priorities, live-stream services and flicker-free shutter modes), so those lists
 * must be gathered before converting. No mutable state is kept, and each conversion builds a new
 * object.
 */
package com.obrodex.android.settings.entity

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import android.util.Size
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.utils.entity.FileNameConvention
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.FocusAssist
import com.obrodex.android.utils.entity.FocusAssistColor
import com.obrodex.android.utils.entity.GridsOpacity
import com.obrodex.android.utils.entity.GuideOpacity
import com.obrodex.android.utils.entity.GuidesColor
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.IfMediaDropsFrame
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.Resolution
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.ScreenOrientation
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TimelapseIntervalType
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.UploadClips
import com.obrodex.android.utils.entity.WhiteBalancePreset
import unnamed.CameraSettings
import unnamed.LiveStream
import unnamed.MediaCodecUtils
import com.obrodex.android.settings.entity.PresetValues as ReflectionHelpers
import com.obrodex.android.settings.model.copy
import com.obrodex.android.settings.model.supportedProfiles
import com.obrodex.android.settings.model.supportsProfile

/**
 * Each section is nullable, and toSettings treats a missing section like one whose fields are all
 * missing: every field that section would supply falls back to defaultsSource. Only appSettings
 * has a custom JSON key. The other two sections are written under their property names, which is
 * Gson's default naming, and Gson's default settings omit null sections from the output.
 */
data class Preset(
    @SerializedName("appsettings")
    val appSettings: AppSettings?,
    val mainControlsData: MainControlsData?,
    val secondaryControlsData: SecondaryControlsData?,
) {
    /**
     * Builds all three sections from the same CameraSettings, so one call captures app settings
     * and both control panels at once. Reading the preset back through toSettings is not a plain
     * inverse. The password comes from a parameter, frame-based timelapse intervals are dropped,
     * and unsupported values can be swapped, so the result may differ from the settings passed in
     * here.
     */
    constructor(settings: CameraSettings) : this(
        appSettings = AppSettings(settings),
        mainControlsData = MainControlsData(settings),
        secondaryControlsData = SecondaryControlsData(settings),
    )

    /**
     * Pretty-prints with a newly built Gson, then inserts a space before every colon that follows
     * a closing quote. For example, the pretty-printed line "codec": 2 becomes "codec" : 2.
     */
    fun toJson(): String =
        GsonBuilder().setPrettyPrinting().create()
            .toJson(this)
            .replace("\": ", "\" : ")

    /**
     * Converts a preset to [CameraSettings] by applying the preset's values to the
     * provided [defaultsSource].
     *
     * @param id The ID to set for the new [CameraSettings] instance.
     * @param defaultsSource A [CameraSettings] instance used as a fallback source for
     *   any values not explicitly defined in this preset.
     * @param availableColorSpaces A list of supported [ColorSpaceProfile] values on this device.
     * @param availableFlickerFreeShutters A list of supported [FlickerFreeShutterMode] values on this device.
     *   If the list is empty, flicker-free shutter parsing is skipped and the default is used.
     * @return A new [CameraSettings] instance with the preset's values applied.
     */
    fun toSettings(
        id: Long = 1L,
        defaultsSource: CameraSettings,
        availableColorSpaces: List<ColorSpaceProfile>,
        availableFlickerFreeShutters: List<FlickerFreeShutterMode>,
        remoteCamPassword: String,
        availableLiveStreamServices: List<LiveStream>,
        availableAutoExposurePriorities: List<AutoExposurePriority>,
    ): CameraSettings {
        // Read once up front because each default has two uses below. It is the fallback when the
        // preset field or the whole appSettings section is null. It is also the replacement for
        // the one literal value that is rejected for that field.
        val audioSourceDefault = defaultsSource.audioSource
        // Used the same way for the output: a preset output of "Speaker" and a null audioOutput
        // field both end with this value. If the default is itself "Speaker", it is kept, because
        // the rejection test runs on the already-chosen value.
        val audioOutputDefault = defaultsSource.audioOutput

        // Frame-based intervals are not taken from a preset
        val timelapseInterval = appSettings
            ?.timelapseInterval
            ?.let { TimelapseInterval.fromPresetValue(it.toInt()) }
            ?.takeIf { it.intervalType != TimelapseIntervalType.FRAMES }
            ?: defaultsSource.timelapseInterval

        // "Speaker" falls back to the default output
        val audioOutput = (appSettings?.audioOutput ?: audioOutputDefault)
            .let { if (it == "Speaker") audioOutputDefault else it }

        // "iPhone Microphone" falls back to the default source
        val audioSource = (appSettings?.audioSource ?: audioSourceDefault)
            .let { if (it == "iPhone Microphone") audioSourceDefault else it }

        // Declared as var because the device checks below may replace it. The preset code goes
        // through ColorSpaceProfile.fromPresetValue. A null section, a null field or a code that
        // maps to nothing all give defaultsSource.colorSpace at this stage, before any
        // availability check.
        var candidateColorSpace = appSettings
            ?.colorSpace
            ?.let { ColorSpaceProfile.fromPresetValue(it.toInt()) }
            ?: defaultsSource.colorSpace

        // The codec is taken from the preset with no availability check of its own. It must be
        // computed before the color-space block, because the codec-profile check there derives the
        // video profile from this codec and asks for the profiles supported by this codec and
        // color space together.
        val candidateCodec = appSettings
            ?.codec
            ?.let { Codec.findByPresetValue(it.toInt()) }
            ?: defaultsSource.codec

        // Uses a three-level precedence. An explicit resolutionSize string wins and goes through
        // Size.parseSize, which accepts text like 1920x1080 and throws NumberFormatException
        // otherwise. Failing that, the numeric resolution code is matched against
        // Resolution.presetValue. Only when both fields are null does defaultsSource.resolution
        // apply. A code that matches no entry does not fall to the default; it becomes
        // RES_4K_2160.size, even when the default is a smaller size.
        val resolution = appSettings
            ?.resolutionSize
            ?.let { Size.parseSize(it) }
            ?: appSettings?.resolution?.let { resolution ->
                Resolution.entries
                    .find { it.presetValue == resolution.toInt() }
                    ?.size
                    ?: Resolution.RES_4K_2160.size
            }
            ?: defaultsSource.resolution

        // The preset's live-stream value wins even if it names a service this device does not
        // list. Matching it against the device list happens in the next step, not here.
        val liveStreamServices = appSettings?.liveStreamService
            ?: defaultsSource.liveStreamService

        // The chosen value is resolved against availableLiveStreamServices through
        // ReflectionHelpers.findMatchingName. Whatever that returns is stored unchanged as
        // liveStreamService, with no further fallback in this method.
        val liveStreamServiceFinal = ReflectionHelpers.findMatchingName(
            liveStreamService = liveStreamServices,
            availableLiveServices = availableLiveStreamServices,
        )

        // An empty availableAutoExposurePriorities does not turn this check off, unlike the
        // color-space block. No value is in an empty list, so any preset value is then replaced by
        // defaultsSource.autoExposurePriority. A code that maps to no enum entry falls back the
        // same way.
        val candidateExposurePriority = mainControlsData
            ?.autoExposurePriority
            ?.let { AutoExposurePriority.fromPresetValue(it.toInt()) }
            ?.let { if (it in availableAutoExposurePriorities) it else null }
            ?: defaultsSource.autoExposurePriority

        // Bitrate is copied as given, with no range or codec check. It plays no part in the
        // color-space or codec-profile validation below.
        val candidateBitrate = appSettings
            ?.bitRate
            ?: defaultsSource.bitRate

        // Only validated when the supported color spaces are known
        if (availableColorSpaces.isNotEmpty()) {
            // Substitution happens only for values missing from availableColorSpaces, and the two
            // BT2020 log profiles stand in for each other before the default is tried. Example: a
            // preset of BT2020_LOG on a device listing BT2020_VENDOR_LOG but not BT2020_LOG yields
            // BT2020_VENDOR_LOG. On a device listing neither, it yields defaultsSource.colorSpace.
            candidateColorSpace = if (
                candidateColorSpace == ColorSpaceProfile.BT2020_LOG &&
                candidateColorSpace !in availableColorSpaces
            ) {
                // This branch is reached only when the preset or default value is BT2020_LOG and
                // the non-empty list lacks it.
                when {
                    // The vendor log variant is the only substitute tried for a missing
                    // BT2020_LOG. No other listed profile is considered, even if the device offers
                    // several.
                    ColorSpaceProfile.BT2020_VENDOR_LOG in availableColorSpaces -> {
                        // The substitute still has to pass the codec-profile check below. If it
                        // fails, the color space ends as the default rather than reverting to
                        // BT2020_LOG.
                        ColorSpaceProfile.BT2020_VENDOR_LOG
                    }
                    else -> {
                        // The default is used as it stands and is not checked against
                        // availableColorSpaces here. The codec-profile check below does test it,
                        // but a failure there also yields the default, so the result is the same
                        // either way.
                        defaultsSource.colorSpace
                    }
                }
            } else if (candidateColorSpace == ColorSpaceProfile.BT2020_VENDOR_LOG &&
                candidateColorSpace !in availableColorSpaces
            ) {
                // Falls back to `BT2020_LOG` if supported, otherwise uses the default.
                when {
                    // Example: with availableColorSpaces containing BT2020_LOG but not
                    // BT2020_VENDOR_LOG, a preset value of BT2020_VENDOR_LOG becomes BT2020_LOG
                    // before the codec-profile check.
                    ColorSpaceProfile.BT2020_LOG in availableColorSpaces -> {
                        ColorSpaceProfile.BT2020_LOG
                    }
                    else -> {
                        // This is reached when neither log profile is listed. The default is used
                        // here even if the default is itself BT2020_VENDOR_LOG.
                        defaultsSource.colorSpace
                    }
                }
            } else if (candidateColorSpace !in availableColorSpaces) {
                // Any other unsupported profile has no substitute and goes straight to the
                // default.
                defaultsSource.colorSpace
            } else {
                // Supported values pass through unchanged. This includes the default when the
                // preset gave no color space and the default is in the list.
                candidateColorSpace
            }

            // Ensure that a supported mode is chosen
            if (!MediaCodecUtils.supportsProfile(
                    candidateColorSpace.toVideoProfile(candidateCodec),
                    MediaCodecUtils.supportedProfiles(candidateCodec, candidateColorSpace),
                )
            ) {
                candidateColorSpace = defaultsSource.colorSpace
            }
        }

        // Every field follows one rule: the preset's value, passed through its enum lookup where
        // it has one, or the matching field of defaultsSource when the section or field is null or
        // the lookup yields null. There are three exceptions. remoteCamPassword always comes from
        // the parameter, never from the preset. shutterValue is
        // scaled only when selectedFps is also present; without it the default is used.
        // flickerFreeShutter is read only when availableFlickerFreeShutters is non-empty, and only
        // the list's emptiness is checked, not whether it contains the mode.
        return CameraSettings().copy(
            id = id,
            codec = candidateCodec,
            bitRate = candidateBitrate,
            resolution = resolution,
            colorSpace = candidateColorSpace,
            timeCode = appSettings
                ?.timeCode
                ?.let { TimeCode.fromPresetValue(it.toInt()) }
                ?: defaultsSource.timeCode,
            tentacleUUID = appSettings
                ?.tentacleUUID
                ?: defaultsSource.tentacleUUID,
            timelapseRecording = appSettings
                ?.timelapseRecording
                ?: defaultsSource.timelapseRecording,
            timelapseInterval = timelapseInterval,
            ifMediaDropsFrame = appSettings
                ?.ifMediaDropsFrame
                ?.let { IfMediaDropsFrame.fromPresetValue(it.toInt()) }
                ?: defaultsSource.ifMediaDropsFrame,
            continuousRecord = appSettings
                ?.continuousRecord
                ?: defaultsSource.continuousRecord,
            verticalVideo = appSettings
                ?.enableVerticalVideo
                ?: defaultsSource.verticalVideo,
            triggerRecIndicator = appSettings
                ?.triggerRecordIndicator
                ?.let { TriggerRecIndicator.fromPresetValue(it.toInt()) }
                ?: defaultsSource.triggerRecIndicator,
            volumeBtnTriggerRecord = appSettings
                ?.volBtnTriggerRecord
                ?: defaultsSource.volumeBtnTriggerRecord,
            lockWhiteBalOnRecord = appSettings
                ?.lockWhiteBalOnRecord
                ?: defaultsSource.lockWhiteBalOnRecord,
            whileRecordingSwipeRightToDim = appSettings
                ?.swipeToDimWhileRecording
                ?: defaultsSource.whileRecordingSwipeRightToDim,
            shutterMeasurement = appSettings
                ?.shutterMeasurement
                ?.let { ShutterMeasurement.findByPresetValue(it.toInt()) }
                ?: defaultsSource.shutterMeasurement,
            flickerFreeShutter = appSettings
                ?.flickerFreeShutterHertz
                ?.takeIf { availableFlickerFreeShutters.isNotEmpty() }
                ?.let { FlickerFreeShutterMode.fromPresetValue(it.toInt()) }
                ?: defaultsSource.flickerFreeShutter,
            lensCorrection = appSettings
                ?.lensCorrection
                ?: defaultsSource.lensCorrection,
            noiseReduction = appSettings
                ?.noiseReduction
                ?: defaultsSource.noiseReduction,
            sharpening = appSettings
                ?.sharpening
                ?: defaultsSource.sharpening,
            anamorphicLensDeSqueezeFactor = appSettings
                ?.anamorphicLensDeSqueezeFactor
                ?.let { AnamorphicLensDeSqueezeFactor.findByPresetValue(it.toInt()) }
                ?: defaultsSource.anamorphicLensDeSqueezeFactor,
            flipImage = appSettings
                ?.flipImage
                ?: defaultsSource.flipImage,
            lockOrientation = appSettings
                ?.lockOrientation
                ?: defaultsSource.lockOrientation,
            lockedOrientation = appSettings
                ?.lockedOrientation
                ?.let { ScreenOrientation.fromPresetValue(it.toInt()) }
                ?: defaultsSource.lockedOrientation,
            mirrorFrontFacingCamera = appSettings
                ?.mirrorFrontFacingCamera
                ?: defaultsSource.mirrorFrontFacingCamera,
            offSpeedRecording = mainControlsData
                ?.isOffSpeedEnabled
                ?: defaultsSource.offSpeedRecording,
            offSpeedValue = mainControlsData
                ?.selectedOfr
                ?: defaultsSource.offSpeedValue,
            audioSource = audioSource,
            builtInMic = appSettings
                ?.builtInMic
                ?: defaultsSource.builtInMic,
            audioFormat = appSettings
                ?.audioFormat
                ?.let { AudioFormat.fromPresetValue(it.toInt()) }
                ?: defaultsSource.audioFormat,
            recAudioAs = appSettings
                ?.recAudioAs
                ?.let { RecAudioAs.findByPresetValue(it.toInt()) }
                ?: defaultsSource.recAudioAs,
            sampleRate = appSettings
                ?.sampleRate
                ?.let { SampleRate.fromPresetValue(it.toInt()) }
                ?: defaultsSource.sampleRate,
            audioMetering = appSettings
                ?.audioMetering
                ?.let { AudioMetering.fromPresetValue(it.toInt()) }
                ?: defaultsSource.audioMetering,
            audioMonitor = appSettings
                ?.audioMonitor
                ?: defaultsSource.audioMonitor,
            audioOutput = audioOutput,
            focusAssist = appSettings
                ?.focusAssist
                ?.let { FocusAssist[it.toInt()] }
                ?: defaultsSource.focusAssist,
            focusAssistColor = appSettings
                ?.focusAssistColor
                ?.let { FocusAssistColor[it.toInt()] }
                ?: defaultsSource.focusAssistColor,
            guidesOpacity = appSettings
                ?.guidesOpacity
                ?.let { GuideOpacity.fromPresetValue(it.toInt()) }
                ?: defaultsSource.guidesOpacity,
            guidesColor = appSettings
                ?.guidesColor
                ?.let { GuidesColor[it.toInt()] }
                ?: defaultsSource.guidesColor,
            gridsOpacity = appSettings
                ?.gridsOpacity
                ?.let { GridsOpacity.fromPresetValue(it.toInt()) }
                ?: defaultsSource.gridsOpacity,
            hdmiOut = appSettings
                ?.hdmiOut
                ?.let { HdmiOut[it.toInt()] }
                ?: defaultsSource.hdmiOut,
            hdmiCleanFeed = appSettings
                ?.hdmiCleanFeed
                ?: defaultsSource.hdmiCleanFeed,
            hdmiStatusText = appSettings
                ?.hdmiStatusText
                ?: defaultsSource.hdmiStatusText,
            hdmiTextSurroundsImage = appSettings
                ?.hdmiTextSurroundsImage
                ?: defaultsSource.hdmiTextSurroundsImage,
            hdmiLut = appSettings
                ?.hdmiLut
                ?: defaultsSource.hdmiLut,
            hdmiZebra = appSettings
                ?.hdmiZebra
                ?: defaultsSource.hdmiZebra,
            hdmiFocusAssist = appSettings
                ?.hdmiFocusAssist
                ?: defaultsSource.hdmiFocusAssist,
            hdmiGuides = appSettings
                ?.hdmiGuides
                ?: defaultsSource.hdmiGuides,
            hdmiGrids = appSettings
                ?.hdmiGrids
                ?: defaultsSource.hdmiGrids,
            hdmiSafeArea = appSettings
                ?.hdmiSafeArea
                ?: defaultsSource.hdmiSafeArea,
            hdmiFalseColor = appSettings
                ?.hdmiFalseColor
                ?: defaultsSource.hdmiFalseColor,
            hdmiFHD = appSettings
                ?.hdmiFHD
                ?: defaultsSource.hdmiFHD,
            displayAudioMeters = appSettings
                ?.displayAudioMeters
                ?: defaultsSource.displayAudioMeters,
            displayHistogram = appSettings
                ?.displayHistogram
                ?: defaultsSource.displayHistogram,
            displayStorageStatus = appSettings
                ?.displayStorageStatus
                ?: defaultsSource.displayStorageStatus,
            displayUploadStatus = appSettings
                ?.displayUploadStatus
                ?: defaultsSource.displayUploadStatus,
            displayBatteryIndicator = appSettings
                ?.displayBatteryIndicator
                ?: defaultsSource.displayBatteryIndicator,
            displayStreamStatus = appSettings
                ?.displayStreamStatus
                ?: defaultsSource.displayStreamStatus,
            recordProxy = appSettings
                ?.recordProxy
                ?: defaultsSource.recordProxy,
            uploadClips = appSettings
                ?.uploadProxiesOnly
                ?.let { UploadClips.fromPresetValue(it.toInt()) }
                ?: defaultsSource.uploadClips,
            enableGrowingUpload = appSettings
                ?.enableGrowingUpload
                ?: defaultsSource.enableGrowingUpload,
            savedUploadOption = appSettings
                ?.savedUploadOption
                ?.let { UploadClips.fromPresetValue(it.toInt()) }
                ?: defaultsSource.savedUploadOption,
            autoUploadToSelectedProject = appSettings
                ?.autoUploadToSelectedProj
                ?: defaultsSource.autoUploadToSelectedProject,
            enableUploadOnlyOverWiFi = appSettings
                ?.enableUploadOnlyOverWiFi
                ?: defaultsSource.enableUploadOnlyOverWiFi,
            saveClipsTo = appSettings
                ?.saveClipsTo
                ?.let { SaveClipsTo.fromPresetValue(it.toInt()) }
                ?: defaultsSource.saveClipsTo,
            saveClipsToFolderPath = appSettings
                ?.saveClipsToFolderPath
                ?: defaultsSource.saveClipsToFolderPath,
            saveLocationDataToClip = appSettings
                ?.saveLocationDataToClip
                ?: defaultsSource.saveLocationDataToClip,
            filenameConvention = appSettings
                ?.filenameConvention
                ?.let { FileNameConvention.fromPresetValue(it.toInt()) }
                ?: defaultsSource.filenameConvention,
            displayLuts = appSettings
                ?.displayLuts
                ?: defaultsSource.displayLuts,
            lutSelection = appSettings
                ?.lutSelection
                ?: defaultsSource.lutSelection,
            recordLut = appSettings
                ?.recordLut
                ?: defaultsSource.recordLut,
            colorSpaceTag = appSettings
                ?.colorSpaceTag
                ?.let { ColorSpaceTag.fromPresetValue(it.toInt()) }
                ?: defaultsSource.colorSpaceTag,
            presetSelection = appSettings
                ?.presetSelection
                ?: defaultsSource.presetSelection,
            useBluetooth = appSettings
                ?.useBluetooth
                ?: defaultsSource.useBluetooth,
            nucleusIdentifier = appSettings
                ?.nucleusIdentifier
                ?: defaultsSource.nucleusIdentifier,
            nucleusWirelessChannel = appSettings
                ?.nucleusUSBChannel
                ?: defaultsSource.nucleusWirelessChannel,
            nucleusWirelessMode = appSettings
                ?.nucleusUSBMode
                ?.let { NucleusWirelessMode.fromValue(it) }
                ?: defaultsSource.nucleusWirelessMode,
            remoteCamAvaFor = appSettings
                ?.remoteCamAvaFor
                ?.let { RemoteCameraAvailableFor.entries.getOrNull(it.toInt()) }
                ?: defaultsSource.remoteCamAvaFor,
            remoteCamEnabled = appSettings
                ?.remoteCamEnabled
                ?: defaultsSource.remoteCamEnabled,
            remoteCamType = appSettings
                ?.remoteCamType
                ?.let { RemoteCamControlType[it.toInt()] }
                ?: defaultsSource.remoteCamType,
            remoteCamPassword = remoteCamPassword,
            remoteCamSyncRecord = appSettings
                ?.remoteCamSyncRecord
                ?: defaultsSource.remoteCamSyncRecord,
            remoteCamHideVideoFeed = appSettings
                ?.remoteCamHideVideoFeed
                ?: defaultsSource.remoteCamHideVideoFeed,
            remoteCamDimOnRecord = appSettings
                ?.remoteCamDimOnRecord
                ?: defaultsSource.remoteCamDimOnRecord,
            remoteCamSyncToControllerAfterRecord = appSettings
                ?.remoteCamSyncToControllerAfterRecord
                ?: defaultsSource.remoteCamSyncToControllerAfterRecord,
            remoteCamMultiViewAngles = appSettings
                ?.remoteCamMultiViewAngles
                ?.let { RemoteCameraMultiViewAngles.fromPresetValue(it.toInt()) }
                ?: defaultsSource.remoteCamMultiViewAngles,
            irisValue = mainControlsData
                ?.irisValue
                ?: defaultsSource.irisValue,
            isCine = mainControlsData
                ?.isCine
                ?: defaultsSource.isCine,
            isoValue = mainControlsData
                ?.isoValue
                ?: defaultsSource.isoValue,
            isShutterLocked = mainControlsData
                ?.isShutterLock
                ?: defaultsSource.isShutterLocked,
            isWhiteBalanceAuto = mainControlsData
                ?.isWhiteBalanceAuto
                ?: defaultsSource.isWhiteBalanceAuto,
            isWhiteBalancePresetLocked = mainControlsData
                ?.isWhiteBalancePresetLock
                ?: defaultsSource.isWhiteBalancePresetLocked,
            selectedLens = mainControlsData
                ?.selectedLensOption
                ?: defaultsSource.selectedLens,
            selectedFps = mainControlsData
                ?.selectedFps
                ?: defaultsSource.selectedFps,
            selectedWhiteBalancePreset = mainControlsData
                ?.selectedWhiteBalancePreset
                ?.let { WhiteBalancePreset.fromName(it) }
                ?: defaultsSource.selectedWhiteBalancePreset,
            shutterValue = mainControlsData
                ?.shutterValue
                ?.let { shutterValues ->
                    mainControlsData.selectedFps?.let { ReflectionHelpers.getFirstValueScaled(shutterValues, it) }
                }
                ?: defaultsSource.shutterValue,
            temperatureValue = mainControlsData
                ?.temperatureValue
                ?: defaultsSource.temperatureValue,
            tintValue = mainControlsData
                ?.tintValue
                ?: defaultsSource.tintValue,
            autoExposurePriority = candidateExposurePriority,
            eftCacheOn = secondaryControlsData
                ?.eftCacheOn
                ?: defaultsSource.eftCacheOn,
            exposureValue = secondaryControlsData
                ?.exposureValue
                ?: defaultsSource.exposureValue,
            falseColorEftOptionOn = secondaryControlsData
                ?.falseColorEftOptionOn
                ?: defaultsSource.falseColorEftOptionOn,
            focusAssistEftOptionOn = secondaryControlsData
                ?.focusAssistEftOptionOn
                ?: defaultsSource.focusAssistEftOptionOn,
            focusAssistValue = secondaryControlsData
                ?.focusAssistValue
                ?: defaultsSource.focusAssistValue,
            focusValue = secondaryControlsData
                ?.focusValue
                ?: defaultsSource.focusValue,
            framingGuideValue = secondaryControlsData
                ?.framingGuideValue
                ?.let { EftAspectRatio.fromPresetValue(it.toInt()) }
                ?: defaultsSource.framingGuideValue,
            gridsCrossHairsOptionOn = secondaryControlsData
                ?.gridsCrossHairsOption
                ?: defaultsSource.gridsCrossHairsOptionOn,
            gridsDotOptionOn = secondaryControlsData
                ?.gridsDotOption
                ?: defaultsSource.gridsDotOptionOn,
            gridsEftOptionOn = secondaryControlsData
                ?.gridsEftOptionOn
                ?: defaultsSource.gridsEftOptionOn,
            gridsLevelOption = secondaryControlsData
                ?.gridsLevelOption
                ?: defaultsSource.gridsLevelOption,
            gridsThirdsOptionOn = secondaryControlsData
                ?.gridsThirdsOption
                ?: defaultsSource.gridsThirdsOptionOn,
            guidesEftOptionOn = secondaryControlsData
                ?.guidesEftOptionOn
                ?: defaultsSource.guidesEftOptionOn,
            isExposureAuto = secondaryControlsData
                ?.isExposureAuto
                ?: defaultsSource.isExposureAuto,
            isExposureBiasMode = secondaryControlsData
                ?.isExposureBiasMode
                ?: defaultsSource.isExposureBiasMode,
            isFocusAuto = secondaryControlsData
                ?.isFocusAuto
                ?: defaultsSource.isFocusAuto,
            safeAreaEftOptionOn = secondaryControlsData
                ?.safeAreaEftOptionOn
                ?: defaultsSource.safeAreaEftOptionOn,
            safeAreaValue = secondaryControlsData
                ?.safeAreaValue
                ?: defaultsSource.safeAreaValue,
            stabilization = secondaryControlsData
                ?.selectedStabilizationOption
                ?.let { ReflectionHelpers.getStabilizationFromMap(it) }
                ?: defaultsSource.stabilization,
            zebraEftOptionOn = secondaryControlsData
                ?.zebraEftOptionOn
                ?: defaultsSource.zebraEftOptionOn,
            zebraEftMidGreyOption = secondaryControlsData
                ?.zebraEftMidGreyOption
                ?: defaultsSource.zebraEftMidGreyOption,
            zebraValue = secondaryControlsData
                ?.zebraValue
                ?: defaultsSource.zebraValue,
            zoomFactor = secondaryControlsData
                ?.zoomFactor
                ?: defaultsSource.zoomFactor,
            liveStreamService = liveStreamServiceFinal,
            isHttpServerEnabled = appSettings
                ?.isHttpServerEnabled
                ?: defaultsSource.isHttpServerEnabled
        )
    }

    /**
     * This companion has no members here. An empty companion still lets functions be declared as
     * extensions on Preset.Companion and called through the type name.
     */
    companion object
}
