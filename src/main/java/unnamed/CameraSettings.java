/*
 * Holds one immutable snapshot of every recording, audio, display, output, upload, remote-camera
 * and exposure setting as public final fields. It supplies value-style equals, hashCode and
 * toString that walk all fields in declaration order. The full constructor rejects null for every
 * reference parameter except the clip folder path and the auto-exposure priority, which may stay
 * null. A second constructor takes five int masks whose bits, laid out in field order, swap
 * arguments for built-in defaults, and the no-argument constructor sets every bit to build the
 * default row. The static copy method rebuilds an instance from an existing one, replacing only
 * the audio format, audio recording mode, clip destination, folder path, preset and remote-camera
 * fields according to its own masks.
 */
package unnamed;

import android.util.Size;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.obrodex.android.utils.entity.FileNameConvention;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.NamedResolution;
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.RemoteCamControlType;
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.ScreenOrientation;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.Stabilization;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.UploadClips;
import com.obrodex.android.utils.entity.WhiteBalancePreset;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so equals can rely on instanceof without a subclass making the comparison
 * one-sided. There are no setters, so changing a setting means building a new object through a
 * constructor or through copy.
 */
public final class CameraSettings {
    /**
     * Row key. The mask constructor stores 1 here when bit 0x1 of its first mask is set, so the
     * default row from the no-argument constructor has id 1, not the 0 it passes.
     */
    public final long id;
    public final Codec codec;
    /**
     * The mask constructor takes its default from BitrateLevel.DEFAULT.getPresetValue(). This
     * class fixes no unit or range; any int is stored as given.
     */
    public final int bitRate;
    /**
     * An android.util.Size that is never null after construction. The mask default is
     * NamedResolution.RES_4K_UHD.getSize(). The reference is stored as passed, so the caller's
     * Size object is shared.
     */
    public final Size resolution;
    public final ColorSpaceProfile colorSpace;
    public final TimeCode timeCode;
    /**
     * Never null, because of the constructor check. The mask constructor's default is the empty
     * string.
     */
    public final String tentacleUUID;
    public final boolean timelapseRecording;
    public final TimelapseInterval timelapseInterval;
    public final IfMediaDropsFrame ifMediaDropsFrame;
    /**
     * continuousRecord, verticalVideo and timelapseRecording all default to false in the mask
     * constructor.
     */
    public final boolean continuousRecord;
    public final boolean verticalVideo;
    public final TriggerRecIndicator triggerRecIndicator;
    /**
     * This flag and the two after it, lockWhiteBalOnRecord and whileRecordingSwipeRightToDim,
     * default to true in the mask constructor, unlike the recording flags before them.
     */
    public final boolean volumeBtnTriggerRecord;
    public final boolean lockWhiteBalOnRecord;
    public final boolean whileRecordingSwipeRightToDim;
    public final ShutterMeasurement shutterMeasurement;
    public final FlickerFreeShutterMode flickerFreeShutter;
    /**
     * lensCorrection, noiseReduction and sharpening all default to true in the mask constructor.
     * flipImage and lockOrientation, which follow, default to false.
     */
    public final boolean lensCorrection;
    public final boolean noiseReduction;
    public final boolean sharpening;
    public final AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor;
    public final boolean flipImage;
    public final boolean lockOrientation;
    /**
     * Never null, even when lockOrientation is false. The mask default is
     * ScreenOrientation.DEFAULT, so a value is always present whether or not it is in use.
     */
    public final ScreenOrientation lockedOrientation;
    public final boolean mirrorFrontFacingCamera;
    public final boolean offSpeedRecording;
    /**
     * The mask default is 60.0f. equals compares it with Float.compare rather than ==.
     */
    public final float offSpeedValue;
    /**
     * audioSource, builtInMic and audioOutput are plain Strings, not enum values. Their mask
     * defaults are "default", "auto" and "default", and equals compares them by content.
     */
    public final String audioSource;
    public final String builtInMic;
    public final AudioFormat audioFormat;
    public final RecAudioAs recAudioAs;
    public final SampleRate sampleRate;
    public final AudioMetering audioMetering;
    public final boolean audioMonitor;
    public final String audioOutput;
    public final FocusAssist focusAssist;
    /**
     * Unlike most enum-typed fields, focusAssistColor and guidesColor default to named constants,
     * FocusAssistColor.RED and GuidesColor.WHITE, rather than a DEFAULT constant.
     */
    public final FocusAssistColor focusAssistColor;
    public final GuideOpacity guidesOpacity;
    public final GuidesColor guidesColor;
    public final GridsOpacity gridsOpacity;
    public final HdmiOut hdmiOut;
    /**
     * All eleven HDMI flags, from hdmiCleanFeed through hdmiFHD, default to false in the mask
     * constructor.
     */
    public final boolean hdmiCleanFeed;
    public final boolean hdmiStatusText;
    public final boolean hdmiTextSurroundsImage;
    public final boolean hdmiLut;
    public final boolean hdmiZebra;
    public final boolean hdmiFocusAssist;
    public final boolean hdmiGuides;
    public final boolean hdmiGrids;
    public final boolean hdmiSafeArea;
    public final boolean hdmiFalseColor;
    public final boolean hdmiFHD;
    /**
     * The display flags default to true in the mask constructor, except displayBatteryIndicator,
     * which defaults to false.
     */
    public final boolean displayAudioMeters;
    public final boolean displayHistogram;
    public final boolean displayStorageStatus;
    public final boolean displayUploadStatus;
    public final boolean displayBatteryIndicator;
    public final boolean displayStreamStatus;
    /**
     * This default is not a constant. When its mask bit is set, the mask constructor stores the
     * negation of a DeviceChecks call made at construction time, so two default rows built on
     * different devices can differ in this field.
     */
    public final boolean recordProxy;
    /**
     * savedUploadOption and uploadClips share the UploadClips type and both default to
     * UploadClips.DEFAULT. They are still separate fields, compared and hashed independently.
     */
    public final UploadClips savedUploadOption;
    public final boolean enableGrowingUpload;
    public final UploadClips uploadClips;
    /**
     * Defaults to true in the mask constructor. enableUploadOnlyOverWiFi, which follows, defaults
     * to false.
     */
    public final boolean autoUploadToSelectedProject;
    public final boolean enableUploadOnlyOverWiFi;
    public final SaveClipsTo saveClipsTo;
    /**
     * This is the only String field the constructor lets be null. The mask default and a cleared
     * keep bit in copy both give null. hashCode maps null to 0, and toString prints the text
     * "null".
     */
    public final String saveClipsToFolderPath;
    public final boolean saveLocationDataToClip;
    public final FileNameConvention filenameConvention;
    public final boolean displayLuts;
    /**
     * Never null. The mask default is the empty string, which is also the default for
     * presetSelection and selectedLens.
     */
    public final String lutSelection;
    public final boolean recordLut;
    public final ColorSpaceTag colorSpaceTag;
    /**
     * The mask constructor has no parameter for this field or for importedLutsEnabled and always
     * passes true for both. Only the full constructor, or copy carrying an existing value, can
     * store false.
     */
    public final boolean bmdLutsEnabled;
    public final boolean importedLutsEnabled;
    public final String presetSelection;
    public final boolean useBluetooth;
    /**
     * Never null. The mask default is the text "None" rather than an empty string.
     */
    public final String nucleusIdentifier;
    public final NucleusWirelessMode nucleusWirelessMode;
    /**
     * The mask default is 0. The field is an int compared with != and hashed through the same
     * helper as the other int fields.
     */
    public final int nucleusWirelessChannel;
    /**
     * The mask constructor has no parameter for this field and always stores "None". copy carries
     * the existing value over unchanged.
     */
    public final String insta360Identifier;
    /**
     * The mask constructor also fixes this field and the six after it, through
     * focusDemandDirection. Both direction fields get ZoomRockerDirection.DEFAULT, the dial gets
     * DemandDialParameter.DEFAULT, and the four button fields get
     * DemandButtonParameterCompanion.fromIndex with indices 0, 1, 2 and 3 in order.
     */
    public final ZoomRockerDirection zoomRockerDirection;
    public final DemandDialParameter zoomDialParameter;
    public final DemandButtonParameter zoomButton1Parameter;
    public final DemandButtonParameter zoomButton2Parameter;
    public final DemandButtonParameter zoomButton3Parameter;
    public final DemandButtonParameter zoomButton4Parameter;
    public final ZoomRockerDirection focusDemandDirection;
    public final boolean remoteCamEnabled;
    /**
     * The mask default is RemoteCamControlType.CONTROLLER, and remoteCamAvaFor defaults to
     * RemoteCameraAvailableFor.CONTROL_AND_MONITOR. Both are named constants, not DEFAULT.
     */
    public final RemoteCamControlType remoteCamType;
    /**
     * Never null, with an empty-string mask default. copy replaces it with its argument unless bit
     * 0x4000000 of copy's second mask is set.
     */
    public final String remoteCamPassword;
    public final RemoteCameraAvailableFor remoteCamAvaFor;
    /**
     * This flag and the three remote-camera flags after it default to false in the mask
     * constructor. In copy, a clear keep bit also forces each of them to false, because copy takes
     * no argument for them.
     */
    public final boolean remoteCamSyncRecord;
    public final boolean remoteCamHideVideoFeed;
    public final boolean remoteCamDimOnRecord;
    public final boolean remoteCamSyncToControllerAfterRecord;
    public final RemoteCameraMultiViewAngles remoteCamMultiViewAngles;
    /**
     * The fourth mask supplies the exposure defaults: irisValue 1.8f, isoValue 400, selectedFps
     * 24.0f, shutterValue 48.0f, temperatureValue 6500 and tintValue 0.
     */
    public final float irisValue;
    public final boolean isCine;
    public final int isoValue;
    public final boolean isShutterLocked;
    /**
     * Defaults to true in the mask constructor, while isShutterLocked, isCine and
     * isWhiteBalancePresetLocked default to false.
     */
    public final boolean isWhiteBalanceAuto;
    public final boolean isWhiteBalancePresetLocked;
    public final String selectedLens;
    public final float selectedFps;
    public final WhiteBalancePreset selectedWhiteBalancePreset;
    public final float shutterValue;
    public final int temperatureValue;
    public final int tintValue;
    /**
     * The second nullable reference field, with a mask default of null. equals compares it with
     * !=, so two nulls match. hashCode maps null to 0, and toString prints "null".
     */
    public final AutoExposurePriority autoExposurePriority;
    public final boolean eftCacheOn;
    public final float exposureValue;
    public final boolean falseColorEftOptionOn;
    public final boolean focusAssistEftOptionOn;
    /**
     * focusAssistValue, safeAreaValue and zebraValue all default to 85.0f in the mask constructor.
     * focusValue and zoomFactor default to 1.0f, and exposureValue to 0.0f.
     */
    public final float focusAssistValue;
    public final float focusValue;
    public final EftAspectRatio framingGuideValue;
    /**
     * The five grid flags and guidesEftOptionOn default to false in the mask constructor.
     */
    public final boolean gridsCrossHairsOptionOn;
    public final boolean gridsDotOptionOn;
    public final boolean gridsEftOptionOn;
    public final boolean gridsLevelOption;
    public final boolean gridsThirdsOptionOn;
    public final boolean guidesEftOptionOn;
    /**
     * isExposureAuto, isExposureBiasMode and isFocusAuto default to true in the mask constructor.
     */
    public final boolean isExposureAuto;
    public final boolean isExposureBiasMode;
    public final boolean isFocusAuto;
    public final boolean safeAreaEftOptionOn;
    public final float safeAreaValue;
    public final Stabilization stabilization;
    public final boolean zebraEftOptionOn;
    /**
     * An int option with a mask default of 0. It is compared with != and hashed through
     * DataClassUtils.hashBoolean like the other int fields.
     */
    public final int zebraEftMidGreyOption;
    public final float zebraValue;
    public final float zoomFactor;
    /**
     * The mask constructor fixes this field and the three after it, whatever bits are set:
     * cameraLightOptionOn false, cameraLightStrength 50.0f, histogramBackgroundOpacity 1.0f and
     * liveStreamActive false.
     */
    public final boolean cameraLightOptionOn;
    public final float cameraLightStrength;
    public final float histogramBackgroundOpacity;
    public final boolean liveStreamActive;
    /**
     * Stored as a String rather than a LiveStreamService value. The mask default is
     * LiveStreamService.defaultPreset.getServiceName(). It is never null and is compared by
     * content.
     */
    public final String liveStreamService;
    /**
     * The mask constructor always passes true here, with no parameter for it.
     */
    public final boolean areFnButtonsEnabled;
    /**
     * The last field. equals returns its comparison directly, and hashCode adds Boolean.hashCode
     * of it without a final multiply.
     */
    public final boolean isHttpServerEnabled;

    /**
     * Takes every field in declaration order, with no defaults. Many neighbouring parameters share
     * a type, such as runs of booleans and floats, so two swapped arguments still compile. Match
     * each argument to the field list by position when calling or editing this constructor.
     */
    public CameraSettings(long id, Codec codec, int bitRate, Size resolution, ColorSpaceProfile colorSpace, TimeCode timeCode, String tentacleUUID, boolean timelapseRecording, TimelapseInterval timelapseInterval, IfMediaDropsFrame ifMediaDropsFrame, boolean continuousRecord, boolean verticalVideo, TriggerRecIndicator triggerRecIndicator, boolean volumeBtnTriggerRecord, boolean lockWhiteBalOnRecord, boolean whileRecordingSwipeRightToDim, ShutterMeasurement shutterMeasurement, FlickerFreeShutterMode flickerFreeShutter, boolean lensCorrection, boolean noiseReduction, boolean sharpening, AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor, boolean flipImage, boolean lockOrientation, ScreenOrientation lockedOrientation, boolean mirrorFrontFacingCamera, boolean offSpeedRecording, float offSpeedValue, String audioSource, String builtInMic, AudioFormat audioFormat, RecAudioAs recAudioAs, SampleRate sampleRate, AudioMetering audioMetering, boolean audioMonitor, String audioOutput, FocusAssist focusAssist, FocusAssistColor focusAssistColor, GuideOpacity guidesOpacity, GuidesColor guidesColor, GridsOpacity gridsOpacity, HdmiOut hdmiOut, boolean hdmiCleanFeed, boolean hdmiStatusText, boolean hdmiTextSurroundsImage, boolean hdmiLut, boolean hdmiZebra, boolean hdmiFocusAssist, boolean hdmiGuides, boolean hdmiGrids, boolean hdmiSafeArea, boolean hdmiFalseColor, boolean hdmiFHD, boolean displayAudioMeters, boolean displayHistogram, boolean displayStorageStatus, boolean displayUploadStatus, boolean displayBatteryIndicator, boolean displayStreamStatus, boolean recordProxy, UploadClips savedUploadOption, boolean enableGrowingUpload, UploadClips uploadClips, boolean autoUploadToSelectedProject, boolean enableUploadOnlyOverWiFi, SaveClipsTo saveClipsTo, String saveClipsToFolderPath, boolean saveLocationDataToClip, FileNameConvention filenameConvention, boolean displayLuts, String lutSelection, boolean recordLut, ColorSpaceTag colorSpaceTag, boolean bmdLutsEnabled, boolean importedLutsEnabled, String presetSelection, boolean useBluetooth, String nucleusIdentifier, NucleusWirelessMode nucleusWirelessMode, int nucleusWirelessChannel, String insta360Identifier, ZoomRockerDirection zoomRockerDirection, DemandDialParameter zoomDialParameter, DemandButtonParameter zoomButton1Parameter, DemandButtonParameter zoomButton2Parameter, DemandButtonParameter zoomButton3Parameter, DemandButtonParameter zoomButton4Parameter, ZoomRockerDirection focusDemandDirection, boolean remoteCamEnabled, RemoteCamControlType remoteCamType, String remoteCamPassword, RemoteCameraAvailableFor remoteCamAvaFor, boolean remoteCamSyncRecord, boolean remoteCamHideVideoFeed, boolean remoteCamDimOnRecord, boolean remoteCamSyncToControllerAfterRecord, RemoteCameraMultiViewAngles remoteCamMultiViewAngles, float irisValue, boolean isCine, int isoValue, boolean isShutterLocked, boolean isWhiteBalanceAuto, boolean isWhiteBalancePresetLocked, String selectedLens, float selectedFps, WhiteBalancePreset selectedWhiteBalancePreset, float shutterValue, int temperatureValue, int tintValue, AutoExposurePriority autoExposurePriority, boolean eftCacheOn, float exposureValue, boolean falseColorEftOptionOn, boolean focusAssistEftOptionOn, float focusAssistValue, float focusValue, EftAspectRatio framingGuideValue, boolean gridsCrossHairsOptionOn, boolean gridsDotOptionOn, boolean gridsEftOptionOn, boolean gridsLevelOption, boolean gridsThirdsOptionOn, boolean guidesEftOptionOn, boolean isExposureAuto, boolean isExposureBiasMode, boolean isFocusAuto, boolean safeAreaEftOptionOn, float safeAreaValue, Stabilization stabilization, boolean zebraEftOptionOn, int zebraEftMidGreyOption, float zebraValue, float zoomFactor, boolean cameraLightOptionOn, float cameraLightStrength, float histogramBackgroundOpacity, boolean liveStreamActive, String liveStreamService, boolean areFnButtonsEnabled, boolean isHttpServerEnabled) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned. Every reference parameter is checked this way except saveClipsToFolderPath and
        // autoExposurePriority, which may be null.
        codec.getClass();
        resolution.getClass();
        colorSpace.getClass();
        timeCode.getClass();
        tentacleUUID.getClass();
        timelapseInterval.getClass();
        ifMediaDropsFrame.getClass();
        triggerRecIndicator.getClass();
        shutterMeasurement.getClass();
        flickerFreeShutter.getClass();
        anamorphicLensDeSqueezeFactor.getClass();
        lockedOrientation.getClass();
        audioSource.getClass();
        builtInMic.getClass();
        audioFormat.getClass();
        recAudioAs.getClass();
        sampleRate.getClass();
        audioMetering.getClass();
        audioOutput.getClass();
        focusAssist.getClass();
        focusAssistColor.getClass();
        guidesOpacity.getClass();
        guidesColor.getClass();
        gridsOpacity.getClass();
        hdmiOut.getClass();
        savedUploadOption.getClass();
        uploadClips.getClass();
        saveClipsTo.getClass();
        filenameConvention.getClass();
        lutSelection.getClass();
        colorSpaceTag.getClass();
        presetSelection.getClass();
        nucleusIdentifier.getClass();
        nucleusWirelessMode.getClass();
        insta360Identifier.getClass();
        zoomRockerDirection.getClass();
        zoomDialParameter.getClass();
        zoomButton1Parameter.getClass();
        zoomButton2Parameter.getClass();
        zoomButton3Parameter.getClass();
        zoomButton4Parameter.getClass();
        focusDemandDirection.getClass();
        remoteCamType.getClass();
        remoteCamPassword.getClass();
        remoteCamAvaFor.getClass();
        remoteCamMultiViewAngles.getClass();
        selectedLens.getClass();
        selectedWhiteBalancePreset.getClass();
        framingGuideValue.getClass();
        stabilization.getClass();
        liveStreamService.getClass();
        // Values are stored exactly as passed. There is no range checking, so a negative bitRate
        // or a NaN float is accepted, and reference arguments such as resolution are shared with
        // the caller rather than copied.
        this.id = id;
        this.codec = codec;
        this.bitRate = bitRate;
        this.resolution = resolution;
        this.colorSpace = colorSpace;
        this.timeCode = timeCode;
        this.tentacleUUID = tentacleUUID;
        this.timelapseRecording = timelapseRecording;
        this.timelapseInterval = timelapseInterval;
        this.ifMediaDropsFrame = ifMediaDropsFrame;
        this.continuousRecord = continuousRecord;
        this.verticalVideo = verticalVideo;
        this.triggerRecIndicator = triggerRecIndicator;
        this.volumeBtnTriggerRecord = volumeBtnTriggerRecord;
        this.lockWhiteBalOnRecord = lockWhiteBalOnRecord;
        this.whileRecordingSwipeRightToDim = whileRecordingSwipeRightToDim;
        this.shutterMeasurement = shutterMeasurement;
        this.flickerFreeShutter = flickerFreeShutter;
        this.lensCorrection = lensCorrection;
        this.noiseReduction = noiseReduction;
        this.sharpening = sharpening;
        this.anamorphicLensDeSqueezeFactor = anamorphicLensDeSqueezeFactor;
        this.flipImage = flipImage;
        this.lockOrientation = lockOrientation;
        this.lockedOrientation = lockedOrientation;
        this.mirrorFrontFacingCamera = mirrorFrontFacingCamera;
        this.offSpeedRecording = offSpeedRecording;
        this.offSpeedValue = offSpeedValue;
        this.audioSource = audioSource;
        this.builtInMic = builtInMic;
        this.audioFormat = audioFormat;
        this.recAudioAs = recAudioAs;
        this.sampleRate = sampleRate;
        this.audioMetering = audioMetering;
        this.audioMonitor = audioMonitor;
        this.audioOutput = audioOutput;
        this.focusAssist = focusAssist;
        this.focusAssistColor = focusAssistColor;
        this.guidesOpacity = guidesOpacity;
        this.guidesColor = guidesColor;
        this.gridsOpacity = gridsOpacity;
        this.hdmiOut = hdmiOut;
        this.hdmiCleanFeed = hdmiCleanFeed;
        this.hdmiStatusText = hdmiStatusText;
        this.hdmiTextSurroundsImage = hdmiTextSurroundsImage;
        this.hdmiLut = hdmiLut;
        this.hdmiZebra = hdmiZebra;
        this.hdmiFocusAssist = hdmiFocusAssist;
        this.hdmiGuides = hdmiGuides;
        this.hdmiGrids = hdmiGrids;
        this.hdmiSafeArea = hdmiSafeArea;
        this.hdmiFalseColor = hdmiFalseColor;
        this.hdmiFHD = hdmiFHD;
        this.displayAudioMeters = displayAudioMeters;
        this.displayHistogram = displayHistogram;
        this.displayStorageStatus = displayStorageStatus;
        this.displayUploadStatus = displayUploadStatus;
        this.displayBatteryIndicator = displayBatteryIndicator;
        this.displayStreamStatus = displayStreamStatus;
        this.recordProxy = recordProxy;
        this.savedUploadOption = savedUploadOption;
        this.enableGrowingUpload = enableGrowingUpload;
        this.uploadClips = uploadClips;
        this.autoUploadToSelectedProject = autoUploadToSelectedProject;
        this.enableUploadOnlyOverWiFi = enableUploadOnlyOverWiFi;
        this.saveClipsTo = saveClipsTo;
        this.saveClipsToFolderPath = saveClipsToFolderPath;
        this.saveLocationDataToClip = saveLocationDataToClip;
        this.filenameConvention = filenameConvention;
        this.displayLuts = displayLuts;
        this.lutSelection = lutSelection;
        this.recordLut = recordLut;
        this.colorSpaceTag = colorSpaceTag;
        this.bmdLutsEnabled = bmdLutsEnabled;
        this.importedLutsEnabled = importedLutsEnabled;
        this.presetSelection = presetSelection;
        this.useBluetooth = useBluetooth;
        this.nucleusIdentifier = nucleusIdentifier;
        this.nucleusWirelessMode = nucleusWirelessMode;
        this.nucleusWirelessChannel = nucleusWirelessChannel;
        this.insta360Identifier = insta360Identifier;
        this.zoomRockerDirection = zoomRockerDirection;
        this.zoomDialParameter = zoomDialParameter;
        this.zoomButton1Parameter = zoomButton1Parameter;
        this.zoomButton2Parameter = zoomButton2Parameter;
        this.zoomButton3Parameter = zoomButton3Parameter;
        this.zoomButton4Parameter = zoomButton4Parameter;
        this.focusDemandDirection = focusDemandDirection;
        this.remoteCamEnabled = remoteCamEnabled;
        this.remoteCamType = remoteCamType;
        this.remoteCamPassword = remoteCamPassword;
        this.remoteCamAvaFor = remoteCamAvaFor;
        this.remoteCamSyncRecord = remoteCamSyncRecord;
        this.remoteCamHideVideoFeed = remoteCamHideVideoFeed;
        this.remoteCamDimOnRecord = remoteCamDimOnRecord;
        this.remoteCamSyncToControllerAfterRecord = remoteCamSyncToControllerAfterRecord;
        this.remoteCamMultiViewAngles = remoteCamMultiViewAngles;
        this.irisValue = irisValue;
        this.isCine = isCine;
        this.isoValue = isoValue;
        this.isShutterLocked = isShutterLocked;
        this.isWhiteBalanceAuto = isWhiteBalanceAuto;
        this.isWhiteBalancePresetLocked = isWhiteBalancePresetLocked;
        this.selectedLens = selectedLens;
        this.selectedFps = selectedFps;
        this.selectedWhiteBalancePreset = selectedWhiteBalancePreset;
        this.shutterValue = shutterValue;
        this.temperatureValue = temperatureValue;
        this.tintValue = tintValue;
        this.autoExposurePriority = autoExposurePriority;
        this.eftCacheOn = eftCacheOn;
        this.exposureValue = exposureValue;
        this.falseColorEftOptionOn = falseColorEftOptionOn;
        this.focusAssistEftOptionOn = focusAssistEftOptionOn;
        this.focusAssistValue = focusAssistValue;
        this.focusValue = focusValue;
        this.framingGuideValue = framingGuideValue;
        this.gridsCrossHairsOptionOn = gridsCrossHairsOptionOn;
        this.gridsDotOptionOn = gridsDotOptionOn;
        this.gridsEftOptionOn = gridsEftOptionOn;
        this.gridsLevelOption = gridsLevelOption;
        this.gridsThirdsOptionOn = gridsThirdsOptionOn;
        this.guidesEftOptionOn = guidesEftOptionOn;
        this.isExposureAuto = isExposureAuto;
        this.isExposureBiasMode = isExposureBiasMode;
        this.isFocusAuto = isFocusAuto;
        this.safeAreaEftOptionOn = safeAreaEftOptionOn;
        this.safeAreaValue = safeAreaValue;
        this.stabilization = stabilization;
        this.zebraEftOptionOn = zebraEftOptionOn;
        this.zebraEftMidGreyOption = zebraEftMidGreyOption;
        this.zebraValue = zebraValue;
        this.zoomFactor = zoomFactor;
        this.cameraLightOptionOn = cameraLightOptionOn;
        this.cameraLightStrength = cameraLightStrength;
        this.histogramBackgroundOpacity = histogramBackgroundOpacity;
        this.liveStreamActive = liveStreamActive;
        this.liveStreamService = liveStreamService;
        this.areFnButtonsEnabled = areFnButtonsEnabled;
        this.isHttpServerEnabled = isHttpServerEnabled;
    }

    /**
     * The fields are public final, so this getter and the eight others return what a direct field
     * read would. The other fields have no getter.
     */
    public final boolean getAreFnButtonsEnabled() {
        return this.areFnButtonsEnabled;
    }

    /**
     * The mask constructor fixes this field to false, so default rows return false here.
     */
    public final boolean getCameraLightOptionOn() {
        return this.cameraLightOptionOn;
    }

    /**
     * The mask constructor always stores 50.0f here. Other values arrive only through the full
     * constructor or copy.
     */
    public final float getCameraLightStrength() {
        return this.cameraLightStrength;
    }

    /**
     * Never null, since the constructor checks colorSpace before storing it.
     */
    public final ColorSpaceProfile getColorSpace() {
        return this.colorSpace;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * difference. Most reference fields are compared with !=. Settings built from different
     * instances of an equal value therefore count as equal only when each such type has one
     * instance per value, as enum constants do. Strings and resolution go through
     * Intrinsics.areEqual instead. Float fields go through Float.compare.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: comparing an object with itself returns at once, without walking the
        // fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        // Because the class is final, only CameraSettings instances get past this check.
        if (!(obj instanceof CameraSettings)) {
            return false;
        }
        CameraSettings cameraSettings = (CameraSettings) obj;
        // id is checked first, so rows with different keys exit after one comparison even if every
        // setting matches.
        if (this.id != cameraSettings.id) {
            return false;
        }
        if (this.codec != cameraSettings.codec) {
            return false;
        }
        if (this.bitRate != cameraSettings.bitRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, cameraSettings.resolution)) {
            return false;
        }
        if (this.colorSpace != cameraSettings.colorSpace) {
            return false;
        }
        if (this.timeCode != cameraSettings.timeCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tentacleUUID, cameraSettings.tentacleUUID)) {
            return false;
        }
        if (this.timelapseRecording != cameraSettings.timelapseRecording) {
            return false;
        }
        if (this.timelapseInterval != cameraSettings.timelapseInterval) {
            return false;
        }
        if (this.ifMediaDropsFrame != cameraSettings.ifMediaDropsFrame) {
            return false;
        }
        if (this.continuousRecord != cameraSettings.continuousRecord) {
            return false;
        }
        if (this.verticalVideo != cameraSettings.verticalVideo) {
            return false;
        }
        if (this.triggerRecIndicator != cameraSettings.triggerRecIndicator) {
            return false;
        }
        if (this.volumeBtnTriggerRecord != cameraSettings.volumeBtnTriggerRecord) {
            return false;
        }
        if (this.lockWhiteBalOnRecord != cameraSettings.lockWhiteBalOnRecord) {
            return false;
        }
        if (this.whileRecordingSwipeRightToDim != cameraSettings.whileRecordingSwipeRightToDim) {
            return false;
        }
        if (this.shutterMeasurement != cameraSettings.shutterMeasurement) {
            return false;
        }
        if (this.flickerFreeShutter != cameraSettings.flickerFreeShutter) {
            return false;
        }
        if (this.lensCorrection != cameraSettings.lensCorrection) {
            return false;
        }
        if (this.noiseReduction != cameraSettings.noiseReduction) {
            return false;
        }
        if (this.sharpening != cameraSettings.sharpening) {
            return false;
        }
        if (this.anamorphicLensDeSqueezeFactor != cameraSettings.anamorphicLensDeSqueezeFactor) {
            return false;
        }
        if (this.flipImage != cameraSettings.flipImage) {
            return false;
        }
        if (this.lockOrientation != cameraSettings.lockOrientation) {
            return false;
        }
        if (this.lockedOrientation != cameraSettings.lockedOrientation) {
            return false;
        }
        if (this.mirrorFrontFacingCamera != cameraSettings.mirrorFrontFacingCamera) {
            return false;
        }
        if (this.offSpeedRecording != cameraSettings.offSpeedRecording) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike ==.
        // Every float field below follows the same rule.
        if (Float.compare(this.offSpeedValue, cameraSettings.offSpeedValue) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioSource, cameraSettings.audioSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.builtInMic, cameraSettings.builtInMic)) {
            return false;
        }
        if (this.audioFormat != cameraSettings.audioFormat) {
            return false;
        }
        if (this.recAudioAs != cameraSettings.recAudioAs) {
            return false;
        }
        if (this.sampleRate != cameraSettings.sampleRate) {
            return false;
        }
        if (this.audioMetering != cameraSettings.audioMetering) {
            return false;
        }
        if (this.audioMonitor != cameraSettings.audioMonitor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioOutput, cameraSettings.audioOutput)) {
            return false;
        }
        if (this.focusAssist != cameraSettings.focusAssist) {
            return false;
        }
        if (this.focusAssistColor != cameraSettings.focusAssistColor) {
            return false;
        }
        if (this.guidesOpacity != cameraSettings.guidesOpacity) {
            return false;
        }
        if (this.guidesColor != cameraSettings.guidesColor) {
            return false;
        }
        if (this.gridsOpacity != cameraSettings.gridsOpacity) {
            return false;
        }
        if (this.hdmiOut != cameraSettings.hdmiOut) {
            return false;
        }
        if (this.hdmiCleanFeed != cameraSettings.hdmiCleanFeed) {
            return false;
        }
        if (this.hdmiStatusText != cameraSettings.hdmiStatusText) {
            return false;
        }
        if (this.hdmiTextSurroundsImage != cameraSettings.hdmiTextSurroundsImage) {
            return false;
        }
        if (this.hdmiLut != cameraSettings.hdmiLut) {
            return false;
        }
        if (this.hdmiZebra != cameraSettings.hdmiZebra) {
            return false;
        }
        if (this.hdmiFocusAssist != cameraSettings.hdmiFocusAssist) {
            return false;
        }
        if (this.hdmiGuides != cameraSettings.hdmiGuides) {
            return false;
        }
        if (this.hdmiGrids != cameraSettings.hdmiGrids) {
            return false;
        }
        if (this.hdmiSafeArea != cameraSettings.hdmiSafeArea) {
            return false;
        }
        if (this.hdmiFalseColor != cameraSettings.hdmiFalseColor) {
            return false;
        }
        if (this.hdmiFHD != cameraSettings.hdmiFHD) {
            return false;
        }
        if (this.displayAudioMeters != cameraSettings.displayAudioMeters) {
            return false;
        }
        if (this.displayHistogram != cameraSettings.displayHistogram) {
            return false;
        }
        if (this.displayStorageStatus != cameraSettings.displayStorageStatus) {
            return false;
        }
        if (this.displayUploadStatus != cameraSettings.displayUploadStatus) {
            return false;
        }
        if (this.displayBatteryIndicator != cameraSettings.displayBatteryIndicator) {
            return false;
        }
        if (this.displayStreamStatus != cameraSettings.displayStreamStatus) {
            return false;
        }
        if (this.recordProxy != cameraSettings.recordProxy) {
            return false;
        }
        if (this.savedUploadOption != cameraSettings.savedUploadOption) {
            return false;
        }
        if (this.enableGrowingUpload != cameraSettings.enableGrowingUpload) {
            return false;
        }
        if (this.uploadClips != cameraSettings.uploadClips) {
            return false;
        }
        if (this.autoUploadToSelectedProject != cameraSettings.autoUploadToSelectedProject) {
            return false;
        }
        if (this.enableUploadOnlyOverWiFi != cameraSettings.enableUploadOnlyOverWiFi) {
            return false;
        }
        if (this.saveClipsTo != cameraSettings.saveClipsTo) {
            return false;
        }
        // Intrinsics.areEqual returns true when both paths are null and false when only one is,
        // without throwing, so the nullable folder path needs no separate guard.
        if (!Intrinsics.areEqual(this.saveClipsToFolderPath, cameraSettings.saveClipsToFolderPath)) {
            return false;
        }
        if (this.saveLocationDataToClip != cameraSettings.saveLocationDataToClip) {
            return false;
        }
        if (this.filenameConvention != cameraSettings.filenameConvention) {
            return false;
        }
        if (this.displayLuts != cameraSettings.displayLuts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lutSelection, cameraSettings.lutSelection)) {
            return false;
        }
        if (this.recordLut != cameraSettings.recordLut) {
            return false;
        }
        if (this.colorSpaceTag != cameraSettings.colorSpaceTag) {
            return false;
        }
        if (this.bmdLutsEnabled != cameraSettings.bmdLutsEnabled) {
            return false;
        }
        if (this.importedLutsEnabled != cameraSettings.importedLutsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presetSelection, cameraSettings.presetSelection)) {
            return false;
        }
        if (this.useBluetooth != cameraSettings.useBluetooth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nucleusIdentifier, cameraSettings.nucleusIdentifier)) {
            return false;
        }
        if (this.nucleusWirelessMode != cameraSettings.nucleusWirelessMode) {
            return false;
        }
        // The channel is a plain int compared by value. Two rows that differ only here are
        // unequal.
        if (this.nucleusWirelessChannel != cameraSettings.nucleusWirelessChannel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insta360Identifier, cameraSettings.insta360Identifier)) {
            return false;
        }
        if (this.zoomRockerDirection != cameraSettings.zoomRockerDirection) {
            return false;
        }
        if (this.zoomDialParameter != cameraSettings.zoomDialParameter) {
            return false;
        }
        if (this.zoomButton1Parameter != cameraSettings.zoomButton1Parameter) {
            return false;
        }
        if (this.zoomButton2Parameter != cameraSettings.zoomButton2Parameter) {
            return false;
        }
        if (this.zoomButton3Parameter != cameraSettings.zoomButton3Parameter) {
            return false;
        }
        if (this.zoomButton4Parameter != cameraSettings.zoomButton4Parameter) {
            return false;
        }
        if (this.focusDemandDirection != cameraSettings.focusDemandDirection) {
            return false;
        }
        if (this.remoteCamEnabled != cameraSettings.remoteCamEnabled) {
            return false;
        }
        if (this.remoteCamType != cameraSettings.remoteCamType) {
            return false;
        }
        // The password is compared by content, so equal strings that are different objects still
        // match.
        if (!Intrinsics.areEqual(this.remoteCamPassword, cameraSettings.remoteCamPassword)) {
            return false;
        }
        if (this.remoteCamAvaFor != cameraSettings.remoteCamAvaFor) {
            return false;
        }
        if (this.remoteCamSyncRecord != cameraSettings.remoteCamSyncRecord) {
            return false;
        }
        if (this.remoteCamHideVideoFeed != cameraSettings.remoteCamHideVideoFeed) {
            return false;
        }
        if (this.remoteCamDimOnRecord != cameraSettings.remoteCamDimOnRecord) {
            return false;
        }
        if (this.remoteCamSyncToControllerAfterRecord != cameraSettings.remoteCamSyncToControllerAfterRecord) {
            return false;
        }
        if (this.remoteCamMultiViewAngles != cameraSettings.remoteCamMultiViewAngles) {
            return false;
        }
        if (Float.compare(this.irisValue, cameraSettings.irisValue) != 0) {
            return false;
        }
        if (this.isCine != cameraSettings.isCine) {
            return false;
        }
        if (this.isoValue != cameraSettings.isoValue) {
            return false;
        }
        if (this.isShutterLocked != cameraSettings.isShutterLocked) {
            return false;
        }
        if (this.isWhiteBalanceAuto != cameraSettings.isWhiteBalanceAuto) {
            return false;
        }
        if (this.isWhiteBalancePresetLocked != cameraSettings.isWhiteBalancePresetLocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLens, cameraSettings.selectedLens)) {
            return false;
        }
        if (Float.compare(this.selectedFps, cameraSettings.selectedFps) != 0) {
            return false;
        }
        if (this.selectedWhiteBalancePreset != cameraSettings.selectedWhiteBalancePreset) {
            return false;
        }
        if (Float.compare(this.shutterValue, cameraSettings.shutterValue) != 0) {
            return false;
        }
        if (this.temperatureValue != cameraSettings.temperatureValue) {
            return false;
        }
        if (this.tintValue != cameraSettings.tintValue) {
            return false;
        }
        // Reference comparison also covers the nullable priority. Two nulls are equal, and null
        // against any value is not.
        if (this.autoExposurePriority != cameraSettings.autoExposurePriority) {
            return false;
        }
        if (this.eftCacheOn != cameraSettings.eftCacheOn) {
            return false;
        }
        if (Float.compare(this.exposureValue, cameraSettings.exposureValue) != 0) {
            return false;
        }
        if (this.falseColorEftOptionOn != cameraSettings.falseColorEftOptionOn) {
            return false;
        }
        if (this.focusAssistEftOptionOn != cameraSettings.focusAssistEftOptionOn) {
            return false;
        }
        if (Float.compare(this.focusAssistValue, cameraSettings.focusAssistValue) != 0) {
            return false;
        }
        if (Float.compare(this.focusValue, cameraSettings.focusValue) != 0) {
            return false;
        }
        if (this.framingGuideValue != cameraSettings.framingGuideValue) {
            return false;
        }
        if (this.gridsCrossHairsOptionOn != cameraSettings.gridsCrossHairsOptionOn) {
            return false;
        }
        if (this.gridsDotOptionOn != cameraSettings.gridsDotOptionOn) {
            return false;
        }
        if (this.gridsEftOptionOn != cameraSettings.gridsEftOptionOn) {
            return false;
        }
        if (this.gridsLevelOption != cameraSettings.gridsLevelOption) {
            return false;
        }
        if (this.gridsThirdsOptionOn != cameraSettings.gridsThirdsOptionOn) {
            return false;
        }
        if (this.guidesEftOptionOn != cameraSettings.guidesEftOptionOn) {
            return false;
        }
        if (this.isExposureAuto != cameraSettings.isExposureAuto) {
            return false;
        }
        if (this.isExposureBiasMode != cameraSettings.isExposureBiasMode) {
            return false;
        }
        if (this.isFocusAuto != cameraSettings.isFocusAuto) {
            return false;
        }
        if (this.safeAreaEftOptionOn != cameraSettings.safeAreaEftOptionOn) {
            return false;
        }
        if (Float.compare(this.safeAreaValue, cameraSettings.safeAreaValue) != 0) {
            return false;
        }
        if (this.stabilization != cameraSettings.stabilization) {
            return false;
        }
        if (this.zebraEftOptionOn != cameraSettings.zebraEftOptionOn) {
            return false;
        }
        if (this.zebraEftMidGreyOption != cameraSettings.zebraEftMidGreyOption) {
            return false;
        }
        if (Float.compare(this.zebraValue, cameraSettings.zebraValue) != 0) {
            return false;
        }
        if (Float.compare(this.zoomFactor, cameraSettings.zoomFactor) != 0) {
            return false;
        }
        if (this.cameraLightOptionOn != cameraSettings.cameraLightOptionOn) {
            return false;
        }
        if (Float.compare(this.cameraLightStrength, cameraSettings.cameraLightStrength) != 0) {
            return false;
        }
        if (Float.compare(this.histogramBackgroundOpacity, cameraSettings.histogramBackgroundOpacity) != 0) {
            return false;
        }
        if (this.liveStreamActive != cameraSettings.liveStreamActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveStreamService, cameraSettings.liveStreamService)) {
            return false;
        }
        if (this.areFnButtonsEnabled != cameraSettings.areFnButtonsEnabled) {
            return false;
        }
        // The last field's comparison is the result. It is reached only after every earlier field
        // matched.
        return this.isHttpServerEnabled == cameraSettings.isHttpServerEnabled;
    }

    /**
     * Never null. The mask constructor always stores ZoomRockerDirection.DEFAULT here, the same
     * value it uses for zoomRockerDirection.
     */
    public final ZoomRockerDirection getFocusDemandDirection() {
        return this.focusDemandDirection;
    }

    /**
     * The mask constructor always stores 1.0f here.
     */
    public final float getHistogramBackgroundOpacity() {
        return this.histogramBackgroundOpacity;
    }

    /**
     * The mask constructor always stores false here, so it can be true only in rows built through
     * the full constructor or copied from one.
     */
    public final boolean getLiveStreamActive() {
        return this.liveStreamActive;
    }

    /**
     * Folds every field into one int in the same order equals checks them, starting from id and
     * multiplying by 31 between steps. Any field folded in here must also be compared in equals,
     * or two equal rows could hash differently.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode combines the high and low halves of id with XOR. For id 1 that gives 1, so
        // the running result is 31 before codec is added.
        int result = Long.hashCode(this.id) * 31;
        // Each non-nullable reference field adds its own hashCode and then multiplies by 31. This
        // would throw on null, which the constructor already rules out.
        result = (this.codec.hashCode() + result) * 31;
        // The int bitRate goes through DataClassUtils.hashBoolean with the running result and 31.
        // The same helper handles the other int fields: nucleusWirelessChannel, isoValue,
        // temperatureValue, tintValue and zebraEftMidGreyOption.
        result = DataClassUtils.hashBoolean(result, 31, this.bitRate);
        result = (this.resolution.hashCode() + result) * 31;
        result = (this.colorSpace.hashCode() + result) * 31;
        // Nested calls run innermost first. timeCode is added and multiplied, then tentacleUUID
        // goes through DataHashUtil.hashString, then timelapseRecording goes through
        // HashUtil.hashBoolean, which keeps declaration order.
        result = HashUtil.hashBoolean(DataHashUtil.hashString((this.timeCode.hashCode() + result) * 31, 31, this.tentacleUUID), 31, this.timelapseRecording);
        result = (this.timelapseInterval.hashCode() + result) * 31;
        result = HashUtil.hashBoolean(HashUtil.hashBoolean((this.ifMediaDropsFrame.hashCode() + result) * 31, 31, this.continuousRecord), 31, this.verticalVideo);
        // Read from the inside out: triggerRecIndicator first, then volumeBtnTriggerRecord,
        // lockWhiteBalOnRecord and whileRecordingSwipeRightToDim, each passed with the running
        // result and 31.
        result = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((this.triggerRecIndicator.hashCode() + result) * 31, 31, this.volumeBtnTriggerRecord), 31, this.lockWhiteBalOnRecord), 31, this.whileRecordingSwipeRightToDim);
        result = (this.shutterMeasurement.hashCode() + result) * 31;
        result = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((this.flickerFreeShutter.hashCode() + result) * 31, 31, this.lensCorrection), 31, this.noiseReduction), 31, this.sharpening);
        result = HashUtil.hashBoolean(HashUtil.hashBoolean((this.anamorphicLensDeSqueezeFactor.hashCode() + result) * 31, 31, this.flipImage), 31, this.lockOrientation);
        // Read from the inside out: lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording,
        // then offSpeedValue through TextUtils2.hashMix, then audioSource and builtInMic. hashMix
        // takes the float before the 31, while the other helpers take 31 before the value.
        result = DataHashUtil.hashString(DataHashUtil.hashString(TextUtils2.hashMix(HashUtil.hashBoolean(HashUtil.hashBoolean((this.lockedOrientation.hashCode() + result) * 31, 31, this.mirrorFrontFacingCamera), 31, this.offSpeedRecording), this.offSpeedValue, 31), 31, this.audioSource), 31, this.builtInMic);
        result = (this.audioFormat.hashCode() + result) * 31;
        result = (this.recAudioAs.hashCode() + result) * 31;
        result = (this.sampleRate.hashCode() + result) * 31;
        result = DataHashUtil.hashString(HashUtil.hashBoolean((this.audioMetering.hashCode() + result) * 31, 31, this.audioMonitor), 31, this.audioOutput);
        result = (this.focusAssist.hashCode() + result) * 31;
        result = (this.focusAssistColor.hashCode() + result) * 31;
        result = (this.guidesOpacity.hashCode() + result) * 31;
        result = (this.guidesColor.hashCode() + result) * 31;
        result = (this.gridsOpacity.hashCode() + result) * 31;
        result = (this.hdmiOut.hashCode() + result) * 31;
        // Each HDMI and display flag gets its own call in sequence, with the running result passed
        // first and 31 second.
        result = HashUtil.hashBoolean(result, 31, this.hdmiCleanFeed);
        result = HashUtil.hashBoolean(result, 31, this.hdmiStatusText);
        result = HashUtil.hashBoolean(result, 31, this.hdmiTextSurroundsImage);
        result = HashUtil.hashBoolean(result, 31, this.hdmiLut);
        result = HashUtil.hashBoolean(result, 31, this.hdmiZebra);
        result = HashUtil.hashBoolean(result, 31, this.hdmiFocusAssist);
        result = HashUtil.hashBoolean(result, 31, this.hdmiGuides);
        result = HashUtil.hashBoolean(result, 31, this.hdmiGrids);
        result = HashUtil.hashBoolean(result, 31, this.hdmiSafeArea);
        result = HashUtil.hashBoolean(result, 31, this.hdmiFalseColor);
        result = HashUtil.hashBoolean(result, 31, this.hdmiFHD);
        result = HashUtil.hashBoolean(result, 31, this.displayAudioMeters);
        result = HashUtil.hashBoolean(result, 31, this.displayHistogram);
        result = HashUtil.hashBoolean(result, 31, this.displayStorageStatus);
        result = HashUtil.hashBoolean(result, 31, this.displayUploadStatus);
        result = HashUtil.hashBoolean(result, 31, this.displayBatteryIndicator);
        result = HashUtil.hashBoolean(result, 31, this.displayStreamStatus);
        result = HashUtil.hashBoolean(result, 31, this.recordProxy);
        // savedUploadOption is added and multiplied before enableGrowingUpload is folded in, the
        // same add-then-flag pattern used for uploadClips on the next line.
        result = HashUtil.hashBoolean((this.savedUploadOption.hashCode() + result) * 31, 31, this.enableGrowingUpload);
        result = HashUtil.hashBoolean(HashUtil.hashBoolean((this.uploadClips.hashCode() + result) * 31, 31, this.autoUploadToSelectedProject), 31, this.enableUploadOnlyOverWiFi);
        result = (this.saveClipsTo.hashCode() + result) * 31;
        String folderPath = this.saveClipsToFolderPath;
        // The folder path may be null, so it adds 0 instead of calling hashCode. Without this
        // guard, hashCode would throw for the default row, whose path is null.
        result = HashUtil.hashBoolean((result + (folderPath == null ? 0 : folderPath.hashCode())) * 31, 31, this.saveLocationDataToClip);
        result = HashUtil.hashBoolean(DataHashUtil.hashString(HashUtil.hashBoolean((this.filenameConvention.hashCode() + result) * 31, 31, this.displayLuts), 31, this.lutSelection), 31, this.recordLut);
        // Read from the inside out: colorSpaceTag, the two LUT flags, presetSelection,
        // useBluetooth and nucleusIdentifier, in declaration order.
        result = DataHashUtil.hashString(HashUtil.hashBoolean(DataHashUtil.hashString(HashUtil.hashBoolean(HashUtil.hashBoolean((this.colorSpaceTag.hashCode() + result) * 31, 31, this.bmdLutsEnabled), 31, this.importedLutsEnabled), 31, this.presetSelection), 31, this.useBluetooth), 31, this.nucleusIdentifier);
        result = (this.nucleusWirelessMode.hashCode() + result) * 31;
        // nucleusWirelessChannel goes through DataClassUtils.hashBoolean and the identifier after
        // it through DataHashUtil.hashString.
        result = DataHashUtil.hashString(DataClassUtils.hashBoolean(result, 31, this.nucleusWirelessChannel), 31, this.insta360Identifier);
        result = (this.zoomRockerDirection.hashCode() + result) * 31;
        result = (this.zoomDialParameter.hashCode() + result) * 31;
        result = (this.zoomButton1Parameter.hashCode() + result) * 31;
        result = (this.zoomButton2Parameter.hashCode() + result) * 31;
        result = (this.zoomButton3Parameter.hashCode() + result) * 31;
        result = (this.zoomButton4Parameter.hashCode() + result) * 31;
        result = HashUtil.hashBoolean((this.focusDemandDirection.hashCode() + result) * 31, 31, this.remoteCamEnabled);
        result = DataHashUtil.hashString((this.remoteCamType.hashCode() + result) * 31, 31, this.remoteCamPassword);
        result = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((this.remoteCamAvaFor.hashCode() + result) * 31, 31, this.remoteCamSyncRecord), 31, this.remoteCamHideVideoFeed), 31, this.remoteCamDimOnRecord), 31, this.remoteCamSyncToControllerAfterRecord);
        // irisValue is a float, so it goes through TextUtils2.hashMix between
        // remoteCamMultiViewAngles and isCine.
        result = HashUtil.hashBoolean(TextUtils2.hashMix((this.remoteCamMultiViewAngles.hashCode() + result) * 31, this.irisValue, 31), 31, this.isCine);
        // Read from the inside out: isoValue, the three lock and auto flags, selectedLens, then
        // selectedFps through hashMix.
        result = TextUtils2.hashMix(DataHashUtil.hashString(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(DataClassUtils.hashBoolean(result, 31, this.isoValue), 31, this.isShutterLocked), 31, this.isWhiteBalanceAuto), 31, this.isWhiteBalancePresetLocked), 31, this.selectedLens), this.selectedFps, 31);
        result = TextUtils2.hashMix((this.selectedWhiteBalancePreset.hashCode() + result) * 31, this.shutterValue, 31);
        result = DataClassUtils.hashBoolean(result, 31, this.temperatureValue);
        result = DataClassUtils.hashBoolean(result, 31, this.tintValue);
        AutoExposurePriority priority = this.autoExposurePriority;
        // autoExposurePriority is the other nullable field and adds 0 when null, as in the default
        // row. The nested calls then fold in eftCacheOn, exposureValue, two flags,
        // focusAssistValue and focusValue, in that order.
        result = TextUtils2.hashMix(TextUtils2.hashMix(HashUtil.hashBoolean(HashUtil.hashBoolean(TextUtils2.hashMix(HashUtil.hashBoolean((result + (priority != null ? priority.hashCode() : 0)) * 31, 31, this.eftCacheOn), this.exposureValue, 31), 31, this.falseColorEftOptionOn), 31, this.focusAssistEftOptionOn), this.focusAssistValue, 31), this.focusValue, 31);
        result = (this.framingGuideValue.hashCode() + result) * 31;
        result = HashUtil.hashBoolean(result, 31, this.gridsCrossHairsOptionOn);
        result = HashUtil.hashBoolean(result, 31, this.gridsDotOptionOn);
        result = HashUtil.hashBoolean(result, 31, this.gridsEftOptionOn);
        result = HashUtil.hashBoolean(result, 31, this.gridsLevelOption);
        result = HashUtil.hashBoolean(result, 31, this.gridsThirdsOptionOn);
        result = HashUtil.hashBoolean(result, 31, this.guidesEftOptionOn);
        result = HashUtil.hashBoolean(result, 31, this.isExposureAuto);
        result = HashUtil.hashBoolean(result, 31, this.isExposureBiasMode);
        result = HashUtil.hashBoolean(result, 31, this.isFocusAuto);
        result = HashUtil.hashBoolean(result, 31, this.safeAreaEftOptionOn);
        result = TextUtils2.hashMix(result, this.safeAreaValue, 31);
        result = HashUtil.hashBoolean((this.stabilization.hashCode() + result) * 31, 31, this.zebraEftOptionOn);
        // Read from the inside out: zebraEftMidGreyOption, zebraValue, zoomFactor,
        // cameraLightOptionOn, cameraLightStrength, histogramBackgroundOpacity, liveStreamActive,
        // liveStreamService and areFnButtonsEnabled.
        result = HashUtil.hashBoolean(DataHashUtil.hashString(HashUtil.hashBoolean(TextUtils2.hashMix(TextUtils2.hashMix(HashUtil.hashBoolean(TextUtils2.hashMix(TextUtils2.hashMix(DataClassUtils.hashBoolean(result, 31, this.zebraEftMidGreyOption), this.zebraValue, 31), this.zoomFactor, 31), 31, this.cameraLightOptionOn), this.cameraLightStrength, 31), this.histogramBackgroundOpacity, 31), 31, this.liveStreamActive), 31, this.liveStreamService), 31, this.areFnButtonsEnabled);
        // The final step adds Boolean.hashCode, which is 1231 for true and 1237 for false, without
        // another multiply. Int arithmetic wraps silently throughout, so the result can be
        // negative.
        return Boolean.hashCode(this.isHttpServerEnabled) + result;
    }

    public final String getLiveStreamService() {
        return this.liveStreamService;
    }

    public final String getRemoteCamPassword() {
        return this.remoteCamPassword;
    }

    /**
     * Lists every field as name=value in declaration order. Some neighbouring pairs go through one
     * helper call that carries both labels and both values, so moving a field in this output means
     * editing those paired calls, not only a single append.
     */
    @Override
    public final String toString() {
        // The output starts with "Settings(id=", not with the class name.
        StringBuilder builder = new StringBuilder("Settings(id=");
        builder.append(this.id);
        builder.append(", codec=");
        builder.append(this.codec);
        builder.append(", bitRate=");
        builder.append(this.bitRate);
        builder.append(", resolution=");
        builder.append(this.resolution);
        builder.append(", colorSpace=");
        builder.append(this.colorSpace);
        builder.append(", timeCode=");
        builder.append(this.timeCode);
        builder.append(", tentacleUUID=");
        builder.append(this.tentacleUUID);
        builder.append(", timelapseRecording=");
        builder.append(this.timelapseRecording);
        builder.append(", timelapseInterval=");
        builder.append(this.timelapseInterval);
        builder.append(", ifMediaDropsFrame=");
        builder.append(this.ifMediaDropsFrame);
        // HashUtil.appendBooleans takes both labels first, then the builder, then both values, in
        // the same order as the labels.
        HashUtil.appendBooleans(", continuousRecord=", ", verticalVideo=", builder, this.continuousRecord, this.verticalVideo);
        builder.append(", triggerRecIndicator=");
        builder.append(this.triggerRecIndicator);
        builder.append(", volumeBtnTriggerRecord=");
        builder.append(this.volumeBtnTriggerRecord);
        HashUtil.appendBooleans(", lockWhiteBalOnRecord=", ", whileRecordingSwipeRightToDim=", builder, this.lockWhiteBalOnRecord, this.whileRecordingSwipeRightToDim);
        builder.append(", shutterMeasurement=");
        builder.append(this.shutterMeasurement);
        builder.append(", flickerFreeShutter=");
        builder.append(this.flickerFreeShutter);
        HashUtil.appendBooleans(", lensCorrection=", ", noiseReduction=", builder, this.lensCorrection, this.noiseReduction);
        builder.append(", sharpening=");
        builder.append(this.sharpening);
        builder.append(", anamorphicLensDeSqueezeFactor=");
        builder.append(this.anamorphicLensDeSqueezeFactor);
        HashUtil.appendBooleans(", flipImage=", ", lockOrientation=", builder, this.flipImage, this.lockOrientation);
        builder.append(", lockedOrientation=");
        builder.append(this.lockedOrientation);
        builder.append(", mirrorFrontFacingCamera=");
        builder.append(this.mirrorFrontFacingCamera);
        builder.append(", offSpeedRecording=");
        builder.append(this.offSpeedRecording);
        builder.append(", offSpeedValue=");
        builder.append(this.offSpeedValue);
        // DataHashUtil.appendStrings orders its arguments differently: the builder first, then
        // alternating label and value.
        DataHashUtil.appendStrings(builder, ", audioSource=", this.audioSource, ", builtInMic=", this.builtInMic);
        builder.append(", audioFormat=");
        builder.append(this.audioFormat);
        builder.append(", recAudioAs=");
        builder.append(this.recAudioAs);
        builder.append(", sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", audioMetering=");
        builder.append(this.audioMetering);
        builder.append(", audioMonitor=");
        builder.append(this.audioMonitor);
        builder.append(", audioOutput=");
        builder.append(this.audioOutput);
        builder.append(", focusAssist=");
        builder.append(this.focusAssist);
        builder.append(", focusAssistColor=");
        builder.append(this.focusAssistColor);
        builder.append(", guidesOpacity=");
        builder.append(this.guidesOpacity);
        builder.append(", guidesColor=");
        builder.append(this.guidesColor);
        builder.append(", gridsOpacity=");
        builder.append(this.gridsOpacity);
        builder.append(", hdmiOut=");
        builder.append(this.hdmiOut);
        HashUtil.appendBooleans(", hdmiCleanFeed=", ", hdmiStatusText=", builder, this.hdmiCleanFeed, this.hdmiStatusText);
        HashUtil.appendBooleans(", hdmiTextSurroundsImage=", ", hdmiLut=", builder, this.hdmiTextSurroundsImage, this.hdmiLut);
        HashUtil.appendBooleans(", hdmiZebra=", ", hdmiFocusAssist=", builder, this.hdmiZebra, this.hdmiFocusAssist);
        HashUtil.appendBooleans(", hdmiGuides=", ", hdmiGrids=", builder, this.hdmiGuides, this.hdmiGrids);
        HashUtil.appendBooleans(", hdmiSafeArea=", ", hdmiFalseColor=", builder, this.hdmiSafeArea, this.hdmiFalseColor);
        HashUtil.appendBooleans(", hdmiFHD=", ", displayAudioMeters=", builder, this.hdmiFHD, this.displayAudioMeters);
        HashUtil.appendBooleans(", displayHistogram=", ", displayStorageStatus=", builder, this.displayHistogram, this.displayStorageStatus);
        HashUtil.appendBooleans(", displayUploadStatus=", ", displayBatteryIndicator=", builder, this.displayUploadStatus, this.displayBatteryIndicator);
        HashUtil.appendBooleans(", displayStreamStatus=", ", recordProxy=", builder, this.displayStreamStatus, this.recordProxy);
        builder.append(", savedUploadOption=");
        builder.append(this.savedUploadOption);
        builder.append(", enableGrowingUpload=");
        builder.append(this.enableGrowingUpload);
        builder.append(", uploadClips=");
        builder.append(this.uploadClips);
        builder.append(", autoUploadToSelectedProject=");
        builder.append(this.autoUploadToSelectedProject);
        builder.append(", enableUploadOnlyOverWiFi=");
        builder.append(this.enableUploadOnlyOverWiFi);
        builder.append(", saveClipsTo=");
        builder.append(this.saveClipsTo);
        builder.append(", saveClipsToFolderPath=");
        // A null folder path is appended as the text "null", as StringBuilder.append does for a
        // null String, instead of throwing.
        builder.append(this.saveClipsToFolderPath);
        builder.append(", saveLocationDataToClip=");
        builder.append(this.saveLocationDataToClip);
        builder.append(", filenameConvention=");
        builder.append(this.filenameConvention);
        builder.append(", displayLuts=");
        builder.append(this.displayLuts);
        builder.append(", lutSelection=");
        builder.append(this.lutSelection);
        builder.append(", recordLut=");
        builder.append(this.recordLut);
        builder.append(", colorSpaceTag=");
        builder.append(this.colorSpaceTag);
        builder.append(", bmdLutsEnabled=");
        builder.append(this.bmdLutsEnabled);
        builder.append(", importedLutsEnabled=");
        builder.append(this.importedLutsEnabled);
        builder.append(", presetSelection=");
        builder.append(this.presetSelection);
        builder.append(", useBluetooth=");
        builder.append(this.useBluetooth);
        builder.append(", nucleusIdentifier=");
        builder.append(this.nucleusIdentifier);
        builder.append(", nucleusWirelessMode=");
        builder.append(this.nucleusWirelessMode);
        builder.append(", nucleusWirelessChannel=");
        builder.append(this.nucleusWirelessChannel);
        builder.append(", insta360Identifier=");
        builder.append(this.insta360Identifier);
        builder.append(", zoomRockerDirection=");
        builder.append(this.zoomRockerDirection);
        builder.append(", zoomDialParameter=");
        builder.append(this.zoomDialParameter);
        builder.append(", zoomButton1Parameter=");
        builder.append(this.zoomButton1Parameter);
        builder.append(", zoomButton2Parameter=");
        builder.append(this.zoomButton2Parameter);
        builder.append(", zoomButton3Parameter=");
        builder.append(this.zoomButton3Parameter);
        builder.append(", zoomButton4Parameter=");
        builder.append(this.zoomButton4Parameter);
        builder.append(", focusDemandDirection=");
        builder.append(this.focusDemandDirection);
        builder.append(", remoteCamEnabled=");
        builder.append(this.remoteCamEnabled);
        builder.append(", remoteCamType=");
        builder.append(this.remoteCamType);
        builder.append(", remoteCamPassword=");
        builder.append(this.remoteCamPassword);
        builder.append(", remoteCamAvaFor=");
        builder.append(this.remoteCamAvaFor);
        HashUtil.appendBooleans(", remoteCamSyncRecord=", ", remoteCamHideVideoFeed=", builder, this.remoteCamSyncRecord, this.remoteCamHideVideoFeed);
        HashUtil.appendBooleans(", remoteCamDimOnRecord=", ", remoteCamSyncToControllerAfterRecord=", builder, this.remoteCamDimOnRecord, this.remoteCamSyncToControllerAfterRecord);
        builder.append(", remoteCamMultiViewAngles=");
        builder.append(this.remoteCamMultiViewAngles);
        builder.append(", irisValue=");
        builder.append(this.irisValue);
        builder.append(", isCine=");
        builder.append(this.isCine);
        builder.append(", isoValue=");
        builder.append(this.isoValue);
        HashUtil.appendBooleans(", isShutterLocked=", ", isWhiteBalanceAuto=", builder, this.isShutterLocked, this.isWhiteBalanceAuto);
        builder.append(", isWhiteBalancePresetLocked=");
        builder.append(this.isWhiteBalancePresetLocked);
        builder.append(", selectedLens=");
        builder.append(this.selectedLens);
        builder.append(", selectedFps=");
        builder.append(this.selectedFps);
        builder.append(", selectedWhiteBalancePreset=");
        builder.append(this.selectedWhiteBalancePreset);
        builder.append(", shutterValue=");
        builder.append(this.shutterValue);
        builder.append(", temperatureValue=");
        builder.append(this.temperatureValue);
        builder.append(", tintValue=");
        builder.append(this.tintValue);
        builder.append(", autoExposurePriority=");
        // A null autoExposurePriority is likewise appended as "null".
        builder.append(this.autoExposurePriority);
        builder.append(", eftCacheOn=");
        builder.append(this.eftCacheOn);
        builder.append(", exposureValue=");
        builder.append(this.exposureValue);
        HashUtil.appendBooleans(", falseColorEftOptionOn=", ", focusAssistEftOptionOn=", builder, this.falseColorEftOptionOn, this.focusAssistEftOptionOn);
        builder.append(", focusAssistValue=");
        builder.append(this.focusAssistValue);
        builder.append(", focusValue=");
        builder.append(this.focusValue);
        builder.append(", framingGuideValue=");
        builder.append(this.framingGuideValue);
        builder.append(", gridsCrossHairsOptionOn=");
        builder.append(this.gridsCrossHairsOptionOn);
        HashUtil.appendBooleans(", gridsDotOptionOn=", ", gridsEftOptionOn=", builder, this.gridsDotOptionOn, this.gridsEftOptionOn);
        HashUtil.appendBooleans(", gridsLevelOption=", ", gridsThirdsOptionOn=", builder, this.gridsLevelOption, this.gridsThirdsOptionOn);
        HashUtil.appendBooleans(", guidesEftOptionOn=", ", isExposureAuto=", builder, this.guidesEftOptionOn, this.isExposureAuto);
        HashUtil.appendBooleans(", isExposureBiasMode=", ", isFocusAuto=", builder, this.isExposureBiasMode, this.isFocusAuto);
        builder.append(", safeAreaEftOptionOn=");
        builder.append(this.safeAreaEftOptionOn);
        builder.append(", safeAreaValue=");
        builder.append(this.safeAreaValue);
        builder.append(", stabilization=");
        builder.append(this.stabilization);
        builder.append(", zebraEftOptionOn=");
        builder.append(this.zebraEftOptionOn);
        builder.append(", zebraEftMidGreyOption=");
        builder.append(this.zebraEftMidGreyOption);
        builder.append(", zebraValue=");
        builder.append(this.zebraValue);
        builder.append(", zoomFactor=");
        builder.append(this.zoomFactor);
        builder.append(", cameraLightOptionOn=");
        builder.append(this.cameraLightOptionOn);
        builder.append(", cameraLightStrength=");
        builder.append(this.cameraLightStrength);
        builder.append(", histogramBackgroundOpacity=");
        builder.append(this.histogramBackgroundOpacity);
        builder.append(", liveStreamActive=");
        builder.append(this.liveStreamActive);
        builder.append(", liveStreamService=");
        builder.append(this.liveStreamService);
        HashUtil.appendBooleans(", areFnButtonsEnabled=", ", isHttpServerEnabled=", builder, this.areFnButtonsEnabled, this.isHttpServerEnabled);
        // The closing parenthesis is appended last, after the paired call that writes
        // areFnButtonsEnabled and isHttpServerEnabled.
        return builder.append(")").toString();
    }

    // A set bit in the masks replaces the matching argument with its default value.
    public CameraSettings(long id, Codec codec, int bitRate, Size resolution, ColorSpaceProfile colorSpace, TimeCode timeCode, String tentacleUUID, boolean timelapseRecording, TimelapseInterval timelapseInterval, IfMediaDropsFrame ifMediaDropsFrame, boolean continuousRecord, boolean verticalVideo, TriggerRecIndicator triggerRecIndicator, boolean volumeBtnTriggerRecord, boolean lockWhiteBalOnRecord, boolean whileRecordingSwipeRightToDim, ShutterMeasurement shutterMeasurement, FlickerFreeShutterMode flickerFreeShutter, boolean lensCorrection, boolean noiseReduction, boolean sharpening, AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor, boolean flipImage, boolean lockOrientation, ScreenOrientation lockedOrientation, boolean mirrorFrontFacingCamera, boolean offSpeedRecording, float offSpeedValue, String audioSource, String builtInMic, AudioFormat audioFormat, RecAudioAs recAudioAs, SampleRate sampleRate, AudioMetering audioMetering, boolean audioMonitor, String audioOutput, FocusAssist focusAssist, FocusAssistColor focusAssistColor, GuideOpacity guidesOpacity, GuidesColor guidesColor, GridsOpacity gridsOpacity, HdmiOut hdmiOut, boolean hdmiCleanFeed, boolean hdmiStatusText, boolean hdmiTextSurroundsImage, boolean hdmiLut, boolean hdmiZebra, boolean hdmiFocusAssist, boolean hdmiGuides, boolean hdmiGrids, boolean hdmiSafeArea, boolean hdmiFalseColor, boolean hdmiFHD, boolean displayAudioMeters, boolean displayHistogram, boolean displayStorageStatus, boolean displayUploadStatus, boolean displayBatteryIndicator, boolean displayStreamStatus, boolean recordProxy, UploadClips savedUploadOption, boolean enableGrowingUpload, UploadClips uploadClips, boolean autoUploadToSelectedProject, boolean enableUploadOnlyOverWiFi, SaveClipsTo saveClipsTo, String saveClipsToFolderPath, boolean saveLocationDataToClip, FileNameConvention filenameConvention, boolean displayLuts, String lutSelection, boolean recordLut, ColorSpaceTag colorSpaceTag, String presetSelection, boolean useBluetooth, String nucleusIdentifier, NucleusWirelessMode nucleusWirelessMode, int nucleusWirelessChannel, boolean remoteCamEnabled, RemoteCamControlType remoteCamType, String remoteCamPassword, RemoteCameraAvailableFor remoteCamAvaFor, boolean remoteCamSyncRecord, boolean remoteCamHideVideoFeed, boolean remoteCamDimOnRecord, boolean remoteCamSyncToControllerAfterRecord, RemoteCameraMultiViewAngles remoteCamMultiViewAngles, float irisValue, boolean isCine, int isoValue, boolean isShutterLocked, boolean isWhiteBalanceAuto, boolean isWhiteBalancePresetLocked, String selectedLens, float selectedFps, WhiteBalancePreset selectedWhiteBalancePreset, float shutterValue, int temperatureValue, int tintValue, AutoExposurePriority autoExposurePriority, boolean eftCacheOn, float exposureValue, boolean falseColorEftOptionOn, boolean focusAssistEftOptionOn, float focusAssistValue, float focusValue, EftAspectRatio framingGuideValue, boolean gridsCrossHairsOptionOn, boolean gridsDotOptionOn, boolean gridsEftOptionOn, boolean gridsLevelOption, boolean gridsThirdsOptionOn, boolean guidesEftOptionOn, boolean isExposureAuto, boolean isExposureBiasMode, boolean isFocusAuto, boolean safeAreaEftOptionOn, float safeAreaValue, Stabilization stabilization, boolean zebraEftOptionOn, int zebraEftMidGreyOption, float zebraValue, float zoomFactor, String liveStreamService, boolean isHttpServerEnabled, int defaultMask1, int defaultMask2, int defaultMask3, int defaultMask4, int defaultMask5) {
        // Bit n of defaultMask1 covers the field in position n+1, and masks 2 to 5 continue the
        // count 32 fields at a time. For example, defaultMask1 = 0x6 replaces only codec and
        // bitRate, and the sign bit 0x80000000 covers recAudioAs. Fields this constructor has no
        // parameter for still own a bit, but that bit is never read and the field gets a fixed
        // value. Defaults are chosen before the main constructor's null checks run, so a set bit
        // lets the caller pass null for that argument.
        this(((defaultMask1 & 1) != 0 ? 1L : id),
                ((defaultMask1 & 0x2) != 0 ? Codec.DEFAULT : codec),
                ((defaultMask1 & 0x4) != 0 ? BitrateLevel.DEFAULT.getPresetValue() : bitRate),
                ((defaultMask1 & 0x8) != 0 ? NamedResolution.RES_4K_UHD.getSize() : resolution),
                ((defaultMask1 & 0x10) != 0 ? ColorSpaceProfile.DEFAULT : colorSpace),
                ((defaultMask1 & 0x20) != 0 ? TimeCode.DEFAULT : timeCode),
                ((defaultMask1 & 0x40) != 0 ? "" : tentacleUUID),
                ((defaultMask1 & 0x80) != 0 ? false : timelapseRecording),
                ((defaultMask1 & 0x100) != 0 ? TimelapseInterval.DEFAULT : timelapseInterval),
                ((defaultMask1 & 0x200) != 0 ? IfMediaDropsFrame.DEFAULT : ifMediaDropsFrame),
                ((defaultMask1 & 0x400) != 0 ? false : continuousRecord),
                ((defaultMask1 & 0x800) != 0 ? false : verticalVideo),
                ((defaultMask1 & 0x1000) != 0 ? TriggerRecIndicator.DEFAULT : triggerRecIndicator),
                ((defaultMask1 & 0x2000) != 0 ? true : volumeBtnTriggerRecord),
                ((defaultMask1 & 0x4000) != 0 ? true : lockWhiteBalOnRecord),
                ((defaultMask1 & 0x8000) != 0 ? true : whileRecordingSwipeRightToDim),
                ((defaultMask1 & 0x10000) != 0 ? ShutterMeasurement.DEFAULT : shutterMeasurement),
                ((defaultMask1 & 0x20000) != 0 ? FlickerFreeShutterMode.DEFAULT : flickerFreeShutter),
                ((defaultMask1 & 0x40000) != 0 ? true : lensCorrection),
                ((defaultMask1 & 0x80000) != 0 ? true : noiseReduction),
                ((defaultMask1 & 0x100000) != 0 ? true : sharpening),
                ((defaultMask1 & 0x200000) != 0 ? AnamorphicLensDeSqueezeFactor.DEFAULT : anamorphicLensDeSqueezeFactor),
                ((defaultMask1 & 0x400000) != 0 ? false : flipImage),
                ((defaultMask1 & 0x800000) != 0 ? false : lockOrientation),
                ((defaultMask1 & 0x1000000) != 0 ? ScreenOrientation.DEFAULT : lockedOrientation),
                ((defaultMask1 & 0x2000000) != 0 ? false : mirrorFrontFacingCamera),
                ((defaultMask1 & 0x4000000) != 0 ? false : offSpeedRecording),
                ((defaultMask1 & 0x8000000) != 0 ? 60.0f : offSpeedValue),
                ((defaultMask1 & 0x10000000) != 0 ? "default" : audioSource),
                ((defaultMask1 & 0x20000000) != 0 ? "auto" : builtInMic),
                ((defaultMask1 & 0x40000000) != 0 ? AudioFormat.DEFAULT : audioFormat),
                ((defaultMask1 & 0x80000000) != 0 ? RecAudioAs.DEFAULT : recAudioAs),
                ((defaultMask2 & 1) != 0 ? SampleRate.DEFAULT : sampleRate),
                ((defaultMask2 & 0x2) != 0 ? AudioMetering.DEFAULT : audioMetering),
                ((defaultMask2 & 0x4) != 0 ? false : audioMonitor),
                ((defaultMask2 & 0x8) != 0 ? "default" : audioOutput),
                ((defaultMask2 & 0x10) != 0 ? FocusAssist.DEFAULT : focusAssist),
                ((defaultMask2 & 0x20) != 0 ? FocusAssistColor.RED : focusAssistColor),
                ((defaultMask2 & 0x40) != 0 ? GuideOpacity.DEFAULT : guidesOpacity),
                ((defaultMask2 & 0x80) != 0 ? GuidesColor.WHITE : guidesColor),
                ((defaultMask2 & 0x100) != 0 ? GridsOpacity.DEFAULT : gridsOpacity),
                ((defaultMask2 & 0x200) != 0 ? HdmiOut.DEFAULT : hdmiOut),
                ((defaultMask2 & 0x400) != 0 ? false : hdmiCleanFeed),
                ((defaultMask2 & 0x800) != 0 ? false : hdmiStatusText),
                ((defaultMask2 & 0x1000) != 0 ? false : hdmiTextSurroundsImage),
                ((defaultMask2 & 0x2000) != 0 ? false : hdmiLut),
                ((defaultMask2 & 0x4000) != 0 ? false : hdmiZebra),
                ((defaultMask2 & 0x8000) != 0 ? false : hdmiFocusAssist),
                ((defaultMask2 & 0x10000) != 0 ? false : hdmiGuides),
                ((defaultMask2 & 0x20000) != 0 ? false : hdmiGrids),
                ((defaultMask2 & 0x40000) != 0 ? false : hdmiSafeArea),
                ((defaultMask2 & 0x80000) != 0 ? false : hdmiFalseColor),
                ((defaultMask2 & 0x100000) != 0 ? false : hdmiFHD),
                ((defaultMask2 & 0x200000) != 0 ? true : displayAudioMeters),
                ((defaultMask2 & 0x400000) != 0 ? true : displayHistogram),
                ((defaultMask2 & 0x800000) != 0 ? true : displayStorageStatus),
                ((defaultMask2 & 0x1000000) != 0 ? true : displayUploadStatus),
                ((defaultMask2 & 0x2000000) != 0 ? false : displayBatteryIndicator),
                ((defaultMask2 & 0x4000000) != 0 ? true : displayStreamStatus),
                ((defaultMask2 & 0x8000000) != 0 ? !DeviceChecks.isSamsungGalaxyS26UltraModel() : recordProxy),
                ((defaultMask2 & 0x10000000) != 0 ? UploadClips.DEFAULT : savedUploadOption),
                ((defaultMask2 & 0x20000000) != 0 ? false : enableGrowingUpload),
                ((defaultMask2 & 0x40000000) != 0 ? UploadClips.DEFAULT : uploadClips),
                ((defaultMask2 & 0x80000000) != 0 ? true : autoUploadToSelectedProject),
                ((defaultMask3 & 1) != 0 ? false : enableUploadOnlyOverWiFi),
                ((defaultMask3 & 0x2) != 0 ? SaveClipsTo.DEFAULT : saveClipsTo),
                ((defaultMask3 & 0x4) != 0 ? null : saveClipsToFolderPath),
                ((defaultMask3 & 0x8) != 0 ? true : saveLocationDataToClip),
                ((defaultMask3 & 0x10) != 0 ? FileNameConvention.DEFAULT : filenameConvention),
                ((defaultMask3 & 0x20) != 0 ? false : displayLuts),
                ((defaultMask3 & 0x40) != 0 ? "" : lutSelection),
                ((defaultMask3 & 0x80) != 0 ? false : recordLut),
                ((defaultMask3 & 0x100) != 0 ? ColorSpaceTag.DEFAULT : colorSpaceTag),
                true,
                true,
                ((defaultMask3 & 0x800) != 0 ? "" : presetSelection),
                ((defaultMask3 & 0x1000) != 0 ? false : useBluetooth),
                ((defaultMask3 & 0x2000) != 0 ? "None" : nucleusIdentifier),
                ((defaultMask3 & 0x4000) != 0 ? NucleusWirelessMode.DEFAULT : nucleusWirelessMode),
                ((defaultMask3 & 0x8000) != 0 ? 0 : nucleusWirelessChannel),
                "None",
                ZoomRockerDirection.DEFAULT,
                DemandDialParameter.DEFAULT,
                DemandButtonParameterCompanion.fromIndex(0),
                DemandButtonParameterCompanion.fromIndex(1),
                DemandButtonParameterCompanion.fromIndex(2),
                DemandButtonParameterCompanion.fromIndex(3),
                ZoomRockerDirection.DEFAULT,
                ((defaultMask3 & 0x1000000) != 0 ? false : remoteCamEnabled),
                ((defaultMask3 & 0x2000000) != 0 ? RemoteCamControlType.CONTROLLER : remoteCamType),
                ((defaultMask3 & 0x4000000) != 0 ? "" : remoteCamPassword),
                ((defaultMask3 & 0x8000000) != 0 ? RemoteCameraAvailableFor.CONTROL_AND_MONITOR : remoteCamAvaFor),
                ((defaultMask3 & 0x10000000) != 0 ? false : remoteCamSyncRecord),
                ((defaultMask3 & 0x20000000) != 0 ? false : remoteCamHideVideoFeed),
                ((defaultMask3 & 0x40000000) != 0 ? false : remoteCamDimOnRecord),
                ((defaultMask3 & 0x80000000) != 0 ? false : remoteCamSyncToControllerAfterRecord),
                ((defaultMask4 & 1) != 0 ? RemoteCameraMultiViewAngles.DEFAULT : remoteCamMultiViewAngles),
                ((defaultMask4 & 0x2) != 0 ? 1.8f : irisValue),
                ((defaultMask4 & 0x4) != 0 ? false : isCine),
                ((defaultMask4 & 0x8) != 0 ? 400 : isoValue),
                ((defaultMask4 & 0x10) != 0 ? false : isShutterLocked),
                ((defaultMask4 & 0x20) != 0 ? true : isWhiteBalanceAuto),
                ((defaultMask4 & 0x40) != 0 ? false : isWhiteBalancePresetLocked),
                ((defaultMask4 & 0x80) != 0 ? "" : selectedLens),
                ((defaultMask4 & 0x100) != 0 ? 24.0f : selectedFps),
                ((defaultMask4 & 0x200) != 0 ? WhiteBalancePreset.DEFAULT : selectedWhiteBalancePreset),
                ((defaultMask4 & 0x400) != 0 ? 48.0f : shutterValue),
                ((defaultMask4 & 0x800) != 0 ? 6500 : temperatureValue),
                ((defaultMask4 & 0x1000) != 0 ? 0 : tintValue),
                ((defaultMask4 & 0x2000) != 0 ? null : autoExposurePriority),
                ((defaultMask4 & 0x4000) != 0 ? false : eftCacheOn),
                ((defaultMask4 & 0x8000) != 0 ? 0.0f : exposureValue),
                ((defaultMask4 & 0x10000) != 0 ? false : falseColorEftOptionOn),
                ((defaultMask4 & 0x20000) != 0 ? false : focusAssistEftOptionOn),
                ((defaultMask4 & 0x40000) != 0 ? 85.0f : focusAssistValue),
                ((defaultMask4 & 0x80000) != 0 ? 1.0f : focusValue),
                ((defaultMask4 & 0x100000) != 0 ? EftAspectRatio.DEFAULT : framingGuideValue),
                ((defaultMask4 & 0x200000) != 0 ? false : gridsCrossHairsOptionOn),
                ((defaultMask4 & 0x400000) != 0 ? false : gridsDotOptionOn),
                ((defaultMask4 & 0x800000) != 0 ? false : gridsEftOptionOn),
                ((defaultMask4 & 0x1000000) != 0 ? false : gridsLevelOption),
                ((defaultMask4 & 0x2000000) != 0 ? false : gridsThirdsOptionOn),
                ((defaultMask4 & 0x4000000) != 0 ? false : guidesEftOptionOn),
                ((defaultMask4 & 0x8000000) != 0 ? true : isExposureAuto),
                ((defaultMask4 & 0x10000000) != 0 ? true : isExposureBiasMode),
                ((defaultMask4 & 0x20000000) != 0 ? true : isFocusAuto),
                ((defaultMask4 & 0x40000000) != 0 ? false : safeAreaEftOptionOn),
                ((defaultMask4 & 0x80000000) != 0 ? 85.0f : safeAreaValue),
                ((defaultMask5 & 1) != 0 ? Stabilization.DEFAULT : stabilization),
                ((defaultMask5 & 0x2) != 0 ? false : zebraEftOptionOn),
                ((defaultMask5 & 0x4) != 0 ? 0 : zebraEftMidGreyOption),
                ((defaultMask5 & 0x8) != 0 ? 85.0f : zebraValue),
                ((defaultMask5 & 0x10) != 0 ? 1.0f : zoomFactor),
                false,
                50.0f,
                1.0f,
                false,
                ((defaultMask5 & 0x200) != 0 ? LiveStreamService.defaultPreset.getServiceName() : liveStreamService),
                true,
                ((defaultMask5 & 0x800) != 0 ? false : isHttpServerEnabled));
    }

    /** The default settings row: every field at its default (all mask bits set). */
    public CameraSettings() {
        // All five masks are -1, so every bit is set and each null, false or zero argument here is
        // replaced before any null check runs. The result has id 1, Codec.DEFAULT, the 4K UHD
        // size, a recordProxy computed from DeviceChecks, and null for both the folder path and
        // the exposure priority.
        this(0L, null, 0, null, null, null, null, false, null, null, false, false, null, false, false, false, null, null, false, false, false, null, false, false, null, false, false, 0.0f, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, false, null, false, false, null, null, false, null, false, null, false, null, null, false, null, null, 0, false, null, null, null, false, false, false, false, null, 0.0f, false, 0, false, false, false, null, 0.0f, null, 0.0f, 0, 0, null, false, 0.0f, false, false, 0.0f, 0.0f, null, false, false, false, false, false, false, false, false, false, false, 0.0f, null, false, 0, 0.0f, 0.0f, null, false, -1, -1, -1, -1, -1);
    }

    // A set bit in the masks keeps the value from settings; a clear bit takes the argument (or false/null where none is given).
    public static CameraSettings copy(CameraSettings settings, AudioFormat audioFormat, RecAudioAs recAudioAs, SaveClipsTo saveClipsTo, String presetSelection, RemoteCamControlType remoteCamType, String remoteCamPassword, RemoteCameraAvailableFor remoteCamAvaFor, RemoteCameraMultiViewAngles remoteCamMultiViewAngles, int mask1, int mask2, int mask3) {
        // The sign bit and bit 0x40000000 of mask1 sit where audioFormat and recAudioAs sit in the
        // mask constructor's first mask. mask2 follows that constructor's third-mask layout and
        // mask3 its fourth, so one bit layout serves both methods.
        AudioFormat newAudioFormat = (mask1 & 0x40000000) != 0 ? settings.audioFormat : audioFormat;
        RecAudioAs newRecAudioAs = (mask1 & 0x80000000) != 0 ? settings.recAudioAs : recAudioAs;
        // With bit 0x2 set, the existing destination is kept and the saveClipsTo argument is
        // ignored, even if it is null.
        SaveClipsTo newSaveClipsTo = (mask2 & 0x2) != 0 ? settings.saveClipsTo : saveClipsTo;
        // Clearing 0x4 sets the path to null even when saveClipsTo is kept. For example, mask2 =
        // 0x2 keeps settings.saveClipsTo but stores a null path, because no path argument exists.
        String newFolderPath = (mask2 & 0x4) != 0 ? settings.saveClipsToFolderPath : null;
        // A null presetSelection with bit 0x800 clear reaches the main constructor's check and
        // throws NullPointerException. The same holds for every reference argument of copy whose
        // keep bit is clear, except the folder path.
        String newPresetSelection = (mask2 & 0x800) != 0 ? settings.presetSelection : presetSelection;
        // copy takes no argument for this flag, so a clear bit 0x1000000 turns remote control off.
        // The four remote boolean flags below behave the same way.
        boolean newRemoteCamEnabled = (mask2 & 0x1000000) != 0 ? settings.remoteCamEnabled : false;
        RemoteCamControlType newRemoteCamType = (mask2 & 0x2000000) != 0 ? settings.remoteCamType : remoteCamType;
        String newRemoteCamPassword = (mask2 & 0x4000000) != 0 ? settings.remoteCamPassword : remoteCamPassword;
        RemoteCameraAvailableFor newRemoteCamAvaFor = (mask2 & 0x8000000) != 0 ? settings.remoteCamAvaFor : remoteCamAvaFor;
        boolean newRemoteCamSyncRecord = (mask2 & 0x10000000) != 0 ? settings.remoteCamSyncRecord : false;
        boolean newRemoteCamHideVideoFeed = (mask2 & 0x20000000) != 0 ? settings.remoteCamHideVideoFeed : false;
        boolean newRemoteCamDimOnRecord = (mask2 & 0x40000000) != 0 ? settings.remoteCamDimOnRecord : false;
        boolean newRemoteCamSyncToController = (mask2 & 0x80000000) != 0 ? settings.remoteCamSyncToControllerAfterRecord : false;
        // Only bit 0x1 of mask3 is read, and it decides whether remoteCamMultiViewAngles is kept.
        RemoteCameraMultiViewAngles newMultiViewAngles = (mask3 & 1) != 0 ? settings.remoteCamMultiViewAngles : remoteCamMultiViewAngles;
        // Every other field is passed straight from settings, references included, so the new
        // object shares them. id is kept too, so the result has the same key and differs from the
        // source only in the replaced fields.
        return new CameraSettings(settings.id, settings.codec, settings.bitRate, settings.resolution, settings.colorSpace,
                settings.timeCode, settings.tentacleUUID, settings.timelapseRecording, settings.timelapseInterval,
                settings.ifMediaDropsFrame, settings.continuousRecord, settings.verticalVideo, settings.triggerRecIndicator,
                settings.volumeBtnTriggerRecord, settings.lockWhiteBalOnRecord, settings.whileRecordingSwipeRightToDim,
                settings.shutterMeasurement, settings.flickerFreeShutter, settings.lensCorrection, settings.noiseReduction,
                settings.sharpening, settings.anamorphicLensDeSqueezeFactor, settings.flipImage, settings.lockOrientation,
                settings.lockedOrientation, settings.mirrorFrontFacingCamera, settings.offSpeedRecording,
                settings.offSpeedValue, settings.audioSource, settings.builtInMic, newAudioFormat, newRecAudioAs,
                settings.sampleRate, settings.audioMetering, settings.audioMonitor, settings.audioOutput,
                settings.focusAssist, settings.focusAssistColor, settings.guidesOpacity, settings.guidesColor,
                settings.gridsOpacity, settings.hdmiOut, settings.hdmiCleanFeed, settings.hdmiStatusText,
                settings.hdmiTextSurroundsImage, settings.hdmiLut, settings.hdmiZebra, settings.hdmiFocusAssist,
                settings.hdmiGuides, settings.hdmiGrids, settings.hdmiSafeArea, settings.hdmiFalseColor, settings.hdmiFHD,
                settings.displayAudioMeters, settings.displayHistogram, settings.displayStorageStatus,
                settings.displayUploadStatus, settings.displayBatteryIndicator, settings.displayStreamStatus,
                settings.recordProxy, settings.savedUploadOption, settings.enableGrowingUpload, settings.uploadClips,
                settings.autoUploadToSelectedProject, settings.enableUploadOnlyOverWiFi, newSaveClipsTo, newFolderPath,
                settings.saveLocationDataToClip, settings.filenameConvention, settings.displayLuts, settings.lutSelection,
                settings.recordLut, settings.colorSpaceTag, settings.bmdLutsEnabled, settings.importedLutsEnabled,
                newPresetSelection, settings.useBluetooth, settings.nucleusIdentifier, settings.nucleusWirelessMode,
                settings.nucleusWirelessChannel, settings.insta360Identifier, settings.zoomRockerDirection,
                settings.zoomDialParameter, settings.zoomButton1Parameter, settings.zoomButton2Parameter,
                settings.zoomButton3Parameter, settings.zoomButton4Parameter, settings.focusDemandDirection,
                newRemoteCamEnabled, newRemoteCamType, newRemoteCamPassword, newRemoteCamAvaFor, newRemoteCamSyncRecord,
                newRemoteCamHideVideoFeed, newRemoteCamDimOnRecord, newRemoteCamSyncToController, newMultiViewAngles,
                settings.irisValue, settings.isCine, settings.isoValue, settings.isShutterLocked,
                settings.isWhiteBalanceAuto, settings.isWhiteBalancePresetLocked, settings.selectedLens,
                settings.selectedFps, settings.selectedWhiteBalancePreset, settings.shutterValue,
                settings.temperatureValue, settings.tintValue, settings.autoExposurePriority, settings.eftCacheOn,
                settings.exposureValue, settings.falseColorEftOptionOn, settings.focusAssistEftOptionOn,
                settings.focusAssistValue, settings.focusValue, settings.framingGuideValue,
                settings.gridsCrossHairsOptionOn, settings.gridsDotOptionOn, settings.gridsEftOptionOn,
                settings.gridsLevelOption, settings.gridsThirdsOptionOn, settings.guidesEftOptionOn,
                settings.isExposureAuto, settings.isExposureBiasMode, settings.isFocusAuto, settings.safeAreaEftOptionOn,
                settings.safeAreaValue, settings.stabilization, settings.zebraEftOptionOn, settings.zebraEftMidGreyOption,
                settings.zebraValue, settings.zoomFactor, settings.cameraLightOptionOn, settings.cameraLightStrength,
                settings.histogramBackgroundOpacity, settings.liveStreamActive, settings.liveStreamService,
                settings.areFnButtonsEnabled, settings.isHttpServerEnabled);
    }
}
