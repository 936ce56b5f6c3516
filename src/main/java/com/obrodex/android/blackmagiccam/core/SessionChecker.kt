/*
 * Checks a requested camera settings state against what the selected lens and the device encoders
 * can record, and turns each mismatch into a forced SensitiveSettingChange. checkSettings walks
 * the request in a fixed order: codec, resolution, frame rate, color profile, 10-bit stream
 * configs, audio, GPU-processed features and proxy mode. Each later step works from the resolution
 * and frame rate that earlier steps may have replaced. Forced changes go through
 * addChangeIfDifferent, and GPU fallbacks go through addFallbackChange. When anything is forced
 * during setup, a SettingsApplyResult is emitted on events; its accept action calls applyChanges,
 * which writes the forced values into SettingsModel and then signals that the session was applied.
 */
package com.obrodex.android.blackmagiccam.core

import android.util.Size
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.CloudModel
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.settings.model.audioFormats
import com.obrodex.android.settings.model.recAudioAsList
import com.obrodex.android.settings.model.lensCorrectionFlow
import com.obrodex.android.settings.model.recordLutClipEnabled
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.StreamType
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.AspectRatioKt
import unnamed.AudioConfig
import unnamed.AudioFormatChange
import unnamed.AudioRecordChange
import unnamed.BmdCamera
import unnamed.BoolChange
import unnamed.BoolPairChange
import unnamed.BooleanOption
import unnamed.ChangeComparator
import unnamed.CodecChange
import unnamed.CodecFormatUtils
import unnamed.DeviceSupportChecker
import unnamed.FlagChange
import unnamed.FloatChange
import unnamed.FrameRateChange
import unnamed.GammaChange
import unnamed.HdrChange
import unnamed.MediaCodecUtils
import unnamed.MediaUtils
import unnamed.PairBoolChange
import unnamed.PermissionStatusUtils
import unnamed.PollingSettingsHandler
import unnamed.ProcessingRules
import unnamed.SensitiveSettingChange
import unnamed.SettingsApplyResult
import unnamed.SettingsState
import unnamed.SizePair
import unnamed.SizedLayoutParams
import unnamed.SortComparator
import unnamed.StringChange
import unnamed.ToggleChange

/**
 * Keeps no per-check state beyond the event flow; each checkSettings call reads the persisted
 * settings from settings and the lens data from camera afresh.
 */
class SessionChecker(
  val camera: CameraModel,
  val settings: SettingsModel,
  val cameraStatus: CloudModel,
  val deviceSupport: DeviceSupportChecker
): PollingSettingsHandler() {

  /**
   * Replay is zero and the one extra slot drops the oldest entry, so emit never suspends; an
   * emission with no collector is lost, and a slow collector sees only the newest pending result.
   */
  private val flow = MutableSharedFlow<SettingsApplyResult>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * Read-only view for collectors that show pending forced changes and accept or decline them.
   */
  val events = flow.asSharedFlow()

  /**
   * Returns true when the requested state needs no forced change. setAutoExposureToSet receives
   * whether GPU processing is required, and setCurrentSessionValid receives the overall validity.
   * sessionApplied fires here only when nothing is forced, and sessionNotApplied is only handed to
   * the emitted result.
   */
  override suspend fun checkSettings(
    newSettings: SettingsState,
    isSetup: Boolean,
    setAutoExposureToSet: (Boolean) -> Unit,
    setCurrentSessionValid: (Boolean) -> Unit,
    sessionApplied: () -> Unit,
    sessionNotApplied: () -> Unit
  ): Boolean {
    // The persisted state is the baseline: forced changes are kept only for settings that equal
    // it, and the user's own edits are diffed against it.
    val currentSettings = settings.settings.state.value
    val list = ArrayList<SensitiveSettingChange>()

    val selectedResolution = newSettings.selectedResolution
    val offSpeedFps = newSettings.offSpeedFps
    val isOffSpeedActive = newSettings.isOffSpeedActive
    val newResolution = newSettings.selectedResolution
    val newIsMirrorFrontFacingEnabled = newSettings.isMirrorFrontFacingEnabled
    val newIsLutPreviewEnabled = newSettings.isLutPreviewEnabled
    val newIsFlippedImageEnabled = newSettings.isFlippedImageEnabled
    val audioSource = newSettings.audioSource
    val isVerticalVideoEnabled = newSettings.isVerticalVideoEnabled
    val selectedCodec = newSettings.selectedCodec
    val selectedFps = newSettings.selectedFps
    val selectedAudioRecordChannels = newSettings.selectedAudioRecordChannels
    val selectedSampleRate = newSettings.selectedSampleRate
    val selectedAudioFormat = newSettings.selectedAudioFormat
    val newProfile = newSettings.selectedColorSpaceProfile
    val selectedLens = newSettings.selectedLens
    val currentResolution = currentSettings.selectedResolution
    val currentIsLutPreviewEnabled = currentSettings.isLutPreviewEnabled
    val currentMirrorFrontFacingEnabled = currentSettings.isMirrorFrontFacingEnabled
    val currentIsFlippedImageEnabled = currentSettings.isFlippedImageEnabled
    val currentIsVerticalVideoEnabled = currentSettings.isVerticalVideoEnabled
    val currentSelectedResolution = currentSettings.selectedResolution
    val currentLens = currentSettings.selectedLens
    val isSameResolution = selectedResolution == currentResolution

    // This local camera is the BmdCamera for the requested lens and shadows the CameraModel
    // property, so this.camera is needed below for display rotation, device orientation and other
    // lenses.
    val camera: BmdCamera = this.camera.cameraById(selectedLens)
    var targetResolution = newResolution
    // With off-speed active, the off-speed rate is validated instead of the base rate; the base
    // rate is still passed separately to the video config.
    var targetFps = if (isOffSpeedActive) offSpeedFps else selectedFps
    val format = CodecFormatUtils.videoCodecFormat(selectedCodec)
    val resolutionList = camera.resolutions
    val fpsList = camera.streamConfigs
    // A missing sensor orientation or display rotation counts as 0 degrees.
    val lensOrientation = camera.sensorOrientation ?: 0
    val displayOrientation = this.camera.displayRotation() ?: 0
    val isAnamorphic = PermissionStatusUtils.isRotatedNinetyDegrees(lensOrientation, displayOrientation, isVerticalVideoEnabled)
    // True only when cloud is both enabled and connected.
    val isSessionValid = cameraStatus.cloudEnabled.value && cameraStatus.cloudConnected.value
    settings.lensCorrectionFlow.value
    val videoConfig = MediaUtils.createVideoConfig(
      targetFps,
      newSettings.selectedFps,
      newSettings.isTimelapseEnabled,
      -1.0f,
      targetResolution,
      targetResolution,
      newSettings.bitRateLevel,
      format,
      newProfile.bitDepth,
      CodecFormatUtils.codecProfile(format, newProfile),
      StreamType.ORIGINAL,
      false,
      settings.liveStreamQuality.value,
      newSettings.videoOption,
      newProfile,
      newSettings.videoOption != ColorSpaceTag.DEFAULT,
      isSessionValid
    )
    val codecFormat = videoConfig.codecFormat
    // The pair holds the chosen encoder and whether it supports the requested format; the
    // encoder's capabilities for the profile's mime type drive the resolution and profile checks
    // below.
    val codecInfo = MediaUtils.chooseEncoder(videoConfig)
    val encoderInfo = codecInfo.first
    val isFormatSupported = codecInfo.second
    val capabilities = encoderInfo.getCapabilitiesForType(MediaUtils.getMimeType(codecFormat, newProfile))

    // With no encoder for the codec's mime type, a change to H265 is queued; like every forced
    // change, it is dropped if the user changed the codec in this same request.
    if (!MediaCodecUtils.hasEncoderFor(CodecFormatUtils.mimeTypeOf(selectedCodec))) {
      addChangeIfDifferent(currentSettings, newSettings, list, CodecChange(selectedCodec.name, "H265"))
    }
    // Resolution must match width and height exactly; an unsupported encoder format also triggers
    // recalculation even when the size is listed.
    val isResolutionListed = resolutionList.any { it.width == targetResolution.width && it.height == targetResolution.height }
    if (!isResolutionListed || !isFormatSupported) {
      // Candidates are limited to the sensor's aspect ratio before asking for the closest size the
      // encoder's video capabilities allow.
      val filteredResolutions = AspectRatioKt.filterByAspectRatio(AspectRatioKt.aspectRatioOf(camera.sensorSize), resolutionList)
        .map { it.size }

      val recalculatedResolution = MediaUtils.closestSupportedSize(
        targetResolution.width,
        targetResolution.height,
        filteredResolutions,
        capabilities.videoCapabilities
      )
      // The recalculated size always replaces the target, but a change is reported only when its
      // size category differs from the requested one, so an adjustment within the same category
      // goes through silently.
      if (AspectRatioKt.sizeCategory(targetResolution) != AspectRatioKt.sizeCategory(recalculatedResolution)) {
        addChangeIfDifferent(currentSettings, newSettings, list, SizePair(targetResolution, recalculatedResolution))
      }
      targetResolution = recalculatedResolution
    }
    // Frame rates are compared as truncated ints, so 29.97 is matched as 29.
    val sameResolutionConfigs = fpsList.filter { it.resolution == targetResolution }
    val fpsInList = sameResolutionConfigs.any { it.frameRate == targetFps.toInt() }
    if (!fpsInList) {
      val oldFps = targetFps
      // Picks the listed rate nearest the target at this resolution, and falls back to 30 when the
      // resolution has no configs. Example: a target of 48 with configs at 24, 30 and 60 gives
      // distances of 24, 18 and 12, so 60 is chosen.
      val closestFps = sameResolutionConfigs.map { it.frameRate }
        .minByOrNull { abs(targetFps.toInt() - it) }
        ?.toFloat() ?: 30f

      targetFps = closestFps
      addChangeIfDifferent(currentSettings, newSettings, list, FloatChange(oldFps, targetFps))
    }
    // The profile must be offered by the lens and must also map to a codec profile listed in the
    // encoder's profile levels; otherwise the codec's default color space is queued.
    val profileSupported = camera.colorSpaceProfiles.contains(newProfile) &&
      (capabilities.profileLevels.any {
        it.profile == CodecFormatUtils.codecProfile(codecFormat, newProfile)
      })
    if (!profileSupported) {
      val backupGammaProfile = MediaCodecUtils.defaultColorSpace(selectedCodec)
      addChangeIfDifferent(currentSettings, newSettings, list, GammaChange(newProfile.gammaDescription, backupGammaProfile.gammaDescription))
    }
    // A 10-bit profile needs a stream configuration with the exact resolution and frame rate
    val isTenBitConfigMissing = (newProfile.bitDepth == 10 && !fpsList.any {
      it.colorSpaceProfile == newProfile &&
      it.resolution == targetResolution &&
      it.frameRate == targetFps.toInt()
    })

    // These are the candidates for the 10-bit fallback: the highest frame rate for this profile at
    // the target resolution, and the tallest resolution for this profile at the target frame rate
    // with the same aspect ratio.
    val backupConfigWithSameResolution = fpsList.filter { it.colorSpaceProfile == newProfile && it.resolution == targetResolution }.maxByOrNull { it.frameRate }
    val backupConfigWithSameFps = fpsList.filter {
      it.colorSpaceProfile == newProfile &&
        it.frameRate == targetFps.toInt() &&
        AspectRatioKt.aspectRatioOf(it.resolution) == AspectRatioKt.aspectRatioOf(targetResolution)
    }.maxByOrNull { it.resolution.height }

    // Fallbacks are tried in order. The device may force the codec's default color space.
    // Otherwise the resolution is kept and the rate drops to its highest 10-bit rate. Otherwise,
    // only if the user kept the resolution, the rate is kept and the resolution switches, or else
    // the default color space is used. A changed resolution with no 10-bit config at it falls back
    // to REC709.
    if (isTenBitConfigMissing) {
      if (deviceSupport.forcesDefaultColorSpace()) {
        val backupGammaProfile = MediaCodecUtils.defaultColorSpace(selectedCodec)
        addChangeIfDifferent(currentSettings, newSettings, list, GammaChange(newProfile.gammaDescription, backupGammaProfile.gammaDescription))
      } else if (backupConfigWithSameResolution != null) {
        val backupFps = backupConfigWithSameResolution.frameRate.toFloat()
        addChangeIfDifferent(currentSettings, newSettings, list, FloatChange(targetFps, backupFps))
        // targetFps is updated so the GPU and proxy checks below use the fallback rate.
        targetFps = backupFps
      } else if (isSameResolution) {
        if (backupConfigWithSameFps != null) {
          val backupResolution = backupConfigWithSameFps.resolution
          addChangeIfDifferent(currentSettings, newSettings, list, SizePair(targetResolution, backupResolution))
          targetResolution = backupResolution
        } else {
          val backupGammaProfile = MediaCodecUtils.defaultColorSpace(selectedCodec)
          addChangeIfDifferent(currentSettings, newSettings, list, GammaChange(newProfile.gammaDescription, backupGammaProfile.gammaDescription))
        }
      } else {
        addChangeIfDifferent(currentSettings, newSettings, list, GammaChange(newProfile.gammaDescription, ColorSpaceProfile.REC709.gammaDescription))
      }
    }

    // An audio source of none, in any letter case, skips all audio checks and leaves
    // isAudioSupported true.
    val isAudioEnabled = !audioSource.equals("none", ignoreCase = true)
    var isAudioSupported = true
    if (isAudioEnabled) {
      // Built only for the encoder lookup in the sample-rate check below.
      val audioConfig = AudioConfig(
        -1,
        newSettings.selectedAudioFormat,
        channelCount = selectedAudioRecordChannels.numChannels,
        sampleRate = selectedSampleRate.value
      )
      // Channel layout and format must appear in the lists the settings model offers; each miss
      // queues a reset to the default and marks audio as unsupported.
      if (!settings.recAudioAsList.contains(selectedAudioRecordChannels)) {
        addChangeIfDifferent(currentSettings, newSettings, list, AudioRecordChange(selectedAudioRecordChannels.name, RecAudioAs.DEFAULT.name))
        isAudioSupported = false
      }
      val isAudioFormatSupported = settings.audioFormats.contains(selectedAudioFormat)
      if (!isAudioFormatSupported) {
        addChangeIfDifferent(currentSettings, newSettings, list, AudioFormatChange(selectedAudioFormat.name, AudioFormat.DEFAULT.name))
        isAudioSupported = false
      }
      // The sample rate is probed against an encoder only when it is explicit, the format itself
      // passed, and the format is not LINEAR_PCM; a failed probe resets it to the default rate.
      if (selectedSampleRate != SampleRate.SR_AUTO && isAudioFormatSupported && selectedAudioFormat != AudioFormat.LINEAR_PCM &&
        !MediaCodecUtils.findAudioEncoder(audioConfig).second) {
        addChangeIfDifferent(currentSettings, newSettings, list, SizedLayoutParams(selectedSampleRate.value, SampleRate.DEFAULT.value))
        isAudioSupported = false
      }
    }

    // Mirroring applies only to a front-facing lens, and LUT preview only when a LUT file is
    // selected.
    val isMirrorVideoEnabled = newIsMirrorFrontFacingEnabled && camera.lensFacing == LensFacing.FRONT
    val isLutPreviewEnabled = newSettings.isLutFileSelected && newIsLutPreviewEnabled
    val isTimelapseEnabled = newSettings.isTimelapseEnabled
    val flipRotation = this.camera.displayRotation() ?: 0
    val flipOrientation = camera.sensorOrientation ?: 0
    // The pair is horizontal flip then vertical flip, derived from sensor orientation, facing,
    // device orientation and the two user toggles; either one counts as a flipped image.
    val flips = ProcessingRules.computeRecordMirroring(
      flipOrientation,
      camera.lensFacing == LensFacing.FRONT,
      this.camera.deviceOrientation(),
      newIsFlippedImageEnabled,
      isMirrorVideoEnabled
    )
    val isHorizontalFlip = flips.first
    val isVerticalFlip = flips.second
    val isFlipped = isHorizontalFlip || isVerticalFlip
    // Holds whether the recording needs GPU processing, computed from the flips, LUT preview,
    // timelapse, mirroring, anamorphic output and the LUT clip recording setting.
    val isVideoStabilizationSupported = ProcessingRules.requiresGpuProcessing(
      isHorizontalFlip,
      isVerticalFlip,
      isLutPreviewEnabled,
      isTimelapseEnabled,
      isMirrorVideoEnabled,
      isAnamorphic,
      settings.recordLutClipEnabled.value
    )
    // The caller receives the GPU requirement, not the support result.
    setAutoExposureToSet(isVideoStabilizationSupported)

    var isGPUSupported = false
    if (isVideoStabilizationSupported) {
      // GPU support is read from the stream config that matches resolution, rate and profile
      // exactly; with no such config, it stays false.
      val matchingConfig = fpsList.firstOrNull { it.resolution == targetResolution && it.frameRate == targetFps.toInt() && it.colorSpaceProfile == newProfile }
      if (matchingConfig != null) {
        isGPUSupported = matchingConfig.isGraphicProcessingSupported
      }

      // For each feature that needs GPU processing: if the feature was already on in the persisted
      // state, the forced change turns it off; if it is being switched on now, addFallbackChange
      // looks for a rate or resolution where GPU processing works. Anamorphic output is handled
      // the other way round: it queues vertical mode on when vertical is currently off, and uses
      // the fallback otherwise.
      if (!isGPUSupported) {
        if (isAnamorphic) {
          if (!currentIsVerticalVideoEnabled) {
            addChangeIfDifferent(currentSettings, newSettings, list, BooleanOption(true))
          } else {
            addFallbackChange(camera, newProfile, targetResolution, newSettings, currentSettings, list, targetFps, selectedCodec)
          }
        }
        if (isFlipped) {
          if (!currentIsFlippedImageEnabled) {
            addFallbackChange(camera, newProfile, targetResolution, newSettings, currentSettings, list, targetFps, selectedCodec)
          } else {
            addChangeIfDifferent(currentSettings, newSettings, list, HdrChange(newIsFlippedImageEnabled, false))
          }
        }
        if (isMirrorVideoEnabled) {
          if (!currentMirrorFrontFacingEnabled) {
            addFallbackChange(camera, newProfile, targetResolution, newSettings, currentSettings, list, targetFps, selectedCodec)
          } else {
            addChangeIfDifferent(currentSettings, newSettings, list, BoolChange(newIsMirrorFrontFacingEnabled, false))
          }
        }

        if (isLutPreviewEnabled) {
          if (!currentIsLutPreviewEnabled) {
            addFallbackChange(camera, newProfile, targetResolution, newSettings, currentSettings, list, targetFps, selectedCodec)
          } else {
            addChangeIfDifferent(currentSettings, newSettings, list, PairBoolChange(newIsLutPreviewEnabled, false))
          }
        }
        if (isTimelapseEnabled) {
          if (!currentSettings.isTimelapseEnabled) {
            addFallbackChange(camera, newProfile, targetResolution, newSettings, currentSettings, list, targetFps, selectedCodec)
          } else {
            addChangeIfDifferent(currentSettings, newSettings, list, FlagChange(newSettings.isTimelapseEnabled, false))
          }
        }
      }
    }

    // Proxy recording above 100 fps is turned off, and the rate is lowered to the highest listed
    // rate under 100 at the target resolution; for configs at 24, 30, 60 and 120, that is 60. With
    // no rate under 100, only the proxy change is queued.
    if (newSettings.isProxyMode && selectedFps > 100f) {
      addChangeIfDifferent(currentSettings, newSettings, list, BoolPairChange(true, false))
      fpsList.filter { it.resolution == targetResolution && it.frameRate < 100 }.map { it.frameRate }.sorted().lastOrNull()?.let {
        addChangeIfDifferent(currentSettings, newSettings, list, FloatChange(selectedFps, it.toFloat()))
      }
    }

    // changeList collects the user's own edits relative to the persisted state, so the emitted
    // result can show what was asked for next to what is forced.
    if (list.isNotEmpty()) {
      val changeList = ArrayList<SensitiveSettingChange>()

      if (currentLens != selectedLens) {
        // A lens switch is shown as the focal lengths of the old and new lens.
        changeList.add(FrameRateChange(this.camera.cameraById(currentLens).focalLength, camera.focalLength))
      }

      val currentFps = currentSettings.selectedFps
      if (currentFps != selectedFps) {
        changeList.add(FloatChange(currentFps, selectedFps))
      }
      if (isOffSpeedActive) {
        val currentOffSpeedFps = currentSettings.offSpeedFps
        if (currentOffSpeedFps != offSpeedFps) {
          changeList.add(FloatChange(currentOffSpeedFps, offSpeedFps))
        }
      }

      if (currentSelectedResolution != newResolution) {
        // The new side shows the resolution after fallbacks, not the requested one.
        changeList.add(SizePair(currentSelectedResolution, targetResolution))
      }

      val currentProfile = currentSettings.selectedColorSpaceProfile
      if (currentProfile != newProfile) {
        changeList.add(GammaChange(currentProfile.gammaDescription, newProfile.gammaDescription))
      }

      if (currentIsVerticalVideoEnabled != isVerticalVideoEnabled) {
        // Turning vertical on is shown as ToggleChange, and turning it off as
        // BooleanOption(false).
        if (isVerticalVideoEnabled) changeList.add(ToggleChange()) else changeList.add(BooleanOption(false))
      }
      if (currentIsFlippedImageEnabled != newIsFlippedImageEnabled) {
        changeList.add(HdrChange(currentIsFlippedImageEnabled, newIsFlippedImageEnabled))
      }
      if (currentMirrorFrontFacingEnabled != newIsMirrorFrontFacingEnabled) {
        changeList.add(BoolChange(currentMirrorFrontFacingEnabled, newIsMirrorFrontFacingEnabled))
      }
      if (currentIsLutPreviewEnabled != newIsLutPreviewEnabled) {
        changeList.add(PairBoolChange(currentIsLutPreviewEnabled, newIsLutPreviewEnabled))
      }
      if (currentSettings.audioSource != audioSource) {
        changeList.add(StringChange(currentSettings.audioSource, audioSource))
      }
      val currentAudioRecordChannels = currentSettings.selectedAudioRecordChannels
      if (currentAudioRecordChannels != selectedAudioRecordChannels) {
        changeList.add(AudioRecordChange(currentAudioRecordChannels.name, selectedAudioRecordChannels.name))
      }
      val currentSampleRate = currentSettings.selectedSampleRate
      if (currentSampleRate != selectedSampleRate) {
        changeList.add(SizedLayoutParams(currentSampleRate.value, selectedSampleRate.value))
      }
      val currentAudioFormat = currentSettings.selectedAudioFormat
      if (currentAudioFormat != selectedAudioFormat) {
        changeList.add(AudioFormatChange(currentAudioFormat.name, selectedAudioFormat.name))
      }
      val currentCodec = currentSettings.selectedCodec
      if (currentCodec != selectedCodec) {
        changeList.add(CodecChange(currentCodec.name, selectedCodec.name))
      }
      val currentIsProxyMode = currentSettings.isProxyMode
      val newIsProxyMode = newSettings.isProxyMode
      if (currentIsProxyMode != newIsProxyMode) {
        changeList.add(BoolPairChange(currentIsProxyMode, newIsProxyMode))
      }
      val currentTimelapseEnabled = currentSettings.isTimelapseEnabled
      val newTimelapseEnabled = newSettings.isTimelapseEnabled
      if (currentTimelapseEnabled != newTimelapseEnabled) {
        changeList.add(FlagChange(currentTimelapseEnabled, newTimelapseEnabled))
      }

      // If the user changed none of the settings listed above, one entry still explains the forced
      // changes: the frame rate when it is above 100, otherwise a non-REC709 profile, otherwise
      // the resolution.
      if (changeList.isEmpty() && !isVerticalVideoEnabled && !isGPUSupported) {
        if (selectedFps > 100f) {
          changeList.add(FloatChange(currentSettings.selectedFps, selectedFps))
        } else if (newProfile != ColorSpaceProfile.REC709) {
          changeList.add(GammaChange(currentSettings.selectedColorSpaceProfile.gammaDescription, newProfile.gammaDescription))
        } else {
          changeList.add(SizePair(currentSelectedResolution, targetResolution))
        }
      }

      // The result is emitted only during setup; its accept action applies the forced list, not
      // changeList, and then calls sessionApplied. Outside setup, neither callback fires here when
      // changes are forced.
      if (isSetup) {
        flow.emit(
          SettingsApplyResult(
            changeList,
            list,
            { applyChanges(list, this@SessionChecker, newSettings, sessionApplied) },
            sessionNotApplied
          )
        )
      }
    }
    // Nothing forced means the request is accepted as it is.
    if (list.isEmpty()) {
      sessionApplied()
    }
    // Validity reflects the checks on the request made before any fallback: format, listed
    // resolution, listed rate, GPU support where required, audio and profile. The 10-bit and proxy
    // checks take no part.
    setCurrentSessionValid(
      (isFormatSupported &&
        isResolutionListed &&
        fpsInList &&
        (!isVideoStabilizationSupported || isGPUSupported) &&
        isAudioSupported &&
        profileSupported)
    )
    // True only when no forced change was queued.
    return list.isEmpty()
  }

  companion object {
    /**
     * Queues a forced change unless the user changed that setting in this request, so this method
     * does not override an explicit edit. For example, a request from 30 to 60 fps skips any
     * FloatChange, because selectedFps differs between the two states. Any subtype not named in
     * the when passes the check and is always queued.
     */
    fun addChangeIfDifferent(currentSettings: SettingsState, newSettings: SettingsState, list: ArrayList<SensitiveSettingChange>, newMotionState: SensitiveSettingChange) {
      val currentOrientation = currentSettings.isVerticalVideoEnabled

      // A change is only recorded when the affected setting is the same in both states
      when (newMotionState) {
        is FrameRateChange -> if (currentSettings.selectedLens != newSettings.selectedLens) return
        is SizePair -> if (currentSettings.selectedResolution != newSettings.selectedResolution) return
        is FloatChange -> if (currentSettings.selectedFps != newSettings.selectedFps) return
        is CodecChange -> if (currentSettings.selectedCodec != newSettings.selectedCodec) return
        is GammaChange -> if (currentSettings.selectedColorSpaceProfile != newSettings.selectedColorSpaceProfile) return
        is SizedLayoutParams -> if (currentSettings.selectedSampleRate != newSettings.selectedSampleRate) return
        is ToggleChange -> if (currentOrientation != newSettings.isVerticalVideoEnabled) return
        is BooleanOption -> if (currentOrientation != newSettings.isVerticalVideoEnabled) return
        is HdrChange -> if (currentSettings.isFlippedImageEnabled != newSettings.isFlippedImageEnabled) return
        is BoolChange -> if (currentSettings.isMirrorFrontFacingEnabled != newSettings.isMirrorFrontFacingEnabled) return
        is PairBoolChange -> if (currentSettings.isLutPreviewEnabled != newSettings.isLutPreviewEnabled) return
        is StringChange -> if (currentSettings.audioSource != newSettings.audioSource) return
        is AudioRecordChange -> if (currentSettings.selectedAudioRecordChannels != newSettings.selectedAudioRecordChannels) return
        is BoolPairChange -> if (currentSettings.isProxyMode != newSettings.isProxyMode) return
        is FlagChange -> if (currentSettings.isTimelapseEnabled != newSettings.isTimelapseEnabled) return
        is AudioFormatChange -> if (currentSettings.selectedAudioFormat != newSettings.selectedAudioFormat) return
      }
      // Entries that ChangeComparator matches against the new change are removed before appending,
      // so a later call can replace an earlier one.
      list.removeAll(ChangeComparator(newMotionState, 0))
      list.add(newMotionState)
    }

    /**
     * Looks for a stream config where GPU processing is supported and queues the change that
     * reaches it. It tries, in order: another rate at the same resolution and profile; the codec's
     * default color space for a 10-bit profile; another resolution at the same rate and profile;
     * then another resolution at the same rate in REC709. The first match ends the search, and if
     * none matches, nothing is queued.
     */
    fun addFallbackChange(
      camera: BmdCamera,
      newProfile: ColorSpaceProfile,
      newResolution: Size,
      newSettings: SettingsState,
      currentSettings: SettingsState,
      list: ArrayList<SensitiveSettingChange>,
      currentFps: Float,
      selectedCodec: Codec
    ) {
      val fpsList = camera.streamConfigs
      var isSupported = false
      // Only the first GPU-capable entry in SortComparator order is used; the old value of the
      // rate change is the requested selectedFps, not currentFps.
      val sameResolutionHigherFps = fpsList.filter { it.resolution == newResolution && it.colorSpaceProfile == newProfile }
        .sortedWith(SortComparator(16))
      sameResolutionHigherFps.forEach {
        if (it.isGraphicProcessingSupported && !isSupported) {
          addChangeIfDifferent(currentSettings, newSettings, list, FloatChange(newSettings.selectedFps, it.frameRate.toFloat()))
          isSupported = true
        }
      }

      if (!isSupported && newProfile.bitDepth == 10) {
        // Takes the first config at this resolution and rate, whatever its profile; if that config
        // lacks GPU support, no other is tried.
        val backupResolution = fpsList.firstOrNull { it.resolution == newResolution && it.frameRate == currentFps.toInt() }
        if (backupResolution != null && backupResolution.isGraphicProcessingSupported) {
          val backupProfile = MediaCodecUtils.defaultColorSpace(selectedCodec)
          addChangeIfDifferent(currentSettings, newSettings, list, GammaChange(newProfile.gammaDescription, backupProfile.gammaDescription))
          isSupported = true
        }
      }

      if (!isSupported) {
        // Same rate and profile, ordered by SortComparator; the first GPU-capable resolution wins.
        val sameFpsSimilarResolution = fpsList.filter { it.frameRate == currentFps.toInt() && it.colorSpaceProfile == newProfile }
          .sortedWith(SortComparator(17))
        sameFpsSimilarResolution.forEach {
          if (it.isGraphicProcessingSupported && !isSupported) {
            addChangeIfDifferent(currentSettings, newSettings, list, SizePair(newResolution, it.resolution))
            isSupported = true
          }
        }
      }
      if (!isSupported) {
        // Last resort: a REC709 config at the same rate; only a resolution change is queued here.
        val rec709FallbackResolution = fpsList.filter { it.frameRate == currentFps.toInt() && it.colorSpaceProfile == ColorSpaceProfile.REC709 }
          .sortedWith(SortComparator(18))
        rec709FallbackResolution.forEach {
          if (it.isGraphicProcessingSupported && !isSupported) {
            addChangeIfDifferent(currentSettings, newSettings, list, SizePair(newResolution, it.resolution))
            isSupported = true
          }
        }
      }
    }

    /**
     * Writes each forced change into the settings model, then calls onApplied and returns Unit.
     */
    suspend fun applyChanges(changes: ArrayList<SensitiveSettingChange>, sessionChecker: SessionChecker, newSessionProperties: SettingsState, onApplied: () -> Unit): Any {
      val settingsStorePersister = sessionChecker.settings
      // Some changes ignore their new value: sample rate and codec reset to their defaults, and
      // lens and channel layout are taken from newSessionProperties. ToggleChange and
      // BooleanOption both set vertical mode. A gamma description or audio format name that
      // matches no entry throws, and so does a newValue whose type differs from the cast.
      changes.forEach<SensitiveSettingChange> { change ->
        when (change) {
          is SizedLayoutParams -> settingsStorePersister.selectSampleRate(SampleRate.DEFAULT)
          is CodecChange -> settingsStorePersister.selectCodec(Codec.DEFAULT)
          is GammaChange -> settingsStorePersister.selectColorSpace(ColorSpaceProfile.entries.firstOrNull { it.gammaDescription == change.newValue }!!)
          is HdrChange -> settingsStorePersister.selectFlipImage(change.newValue as Boolean)
          is FloatChange -> settingsStorePersister.selectCaptureFps(change.newValue as Float)
          is FrameRateChange -> settingsStorePersister.selectLens(newSessionProperties.selectedLens)
          is BoolChange -> settingsStorePersister.settingsStore.setMirrorFrontFacingCam(change.newValue as Boolean)
          is PairBoolChange -> settingsStorePersister.settingsStore.setDisplayLut(change.newValue as Boolean)
          is SizePair -> settingsStorePersister.selectResolution(change.newValue as Size)
          is ToggleChange -> settingsStorePersister.settingsStore.setVerticalMode(change.newValue as Boolean)
          is StringChange -> settingsStorePersister.settingsStore.selectAudioSource(change.newValue as String)
          is AudioRecordChange -> settingsStorePersister.selectRecAudioAs(newSessionProperties.selectedAudioRecordChannels)
          is BooleanOption -> settingsStorePersister.settingsStore.setVerticalMode(change.newValue as Boolean)
          is BoolPairChange -> settingsStorePersister.setRecordProxy(change.newValue as Boolean)
          is FlagChange -> settingsStorePersister.setTimelapseRecording(change.newValue as Boolean)
          is AudioFormatChange -> settingsStorePersister.selectAudioFormat(AudioFormat.entries.first { it.name == change.newValue })
        }
      }

      // After at least one setter call, a 50 ms pause runs before onApplied; with no changes,
      // onApplied runs at once.
      if (changes.isNotEmpty()) {
        val io = Dispatchers.IO
        delay(50.toDuration(DurationUnit.MILLISECONDS))
      }
      onApplied()
      return Unit
    }
  }
}
