/*
 * Turns the current settings, camera state and audio device lists into a RecordingConfig with one
 * original video stream, an optional proxy stream and an optional live-stream video stream, plus
 * at most one audio stream. createSessionConfig drives the flow: it builds video and audio configs
 * through buildVideoConfig and buildAudioConfig, lets checkSettings validate them against encoders
 * and camera stream configs, then rebuilds both from settings that checkSettings may have
 * rewritten. checkSettings both reports and repairs: with isCheckingResolution set it writes
 * supported values back into settings and returns false, otherwise it returns false at the first
 * failure. All methods read shared state through the lateinit dependencies and the public flags at
 * the end of the class, so those must be assigned before any call.
 */
package com.obrodex.android.camera.domain

import unnamed.StreamConfig2
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaCodecInfo
import android.util.Size
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.BUILT_IN_SOURCE
import com.obrodex.android.camera.model.CloudModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.recorder.entity.BasicAudioSources
import com.obrodex.android.recorder.entity.RecorderException
import com.obrodex.android.recorder.entity.VideoCodecFormat
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.StreamType
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TimelapseIntervalType
import com.obrodex.android.utils.entity.BitrateLevel
import unnamed.AspectRatioKt
import unnamed.AudioConfig
import unnamed.AudioDevice
import unnamed.AudioDeviceDescriptor
import unnamed.AudioDeviceHandle
import unnamed.AudioDeviceItem
import unnamed.MetadataSource
import unnamed.DeviceChecks
import unnamed.FpsDistanceComparator
import unnamed.Logger
import unnamed.MediaCodecUtils
import unnamed.MediaUtils
import unnamed.PermissionStatusUtils
import unnamed.ProcessingRules
import unnamed.RecordingConfig
import unnamed.ResolutionData
import unnamed.VideoConfig
import unnamed.codecProfileFor
import unnamed.getSamplingRateValue
import unnamed.toDefaultOption
import unnamed.toVideoCodecFormat
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Every build method reads the current settings values at call time, so two calls separated by a
 * settings change can return different configs.
 */
class SessionConfigurator {
    fun isAudioAvailable(): Boolean {
        // Builds a throwaway original-stream config at 1920x1080 just to read isFixedBitrate.
        val videoSettings = buildVideoConfig(Size(1920, 1080), StreamType.ORIGINAL)
        // Audio is off when the source setting is "none" in any letter case, or when the video
        // config uses a fixed bitrate.
        return !settings.repository.audioSource.value.equals("none", ignoreCase = true) && !videoSettings.isFixedBitrate
    }

    fun isLiveStreamEnabled(): Boolean = settings.liveStreamEnabled.state.value

    /**
     * Resolves the input device, source type, sample rate and bitrate for one audio stream. The
     * audioFormat argument, not the settings, decides the bitrate formula, which lets
     * createSessionConfig ask for an AAC variant of the same settings. Every call also switches
     * Bluetooth SCO on or off on the system AudioManager as a side effect.
     */
    fun buildAudioConfig(sessionConfig: Int, audioFormat: AudioFormat): AudioConfig {
        val channels = settings.audio.value.numChannels
        val tracks = settings.audio.value.numTracks

        val audioDevices = audioDeviceProvider.inputs.state.value
        val currentSourceId = settings.repository.audioSource.value

        // --- 1. Choose the source group to search within ---
        // Only built-ins use the built-in list. Everything else searches all inputs.
        val primaryList = if (currentSourceId.startsWith(BUILT_IN_SOURCE)) {
            audioDeviceProvider.builtIn.state.value
        } else {
            audioDevices
        }

        // toDefaultOption maps the stored source id to an entry of the chosen list; its device is
        // the physical input used below unless the AudioDevice branch replaces it.
        val selectedAudioInput = toDefaultOption(currentSourceId, primaryList)

        // --- 2. Extract the physical AudioDeviceInfo ---
        var inputDevice: AudioDeviceInfo? = selectedAudioInput.device

        // --- 3. Determine abstract source type ---
        val audioSource = when (selectedAudioInput) {
            is AudioDeviceItem,
            is AudioDeviceHandle -> BasicAudioSources.CAMCORDER

            is AudioDevice -> {
                val micSourceId = settings.selectedBuiltInMic.value

                // With three or fewer inputs and no AudioDeviceDescriptor among them, the stored
                // built-in mic id is resolved directly. Otherwise the id "auto" takes the last
                // entry of primaryList, which throws if that list is empty, and any other id is
                // resolved the same way as the first case.
                inputDevice = if (audioDevices.size <= 3 &&
                    audioDevices.none { it is AudioDeviceDescriptor }
                ) {
                    toDefaultOption(micSourceId, primaryList).device
                } else if (micSourceId == "auto") {
                    primaryList.last().device
                } else {
                    toDefaultOption(micSourceId, primaryList).device
                }
                BasicAudioSources.MIC
            }

            else -> BasicAudioSources.MIC
        }

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // SCO is started only for a Bluetooth SCO input and stopped for any other input, so
        // switching away from a headset releases the SCO link on the next build.
        if (inputDevice?.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
            audioManager.startBluetoothSco()
            @Suppress("DEPRECATION")
            audioManager.isBluetoothScoOn = true
        } else {
            audioManager.stopBluetoothSco()
            @Suppress("DEPRECATION")
            audioManager.isBluetoothScoOn = false
        }
        // The monitor output comes from the stored output id resolved against the current output
        // list.
        val outputEntry =
            toDefaultOption(settings.repository.audioOutput.value, audioDeviceProvider.outputs.state.value)
        val sampleRate = settings.sampleRate.state.value.getSamplingRateValue()
        // Linear PCM bitrate is bit depth 16 times channels times sample rate, e.g. 16 x 2 x 48000
        // = 1,536,000 bps; every other format uses a flat 256000.
        val audioBitRate = if (audioFormat == AudioFormat.LINEAR_PCM)
            16 * channels * sampleRate
        else
            256000
        val audioMeteringEnabled = true
        val audioMetering = settings.audioMetering.state.value
        val monitorEnabled = settings.isAudioMonitorEnabled.value
        val monitorDevice = outputEntry.device
        // With off-speed recording the modifier is capture rate over project rate, e.g. 120 / 24 =
        // 5.0; otherwise it stays 1.
        val timelapseModifier = if (settings.offSpeedEnabled.state.value) {
            settings.getFrameRate().toFloat() / settings.projectFrameRate.state.value.toFloat()
        } else {
            1f
        }

        return AudioConfig(
            sessionConfig = sessionConfig,
            format = audioFormat,
            audioSource = audioSource,
            inputDevice = inputDevice,
            channels = channels,
            tracks = tracks,
            sampleRate = sampleRate,
            bitRate = audioBitRate,
            audioMeteringEnabled = audioMeteringEnabled,
            audioMetering = audioMetering,
            monitorEnabled = monitorEnabled,
            outputDevice = monitorDevice,
            timelapseModifier = timelapseModifier
        )

    }

    /**
     * Builds the video parameters for one stream type. ORIGINAL and PROXY use the selected
     * resolution as output size, while LIVE_STREAM derives a size from FHD. The codec, colour
     * space, codec profile and time-lapse rate are then resolved and passed with cameraRes to
     * MediaUtils.createVideoParams.
     */
    fun buildVideoConfig(cameraRes: Size, streamType: StreamType): VideoConfig {
        val currentEquipmentState = remoteModel
        val config: Size = when (streamType) {
            StreamType.ORIGINAL, StreamType.PROXY -> settings.resolution.state.value
            StreamType.LIVE_STREAM -> {
                val liveStreamService = settings.selectedLiveStreamService.value
                // This branch covers a selected service that is neither a cloud service nor a cam
                // app, or live streaming switched off; the output stays FHD-based and does not
                // follow the recording's aspect ratio.
                if ((!liveStreamService.isCloudService && !liveStreamService.isCamApp) ||
                    !settings.liveStreamEnabled.state.value
                ) {
                    // Remote camera control that needs a flip gets portrait FHD, 1080 x 1920, by
                    // swapping width and height.
                    if (settings.isRemoteCamEnabled.value &&
                        settings.remoteCamControlType.value == RemoteCamControlType.REMOTE_CAMERA &&
                        isFlipRequired()
                    ) {
                        Size(NamedResolution.RES_FHD.height, NamedResolution.RES_FHD.width)
                    } else if (settings.flipImage.value && !isSubordinate) {
                        Size(NamedResolution.RES_FHD.height, NamedResolution.RES_FHD.width)
                    } else {
                        // Only a subordinate device applies lens de-squeeze to the height, e.g.
                        // factor 1.33 gives 1080 / 1.33 = 812.03, rounded to 812, so 1920 x 812.
                        val factor = settings.lensDeSqueeze.value.factor
                        if (factor == 1f || !isSubordinate) {
                            NamedResolution.RES_FHD.size
                        } else {
                            Size(
                                NamedResolution.RES_FHD.width,
                                (NamedResolution.RES_FHD.height / factor).roundToInt()
                            )
                        }
                    }
                } else {
                    // For an active cloud or cam-app stream the same de-squeezed FHD size is the
                    // starting point.
                    val factor = settings.lensDeSqueeze.value.factor
                    var liveSize = if (factor == 1f || !isSubordinate) {
                        NamedResolution.RES_FHD.size
                    } else {
                        Size(
                            NamedResolution.RES_FHD.width,
                            (NamedResolution.RES_FHD.height / factor).roundToInt()
                        )
                    }
                    // Keep the selected resolution's aspect ratio
                    if (AspectRatioKt.aspectRatioOf(settings.resolution.state.value) != "16:9") {
                        // Width is rebuilt from the kept height, e.g. a 4096 x 2160 recording has
                        // ratio 1.896, and 1080 x 1.896 rounds to 2048, giving 2048 x 1080.
                        val ratio = settings.resolution.state.value.width.toFloat() /
                                settings.resolution.state.value.height
                        liveSize = Size((liveSize.height * ratio).roundToInt(), liveSize.height)
                    }
                    // Flip swaps the final size after the ratio step, so the portrait frame keeps
                    // the adjusted ratio.
                    if (settings.flipImage.value && !isSubordinate) {
                        liveSize = Size(liveSize.height, liveSize.width)
                    }
                    liveSize
                }
            }
        }

        val outColorSpace = settings.colorSpaceProfile.state.value

        // ORIGINAL always uses the codec setting. PROXY switches to HEVC only if an HEVC encoder
        // exists for the colour space. LIVE_STREAM uses H.264 when HEVC is blocked and an H.264
        // encoder exists, or HEVC when live streaming is off and HEVC is encodable. Any case not
        // matched, such as a blocked stream with no H.264 encoder, falls back to the codec
        // setting.
        val preUSettings = if (streamType == StreamType.ORIGINAL) {
            settings.codec.state.value.toVideoCodecFormat()
        } else if (streamType == StreamType.PROXY && MediaCodecUtils.hasEncoderFor(
                MediaUtils.getMimeType(
                    VideoCodecFormat.HEVC,
                    outColorSpace
                )
            )
        ) {
            VideoCodecFormat.HEVC
        } else if (streamType == StreamType.LIVE_STREAM && isLiveStreamHevcBlocked() &&
            MediaCodecUtils.hasEncoderFor(MediaUtils.getMimeType(VideoCodecFormat.H264, outColorSpace))
        ) {
            VideoCodecFormat.H264
        } else if (streamType == StreamType.LIVE_STREAM && !isLiveStreamEnabled() && !isLiveStreamHevcBlocked()) {
            if (MediaCodecUtils.hasEncoderFor(MediaUtils.getMimeType(VideoCodecFormat.HEVC, outColorSpace))) {
                VideoCodecFormat.HEVC
            } else {
                settings.codec.state.value.toVideoCodecFormat()
            }
        } else {
            settings.codec.state.value.toVideoCodecFormat()
        }

        var sessionColorSpace = outColorSpace
        var codecProfile = preUSettings.codecProfileFor(sessionColorSpace)

        // If the encoder for this codec and colour space lacks the derived profile, both the
        // colour space and the profile fall back to ColorSpaceProfile.DEFAULT; the fallback is
        // passed on without a second check.
        if (!MediaCodecUtils.supportsProfile(
                codecProfile,
                MediaUtils.getMimeType(preUSettings, sessionColorSpace)
            )
        ) {
            sessionColorSpace = ColorSpaceProfile.DEFAULT
            codecProfile = preUSettings.codecProfileFor(sessionColorSpace)
        }

        val timelapseReferenceFps = settings.getFrameRate()
        // Live streams never time-lapse, even when the setting is on.
        val isTimeLapse = streamType != StreamType.LIVE_STREAM && settings.timelapseRecording.value
        val timelapseFps = if (isTimeLapse) {
            val timelapseFrameInterval = settings.timelapseInterval.state.value

            // Frame intervals give seconds per captured frame as count / fps, e.g. a 10-frame
            // interval at 30 fps gives 1 / (30 / 10) = 0.333. TWO_FRAMES adds 0.001 to that, and
            // second or minute intervals are converted to seconds, e.g. 2 minutes gives 120. The
            // value -1 marks no time-lapse.
            if (timelapseFrameInterval == TimelapseInterval.TWO_FRAMES) {
                // Small offset added on top of the two-frame interval
                (1.0f / (timelapseReferenceFps / timelapseFrameInterval.count)) + 0.001f
            } else if (TimelapseInterval.entries.filter { it.intervalType == TimelapseIntervalType.FRAMES }.contains(
                    timelapseFrameInterval
                )
            ) {
                (1f / (timelapseReferenceFps / timelapseFrameInterval.count))
            } else {
                (if (timelapseFrameInterval.intervalType == TimelapseIntervalType.MINUTES) timelapseFrameInterval.count * 60f else timelapseFrameInterval.count.toFloat()) // interval given in seconds
            }
        } else -1.0f

        // Auto lens (the logical camera picks the physical lens) with a lens selected.
        val isLogicalLens =
            cameraModel.autoCamState.value && cameraModel.activeLensState.value != null

        val typedFrameRate = settings.getFrameRate().toFloat()

        // isProxy needs both the PROXY stream type and the record-proxy setting.
        val isProxy = streamType == StreamType.PROXY && settings.recordProxy.value

        // Live quality is taken from settings only while live streaming is enabled; otherwise
        // MEDIUM is passed, as for a remote-camera stream with live streaming off.
        return MediaUtils.createVideoParams(
            timelapseReferenceFps,
            typedFrameRate,
            isTimeLapse,
            timelapseFps,
            cameraRes,
            config,
            BitrateLevel.fromPresetValue(settings.bitrateLevel.state.value),
            preUSettings,
            sessionColorSpace.bitDepth,
            codecProfile,
            streamType,
            isProxy,
            if (settings.liveStreamEnabled.state.value)
                settings.liveStreamQuality.state.value
            else
                LiveStreamQuality.MEDIUM,
            settings.colorSpaceTag.state.value,
            sessionColorSpace,
            settings.isLutEnabled(),
            isLogicalLens
        )
    }

    /**
     * Builds the complete RecordingConfig for a session. checkSettings validates first and may
     * repair settings, so the original video and audio configs are rebuilt afterwards before
     * encoders are chosen. Throws RecorderException.OtherException when the original video or
     * audio encoder is unsupported, unless DeviceChecks.isBypassed. Throws
     * IllegalArgumentException via checkSettings when the current camera id is unknown.
     */
    suspend fun createSessionConfig(
        sessionConfig: Int,
        config: Size,
        rotationAngleDegrees: Int,
        portraitRotationAngleDegrees: Int
    ): RecordingConfig {
        val videoConfig = buildVideoConfig(config, StreamType.ORIGINAL)

        val initialAudioConfig = if (isAudioAvailable()) {
            buildAudioConfig(sessionConfig, settings.audioFormat.state.value)
        } else {
            null
        }

        // A false result only logs a warning; the session continues with whatever checkSettings
        // forced into settings.
        val canRecordVideo = checkSettings(
            element = videoConfig,
            sizes = cameraModel.supportedSizes(),
            audio = initialAudioConfig,
            size = config,
            isCheckingResolution = true
        )

        if (!canRecordVideo) {
            logger.logWarning("Configuration wasn't supported, new supported configuration has been forced.")
        }

        // Rebuilt after checkSettings so that codec, colour space, resolution and frame rate
        // changes made there take effect; chooseEncoder returns the encoder and whether it
        // supports this config.
        val originalStreamVideoConfig = buildVideoConfig(config, StreamType.ORIGINAL)
        val (originalDefaultEncoder, isOriginalDefaultSupported) = MediaUtils.chooseEncoder(
            originalStreamVideoConfig
        )

        val audioConfig = if (isAudioAvailable()) {
            buildAudioConfig(sessionConfig, settings.audioFormat.state.value)
        } else {
            null
        }

        // The list holds at most one audio config, and index 0 is the one adjusted later.
        val audioConfigs: ArrayList<AudioConfig> =
            audioConfig?.let { arrayListOf(it) }
                ?: arrayListOf()
        val isLinearPcm = audioConfig != null && audioConfig.format == AudioFormat.LINEAR_PCM
        val enableLiveStreamLinearPCM =
            isLiveStreamEnabled() && settings.selectedLiveStreamService.value.isCloudService
        // Linear PCM is recorded only when a cloud live stream is enabled; other formats record
        // whenever audio is available. For example, PCM with no live stream leaves
        // enableAudioRecording false, so no audio encoder is looked up, though the config stays in
        // audioConfigs.
        val enableAudioRecording =
            audioConfig != null && (!isLinearPcm || enableLiveStreamLinearPCM)

        if (audioConfigs.isNotEmpty()) {
            // Preview is flagged for remote-camera control or an enabled live stream.
            audioConfigs.first().preview =
                (settings.isRemoteCamEnabled.value && settings.remoteCamControlType.value == RemoteCamControlType.REMOTE_CAMERA) || isLiveStreamEnabled()
        }

        var defaultAudioEncoder: MediaCodecInfo? = null
        var isAudioDefaultSupported = true

        if (enableAudioRecording) {
            // Mono or multi-track audio needs to be encoded
            val needsEncoding = audioConfig!!.channels == 1 || audioConfig.tracks > 1
            // AAC encoding also requires a cloud live stream. In that case the encoder is searched
            // for a 2-channel, single-track AAC config built from the same settings rather than
            // for the stored config.
            val enableAacEncoding =
                enableLiveStreamLinearPCM && (isLinearPcm || needsEncoding)
            audioConfigs[0].shouldEncode = enableAacEncoding
            val result = if (enableAacEncoding) {
                MediaCodecUtils.findAudioEncoder(
                    buildAudioConfig(sessionConfig, AudioFormat.AAC).copy(
                        channels = 2,
                        tracks = 1
                    )
                )
            } else {
                MediaCodecUtils.findAudioEncoder(audioConfig)
            }
            defaultAudioEncoder = result.first
            isAudioDefaultSupported = result.second
        }

        // With audio recording off, isAudioDefaultSupported stays true, so only the video result
        // decides.
        if (!(isOriginalDefaultSupported && isAudioDefaultSupported) && !DeviceChecks.isBypassed()) {
            throw RecorderException.OtherException(
                "Configuration checking has failed: Video Conf Supported? $isOriginalDefaultSupported. Audio? $isAudioDefaultSupported.",
                RuntimeException()
            )
        }

        originalStreamVideoConfig.videoEncoderName =
            originalDefaultEncoder.name

        // With GPU processing the stream takes rotationAngleDegrees, otherwise
        // portraitRotationAngleDegrees.
        originalStreamVideoConfig.orientationHint = if (isOpenGlRequired()) {
            rotationAngleDegrees
        } else {
            portraitRotationAngleDegrees
        }

        val videoConfigs = arrayListOf(originalStreamVideoConfig)
        // Proxy recording is skipped whenever a live stream is enabled, so the two never share a
        // session.
        val enableTranscodeVideo = settings.recordProxy.value && !isLiveStreamEnabled()

        if (enableTranscodeVideo) {
            val transcodeStreamVideoConfig = buildVideoConfig(config, StreamType.PROXY)
            // An HEVC original shares its profile, level and encoder name with the proxy; other
            // codecs choose the proxy encoder separately. The max bitrate is copied either way.
            if (originalStreamVideoConfig.codecFormat == VideoCodecFormat.HEVC) {
                transcodeStreamVideoConfig.applyVideoCodecProfile(originalStreamVideoConfig.videoCodecProfile)
                transcodeStreamVideoConfig.videoCodecProfileLevel = originalStreamVideoConfig.videoCodecProfileLevel
                transcodeStreamVideoConfig.videoEncoderName = originalStreamVideoConfig.videoEncoderName
            } else {
                transcodeStreamVideoConfig.videoEncoderName =
                    MediaUtils.chooseEncoder(transcodeStreamVideoConfig).first.name
            }
            transcodeStreamVideoConfig.maxSupportedVideoBitrate =
                originalStreamVideoConfig.maxSupportedVideoBitrate
            var transcodeOrientation = rotationAngleDegrees
            val activeCamera = cameraModel.currentCamera.value?.let { cameraModel.cameraManager.findCameraInfo(it) }
            // The proxy uses the portrait angle only for a camera with hardwareLevel 3 and no GPU
            // processing; otherwise it takes rotationAngleDegrees, which differs from the original
            // stream's rule.
            if (activeCamera != null && activeCamera.hardwareLevel == 3 && !isOpenGlRequired()) {
                transcodeOrientation = portraitRotationAngleDegrees
            }
            transcodeStreamVideoConfig.orientationHint = transcodeOrientation
            transcodeStreamVideoConfig.isEnabled = true
            videoConfigs.add(transcodeStreamVideoConfig)
        }

        // A live-stream video config is added for remote-camera control as well as for an enabled
        // live stream, and it is always added disabled.
        val enableLiveStream =
            settings.isRemoteCamEnabled.value && settings.remoteCamControlType.value == RemoteCamControlType.REMOTE_CAMERA || isLiveStreamEnabled()
        if (enableLiveStream) {
            var liveStreamVideoConfig = buildVideoConfig(config, StreamType.LIVE_STREAM)
            // As with the proxy, an HEVC original shares its encoder settings unless HEVC is
            // blocked for the live stream.
            if (originalStreamVideoConfig.codecFormat == VideoCodecFormat.HEVC && !isLiveStreamHevcBlocked()) {
                liveStreamVideoConfig.applyVideoCodecProfile(originalStreamVideoConfig.videoCodecProfile)
                liveStreamVideoConfig.videoCodecProfileLevel = originalStreamVideoConfig.videoCodecProfileLevel
                liveStreamVideoConfig.videoEncoderName = originalStreamVideoConfig.videoEncoderName
            } else {
                liveStreamVideoConfig.videoEncoderName =
                    MediaUtils.chooseEncoder(liveStreamVideoConfig).first.name
            }
            liveStreamVideoConfig.maxSupportedVideoBitrate =
                originalStreamVideoConfig.maxSupportedVideoBitrate
            liveStreamVideoConfig.isEnabled = false

            // Only an active stream is matched to the service's default profile to cap its
            // bitrate.
            if (isLiveStreamActive) {
                val availableConfigs =
                    settings.selectedLiveStreamService.value.findDefaultProfile()?.availableConfigs
                val streamConfig = if (availableConfigs != null && availableConfigs.isNotEmpty()) {
                    var resolution = ResolutionData(settings.resolution.state.value)
                    // Config resolutions are strings such as "1080p"; stripping "p" and parsing
                    // gives the height compared with the selected one, and unparseable strings
                    // never match.
                    var matchingConfigs = availableConfigs.filter {
                        it.resolution.replace("p", "").toIntOrNull() == resolution.size.height
                    }
                    // Step down through 4K, FHD and HD until a matching resolution is found
                    while (matchingConfigs.isEmpty()) {
                        val current = resolution
                        // Heights at or above 4K match 4K configs. On a miss, 4K steps to FHD, FHD
                        // steps to HD, HD ends by taking all configs, and any other height
                        // restarts at 4K. For example, a 1440-high selection with only "720p"
                        // configs tries 1440, 2160, 1080 and then 720.
                        if (current.size.height >= NamedResolution.RES_4K_UHD.height) {
                            matchingConfigs = availableConfigs.filter {
                                it.resolution.replace("p", "").toIntOrNull() == NamedResolution.RES_4K_UHD.height
                            }
                        } else {
                            matchingConfigs = availableConfigs.filter {
                                it.resolution.replace("p", "").toIntOrNull() == current.size.height
                            }
                        }
                        if (matchingConfigs.isNotEmpty()) break
                        val height = current.size.height
                        if (height == NamedResolution.RES_4K_UHD.height) {
                            resolution = ResolutionData(NamedResolution.RES_FHD.size)
                        } else if (height == NamedResolution.RES_FHD.height) {
                            resolution = ResolutionData(NamedResolution.RES_HD.size)
                        } else if (height == NamedResolution.RES_HD.height) {
                            matchingConfigs = availableConfigs
                            break
                        } else {
                            resolution = ResolutionData(NamedResolution.RES_4K_UHD.size)
                        }
                    }

                    val fps = settings.getFrameRate()
                    // An exact rounded fps match wins. Otherwise, below 50 fps, configs at 60 fps
                    // or more are dropped and the rest are ordered by FpsDistanceComparator; if
                    // that leaves none, availableConfigs.first() is used.
                    var fpsConfigs = matchingConfigs.filter { it.fps == fps.roundToInt() }
                    if (fpsConfigs.isEmpty()) {
                        if (!(fps >= 50.0f)) {
                            matchingConfigs = matchingConfigs.filter { it.fps < 60 }
                        }
                        fpsConfigs = matchingConfigs.sortedWith(FpsDistanceComparator(fps))
                    }

                    // Among several candidates, the first whose codec string prefixes the selected
                    // codec's format name is preferred; a config with a null codec is compared as
                    // "none".
                    if (fpsConfigs.size > 1) {
                        val codec = settings.codec.state.value
                        fpsConfigs.firstOrNull {
                            codec.toVideoCodecFormat().name.startsWith(it.codec ?: "none")
                        } ?: fpsConfigs.first()
                    } else {
                        if (fpsConfigs.isEmpty()) availableConfigs.first() else fpsConfigs.first()
                    }
                } else {
                    null
                }

                // The bitrate is the service's bits per second, or the live config's target when
                // there is no service config, capped by the original stream's maximum, e.g.
                // min(6000000, 4000000) = 4000000.
                val bitrate = min(
                    streamConfig?.videoBitsPerSecond?.toInt() ?: liveStreamVideoConfig.targetVideoBitrate,
                    originalStreamVideoConfig.maxSupportedVideoBitrate
                )
                // The copy gets the capped bitrate and a scale of 1.0. Profile, level, encoder
                // name and max bitrate are set on it again below, and it stays disabled.
                val limitedConfig = liveStreamVideoConfig.copy(bitrate = bitrate, bitrateScale = 1.0f)
                limitedConfig.applyVideoCodecProfile(liveStreamVideoConfig.videoCodecProfile)
                limitedConfig.videoCodecProfileLevel = liveStreamVideoConfig.videoCodecProfileLevel
                limitedConfig.videoEncoderName = liveStreamVideoConfig.videoEncoderName
                limitedConfig.maxSupportedVideoBitrate = liveStreamVideoConfig.maxSupportedVideoBitrate
                limitedConfig.isEnabled = false
                liveStreamVideoConfig = limitedConfig
            }
            videoConfigs.add(liveStreamVideoConfig)
        }

        return RecordingConfig(
            enabled = true,
            filename = defaultAudioEncoder?.name ?: "",
            clipLength = -1f,
            clipOffset = -1f,
            timecode = settings.timecodeSettings.value,
            takeName = null,
            videoConfigs = videoConfigs,
            audioConfigs = audioConfigs
        ).also {
            // Rejects a result whose first audio config is two-channel, single-track AAC that is
            // still flagged for encoding.
            if (it.audioConfigs.isNotEmpty()) {
                val audioConf = it.audioConfigs.first()
                if (audioConf.format == AudioFormat.AAC && audioConf.channels == 2 && audioConf.tracks == 1 && audioConf.shouldEncode) {
                    throw IllegalArgumentException("AAC Stereo recording already available. Do not add extra processing.")
                }
            }
        }
    }

    /**
     * Validates the video config and the optional audio config in a fixed order: video encoder,
     * colour-space profile, resolution, frame rate, combined camera configuration, audio, GPU
     * processing and proxy frame rate. When isCheckingResolution is false it returns false at the
     * first failing check. When true, it writes a supported value into settings, marks the result
     * false and keeps checking, except that a GPU failure always ends with onFallback and false.
     * Later checks use the locally updated colour space, resolution and frame rate.
     */
    suspend fun checkSettings(
        element: VideoConfig,
        sizes: List<Size>,
        audio: AudioConfig?,
        size: Size,
        isCheckingResolution: Boolean
    ): Boolean {
        var canRecord = true

        val currentEquipmentState = cameraModel

        var colorSpaceProfile = settings.colorSpaceProfile.state.value
        var videoConfig = element
        val hasEncoder =
            MediaCodecUtils.hasEncoderFor(
                MediaUtils.getMimeType(
                    videoConfig.codecFormat,
                    videoConfig.colorSpaceProfile
                )
            )

        if (!hasEncoder) {
            logger.logWarning("Encoder not supported: ${videoConfig.codecFormat}")
            // The first Codec entry with an encoder for the default colour space becomes the codec
            // setting. The config is rebuilt from settings after that write, so later checks use
            // the new codec; if no entry qualifies, the setting stays and the rebuild repeats the
            // old codec.
            canRecord = if (isCheckingResolution) {
                // Set supported codec, if any.
                val alternative =
                    Codec.entries.firstOrNull { codec ->
                        MediaCodecUtils.hasEncoderFor(
                            MediaUtils.getMimeType(
                                codec.toVideoCodecFormat(),
                                ColorSpaceProfile.DEFAULT
                            )
                        )
                    }
                if (alternative != null) {
                    settings.repository.setCodec(alternative)
                }
                delay(40)
                videoConfig = buildVideoConfig(
                    size,
                    element.streamType
                ) // rebuild the config with new settings
                false
            } else {
                return false
            }
        }

        val (matchedEncoder, isEncoderSupported) = MediaUtils.chooseEncoder(videoConfig)

        // Capabilities are read for the mime type of the possibly rebuilt config; they also supply
        // the video capabilities for the resolution fallback below.
        val encoderCapabilities = matchedEncoder.getCapabilitiesForType(
            MediaUtils.getMimeType(videoConfig.codecFormat, videoConfig.colorSpaceProfile)
        )

        // Valid only if the camera lists the selected profile and the encoder offers the codec
        // profile derived from it. On failure the setting drops to REC709 with the default tag,
        // and the local value is updated so the stream-config checks below use REC709.
        val isValidColorSpaceProfile =
            currentEquipmentState.supportedColorSpaces.contains(colorSpaceProfile) &&
                    encoderCapabilities.profileLevels.any { it.profile == videoConfig.codecFormat.codecProfileFor(colorSpaceProfile) }
        if (!isValidColorSpaceProfile) {
            logger.logDebug("CodecProfile unsupported: $colorSpaceProfile(${videoConfig.videoCodecProfile})")
            canRecord = if (isCheckingResolution) {
                colorSpaceProfile = ColorSpaceProfile.REC709
                settings.setColorSpaceTag(ColorSpaceTag.DEFAULT)
                settings.setColorSpaceProfile(colorSpaceProfile)
                false
            } else {
                return false
            }
        }

        var selectedResolution = settings.resolution.state.value

        // Width and height must both exactly match a camera size.
        val isResolutionSupported =
            sizes.any { it.width == selectedResolution.width && it.height == selectedResolution.height }

        if (!(isResolutionSupported && isEncoderSupported)) {
            logger.logWarning("ResolutionNotSupported ($selectedResolution): supported by camera? $isResolutionSupported. supported by encoder? $isEncoderSupported")
            if (isCheckingResolution) {
                // Fall back to the closest supported resolution
                val previousResolution = selectedResolution
                // chooseClosestSize picks from the camera sizes within the encoder's video
                // capabilities. The result stays acceptable only if the aspect ratio is unchanged,
                // e.g. 3840 x 2160 replaced by 1920 x 1080 keeps 16:9 and leaves canRecord as it
                // was.
                selectedResolution = MediaUtils.chooseClosestSize(
                    previousResolution.width,
                    previousResolution.height,
                    cameraModel.supportedSizes(),
                    encoderCapabilities.videoCapabilities
                )
                settings.setResolution(selectedResolution)
                delay(50)
                canRecord = canRecord && AspectRatioKt.aspectRatioOf(previousResolution) == AspectRatioKt.aspectRatioOf(selectedResolution)
            } else {
                return false
            }
        }

        var frameRateFps = settings.getFrameRate()

        // max() throws NoSuchElementException if frameRates is empty. Rates from 0 up to that
        // maximum pass without a stream-config lookup.
        val isValidFrameRate =
            0.0f <= frameRateFps && frameRateFps <= currentEquipmentState.frameRates.max()

        if (!isValidFrameRate) {
            // An out-of-range rate still passes when a stream config with this resolution and
            // colour space lists it exactly after truncation to Int.
            val isSupportedFps = currentEquipmentState.currentCamera.value?.streamConfigs?.filterIsInstance<StreamConfig2>()
                ?.filter { it.resolution == selectedResolution && it.colorSpaceProfile == colorSpaceProfile }
                ?.any { it.frameRate == frameRateFps.toInt() } == true
            if (!isSupportedFps) {
                if (!isCheckingResolution) {
                    return false
                }
                canRecord = false
                // Pick the supported frame rate closest to the selected one
                val closestFps = (currentEquipmentState.currentCamera.value?.streamConfigs?.filterIsInstance<StreamConfig2>()
                    ?.filter { it.resolution == selectedResolution && it.colorSpaceProfile == colorSpaceProfile }
                    ?.map { it.frameRate } ?: emptyList())
                    .minByOrNull { item ->
                        abs(frameRateFps.toInt() - item)
                    }
                // For example, 240 fps with configs at 30, 60 and 120 picks 120, and ties go to
                // the earliest listed rate. With no matching configs, 30 is used.
                frameRateFps = closestFps?.toFloat() ?: 30.0f
                settings.setSelectedFps(frameRateFps)
            }
        }

        val cameraManager = cameraModel.cameraManager
        val currentCameraId = cameraManager.currentCamera.value?.cameraId
        // Throws IllegalArgumentException when the current camera id is missing from cameraList.
        val currentCamera = cameraManager.cameraList.firstOrNull { it.cameraId == currentCameraId }
            ?: throw IllegalArgumentException("No camera with id $currentCameraId was found.")
        // The exact combination of resolution, truncated frame rate and colour space must exist in
        // a stream config. On failure only the colour space is reset to REC709; resolution and
        // frame rate are kept.
        val isValidCameraConfiguration = currentCamera.streamConfigs.filterIsInstance<StreamConfig2>().any {
            it.resolution == selectedResolution && it.frameRate == frameRateFps.toInt() && it.colorSpaceProfile == colorSpaceProfile
        }

        if (!isValidCameraConfiguration) {
            logger.logDebug("Configuration unsupported: $colorSpaceProfile($selectedResolution / ${frameRateFps.toInt()}fps)")
            canRecord = if (isCheckingResolution) {
                colorSpaceProfile = ColorSpaceProfile.REC709
                settings.setColorSpaceTag(ColorSpaceTag.DEFAULT)
                settings.setColorSpaceProfile(colorSpaceProfile)
                false
            } else {
                return false
            }
        }

        if (audio != null) {
            var audioConfig: AudioConfig = audio
            var audioFormat = audioConfig.format
            // Formats other than AAC and linear PCM are replaced by AudioFormat.DEFAULT, both in
            // settings and in the local copy checked below.
            if (!(audioFormat == AudioFormat.AAC || audioFormat == AudioFormat.LINEAR_PCM)) {
                logger.logWarning("Audio format not supported, resetting to default. ")
                audioFormat = AudioFormat.DEFAULT
                settings.setAudioFormat(audioFormat)
                audioConfig = audioConfig.copy(format = audioFormat)
                delay(50)
            }

            // Linear PCM needs no encoder, so only other formats get an encoder check. The encoder
            // is dereferenced with !!, so a null encoder throws.
            if (audioFormat != AudioFormat.LINEAR_PCM) {
                val (audioEncoder, isAudioSupported) = MediaCodecUtils.findAudioEncoder(audioConfig)
                val audioCapabilities = audioEncoder!!.getCapabilitiesForType(
                    MediaCodecUtils.audioMimeTypeFor(audioFormat)
                ).audioCapabilities
                if (!isAudioSupported) {
                    logger.logWarning("Audio config not supported.")
                    if (!isCheckingResolution) {
                        return false
                    }
                    canRecord = false
                    // Only an unsupported sample rate is changed. The highest rate the encoder
                    // supports selects the SampleRate entry, e.g. 48000 maps to SR_48000, and any
                    // unlisted maximum maps to SR_AUTO.
                    if (!audioCapabilities.supportedSampleRates.contains(audioConfig.sampleRate)) {
                        val sampleRate = when (audioCapabilities.supportedSampleRates.max()) {
                            44100 -> SampleRate.SR_44100
                            48000 -> SampleRate.SR_48000
                            96000 -> SampleRate.SR_96000
                            192000 -> SampleRate.SR_192000
                            else -> SampleRate.SR_AUTO
                        }
                        settings.setSampleRate(sampleRate)
                    }
                }
            }
        }

        if (isOpenGlRequired()) {
            logger.logDebug(
                "OpenGLRequired: stealth? ${isFlipRequired()}, flip? ${settings.flipImage.value}, LUT? ${settings.isLutEnabled()}, MirrorFrontFacing? " +
                        (cameraModel.isFrontCamera() && !cameraModel.isLogicalCamera())
            )
            val activeCamera = currentEquipmentState.currentCamera.value
            // GPU support is read from the stream config matching resolution, truncated frame rate
            // and colour space; no match, or no current camera, counts as unsupported.
            val isOpenGlSupported: Boolean = if (activeCamera != null) {
                val cameraId = activeCamera.cameraId
                val camera = cameraModel.cameraManager.cameraList.firstOrNull { it.cameraId == cameraId }
                    ?: throw IllegalArgumentException("No camera with id $cameraId was found.")
                camera.streamConfigs.filterIsInstance<StreamConfig2>().firstOrNull {
                    it.resolution == selectedResolution && it.frameRate == frameRateFps.toInt() && it.colorSpaceProfile == colorSpaceProfile
                }?.isGraphicProcessingSupported ?: false
            } else {
                false
            }
            // This failure ends the check with false even while checking resolution. Before that,
            // it switches off the settings that require GPU processing and calls onFallback.
            if (!isOpenGlSupported) {
                logger.logWarning("OpenGL not supported! Disabling features!")

                if (!isCheckingResolution) {
                    return false
                }
                if (isFlipRequired()) {
                    settings.setVerticalMode(true)
                }
                if (settings.flipImage.value) {
                    settings.setFlipImage(false)
                }
                if (cameraModel.isFrontCamera() && !currentEquipmentState.isLogicalCamera()) {
                    settings.setMirrorFrontFacingCam(true)
                }
                if (settings.isLutEnabled()) {
                    settings.setRecordLut(false)
                }
                if (settings.timelapseRecording.value) {
                    settings.setIsWhiteBalanceAuto(false)
                }

                onFallback()
                return false
            }
        }

        // Above 99 fps the proxy setting is toggled off and the result is marked false; this runs
        // in both modes.
        if (settings.recordProxy.value && settings.getFrameRate().toFloat() > 99.0f) {
            logger.logDebug("Proxy not supported at HS.")
            settings.toggleRecordProxy()
            canRecord = false
        }


        logger.logDebug("Settings supported? $canRecord")
        return canRecord
    }

    /**
     * Delegates to PermissionStatusUtils with the device orientation, the lens rotation (0 when
     * unknown) and the flip setting.
     */
    fun isFlipRequired(): Boolean =
        PermissionStatusUtils.isRotatedNinetyDegrees(
            cameraModel.orientationProvider.getOrientation(),
            cameraModel.lensRotation() ?: 0,
            settings.flipImage.value
        )

    /**
     * Mirroring flags from computeRecordMirroring are combined with LUT, time-lapse, flip
     * requirement and HDR to decide whether frames must go through GPU processing; the UVC flag is
     * passed as false to both calls.
     */
    fun isOpenGlRequired(): Boolean {
        val uLensRotation = cameraModel.lensRotation() ?: 0

        val isUVC =
            false

        val uWBGains = cameraModel.orientationProvider.getOrientation()

        val needsGLVideoOut =
            ProcessingRules.computeRecordMirroring(
                uLensRotation,
                cameraModel.isFrontCamera(),
                uWBGains,
                settings.flipImage.value,
                isUVC
            ).let { pair ->
                ProcessingRules.requiresGpuProcessing(
                    pair.first,
                    pair.second,
                    settings.isLutEnabled(),
                    settings.timelapseRecording.value,
                    isUVC,
                    isFlipRequired(),
                    cameraModel.isHdrEnabled
                )
            }
        return needsGLVideoOut
    }

    /**
     * HEVC is blocked only while live streaming is enabled and the source is a hardware cam or a
     * local source.
     */
    fun isLiveStreamHevcBlocked(): Boolean =
        isLiveStreamEnabled() && (isHwCamSource || isLocalSource)



    /**
     * These dependencies are assigned from outside and read by every method; reading any of them
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var settings: SettingsManager
    lateinit var cameraModel: CameraModel
    lateinit var audioDeviceProvider: MetadataSource
    lateinit var remoteModel: RemoteModel
    lateinit var cloudModel: CloudModel
    lateinit var logger: Logger

    /**
     * Only a subordinate device applies lens de-squeeze to live-stream sizes, and flip swaps live
     * sizes only when this is false.
     */
    var isSubordinate: Boolean = false

    /**
     * Called by checkSettings after it disables GPU-dependent settings.
     */
    lateinit var onFallback: () -> Unit
    /**
     * These two flags feed isLiveStreamHevcBlocked.
     */
    var isHwCamSource: Boolean = false
    var isLocalSource: Boolean = false
    /**
     * Gates matching the live stream to the service's default profile in createSessionConfig.
     */
    var isLiveStreamActive: Boolean = false
}
