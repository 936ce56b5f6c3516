/*
 * Holds one immutable snapshot of 119 recording, image, audio, monitoring, upload, storage, LUT,
 * remote-control and exposure settings in public final fields that only the constructor assigns. A
 * different setting means a new instance. The static copy takes an existing state, twenty
 * replacement values and three int masks. Wherever a mask bit is set it keeps the old value; it
 * carries every other field over unchanged and hands the full set back to the constructor in
 * declaration order. equals compares all fields one by one, hashCode folds them into a single int
 * with multiplier 31, and toString prints each one as name=value. Adding, removing or reordering a
 * field therefore means changing the constructor, copy, these three methods and the mask bit
 * positions in step.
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
import com.obrodex.android.utils.entity.RecAudioAs;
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
 * Both the class and every field are final and there are no setters, so a state never changes
 * after construction. Code that needs another value builds a new instance through copy or the
 * constructor. Equality is field by field, so a fresh instance with the same contents compares
 * equal to the one it replaced.
 */
public final class SettingsState {
    /**
     * Constructor parameter 0, so copy selects it with mask0 bit 0 (value 1). equals compares it
     * with !=. hashCode calls codec.hashCode() as its very first step, so a null codec makes
     * hashCode throw NullPointerException even though the constructor accepts it.
     */
    public final Codec codec;
    /**
     * copy has no parameter for this field and always takes it from the source state, so changing
     * it needs the full constructor. hashCode dereferences it directly, so it must be non-null for
     * hashing.
     */
    public final BitrateLevel bitRateLevel;
    /**
     * copy selects it with mask0 bit 2 (value 4). equals tolerates null here through
     * Intrinsics.areEqual, but hashCode calls resolution.hashCode() directly, so a state that is
     * hashed needs a non-null Size.
     */
    public final Size resolution;
    /**
     * Constructor parameter 3, so copy selects it with mask0 bit 3 (value 8).
     */
    public final ColorSpaceProfile colorSpace;
    /**
     * Parameter 4 has no copy argument, so bit value 16 of mask0 is never tested, and copy always
     * keeps the source value.
     */
    public final TimeCode timeCode;
    /**
     * Parameter 5, so copy selects it with mask0 bit value 32.
     */
    public final boolean timelapseRecording;
    /**
     * Parameter 6, so copy selects it with mask0 bit value 64.
     */
    public final TimelapseInterval timelapseInterval;
    public final boolean continuousRecording;
    public final IfMediaDropsFrame ifMediaDropsFrame;
    /**
     * Parameter 9, so copy selects it with mask0 bit value 512.
     */
    public final boolean verticalVideo;
    public final TriggerRecIndicator triggerRecIndicator;
    public final boolean volumeBtnTriggerRecord;
    public final boolean lockWhiteBalOnRecord;
    public final boolean whileRecordingSwipeRightToDim;
    public final ShutterMeasurement shutterMeasurement;
    public final FlickerFreeShutterMode flickerFreeShutter;
    public final boolean lensCorrection;
    public final boolean noiseReduction;
    public final boolean sharpening;
    /**
     * Parameter 19, so copy selects it with mask0 bit value 524288, which is 2 to the 19th.
     */
    public final AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor;
    /**
     * Parameter 20, so copy selects it with mask0 bit value 1048576.
     */
    public final boolean flipImage;
    public final boolean lockOrientation;
    public final ScreenOrientation lockedOrientation;
    /**
     * Parameter 23, so copy selects it with mask0 bit value 8388608. The same constant in mask1
     * selects recordProxy instead.
     */
    public final boolean mirrorFrontFacingCamera;
    /**
     * Parameter 24, so copy selects it with mask0 bit value 16777216.
     */
    public final boolean offSpeedRecording;
    /**
     * Parameter 25, so copy selects it with mask0 bit value 33554432. equals compares it with
     * Float.compare rather than ==, so two NaN values count as equal while 0.0f and -0.0f do not.
     */
    public final float offSpeedValue;
    /**
     * Parameter 26, so copy selects it with mask0 bit value 67108864. equals uses
     * Intrinsics.areEqual, so two null sources are equal and null never equals a non-null string.
     */
    public final String audioSource;
    /**
     * Parameter 27 has no copy argument, so copy always keeps the source value. Like the other
     * String fields, equals compares it null-tolerantly.
     */
    public final String builtInMic;
    /**
     * Parameter 28, so copy selects it with mask0 bit value 268435456.
     */
    public final AudioFormat audioFormat;
    /**
     * Parameter 29, so copy selects it with mask0 bit value 536870912.
     */
    public final RecAudioAs recAudioAs;
    /**
     * Parameter 30, so copy selects it with mask0 bit value 1073741824, the highest bit of mask0
     * that copy tests.
     */
    public final SampleRate sampleRate;
    /**
     * Parameter 31 maps to the sign bit of mask0. copy takes no audioMetering argument, so that
     * bit is never read.
     */
    public final AudioMetering audioMetering;
    /**
     * Parameter 32 is the first past mask0, so copy selects it with bit 0 (value 1) of mask1.
     */
    public final String audioOutput;
    public final FocusAssist focusAssist;
    public final FocusAssistColor focusAssistColor;
    public final GuideOpacity guidesOpacity;
    public final GuidesColor guidesColor;
    public final GridsOpacity gridsOpacity;
    public final HdmiOut hdmiOut;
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
    public final boolean hdmiFhd;
    public final boolean displayAudioMeters;
    public final boolean displayHistogram;
    public final boolean displayStorageStatus;
    public final boolean displayUploadStatus;
    public final boolean displayBatteryIndicator;
    /**
     * Parameter 55 is 32 plus 23, so copy selects it with mask1 bit value 8388608.
     */
    public final boolean recordProxy;
    public final UploadClips savedUploadOption;
    public final boolean enableGrowingUpload;
    public final UploadClips uploadClips;
    public final boolean autoUploadToSelectedProject;
    public final boolean enableUploadOnlyOverWiFi;
    public final SaveClipsTo saveClipsTo;
    /**
     * One of two fields that hashCode null-checks explicitly, adding 0 for null. equals compares
     * it with Intrinsics.areEqual, so a state with no folder path can be both compared and hashed.
     */
    public final String saveClipsToFolderPath;
    public final boolean saveLocationDataToClip;
    public final FileNameConvention fileNameConvention;
    public final boolean displayLuts;
    public final String lutSelection;
    /**
     * Parameter 67 is 64 plus 3, so copy selects it with mask2 bit value 8.
     */
    public final boolean recordLut;
    public final ColorSpaceTag colorSpaceTag;
    public final boolean bmdLutsEnabled;
    public final boolean importedLutsEnabled;
    public final String presetSelection;
    public final boolean useBluetooth;
    public final String nucleusIdentifier;
    public final ZoomRockerDirection zoomRockerDirection;
    public final DemandDialParameter zoomDialParameter;
    public final DemandButtonParameter zoomButton1Parameter;
    public final DemandButtonParameter zoomButton2Parameter;
    public final DemandButtonParameter zoomButton3Parameter;
    public final DemandButtonParameter zoomButton4Parameter;
    public final ZoomRockerDirection focusDemandDirection;
    /**
     * A float, so equals uses Float.compare and hashCode folds it in through
     * DataClassHelper.addFloat.
     */
    public final float irisValue;
    public final boolean isCine;
    /**
     * An int, yet hashCode folds it in through HashHelper.addBoolean, the same helper the flags
     * use. The same holds for temperatureValue, tintValue and zebraEftMidGreyOption.
     */
    public final int isoValue;
    public final boolean isShutterLocked;
    public final boolean isWhiteBalanceAuto;
    public final boolean isWhiteBalancePresetLocked;
    /**
     * Parameter 87 is 64 plus 23, so copy selects it with mask2 bit value 8388608.
     */
    public final String selectedLens;
    /**
     * Parameter 88, so copy selects it with mask2 bit value 16777216. This is the last field that
     * copy can replace.
     */
    public final float selectedFps;
    public final WhiteBalancePreset selectedWhiteBalancePreset;
    public final float shutterValue;
    public final int temperatureValue;
    public final int tintValue;
    /**
     * The other field that hashCode null-checks explicitly, adding 0 for null. equals uses !=, so
     * two null priorities are equal.
     */
    public final AutoExposurePriority autoExposurePriority;
    public final boolean eftCacheOn;
    public final float exposureValue;
    public final boolean falseColorEftOptionOn;
    public final boolean focusAssistEftOptionOn;
    public final float focusAssistValue;
    public final float focusValue;
    public final EftAspectRatio framingGuideValue;
    public final boolean gridsCrossHairsOptionOn;
    public final boolean gridsDotOptionOn;
    public final boolean gridsEftOptionOn;
    public final boolean gridsLevelOption;
    public final boolean gridsThirdsOptionOn;
    public final boolean guidesEftOptionOn;
    public final boolean isExposureAuto;
    public final boolean isExposureBiasMode;
    public final boolean isFocusAuto;
    public final boolean safeAreaEftOptionOn;
    public final float safeAreaValue;
    public final Stabilization stabilization;
    public final boolean zebraEftOptionOn;
    public final int zebraEftMidGreyOption;
    public final float zebraValue;
    public final float zoomFactor;
    public final boolean isLightOn;
    /**
     * The last field. hashCode adds Float.hashCode of it without a final multiplication by 31, and
     * toString closes the text right after it.
     */
    public final float lightStrength;

    /**
     * Assigns each argument to the field of the same name with no validation, defaults or null
     * checks. The parameter order is the contract copy depends on: it passes values back in this
     * order, and its mask bits count parameters from 0 here. Parameter k is tested in mask0, mask1
     * or mask2 for k in 0–31, 32–63 or 64 and up, at bit k mod 32.
     */
    public SettingsState(Codec codec, BitrateLevel bitRateLevel, Size resolution, ColorSpaceProfile colorSpace, TimeCode timeCode, boolean timelapseRecording, TimelapseInterval timelapseInterval, boolean continuousRecording, IfMediaDropsFrame ifMediaDropsFrame, boolean verticalVideo, TriggerRecIndicator triggerRecIndicator, boolean volumeBtnTriggerRecord, boolean lockWhiteBalOnRecord, boolean whileRecordingSwipeRightToDim, ShutterMeasurement shutterMeasurement, FlickerFreeShutterMode flickerFreeShutter, boolean lensCorrection, boolean noiseReduction, boolean sharpening, AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor, boolean flipImage, boolean lockOrientation, ScreenOrientation lockedOrientation, boolean mirrorFrontFacingCamera, boolean offSpeedRecording, float offSpeedValue, String audioSource, String builtInMic, AudioFormat audioFormat, RecAudioAs recAudioAs, SampleRate sampleRate, AudioMetering audioMetering, String audioOutput, FocusAssist focusAssist, FocusAssistColor focusAssistColor, GuideOpacity guidesOpacity, GuidesColor guidesColor, GridsOpacity gridsOpacity, HdmiOut hdmiOut, boolean hdmiCleanFeed, boolean hdmiStatusText, boolean hdmiTextSurroundsImage, boolean hdmiLut, boolean hdmiZebra, boolean hdmiFocusAssist, boolean hdmiGuides, boolean hdmiGrids, boolean hdmiSafeArea, boolean hdmiFalseColor, boolean hdmiFhd, boolean displayAudioMeters, boolean displayHistogram, boolean displayStorageStatus, boolean displayUploadStatus, boolean displayBatteryIndicator, boolean recordProxy, UploadClips savedUploadOption, boolean enableGrowingUpload, UploadClips uploadClips, boolean autoUploadToSelectedProject, boolean enableUploadOnlyOverWiFi, SaveClipsTo saveClipsTo, String saveClipsToFolderPath, boolean saveLocationDataToClip, FileNameConvention fileNameConvention, boolean displayLuts, String lutSelection, boolean recordLut, ColorSpaceTag colorSpaceTag, boolean bmdLutsEnabled, boolean importedLutsEnabled, String presetSelection, boolean useBluetooth, String nucleusIdentifier, ZoomRockerDirection zoomRockerDirection, DemandDialParameter zoomDialParameter, DemandButtonParameter zoomButton1Parameter, DemandButtonParameter zoomButton2Parameter, DemandButtonParameter zoomButton3Parameter, DemandButtonParameter zoomButton4Parameter, ZoomRockerDirection focusDemandDirection, float irisValue, boolean isCine, int isoValue, boolean isShutterLocked, boolean isWhiteBalanceAuto, boolean isWhiteBalancePresetLocked, String selectedLens, float selectedFps, WhiteBalancePreset selectedWhiteBalancePreset, float shutterValue, int temperatureValue, int tintValue, AutoExposurePriority autoExposurePriority, boolean eftCacheOn, float exposureValue, boolean falseColorEftOptionOn, boolean focusAssistEftOptionOn, float focusAssistValue, float focusValue, EftAspectRatio framingGuideValue, boolean gridsCrossHairsOptionOn, boolean gridsDotOptionOn, boolean gridsEftOptionOn, boolean gridsLevelOption, boolean gridsThirdsOptionOn, boolean guidesEftOptionOn, boolean isExposureAuto, boolean isExposureBiasMode, boolean isFocusAuto, boolean safeAreaEftOptionOn, float safeAreaValue, Stabilization stabilization, boolean zebraEftOptionOn, int zebraEftMidGreyOption, float zebraValue, float zoomFactor, boolean isLightOn, float lightStrength) {
        this.codec = codec;
        this.bitRateLevel = bitRateLevel;
        this.resolution = resolution;
        this.colorSpace = colorSpace;
        this.timeCode = timeCode;
        this.timelapseRecording = timelapseRecording;
        this.timelapseInterval = timelapseInterval;
        this.continuousRecording = continuousRecording;
        this.ifMediaDropsFrame = ifMediaDropsFrame;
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
        this.hdmiFhd = hdmiFhd;
        this.displayAudioMeters = displayAudioMeters;
        this.displayHistogram = displayHistogram;
        this.displayStorageStatus = displayStorageStatus;
        this.displayUploadStatus = displayUploadStatus;
        this.displayBatteryIndicator = displayBatteryIndicator;
        this.recordProxy = recordProxy;
        this.savedUploadOption = savedUploadOption;
        this.enableGrowingUpload = enableGrowingUpload;
        this.uploadClips = uploadClips;
        this.autoUploadToSelectedProject = autoUploadToSelectedProject;
        this.enableUploadOnlyOverWiFi = enableUploadOnlyOverWiFi;
        this.saveClipsTo = saveClipsTo;
        this.saveClipsToFolderPath = saveClipsToFolderPath;
        this.saveLocationDataToClip = saveLocationDataToClip;
        this.fileNameConvention = fileNameConvention;
        this.displayLuts = displayLuts;
        this.lutSelection = lutSelection;
        this.recordLut = recordLut;
        this.colorSpaceTag = colorSpaceTag;
        this.bmdLutsEnabled = bmdLutsEnabled;
        this.importedLutsEnabled = importedLutsEnabled;
        this.presetSelection = presetSelection;
        this.useBluetooth = useBluetooth;
        this.nucleusIdentifier = nucleusIdentifier;
        this.zoomRockerDirection = zoomRockerDirection;
        this.zoomDialParameter = zoomDialParameter;
        this.zoomButton1Parameter = zoomButton1Parameter;
        this.zoomButton2Parameter = zoomButton2Parameter;
        this.zoomButton3Parameter = zoomButton3Parameter;
        this.zoomButton4Parameter = zoomButton4Parameter;
        this.focusDemandDirection = focusDemandDirection;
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
        this.isLightOn = isLightOn;
        this.lightStrength = lightStrength;
    }

    // A set bit in the masks keeps the value of settingsState instead of the passed argument.
    public static SettingsState copy(SettingsState settingsState, Codec codec, Size resolution, ColorSpaceProfile colorSpace, boolean timelapseRecording, TimelapseInterval timelapseInterval, boolean verticalVideo, AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor, boolean flipImage, boolean mirrorFrontFacingCamera, boolean offSpeedRecording, float offSpeedValue, String audioSource, AudioFormat audioFormat, RecAudioAs recAudioAs, SampleRate sampleRate, String audioOutput, boolean recordProxy, boolean recordLut, String selectedLens, float selectedFps, int mask0, int mask1, int mask2) {
        // When a bit is set, the passed argument is discarded entirely, so callers may fill that
        // slot with any placeholder of the right type. Example: mask0 = 1 | 4 with mask1 = mask2 =
        // 0 keeps codec and resolution from settingsState. It still uses the passed colorSpace and
        // every other passed value.
        if ((mask0 & 1) != 0) {
            codec = settingsState.codec;
        }
        // Fields without a copy parameter are read from settingsState unconditionally. This
        // dereference runs regardless of the masks, so a null settingsState throws
        // NullPointerException here at the latest.
        BitrateLevel bitRateLevel = settingsState.bitRateLevel;
        if ((mask0 & 4) != 0) {
            resolution = settingsState.resolution;
        }
        if ((mask0 & 8) != 0) {
            colorSpace = settingsState.colorSpace;
        }
        TimeCode timeCode = settingsState.timeCode;
        // Bit value 16 would be timeCode, parameter 4, which copy does not accept. That is why the
        // tests jump from 8 to 32.
        if ((mask0 & 32) != 0) {
            timelapseRecording = settingsState.timelapseRecording;
        }
        if ((mask0 & 64) != 0) {
            timelapseInterval = settingsState.timelapseInterval;
        }
        // continuousRecording and ifMediaDropsFrame are parameters 7 and 8, so mask0 bit values
        // 128 and 256 have no effect.
        boolean continuousRecording = settingsState.continuousRecording;
        IfMediaDropsFrame ifMediaDropsFrame = settingsState.ifMediaDropsFrame;
        // 512 is 2 to the 9th, matching verticalVideo's position as parameter 9.
        if ((mask0 & 512) != 0) {
            verticalVideo = settingsState.verticalVideo;
        }
        // Parameters 10 through 18 have no copy argument, so mask0 bit values 1024 through 262144
        // are ignored, and these nine fields always come from the source.
        TriggerRecIndicator triggerRecIndicator = settingsState.triggerRecIndicator;
        boolean volumeBtnTriggerRecord = settingsState.volumeBtnTriggerRecord;
        boolean lockWhiteBalOnRecord = settingsState.lockWhiteBalOnRecord;
        boolean whileRecordingSwipeRightToDim = settingsState.whileRecordingSwipeRightToDim;
        ShutterMeasurement shutterMeasurement = settingsState.shutterMeasurement;
        FlickerFreeShutterMode flickerFreeShutter = settingsState.flickerFreeShutter;
        boolean lensCorrection = settingsState.lensCorrection;
        boolean noiseReduction = settingsState.noiseReduction;
        boolean sharpening = settingsState.sharpening;
        // The constant sits on the left of the AND here, which gives the same result as the other
        // tests.
        if ((524288 & mask0) != 0) {
            anamorphicLensDeSqueezeFactor = settingsState.anamorphicLensDeSqueezeFactor;
        }
        if ((1048576 & mask0) != 0) {
            flipImage = settingsState.flipImage;
        }
        // lockOrientation and lockedOrientation are parameters 21 and 22, so mask0 bit values
        // 2097152 and 4194304 are never read.
        boolean lockOrientation = settingsState.lockOrientation;
        ScreenOrientation lockedOrientation = settingsState.lockedOrientation;
        if ((8388608 & mask0) != 0) {
            mirrorFrontFacingCamera = settingsState.mirrorFrontFacingCamera;
        }
        if ((16777216 & mask0) != 0) {
            offSpeedRecording = settingsState.offSpeedRecording;
        }
        if ((33554432 & mask0) != 0) {
            offSpeedValue = settingsState.offSpeedValue;
        }
        // 67108864 is 2 to the 26th, the position of audioSource.
        if ((67108864 & mask0) != 0) {
            audioSource = settingsState.audioSource;
        }
        // builtInMic is parameter 27, so mask0 bit value 134217728 has no effect.
        String builtInMic = settingsState.builtInMic;
        if ((268435456 & mask0) != 0) {
            audioFormat = settingsState.audioFormat;
        }
        if ((536870912 & mask0) != 0) {
            recAudioAs = settingsState.recAudioAs;
        }
        if ((1073741824 & mask0) != 0) {
            sampleRate = settingsState.sampleRate;
        }
        // audioMetering is parameter 31, the sign bit of mask0. Because copy never tests it, a
        // negative mask0 behaves the same as its low 31 bits alone.
        AudioMetering audioMetering = settingsState.audioMetering;
        // Bit 0 of mask1 stands for parameter 32. A caller that puts this flag in mask0 instead
        // would keep codec rather than audioOutput.
        if ((mask1 & 1) != 0) {
            audioOutput = settingsState.audioOutput;
        }
        // Parameters 33 through 54 are always carried over, so mask1 bits 1 through 22 have no
        // effect.
        FocusAssist focusAssist = settingsState.focusAssist;
        FocusAssistColor focusAssistColor = settingsState.focusAssistColor;
        GuideOpacity guidesOpacity = settingsState.guidesOpacity;
        GuidesColor guidesColor = settingsState.guidesColor;
        GridsOpacity gridsOpacity = settingsState.gridsOpacity;
        HdmiOut hdmiOut = settingsState.hdmiOut;
        boolean hdmiCleanFeed = settingsState.hdmiCleanFeed;
        boolean hdmiStatusText = settingsState.hdmiStatusText;
        boolean hdmiTextSurroundsImage = settingsState.hdmiTextSurroundsImage;
        boolean hdmiLut = settingsState.hdmiLut;
        boolean hdmiZebra = settingsState.hdmiZebra;
        boolean hdmiFocusAssist = settingsState.hdmiFocusAssist;
        boolean hdmiGuides = settingsState.hdmiGuides;
        boolean hdmiGrids = settingsState.hdmiGrids;
        boolean hdmiSafeArea = settingsState.hdmiSafeArea;
        boolean hdmiFalseColor = settingsState.hdmiFalseColor;
        boolean hdmiFhd = settingsState.hdmiFhd;
        boolean displayAudioMeters = settingsState.displayAudioMeters;
        boolean displayHistogram = settingsState.displayHistogram;
        boolean displayStorageStatus = settingsState.displayStorageStatus;
        boolean displayUploadStatus = settingsState.displayUploadStatus;
        boolean displayBatteryIndicator = settingsState.displayBatteryIndicator;
        // The same constant as mirrorFrontFacingCamera's test; which field a bit keeps depends on
        // which mask carries it, so the three masks must not be swapped.
        if ((8388608 & mask1) != 0) {
            recordProxy = settingsState.recordProxy;
        }
        // Parameters 56 through 66 are always carried over, covering mask1 bits 24 through 31 and
        // mask2 bits 0 through 2.
        UploadClips savedUploadOption = settingsState.savedUploadOption;
        boolean enableGrowingUpload = settingsState.enableGrowingUpload;
        UploadClips uploadClips = settingsState.uploadClips;
        boolean autoUploadToSelectedProject = settingsState.autoUploadToSelectedProject;
        boolean enableUploadOnlyOverWiFi = settingsState.enableUploadOnlyOverWiFi;
        SaveClipsTo saveClipsTo = settingsState.saveClipsTo;
        String saveClipsToFolderPath = settingsState.saveClipsToFolderPath;
        boolean saveLocationDataToClip = settingsState.saveLocationDataToClip;
        FileNameConvention fileNameConvention = settingsState.fileNameConvention;
        boolean displayLuts = settingsState.displayLuts;
        String lutSelection = settingsState.lutSelection;
        // recordLut is parameter 67, so the count restarts at 64 and its bit in mask2 is 3, value
        // 8.
        if ((mask2 & 8) != 0) {
            recordLut = settingsState.recordLut;
        }
        // Parameters 68 through 86 have no copy argument and come straight from the source.
        ColorSpaceTag colorSpaceTag = settingsState.colorSpaceTag;
        boolean bmdLutsEnabled = settingsState.bmdLutsEnabled;
        boolean importedLutsEnabled = settingsState.importedLutsEnabled;
        String presetSelection = settingsState.presetSelection;
        boolean useBluetooth = settingsState.useBluetooth;
        String nucleusIdentifier = settingsState.nucleusIdentifier;
        ZoomRockerDirection zoomRockerDirection = settingsState.zoomRockerDirection;
        DemandDialParameter zoomDialParameter = settingsState.zoomDialParameter;
        DemandButtonParameter zoomButton1Parameter = settingsState.zoomButton1Parameter;
        DemandButtonParameter zoomButton2Parameter = settingsState.zoomButton2Parameter;
        DemandButtonParameter zoomButton3Parameter = settingsState.zoomButton3Parameter;
        DemandButtonParameter zoomButton4Parameter = settingsState.zoomButton4Parameter;
        ZoomRockerDirection focusDemandDirection = settingsState.focusDemandDirection;
        float irisValue = settingsState.irisValue;
        boolean isCine = settingsState.isCine;
        int isoValue = settingsState.isoValue;
        boolean isShutterLocked = settingsState.isShutterLocked;
        boolean isWhiteBalanceAuto = settingsState.isWhiteBalanceAuto;
        boolean isWhiteBalancePresetLocked = settingsState.isWhiteBalancePresetLocked;
        // selectedLens is parameter 87, 64 plus 23, so mask2 bit value 8388608.
        if ((8388608 & mask2) != 0) {
            selectedLens = settingsState.selectedLens;
        }
        // selectedFps is parameter 88, bit 24 of mask2. No higher mask2 bit is tested.
        if ((mask2 & 16777216) != 0) {
            selectedFps = settingsState.selectedFps;
        }
        // Everything from here to lightStrength is always carried over from settingsState.
        WhiteBalancePreset selectedWhiteBalancePreset = settingsState.selectedWhiteBalancePreset;
        float shutterValue = settingsState.shutterValue;
        int temperatureValue = settingsState.temperatureValue;
        int tintValue = settingsState.tintValue;
        AutoExposurePriority autoExposurePriority = settingsState.autoExposurePriority;
        boolean eftCacheOn = settingsState.eftCacheOn;
        float exposureValue = settingsState.exposureValue;
        boolean falseColorEftOptionOn = settingsState.falseColorEftOptionOn;
        boolean focusAssistEftOptionOn = settingsState.focusAssistEftOptionOn;
        float focusAssistValue = settingsState.focusAssistValue;
        float focusValue = settingsState.focusValue;
        EftAspectRatio framingGuideValue = settingsState.framingGuideValue;
        boolean gridsCrossHairsOptionOn = settingsState.gridsCrossHairsOptionOn;
        boolean gridsDotOptionOn = settingsState.gridsDotOptionOn;
        boolean gridsEftOptionOn = settingsState.gridsEftOptionOn;
        boolean gridsLevelOption = settingsState.gridsLevelOption;
        boolean gridsThirdsOptionOn = settingsState.gridsThirdsOptionOn;
        boolean guidesEftOptionOn = settingsState.guidesEftOptionOn;
        boolean isExposureAuto = settingsState.isExposureAuto;
        boolean isExposureBiasMode = settingsState.isExposureBiasMode;
        boolean isFocusAuto = settingsState.isFocusAuto;
        boolean safeAreaEftOptionOn = settingsState.safeAreaEftOptionOn;
        float safeAreaValue = settingsState.safeAreaValue;
        Stabilization stabilization = settingsState.stabilization;
        boolean zebraEftOptionOn = settingsState.zebraEftOptionOn;
        int zebraEftMidGreyOption = settingsState.zebraEftMidGreyOption;
        float zebraValue = settingsState.zebraValue;
        float zoomFactor = settingsState.zoomFactor;
        boolean isLightOn = settingsState.isLightOn;
        float lightStrength = settingsState.lightStrength;
        // Arguments go back in constructor order. Many neighbours share a type, such as runs of
        // booleans or floats, so exchanging two of them would still compile but would store each
        // value in the other's field.
        return new SettingsState(codec, bitRateLevel, resolution, colorSpace, timeCode, timelapseRecording, timelapseInterval, continuousRecording, ifMediaDropsFrame, verticalVideo, triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim, shutterMeasurement, flickerFreeShutter, lensCorrection, noiseReduction, sharpening, anamorphicLensDeSqueezeFactor, flipImage, lockOrientation, lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat, recAudioAs, sampleRate, audioMetering, audioOutput, focusAssist, focusAssistColor, guidesOpacity, guidesColor, gridsOpacity, hdmiOut, hdmiCleanFeed, hdmiStatusText, hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea, hdmiFalseColor, hdmiFhd, displayAudioMeters, displayHistogram, displayStorageStatus, displayUploadStatus, displayBatteryIndicator, recordProxy, savedUploadOption, enableGrowingUpload, uploadClips, autoUploadToSelectedProject, enableUploadOnlyOverWiFi, saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, fileNameConvention, displayLuts, lutSelection, recordLut, colorSpaceTag, bmdLutsEnabled, importedLutsEnabled, presetSelection, useBluetooth, nucleusIdentifier, zoomRockerDirection, zoomDialParameter, zoomButton1Parameter, zoomButton2Parameter, zoomButton3Parameter, zoomButton4Parameter, focusDemandDirection, irisValue, isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens, selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue, autoExposurePriority, eftCacheOn, exposureValue, falseColorEftOptionOn, focusAssistEftOptionOn, focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn, gridsDotOptionOn, gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto, isExposureBiasMode, isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization, zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor, isLightOn, lightStrength);
    }

    /**
     * Returns true only when every one of the 119 fields matches. Object fields are compared with
     * !=, except resolution and the String fields, which go through Intrinsics.areEqual. Booleans
     * and ints use !=, and floats use Float.compare. Checks run roughly in declaration order, and
     * the first mismatch returns false at once.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. A state compared with itself returns without touching any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing. Because
        // the class is final, no subclass can be compared here.
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        // Reference comparison. Two different instances with equal contents in these fields would
        // make the states unequal.
        if (this.codec != settingsState.codec || this.bitRateLevel != settingsState.bitRateLevel) {
            return false;
        }
        // resolution goes through Intrinsics.areEqual rather than !=, because separate Size objects
        // with the same dimensions must count as equal. The same applies to the String fields
        // below.
        if (!Intrinsics.areEqual(this.resolution, settingsState.resolution) || this.colorSpace != settingsState.colorSpace || this.timeCode != settingsState.timeCode || this.timelapseRecording != settingsState.timelapseRecording || this.timelapseInterval != settingsState.timelapseInterval || this.continuousRecording != settingsState.continuousRecording || this.ifMediaDropsFrame != settingsState.ifMediaDropsFrame || this.verticalVideo != settingsState.verticalVideo || this.triggerRecIndicator != settingsState.triggerRecIndicator || this.volumeBtnTriggerRecord != settingsState.volumeBtnTriggerRecord || this.lockWhiteBalOnRecord != settingsState.lockWhiteBalOnRecord || this.whileRecordingSwipeRightToDim != settingsState.whileRecordingSwipeRightToDim || this.shutterMeasurement != settingsState.shutterMeasurement || this.flickerFreeShutter != settingsState.flickerFreeShutter || this.lensCorrection != settingsState.lensCorrection || this.noiseReduction != settingsState.noiseReduction || this.sharpening != settingsState.sharpening || this.anamorphicLensDeSqueezeFactor != settingsState.anamorphicLensDeSqueezeFactor || this.flipImage != settingsState.flipImage || this.lockOrientation != settingsState.lockOrientation || this.lockedOrientation != settingsState.lockedOrientation || this.mirrorFrontFacingCamera != settingsState.mirrorFrontFacingCamera || this.offSpeedRecording != settingsState.offSpeedRecording) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN. For example,
        // offSpeedValue 0.0f against -0.0f returns false here, where == would have said they are
        // equal. This matches Float.hashCode, which also separates the two zeros.
        if (Float.compare(this.offSpeedValue, settingsState.offSpeedValue) != 0) {
            return false;
        }
        // The String fields in this group, audioSource, builtInMic and audioOutput, use
        // Intrinsics.areEqual, so null equals null. The remaining object fields here use reference
        // comparison, and the booleans up to recordProxy use !=.
        if (!Intrinsics.areEqual(this.audioSource, settingsState.audioSource) || !Intrinsics.areEqual(this.builtInMic, settingsState.builtInMic) || this.audioFormat != settingsState.audioFormat || this.recAudioAs != settingsState.recAudioAs || this.sampleRate != settingsState.sampleRate || this.audioMetering != settingsState.audioMetering || !Intrinsics.areEqual(this.audioOutput, settingsState.audioOutput) || this.focusAssist != settingsState.focusAssist || this.focusAssistColor != settingsState.focusAssistColor || this.guidesOpacity != settingsState.guidesOpacity || this.guidesColor != settingsState.guidesColor || this.gridsOpacity != settingsState.gridsOpacity || this.hdmiOut != settingsState.hdmiOut || this.hdmiCleanFeed != settingsState.hdmiCleanFeed || this.hdmiStatusText != settingsState.hdmiStatusText || this.hdmiTextSurroundsImage != settingsState.hdmiTextSurroundsImage || this.hdmiLut != settingsState.hdmiLut || this.hdmiZebra != settingsState.hdmiZebra || this.hdmiFocusAssist != settingsState.hdmiFocusAssist || this.hdmiGuides != settingsState.hdmiGuides || this.hdmiGrids != settingsState.hdmiGrids || this.hdmiSafeArea != settingsState.hdmiSafeArea || this.hdmiFalseColor != settingsState.hdmiFalseColor || this.hdmiFhd != settingsState.hdmiFhd || this.displayAudioMeters != settingsState.displayAudioMeters || this.displayHistogram != settingsState.displayHistogram || this.displayStorageStatus != settingsState.displayStorageStatus || this.displayUploadStatus != settingsState.displayUploadStatus || this.displayBatteryIndicator != settingsState.displayBatteryIndicator || this.recordProxy != settingsState.recordProxy) {
            return false;
        }
        // Covers savedUploadOption through isCine. Four String fields are compared
        // null-tolerantly, and irisValue uses Float.compare, so NaN irises compare equal.
        if (this.savedUploadOption != settingsState.savedUploadOption || this.enableGrowingUpload != settingsState.enableGrowingUpload || this.uploadClips != settingsState.uploadClips || this.autoUploadToSelectedProject != settingsState.autoUploadToSelectedProject || this.enableUploadOnlyOverWiFi != settingsState.enableUploadOnlyOverWiFi || this.saveClipsTo != settingsState.saveClipsTo || !Intrinsics.areEqual(this.saveClipsToFolderPath, settingsState.saveClipsToFolderPath) || this.saveLocationDataToClip != settingsState.saveLocationDataToClip || this.fileNameConvention != settingsState.fileNameConvention || this.displayLuts != settingsState.displayLuts || !Intrinsics.areEqual(this.lutSelection, settingsState.lutSelection) || this.recordLut != settingsState.recordLut || this.colorSpaceTag != settingsState.colorSpaceTag || this.bmdLutsEnabled != settingsState.bmdLutsEnabled || this.importedLutsEnabled != settingsState.importedLutsEnabled || !Intrinsics.areEqual(this.presetSelection, settingsState.presetSelection) || this.useBluetooth != settingsState.useBluetooth || !Intrinsics.areEqual(this.nucleusIdentifier, settingsState.nucleusIdentifier) || this.zoomRockerDirection != settingsState.zoomRockerDirection || this.zoomDialParameter != settingsState.zoomDialParameter || this.zoomButton1Parameter != settingsState.zoomButton1Parameter || this.zoomButton2Parameter != settingsState.zoomButton2Parameter || this.zoomButton3Parameter != settingsState.zoomButton3Parameter || this.zoomButton4Parameter != settingsState.zoomButton4Parameter || this.focusDemandDirection != settingsState.focusDemandDirection || Float.compare(this.irisValue, settingsState.irisValue) != 0 || this.isCine != settingsState.isCine) {
            return false;
        }
        // Covers isoValue through safeAreaEftOptionOn. selectedFps, shutterValue, exposureValue,
        // focusAssistValue and focusValue use Float.compare; selectedLens uses
        // Intrinsics.areEqual; and autoExposurePriority, which may be null, uses !=.
        if (this.isoValue != settingsState.isoValue || this.isShutterLocked != settingsState.isShutterLocked || this.isWhiteBalanceAuto != settingsState.isWhiteBalanceAuto || this.isWhiteBalancePresetLocked != settingsState.isWhiteBalancePresetLocked || !Intrinsics.areEqual(this.selectedLens, settingsState.selectedLens) || Float.compare(this.selectedFps, settingsState.selectedFps) != 0 || this.selectedWhiteBalancePreset != settingsState.selectedWhiteBalancePreset || Float.compare(this.shutterValue, settingsState.shutterValue) != 0 || this.temperatureValue != settingsState.temperatureValue || this.tintValue != settingsState.tintValue || this.autoExposurePriority != settingsState.autoExposurePriority || this.eftCacheOn != settingsState.eftCacheOn || Float.compare(this.exposureValue, settingsState.exposureValue) != 0 || this.falseColorEftOptionOn != settingsState.falseColorEftOptionOn || this.focusAssistEftOptionOn != settingsState.focusAssistEftOptionOn || Float.compare(this.focusAssistValue, settingsState.focusAssistValue) != 0 || Float.compare(this.focusValue, settingsState.focusValue) != 0 || this.framingGuideValue != settingsState.framingGuideValue || this.gridsCrossHairsOptionOn != settingsState.gridsCrossHairsOptionOn || this.gridsDotOptionOn != settingsState.gridsDotOptionOn || this.gridsEftOptionOn != settingsState.gridsEftOptionOn || this.gridsLevelOption != settingsState.gridsLevelOption || this.gridsThirdsOptionOn != settingsState.gridsThirdsOptionOn || this.guidesEftOptionOn != settingsState.guidesEftOptionOn || this.isExposureAuto != settingsState.isExposureAuto || this.isExposureBiasMode != settingsState.isExposureBiasMode || this.isFocusAuto != settingsState.isFocusAuto || this.safeAreaEftOptionOn != settingsState.safeAreaEftOptionOn) {
            return false;
        }
        // safeAreaValue uses Float.compare. The other three fields here are compared by !=,
        // including the int zebraEftMidGreyOption.
        if (Float.compare(this.safeAreaValue, settingsState.safeAreaValue) != 0 || this.stabilization != settingsState.stabilization || this.zebraEftOptionOn != settingsState.zebraEftOptionOn || this.zebraEftMidGreyOption != settingsState.zebraEftMidGreyOption) {
            return false;
        }
        // The last four fields must all match for true. Any difference in zebraValue, zoomFactor,
        // isLightOn or lightStrength falls through to false.
        if (Float.compare(this.zebraValue, settingsState.zebraValue) == 0 && Float.compare(this.zoomFactor, settingsState.zoomFactor) == 0 && this.isLightOn == settingsState.isLightOn && Float.compare(this.lightStrength, settingsState.lightStrength) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order into one int. A reference field adds its own hashCode
     * to the running result and then multiplies by 31. Flags, ints, floats and strings pass
     * through HashHelper.addBoolean, DataClassHelper.addFloat and StringHelper.addString with the
     * running result and 31. Arithmetic wraps on int overflow. States equal under equals must
     * produce the same hash, so a field added to one method belongs in the other.
     */
    @Override
    public final int hashCode() {
        // Seeds the result from codec alone. If codec.hashCode() is 2, the result here is 62.
        int result = this.codec.hashCode() * 31;
        // Continuing the example, a bitRateLevel hash of 5 gives (5 + 62) * 31 = 2077.
        result = (this.bitRateLevel.hashCode() + result) * 31;
        // Dereferences resolution directly, so hashing a state whose resolution is null throws
        // NullPointerException.
        result = (this.resolution.hashCode() + result) * 31;
        result = (this.colorSpace.hashCode() + result) * 31;
        // The field hash is added and multiplied first, and that value is then handed to the
        // helper along with 31 and the next flag. So each line still advances through the fields
        // in declaration order.
        result = HashHelper.addBoolean((this.timeCode.hashCode() + result) * 31, 31, this.timelapseRecording);
        result = HashHelper.addBoolean((this.timelapseInterval.hashCode() + result) * 31, 31, this.continuousRecording);
        result = HashHelper.addBoolean((this.ifMediaDropsFrame.hashCode() + result) * 31, 31, this.verticalVideo);
        // Nested helper calls run innermost first, so triggerRecIndicator is folded before
        // volumeBtnTriggerRecord, lockWhiteBalOnRecord and whileRecordingSwipeRightToDim.
        result = HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean((this.triggerRecIndicator.hashCode() + result) * 31, 31, this.volumeBtnTriggerRecord), 31, this.lockWhiteBalOnRecord), 31, this.whileRecordingSwipeRightToDim);
        result = (this.shutterMeasurement.hashCode() + result) * 31;
        result = HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean((this.flickerFreeShutter.hashCode() + result) * 31, 31, this.lensCorrection), 31, this.noiseReduction), 31, this.sharpening);
        result = HashHelper.addBoolean(HashHelper.addBoolean((this.anamorphicLensDeSqueezeFactor.hashCode() + result) * 31, 31, this.flipImage), 31, this.lockOrientation);
        // Innermost first: lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording,
        // offSpeedValue, audioSource and builtInMic. DataClassHelper.addFloat takes the value
        // before the 31, unlike the other two helpers.
        result = StringHelper.addString(StringHelper.addString(DataClassHelper.addFloat(HashHelper.addBoolean(HashHelper.addBoolean((this.lockedOrientation.hashCode() + result) * 31, 31, this.mirrorFrontFacingCamera), 31, this.offSpeedRecording), this.offSpeedValue, 31), 31, this.audioSource), 31, this.builtInMic);
        result = (this.audioFormat.hashCode() + result) * 31;
        result = (this.recAudioAs.hashCode() + result) * 31;
        result = (this.sampleRate.hashCode() + result) * 31;
        // audioMetering's hash is added and multiplied before audioOutput passes through the
        // string helper.
        result = StringHelper.addString((this.audioMetering.hashCode() + result) * 31, 31, this.audioOutput);
        result = (this.focusAssist.hashCode() + result) * 31;
        result = (this.focusAssistColor.hashCode() + result) * 31;
        result = (this.guidesOpacity.hashCode() + result) * 31;
        result = (this.guidesColor.hashCode() + result) * 31;
        result = (this.gridsOpacity.hashCode() + result) * 31;
        // Seventeen nested flag steps on top of hdmiOut's hash, folding hdmiCleanFeed through
        // recordProxy in declaration order from the innermost call outward.
        result = HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean((this.hdmiOut.hashCode()
                + result) * 31, 31, this.hdmiCleanFeed), 31, this.hdmiStatusText), 31, this.hdmiTextSurroundsImage), 31, this.hdmiLut), 31, this.hdmiZebra), 31, this.hdmiFocusAssist), 31, this.hdmiGuides), 31, this.hdmiGrids), 31, this.hdmiSafeArea), 31, this.hdmiFalseColor), 31, this.hdmiFhd), 31, this.displayAudioMeters), 31,
                this.displayHistogram), 31, this.displayStorageStatus), 31, this.displayUploadStatus), 31, this.displayBatteryIndicator), 31, this.recordProxy);
        result = HashHelper.addBoolean((this.savedUploadOption.hashCode() + result) * 31, 31, this.enableGrowingUpload);
        result = HashHelper.addBoolean(HashHelper.addBoolean((this.uploadClips.hashCode() + result) * 31, 31, this.autoUploadToSelectedProject), 31, this.enableUploadOnlyOverWiFi);
        result = (this.saveClipsTo.hashCode() + result) * 31;
        // A local copy of the path, so the null check and the hashCode call read the same
        // reference.
        String folderPath = this.saveClipsToFolderPath;
        // A null path adds 0, so a state with no folder path still hashes. The flag
        // saveLocationDataToClip is then folded in.
        result = HashHelper.addBoolean((result + (folderPath == null ? 0 : folderPath.hashCode())) * 31, 31, this.saveLocationDataToClip);
        // fileNameConvention, displayLuts, lutSelection and recordLut, innermost first.
        result = HashHelper.addBoolean(StringHelper.addString(HashHelper.addBoolean((this.fileNameConvention.hashCode() + result) * 31, 31, this.displayLuts), 31, this.lutSelection), 31, this.recordLut);
        // colorSpaceTag, bmdLutsEnabled, importedLutsEnabled, presetSelection, useBluetooth and
        // nucleusIdentifier, innermost first.
        result = StringHelper.addString(HashHelper.addBoolean(StringHelper.addString(HashHelper.addBoolean(HashHelper.addBoolean((this.colorSpaceTag.hashCode() + result) * 31, 31, this.bmdLutsEnabled), 31, this.importedLutsEnabled), 31, this.presetSelection), 31, this.useBluetooth), 31, this.nucleusIdentifier);
        result = (this.zoomRockerDirection.hashCode() + result) * 31;
        result = (this.zoomDialParameter.hashCode() + result) * 31;
        result = (this.zoomButton1Parameter.hashCode() + result) * 31;
        result = (this.zoomButton2Parameter.hashCode() + result) * 31;
        result = (this.zoomButton3Parameter.hashCode() + result) * 31;
        result = (this.zoomButton4Parameter.hashCode() + result) * 31;
        // focusDemandDirection's hash, then irisValue as a float, then isCine as a flag.
        result = HashHelper.addBoolean(DataClassHelper.addFloat((this.focusDemandDirection.hashCode() + result) * 31, this.irisValue, 31), 31, this.isCine);
        // Starts from result without a reference-field step because isoValue, an int, goes
        // straight into HashHelper.addBoolean. It continues through the three lock and auto flags,
        // selectedLens and selectedFps.
        result = DataClassHelper.addFloat(StringHelper.addString(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(result, 31, this.isoValue), 31, this.isShutterLocked), 31, this.isWhiteBalanceAuto), 31, this.isWhiteBalancePresetLocked), 31, this.selectedLens), this.selectedFps, 31);
        // selectedWhiteBalancePreset's hash, then shutterValue as a float.
        result = DataClassHelper.addFloat((this.selectedWhiteBalancePreset.hashCode() + result) * 31, this.shutterValue, 31);
        // temperatureValue and then tintValue, both ints, pass through the same helper used for
        // flags.
        result = HashHelper.addBoolean(result, 31, this.temperatureValue);
        result = HashHelper.addBoolean(result, 31, this.tintValue);
        // Read once into a local so the null test and the hashCode call see the same reference. A
        // null priority adds 0.
        AutoExposurePriority priority = this.autoExposurePriority;
        // Folds autoExposurePriority, eftCacheOn, exposureValue, falseColorEftOptionOn,
        // focusAssistEftOptionOn, focusAssistValue and focusValue, innermost first.
        result = DataClassHelper.addFloat(DataClassHelper.addFloat(HashHelper.addBoolean(HashHelper.addBoolean(DataClassHelper.addFloat(HashHelper.addBoolean((result + (priority != null ? priority.hashCode() : 0)) * 31, 31, this.eftCacheOn),
                this.exposureValue, 31), 31, this.falseColorEftOptionOn), 31, this.focusAssistEftOptionOn), this.focusAssistValue, 31), this.focusValue, 31);
        // framingGuideValue's hash, then ten flags from gridsCrossHairsOptionOn to
        // safeAreaEftOptionOn, and finally safeAreaValue as a float.
        result = DataClassHelper.addFloat(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean((this.framingGuideValue.hashCode() + result) * 31, 31, this.gridsCrossHairsOptionOn),
                31, this.gridsDotOptionOn), 31, this.gridsEftOptionOn), 31, this.gridsLevelOption), 31, this.gridsThirdsOptionOn), 31, this.guidesEftOptionOn), 31, this.isExposureAuto), 31, this.isExposureBiasMode), 31, this.isFocusAuto), 31, this.safeAreaEftOptionOn), this.safeAreaValue, 31);
        // stabilization's hash, then the zebraEftOptionOn flag.
        result = HashHelper.addBoolean((this.stabilization.hashCode() + result) * 31, 31, this.zebraEftOptionOn);
        // zebraEftMidGreyOption (an int), zebraValue, zoomFactor and isLightOn, innermost first.
        result = HashHelper.addBoolean(DataClassHelper.addFloat(DataClassHelper.addFloat(HashHelper.addBoolean(result, 31, this.zebraEftMidGreyOption), this.zebraValue, 31), this.zoomFactor, 31), 31, this.isLightOn);
        // The final term is added without multiplying by 31. Float.hashCode returns the float's
        // bit pattern, so lightStrength 1.0f adds 1065353216, and 0.0f adds 0 while -0.0f adds
        // -2147483648. That keeps the hash consistent with Float.compare in equals.
        return Float.hashCode(this.lightStrength) + result;
    }

    /**
     * Builds text of the form SettingsState(codec=…, …, lightStrength=…) with each field as
     * name=value in declaration order. StringBuilder.append writes null object fields as the text
     * null, so printing a partly null state does not throw.
     */
    @Override
    public final String toString() {
        // The opening text already holds the first label, so codec's label has no leading comma
        // while every later label starts with ", ".
        StringBuilder builder = new StringBuilder("SettingsState(codec=");
        builder.append(codec);
        builder.append(", bitRateLevel=");
        builder.append(bitRateLevel);
        builder.append(", resolution=");
        builder.append(resolution);
        builder.append(", colorSpace=");
        builder.append(colorSpace);
        builder.append(", timeCode=");
        builder.append(timeCode);
        builder.append(", timelapseRecording=");
        builder.append(timelapseRecording);
        builder.append(", timelapseInterval=");
        builder.append(timelapseInterval);
        builder.append(", continuousRecording=");
        builder.append(continuousRecording);
        builder.append(", ifMediaDropsFrame=");
        builder.append(ifMediaDropsFrame);
        builder.append(", verticalVideo=");
        builder.append(verticalVideo);
        builder.append(", triggerRecIndicator=");
        builder.append(triggerRecIndicator);
        builder.append(", volumeBtnTriggerRecord=");
        builder.append(volumeBtnTriggerRecord);
        builder.append(", lockWhiteBalOnRecord=");
        // The label for lockWhiteBalOnRecord was just appended. The helper receives its value, the
        // value of whileRecordingSwipeRightToDim, and two labels this method never appends itself.
        // The second of those names shutterMeasurement, whose value the next append writes.
        DataClassHelper.appendBooleans(", whileRecordingSwipeRightToDim=", ", shutterMeasurement=", builder, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim);
        builder.append(shutterMeasurement);
        builder.append(", flickerFreeShutter=");
        builder.append(flickerFreeShutter);
        builder.append(", lensCorrection=");
        // Same pattern: the label for lensCorrection is already in place, and the passed labels
        // name noiseReduction and sharpening. sharpening's value follows directly.
        DataClassHelper.appendBooleans(", noiseReduction=", ", sharpening=", builder, lensCorrection, noiseReduction);
        builder.append(sharpening);
        builder.append(", anamorphicLensDeSqueezeFactor=");
        builder.append(anamorphicLensDeSqueezeFactor);
        builder.append(", flipImage=");
        // flipImage and lockOrientation go through the helper. The label passed last belongs to
        // lockedOrientation, appended next.
        DataClassHelper.appendBooleans(", lockOrientation=", ", lockedOrientation=", builder, flipImage, lockOrientation);
        builder.append(lockedOrientation);
        builder.append(", mirrorFrontFacingCamera=");
        builder.append(mirrorFrontFacingCamera);
        builder.append(", offSpeedRecording=");
        builder.append(offSpeedRecording);
        builder.append(", offSpeedValue=");
        builder.append(offSpeedValue);
        builder.append(", audioSource=");
        // The audioSource label is already written. The helper gets its value, the builtInMic
        // label and value, and the audioFormat label, so the next append is audioFormat's bare
        // value.
        StringHelper.appendPair(builder, audioSource, ", builtInMic=", builtInMic, ", audioFormat=");
        builder.append(audioFormat);
        builder.append(", recAudioAs=");
        builder.append(recAudioAs);
        builder.append(", sampleRate=");
        builder.append(sampleRate);
        builder.append(", audioMetering=");
        builder.append(audioMetering);
        builder.append(", audioOutput=");
        builder.append(audioOutput);
        builder.append(", focusAssist=");
        builder.append(focusAssist);
        builder.append(", focusAssistColor=");
        builder.append(focusAssistColor);
        builder.append(", guidesOpacity=");
        builder.append(guidesOpacity);
        builder.append(", guidesColor=");
        builder.append(guidesColor);
        builder.append(", gridsOpacity=");
        builder.append(gridsOpacity);
        builder.append(", hdmiOut=");
        builder.append(hdmiOut);
        builder.append(", hdmiCleanFeed=");
        builder.append(hdmiCleanFeed);
        builder.append(", hdmiStatusText=");
        // Eight helper calls in a row cover hdmiStatusText through recordProxy. In each call the
        // first label names the second value, and the second label names the first value of the
        // next call.
        DataClassHelper.appendBooleans(", hdmiTextSurroundsImage=", ", hdmiLut=", builder, hdmiStatusText, hdmiTextSurroundsImage);
        DataClassHelper.appendBooleans(", hdmiZebra=", ", hdmiFocusAssist=", builder, hdmiLut, hdmiZebra);
        DataClassHelper.appendBooleans(", hdmiGuides=", ", hdmiGrids=", builder, hdmiFocusAssist, hdmiGuides);
        DataClassHelper.appendBooleans(", hdmiSafeArea=", ", hdmiFalseColor=", builder, hdmiGrids, hdmiSafeArea);
        DataClassHelper.appendBooleans(", hdmiFhd=", ", displayAudioMeters=", builder, hdmiFalseColor, hdmiFhd);
        DataClassHelper.appendBooleans(", displayHistogram=", ", displayStorageStatus=", builder, displayAudioMeters, displayHistogram);
        DataClassHelper.appendBooleans(", displayUploadStatus=", ", displayBatteryIndicator=", builder, displayStorageStatus, displayUploadStatus);
        // The last of the chain passes the savedUploadOption label, so that value is appended next
        // with no label of its own.
        DataClassHelper.appendBooleans(", recordProxy=", ", savedUploadOption=", builder, displayBatteryIndicator, recordProxy);
        builder.append(savedUploadOption);
        builder.append(", enableGrowingUpload=");
        builder.append(enableGrowingUpload);
        builder.append(", uploadClips=");
        builder.append(uploadClips);
        builder.append(", autoUploadToSelectedProject=");
        builder.append(autoUploadToSelectedProject);
        builder.append(", enableUploadOnlyOverWiFi=");
        builder.append(enableUploadOnlyOverWiFi);
        builder.append(", saveClipsTo=");
        builder.append(saveClipsTo);
        builder.append(", saveClipsToFolderPath=");
        builder.append(saveClipsToFolderPath);
        builder.append(", saveLocationDataToClip=");
        builder.append(saveLocationDataToClip);
        builder.append(", fileNameConvention=");
        builder.append(fileNameConvention);
        builder.append(", displayLuts=");
        builder.append(displayLuts);
        builder.append(", lutSelection=");
        builder.append(lutSelection);
        builder.append(", recordLut=");
        builder.append(recordLut);
        builder.append(", colorSpaceTag=");
        builder.append(colorSpaceTag);
        builder.append(", bmdLutsEnabled=");
        builder.append(bmdLutsEnabled);
        builder.append(", importedLutsEnabled=");
        builder.append(importedLutsEnabled);
        builder.append(", presetSelection=");
        builder.append(presetSelection);
        builder.append(", useBluetooth=");
        builder.append(useBluetooth);
        builder.append(", nucleusIdentifier=");
        builder.append(nucleusIdentifier);
        builder.append(", zoomRockerDirection=");
        builder.append(zoomRockerDirection);
        builder.append(", zoomDialParameter=");
        builder.append(zoomDialParameter);
        builder.append(", zoomButton1Parameter=");
        builder.append(zoomButton1Parameter);
        builder.append(", zoomButton2Parameter=");
        builder.append(zoomButton2Parameter);
        builder.append(", zoomButton3Parameter=");
        builder.append(zoomButton3Parameter);
        builder.append(", zoomButton4Parameter=");
        builder.append(zoomButton4Parameter);
        builder.append(", focusDemandDirection=");
        builder.append(focusDemandDirection);
        builder.append(", irisValue=");
        builder.append(irisValue);
        builder.append(", isCine=");
        builder.append(isCine);
        builder.append(", isoValue=");
        builder.append(isoValue);
        builder.append(", isShutterLocked=");
        // isShutterLocked's label precedes the call. The helper writes isShutterLocked, the
        // isWhiteBalanceAuto label and value, and the isWhiteBalancePresetLocked label.
        DataClassHelper.appendBooleans(", isWhiteBalanceAuto=", ", isWhiteBalancePresetLocked=", builder, isShutterLocked, isWhiteBalanceAuto);
        builder.append(isWhiteBalancePresetLocked);
        builder.append(", selectedLens=");
        builder.append(selectedLens);
        builder.append(", selectedFps=");
        builder.append(selectedFps);
        builder.append(", selectedWhiteBalancePreset=");
        builder.append(selectedWhiteBalancePreset);
        builder.append(", shutterValue=");
        builder.append(shutterValue);
        builder.append(", temperatureValue=");
        builder.append(temperatureValue);
        builder.append(", tintValue=");
        builder.append(tintValue);
        builder.append(", autoExposurePriority=");
        builder.append(autoExposurePriority);
        builder.append(", eftCacheOn=");
        builder.append(eftCacheOn);
        builder.append(", exposureValue=");
        builder.append(exposureValue);
        builder.append(", falseColorEftOptionOn=");
        // falseColorEftOptionOn and focusAssistEftOptionOn go through the helper, leaving
        // focusAssistValue's value to be appended next.
        DataClassHelper.appendBooleans(", focusAssistEftOptionOn=", ", focusAssistValue=", builder, falseColorEftOptionOn, focusAssistEftOptionOn);
        builder.append(focusAssistValue);
        builder.append(", focusValue=");
        builder.append(focusValue);
        builder.append(", framingGuideValue=");
        builder.append(framingGuideValue);
        builder.append(", gridsCrossHairsOptionOn=");
        builder.append(gridsCrossHairsOptionOn);
        builder.append(", gridsDotOptionOn=");
        // Four consecutive helper calls cover gridsDotOptionOn through isFocusAuto. The last one
        // passes the label for safeAreaEftOptionOn, whose value begins the final chain.
        DataClassHelper.appendBooleans(", gridsEftOptionOn=", ", gridsLevelOption=", builder, gridsDotOptionOn, gridsEftOptionOn);
        DataClassHelper.appendBooleans(", gridsThirdsOptionOn=", ", guidesEftOptionOn=", builder, gridsLevelOption, gridsThirdsOptionOn);
        DataClassHelper.appendBooleans(", isExposureAuto=", ", isExposureBiasMode=", builder, guidesEftOptionOn, isExposureAuto);
        DataClassHelper.appendBooleans(", isFocusAuto=", ", safeAreaEftOptionOn=", builder, isExposureBiasMode, isFocusAuto);
        // Writes the last nine values with their labels and the closing parenthesis in one chain,
        // ending the text right after lightStrength.
        return builder.append(safeAreaEftOptionOn).append(", safeAreaValue=").append(safeAreaValue).append(", stabilization=").append(stabilization)
                .append(", zebraEftOptionOn=").append(zebraEftOptionOn).append(", zebraEftMidGreyOption=").append(zebraEftMidGreyOption)
                .append(", zebraValue=").append(zebraValue).append(", zoomFactor=").append(zoomFactor).append(", isLightOn=").append(isLightOn)
                .append(", lightStrength=").append(lightStrength).append(")").toString();
    }
}
