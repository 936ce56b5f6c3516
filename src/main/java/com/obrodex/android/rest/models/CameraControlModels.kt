/*
 * Turns the app's REST model objects into kotlinx.serialization JsonElement trees by checking the
 * receiver's runtime class and handing it to that class's generated serializer on the default Json
 * instance. Each branch pairs one model type with its own serializer(), and the first branch whose
 * type check passes decides the output. A List is always encoded as an array of AudioChannelInput
 * objects. Any other value becomes JSON null rather than causing an error, so a model class with
 * no branch here quietly encodes as null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/**
 * The receiver is non-nullable Any, so a nullable value must be null-checked before this can be
 * called. Kotlin tests the branches from top to bottom and stops at the first match. If a listed
 * type extends another listed type, the branch that comes first decides which serializer runs, so
 * the order of branches can change the output. Each call uses the default Json configuration,
 * where encodeDefaults is false, so properties still holding their declared default values are
 * left out of the resulting object. A model class that needs encoding has to get its own branch
 * here; without one it falls through to JSON null.
 */
fun Any.toRestApiJson(): JsonElement = when (this) {
    is SupportedFormatData -> Json.encodeToJsonElement(SupportedFormatData.serializer(), this)
    is SystemSummary -> Json.encodeToJsonElement(SystemSummary.serializer(), this)
    is ProductInfo -> Json.encodeToJsonElement(ProductInfo.serializer(), this)
    is CodecFormat -> Json.encodeToJsonElement(CodecFormat.serializer(), this)
    is VideoFormat -> Json.encodeToJsonElement(VideoFormat.serializer(), this)
    is SupportedFormats -> Json.encodeToJsonElement(SupportedFormats.serializer(), this)
    is Resolution -> Json.encodeToJsonElement(Resolution.serializer(), this)
    is TransportStatus -> Json.encodeToJsonElement(TransportStatus.serializer(), this)
    is TransportMode -> Json.encodeToJsonElement(TransportMode.serializer(), this)
    is PlaybackStatus -> Json.encodeToJsonElement(PlaybackStatus.serializer(), this)
    is Timecode -> Json.encodeToJsonElement(Timecode.serializer(), this)
    is TimecodeSource -> Json.encodeToJsonElement(TimecodeSource.serializer(), this)
    is RecordStatus -> Json.encodeToJsonElement(RecordStatus.serializer(), this)
    is AudioLevel -> Json.encodeToJsonElement(AudioLevel.serializer(), this)
    is AudioInputDescription -> Json.encodeToJsonElement(AudioInputDescription.serializer(), this)
    is AudioCapabilities -> Json.encodeToJsonElement(AudioCapabilities.serializer(), this)
    is PaddingCapability -> Json.encodeToJsonElement(PaddingCapability.serializer(), this)
    is WhiteBalanceDescription -> Json.encodeToJsonElement(WhiteBalanceDescription.serializer(), this)
    is WhiteBalance -> Json.encodeToJsonElement(WhiteBalance.serializer(), this)
    is Shutter -> Json.encodeToJsonElement(Shutter.serializer(), this)
    is NDFilter -> Json.encodeToJsonElement(NDFilter.serializer(), this)
    is AutoExposure -> Json.encodeToJsonElement(AutoExposure.serializer(), this)
    is DetailSharpening -> Json.encodeToJsonElement(DetailSharpening.serializer(), this)
    is IrisDescription -> Json.encodeToJsonElement(IrisDescription.serializer(), this)
    is ZoomDescription -> Json.encodeToJsonElement(ZoomDescription.serializer(), this)
    is FocusDescription -> Json.encodeToJsonElement(FocusDescription.serializer(), this)
    is LensAperture -> Json.encodeToJsonElement(LensAperture.serializer(), this)
    is LensFocus -> Json.encodeToJsonElement(LensFocus.serializer(), this)
    is LensZoom -> Json.encodeToJsonElement(LensZoom.serializer(), this)
    is LensCameraInfo -> Json.encodeToJsonElement(LensCameraInfo.serializer(), this)
    is LensCamerasResponse -> Json.encodeToJsonElement(LensCamerasResponse.serializer(), this)
    is AutoLensMode -> Json.encodeToJsonElement(AutoLensMode.serializer(), this)
    is AutoFocusStatus -> Json.encodeToJsonElement(AutoFocusStatus.serializer(), this)
    is FormatPayload -> Json.encodeToJsonElement(FormatPayload.serializer(), this)
    is MediaWorkingset -> Json.encodeToJsonElement(MediaWorkingset.serializer(), this)
    is MediaDevice -> Json.encodeToJsonElement(MediaDevice.serializer(), this)
    is PresetList -> Json.encodeToJsonElement(PresetList.serializer(), this)
    is ActivePreset -> Json.encodeToJsonElement(ActivePreset.serializer(), this)
    is SlateData -> Json.encodeToJsonElement(SlateData.serializer(), this)
    is SlateTakeAutoIncrement -> Json.encodeToJsonElement(SlateTakeAutoIncrement.serializer(), this)
    is SlateClipData -> Json.encodeToJsonElement(SlateClipData.serializer(), this)
    is SlateProjectData -> Json.encodeToJsonElement(SlateProjectData.serializer(), this)
    is SlateLensData -> Json.encodeToJsonElement(SlateLensData.serializer(), this)
    is LivestreamStats -> Json.encodeToJsonElement(LivestreamStats.serializer(), this)
    is ActivePlatform -> Json.encodeToJsonElement(ActivePlatform.serializer(), this)
    is DisplaySettings -> Json.encodeToJsonElement(DisplaySettings.serializer(), this)
    is FocusAssistGlobal -> Json.encodeToJsonElement(FocusAssistGlobal.serializer(), this)
    is Timeline -> Json.encodeToJsonElement(Timeline.serializer(), this)
    is TimelineClip -> Json.encodeToJsonElement(TimelineClip.serializer(), this)
    is PowerStatus -> Json.encodeToJsonElement(PowerStatus.serializer(), this)
    is TallyStatus -> Json.encodeToJsonElement(TallyStatus.serializer(), this)
    is Clip -> Json.encodeToJsonElement(Clip.serializer(), this)
    is CloudProject -> Json.encodeToJsonElement(CloudProject.serializer(), this)
    is CloudUploadClip -> Json.encodeToJsonElement(CloudUploadClip.serializer(), this)
    is LiveStreamPlatformConf -> Json.encodeToJsonElement(LiveStreamPlatformConf.serializer(), this)
    is Displays -> Json.encodeToJsonElement(Displays.serializer(), this)
    is FrameGrids -> Json.encodeToJsonElement(FrameGrids.serializer(), this)
    is CleanFeed -> Json.encodeToJsonElement(CleanFeed.serializer(), this)
    is DisplayLut -> Json.encodeToJsonElement(DisplayLut.serializer(), this)
    is Zebra -> Json.encodeToJsonElement(Zebra.serializer(), this)
    is FocusAssist -> Json.encodeToJsonElement(FocusAssist.serializer(), this)
    is FrameGuide -> Json.encodeToJsonElement(FrameGuide.serializer(), this)
    is SafeArea -> Json.encodeToJsonElement(SafeArea.serializer(), this)
    is FalseColor -> Json.encodeToJsonElement(FalseColor.serializer(), this)
    is SafeAreaPercent -> Json.encodeToJsonElement(SafeAreaPercent.serializer(), this)
    is FrameGuideRatio -> Json.encodeToJsonElement(FrameGuideRatio.serializer(), this)
    is FrameGuidePresets -> Json.encodeToJsonElement(FrameGuidePresets.serializer(), this)
    is FrameGridsTypeData -> Json.encodeToJsonElement(FrameGridsTypeData.serializer(), this)
    is PowerDisplayModeData -> Json.encodeToJsonElement(PowerDisplayModeData.serializer(), this)
    is TimingReferenceLock -> Json.encodeToJsonElement(TimingReferenceLock.serializer(), this)
    is ColorBars -> Json.encodeToJsonElement(ColorBars.serializer(), this)
    is ProgramFeedDisplay -> Json.encodeToJsonElement(ProgramFeedDisplay.serializer(), this)
    is AudioChannels -> Json.encodeToJsonElement(AudioChannels.serializer(), this)
    is AudioChannelCurrentInput -> Json.encodeToJsonElement(AudioChannelCurrentInput.serializer(), this)
    is AudioChannelInput -> Json.encodeToJsonElement(AudioChannelInput.serializer(), this)
    is AudioChannelPhantomPower -> Json.encodeToJsonElement(AudioChannelPhantomPower.serializer(), this)
    is AudioChannelPadding -> Json.encodeToJsonElement(AudioChannelPadding.serializer(), this)
    is AudioChannelLowCutFilter -> Json.encodeToJsonElement(AudioChannelLowCutFilter.serializer(), this)
    is AudioChannelAvailable -> Json.encodeToJsonElement(AudioChannelAvailable.serializer(), this)
    is Clips -> Json.encodeToJsonElement(Clips.serializer(), this)
    is OpticalImageStabilization -> Json.encodeToJsonElement(OpticalImageStabilization.serializer(), this)
    is LiveStreamAvailable -> Json.encodeToJsonElement(LiveStreamAvailable.serializer(), this)
    is LiveStreamCustomPlatformData -> Json.encodeToJsonElement(LiveStreamCustomPlatformData.serializer(), this)
    is WorkingSetIndex -> Json.encodeToJsonElement(WorkingSetIndex.serializer(), this)
    is SupportedFileSystems -> Json.encodeToJsonElement(SupportedFileSystems.serializer(), this)
    is FormatSecurityKey -> Json.encodeToJsonElement(FormatSecurityKey.serializer(), this)
    is TransportStop -> Json.encodeToJsonElement(TransportStop.serializer(), this)
    is TransportPlay -> Json.encodeToJsonElement(TransportPlay.serializer(), this)
    is TransportClipIndex -> Json.encodeToJsonElement(TransportClipIndex.serializer(), this)
    is VideoIso -> Json.encodeToJsonElement(VideoIso.serializer(), this)
    is VideoSupportedIsos -> Json.encodeToJsonElement(VideoSupportedIsos.serializer(), this)
    is VideoGain -> Json.encodeToJsonElement(VideoGain.serializer(), this)
    is VideoSupportedGains -> Json.encodeToJsonElement(VideoSupportedGains.serializer(), this)
    is WhiteBalanceTint -> Json.encodeToJsonElement(WhiteBalanceTint.serializer(), this)
    is WhiteBalanceTintRange -> Json.encodeToJsonElement(WhiteBalanceTintRange.serializer(), this)
    is NdFilterDisplayMode -> Json.encodeToJsonElement(NdFilterDisplayMode.serializer(), this)
    is NdSupportedFilters -> Json.encodeToJsonElement(NdSupportedFilters.serializer(), this)
    is NdFilterSupportedDisplayModes -> Json.encodeToJsonElement(NdFilterSupportedDisplayModes.serializer(), this)
    is NdFilterSelectable -> Json.encodeToJsonElement(NdFilterSelectable.serializer(), this)
    is VideoShutterMeasurement -> Json.encodeToJsonElement(VideoShutterMeasurement.serializer(), this)
    is VideoSupportedShutters -> Json.encodeToJsonElement(VideoSupportedShutters.serializer(), this)
    is VideoFlickerFreeShutters -> Json.encodeToJsonElement(VideoFlickerFreeShutters.serializer(), this)
    is VideoDetailSharpeningLevel -> Json.encodeToJsonElement(VideoDetailSharpeningLevel.serializer(), this)
    is AccessStatus -> Json.encodeToJsonElement(AccessStatus.serializer(), this)
    is ImmersiveEyeResponse -> Json.encodeToJsonElement(ImmersiveEyeResponse.serializer(), this)
    is AudioInput -> Json.encodeToJsonElement(AudioInput.serializer(), this)
    is ProxyRecording -> Json.encodeToJsonElement(ProxyRecording.serializer(), this)
    is AudioCodec -> Json.encodeToJsonElement(AudioCodec.serializer(), this)
    is ZebraSettings -> Json.encodeToJsonElement(ZebraSettings.serializer(), this)
    is List<*> -> {
        // Lists are assumed to hold audio channel inputs
        val list = this as? List<AudioChannelInput>
        // The existing comment's assumption is what makes this work. The safe cast gives the value
        // the static type that ListSerializer(AudioChannelInput.serializer()) needs, so the
        // compiler accepts the call. When the cast result is non-null, each element is encoded as
        // an AudioChannelInput object. When it is null, the whole value is encoded as JSON null,
        // the same result unknown types get.
        if (list != null) {
            // ListSerializer wraps the element serializer and produces a JsonArray with one object
            // per element, in list order. For example, a list of two AudioChannelInput values
            // gives an array of two objects, and an empty list gives an empty array []. It does
            // not give null, so callers can tell "no channels" apart from an unsupported value.
            // Encoding is done element by element, so the array always has the same length as the
            // list.
            Json.encodeToJsonElement(
                ListSerializer(AudioChannelInput.serializer()),
                list,
            )
        } else {
            // serializer<Nothing?>() looks up the serializer for the nullable Nothing type, the
            // only type whose sole value is null. Encoding null with it yields JsonNull, so this
            // path returns a valid JsonElement instead of throwing. The else branch for unlisted
            // types uses the same call, so callers see the same JsonNull whichever path produced
            // it. Callers that need to detect an unsupported value should check for JsonNull.
            Json.encodeToJsonElement(serializer<Nothing?>(), null)
        }
    }
    else -> Json.encodeToJsonElement(serializer<Nothing?>(), null)
}
