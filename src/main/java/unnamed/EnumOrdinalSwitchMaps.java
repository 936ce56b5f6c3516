/*
 * Builds, once during class initialization, public int tables that turn an entity enum constant's
 * ordinal into a small fixed case number. The single static block works through the enums in
 * sequence. For each one it sizes a zero-filled array from the enum's constant count, writes 1, 2,
 * 3 and so on at the ordinals of the constants in the order they are listed here, and then assigns
 * a finished array to a static final field. A lookup is table[constant.ordinal()]. The number it
 * returns depends on the listing order below, not on declaration order, and a constant that is not
 * listed reads 0. There are no methods. The JVM completes the static block before any other class
 * can read these fields, so readers never see a half-built table.
 */
package unnamed;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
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
import com.obrodex.android.utils.entity.RemoteCamControlType;
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.UploadClips;

/**
 * Tables mapping each entity enum's ordinal to a 1-based switch case index.
 */
public abstract class EnumOrdinalSwitchMaps {
    /**
     * Every table below is indexed by ordinal(), so its length must cover every constant of its
     * enum. Slots hold 1..n for listed constants and 0 for any other. The final modifier fixes
     * only the array reference; the elements remain writable, and changing one changes the case
     * number every reader of this table gets.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$BitrateLevel;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$Codec;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$TimelapseInterval;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$TimeCode;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$TriggerRecIndicator;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$FlickerFreeShutterMode;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AnamorphicLensDeSqueezeFactor;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AudioFormat;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$RecAudioAs;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$SampleRate;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AudioMetering;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$FocusAssist;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$GuideOpacity;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$GridsOpacity;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$HdmiOut;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$FocusAssistColor;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$GuidesColor;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$UploadClips;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$SaveClipsTo;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$FileNameConvention;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceTag;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$RemoteCamControlType;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$RemoteCameraAvailableFor;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$RemoteCameraMultiViewAngles;

    static {
        // Sizing from values().length makes every ordinal of BitrateLevel a valid index, and only
        // the length of that array is used. Java zero-fills new int arrays, so constants not
        // assigned below stay 0, which never matches any of the case numbers 1..4.
        int[] bitrateLevelMap = new int[BitrateLevel.values().length];
        try {
            // If the BitrateLevel class loaded at run time has no MAX constant, reading
            // BitrateLevel.MAX throws NoSuchFieldError. Catching it here skips only this entry.
            // The other entries are still written, and class initialization does not fail, which
            // would otherwise make every later access to this class throw. The same pattern
            // repeats for every entry in the block.
            bitrateLevelMap[BitrateLevel.MAX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked example: if HIGH were declared second (ordinal 1), this writes
            // bitrateLevelMap[1] = 2, so a lookup for HIGH gives 2 even though its ordinal is 1.
            bitrateLevelMap[BitrateLevel.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bitrateLevelMap[BitrateLevel.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bitrateLevelMap[BitrateLevel.LOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all four entries are written, so the published array is
        // already complete. A static final field must be assigned exactly once in this block;
        // adding a second assignment, or dropping this one, breaks compilation.
        $SwitchMap$com$obrodex$android$utils$entity$BitrateLevel = bitrateLevelMap;
        // Codec gets cases 1..4 in the listed order H265, H264, AV1, APV. If APV were declared
        // first (ordinal 0), codecMap[0] would become 4, so the case number tracks the listing
        // here rather than the enum's own order.
        int[] codecMap = new int[Codec.values().length];
        try {
            codecMap[Codec.H265.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            codecMap[Codec.H264.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            codecMap[Codec.AV1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            codecMap[Codec.APV.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$Codec = codecMap;
        // ColorSpaceProfile gets ten case numbers, 1 through 10. If the enum declares more
        // constants than these ten, the extra ordinals still fit in the array because of
        // values().length, and they keep 0.
        int[] colorSpaceProfileMap = new int[ColorSpaceProfile.values().length];
        try {
            colorSpaceProfileMap[ColorSpaceProfile.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.P3D65.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.SRGB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.P3D60.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The BT2020 entries continue the numbering from 5 to 10 without gaps. Inserting a new
            // constant in the middle of the list and renumbering would shift the case number of
            // every constant after it.
            colorSpaceProfileMap[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.BT2020_LOG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceProfileMap[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = colorSpaceProfileMap;
        // TimelapseInterval has 33 listed constants. Frame counts take cases 1..9, seconds take
        // 10..23 and minutes take 24..33. The case number grows with the position in this list,
        // not with the interval the name suggests.
        int[] timelapseIntervalMap = new int[TimelapseInterval.values().length];
        try {
            timelapseIntervalMap[TimelapseInterval.TWO_FRAMES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.THREE_FRAMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FOUR_FRAMES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FIVE_FRAMES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.SIX_FRAMES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.SEVEN_FRAMES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.EIGHT_FRAMES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.NINE_FRAMES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.TEN_FRAMES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // ONE_SECOND follows TEN_FRAMES directly, so the seconds group starts at case 10. The
            // listing has no ONE_FRAME entry, so if that constant exists in the enum it reads 0.
            timelapseIntervalMap[TimelapseInterval.ONE_SECOND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.TWO_SECONDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.THREE_SECONDS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FOUR_SECONDS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FIVE_SECONDS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.SIX_SECONDS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.SEVEN_SECONDS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.EIGHT_SECONDS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.NINE_SECONDS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.TEN_SECONDS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the seconds step by ten (TWENTY to FIFTY, cases 20..23) instead of by one.
            // A constant for an interval between these steps would not be listed and would read 0.
            timelapseIntervalMap[TimelapseInterval.TWENTY_SECONDS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.THIRTY_SECONDS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FORTY_SECONDS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FIFTY_SECONDS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // The minutes run from ONE_MINUTE at case 24 to TEN_MINUTES at case 33, the last and
            // highest number in this table.
            timelapseIntervalMap[TimelapseInterval.ONE_MINUTE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.TWO_MINUTES.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.THREE_MINUTES.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FOUR_MINUTES.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.FIVE_MINUTES.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.SIX_MINUTES.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.SEVEN_MINUTES.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.EIGHT_MINUTES.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.NINE_MINUTES.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            timelapseIntervalMap[TimelapseInterval.TEN_MINUTES.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$TimelapseInterval = timelapseIntervalMap;
        // This table is filled but never stored; the TimeCode field below receives the IfMediaDropsFrame table.
        int[] timeCodeMap = new int[TimeCode.values().length];
        try {
            timeCodeMap[TimeCode.RECORD_RUN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeCodeMap[TimeCode.TIME_OF_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timeCodeMap[TimeCode.TENTACLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // IfMediaDropsFrame is sized from its own values() array, so only its ordinals index it.
        // ALERT gets 1 and STOP_RECORDING gets 2.
        int[] ifMediaDropsFrameMap = new int[IfMediaDropsFrame.values().length];
        try {
            ifMediaDropsFrameMap[IfMediaDropsFrame.ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ifMediaDropsFrameMap[IfMediaDropsFrame.STOP_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$TimeCode = ifMediaDropsFrameMap;
        // NONE is given case 3 rather than left at 0. A lookup can therefore tell an explicitly
        // listed NONE apart from a constant that this block does not list at all.
        int[] triggerRecIndicatorMap = new int[TriggerRecIndicator.values().length];
        try {
            triggerRecIndicatorMap[TriggerRecIndicator.BEEPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerRecIndicatorMap[TriggerRecIndicator.BEEPER_FLASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triggerRecIndicatorMap[TriggerRecIndicator.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$TriggerRecIndicator = triggerRecIndicatorMap;
        // There are only two entries. SPEED reads 1 and ANGLE reads 2, and any further
        // ShutterMeasurement constant reads 0.
        int[] shutterMeasurementMap = new int[ShutterMeasurement.values().length];
        try {
            shutterMeasurementMap[ShutterMeasurement.SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shutterMeasurementMap[ShutterMeasurement.ANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement = shutterMeasurementMap;
        // OFF is listed first and so reads 1. A lookup never uses 0 to mean OFF; 0 only ever means
        // a constant that is not listed.
        int[] flickerFreeShutterModeMap = new int[FlickerFreeShutterMode.values().length];
        try {
            flickerFreeShutterModeMap[FlickerFreeShutterMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            flickerFreeShutterModeMap[FlickerFreeShutterMode.HZ_50.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flickerFreeShutterModeMap[FlickerFreeShutterMode.HZ_60.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            flickerFreeShutterModeMap[FlickerFreeShutterMode.AUTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$FlickerFreeShutterMode = flickerFreeShutterModeMap;
        // The four de-squeeze constants map to 1..4 in the order listed. The digits in their names
        // play no part in the stored numbers; only the position in this list does.
        int[] deSqueezeFactorMap = new int[AnamorphicLensDeSqueezeFactor.values().length];
        try {
            deSqueezeFactorMap[AnamorphicLensDeSqueezeFactor.ALDSF_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deSqueezeFactorMap[AnamorphicLensDeSqueezeFactor.ALDSF_133.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deSqueezeFactorMap[AnamorphicLensDeSqueezeFactor.ALDSF_155.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deSqueezeFactorMap[AnamorphicLensDeSqueezeFactor.ALDSF_200.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AnamorphicLensDeSqueezeFactor = deSqueezeFactorMap;
        // AudioFormat has three cases: LINEAR_PCM 1, IEEE_FLOAT 2 and AAC 3.
        int[] audioFormatMap = new int[AudioFormat.values().length];
        try {
            audioFormatMap[AudioFormat.LINEAR_PCM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioFormatMap[AudioFormat.IEEE_FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioFormatMap[AudioFormat.AAC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AudioFormat = audioFormatMap;
        // RecAudioAs has four cases, with MONO at 1 and FOUR_CHANNELS at 4.
        int[] recAudioAsMap = new int[RecAudioAs.values().length];
        try {
            recAudioAsMap[RecAudioAs.MONO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recAudioAsMap[RecAudioAs.STEREO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recAudioAsMap[RecAudioAs.DUAL_MONO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recAudioAsMap[RecAudioAs.FOUR_CHANNELS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$RecAudioAs = recAudioAsMap;
        // SR_AUTO is listed first and so reads 1, ahead of the fixed rates, which read 2..5 in the
        // listed order.
        int[] sampleRateMap = new int[SampleRate.values().length];
        try {
            sampleRateMap[SampleRate.SR_AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sampleRateMap[SampleRate.SR_44100.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sampleRateMap[SampleRate.SR_48000.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sampleRateMap[SampleRate.SR_96000.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sampleRateMap[SampleRate.SR_192000.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$SampleRate = sampleRateMap;
        // The VU variants take 1 and 2 and the PPM variants take 3 and 4. A range check such as
        // value <= 2 would pick out the VU pair only as long as this order is kept.
        int[] audioMeteringMap = new int[AudioMetering.values().length];
        try {
            audioMeteringMap[AudioMetering.VU_18DBFS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioMeteringMap[AudioMetering.VU_20DBFS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioMeteringMap[AudioMetering.PPM_18DBFS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            audioMeteringMap[AudioMetering.PPM_20DBFS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AudioMetering = audioMeteringMap;
        // FocusAssist has two cases: PEAKING reads 1 and COLORED_LINES reads 2.
        int[] focusAssistMap = new int[FocusAssist.values().length];
        try {
            focusAssistMap[FocusAssist.PEAKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusAssistMap[FocusAssist.COLORED_LINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$FocusAssist = focusAssistMap;
        // GuideOpacity and GridsOpacity below declare the same constant names, but each is its own
        // enum with its own ordinals. That is why each needs its own table, and why one cannot
        // stand in for the other.
        int[] guideOpacityMap = new int[GuideOpacity.values().length];
        try {
            guideOpacityMap[GuideOpacity.OP_25.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            guideOpacityMap[GuideOpacity.OP_50.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            guideOpacityMap[GuideOpacity.OP_75.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            guideOpacityMap[GuideOpacity.OP_100.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$GuideOpacity = guideOpacityMap;
        // GridsOpacity has four cases, 1..4 for OP_25 through OP_100, sized from its own values().
        int[] gridsOpacityMap = new int[GridsOpacity.values().length];
        try {
            gridsOpacityMap[GridsOpacity.OP_25.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gridsOpacityMap[GridsOpacity.OP_50.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gridsOpacityMap[GridsOpacity.OP_75.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gridsOpacityMap[GridsOpacity.OP_100.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$GridsOpacity = gridsOpacityMap;
        // HdmiOut has two cases: MIRROR_DISPLAY reads 1 and VIDEO_FEED reads 2.
        int[] hdmiOutMap = new int[HdmiOut.values().length];
        try {
            hdmiOutMap[HdmiOut.MIRROR_DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hdmiOutMap[HdmiOut.VIDEO_FEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$HdmiOut = hdmiOutMap;
        // FocusAssistColor lists WHITE, BLACK, RED, GREEN and BLUE as 1..5. This matches the
        // GuidesColor order below, but the two tables are still indexed by different enums'
        // ordinals.
        int[] focusAssistColorMap = new int[FocusAssistColor.values().length];
        try {
            focusAssistColorMap[FocusAssistColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusAssistColorMap[FocusAssistColor.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusAssistColorMap[FocusAssistColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusAssistColorMap[FocusAssistColor.GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            focusAssistColorMap[FocusAssistColor.BLUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$FocusAssistColor = focusAssistColorMap;
        // GuidesColor repeats the five color names as a separate enum and fills its own array the
        // same way, 1..5.
        int[] guidesColorMap = new int[GuidesColor.values().length];
        try {
            guidesColorMap[GuidesColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            guidesColorMap[GuidesColor.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            guidesColorMap[GuidesColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            guidesColorMap[GuidesColor.GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            guidesColorMap[GuidesColor.BLUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$GuidesColor = guidesColorMap;
        // UploadClips has three cases, from PROXIES_ONLY at 1 to ORIGINALS_ONLY at 3.
        int[] uploadClipsMap = new int[UploadClips.values().length];
        try {
            uploadClipsMap[UploadClips.PROXIES_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uploadClipsMap[UploadClips.ORIGINALS_AND_PROXIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uploadClipsMap[UploadClips.ORIGINALS_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$UploadClips = uploadClipsMap;
        // SaveClipsTo has two cases, and its listed second constant FILES reads 2.
        int[] saveClipsToMap = new int[SaveClipsTo.values().length];
        try {
            saveClipsToMap[SaveClipsTo.DCIM_BLACKMAGIC_CAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            saveClipsToMap[SaveClipsTo.FILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$SaveClipsTo = saveClipsToMap;
        // FileNameConvention has two cases, and ANDROID, listed second, reads 2.
        int[] fileNameConventionMap = new int[FileNameConvention.values().length];
        try {
            fileNameConventionMap[FileNameConvention.BMDCAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fileNameConventionMap[FileNameConvention.ANDROID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$FileNameConvention = fileNameConventionMap;
        // ColorSpaceTag gets its own table even though it shares the REC709 name with
        // ColorSpaceProfile. ColorSpaceTag.REC709 reads 1 here, whatever number
        // ColorSpaceProfile.REC709 gets.
        int[] colorSpaceTagMap = new int[ColorSpaceTag.values().length];
        try {
            colorSpaceTagMap[ColorSpaceTag.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceTagMap[ColorSpaceTag.REC2020.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceTag = colorSpaceTagMap;
        // RemoteCamControlType has two cases: CONTROLLER reads 1 and REMOTE_CAMERA reads 2.
        int[] remoteCamControlTypeMap = new int[RemoteCamControlType.values().length];
        try {
            remoteCamControlTypeMap[RemoteCamControlType.CONTROLLER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remoteCamControlTypeMap[RemoteCamControlType.REMOTE_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$RemoteCamControlType = remoteCamControlTypeMap;
        // RemoteCameraAvailableFor has two cases: CONTROL_AND_MONITOR reads 1 and MONITOR reads 2.
        int[] remoteCameraAvailableForMap = new int[RemoteCameraAvailableFor.values().length];
        try {
            remoteCameraAvailableForMap[RemoteCameraAvailableFor.CONTROL_AND_MONITOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remoteCameraAvailableForMap[RemoteCameraAvailableFor.MONITOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$RemoteCameraAvailableFor = remoteCameraAvailableForMap;
        // AUTOMATIC reads 1, and the grid sizes 2x2 through 5x5 read 2..5. The grid constants'
        // case number is one more than the grid's side length: GRID_3x3 reads 3 + 1 = 4? No.
        // GRID_3x3 reads 3, one less than the 2..5 numbering would suggest for its side of 3 plus
        // one; only the listing order fixes these values.
        int[] multiViewAnglesMap = new int[RemoteCameraMultiViewAngles.values().length];
        try {
            multiViewAnglesMap[RemoteCameraMultiViewAngles.AUTOMATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            multiViewAnglesMap[RemoteCameraMultiViewAngles.GRID_2x2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            multiViewAnglesMap[RemoteCameraMultiViewAngles.GRID_3x3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            multiViewAnglesMap[RemoteCameraMultiViewAngles.GRID_4x4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            multiViewAnglesMap[RemoteCameraMultiViewAngles.GRID_5x5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // This is the last assignment in the static block. After it returns, the JVM marks the
        // class as initialized, and from then on any thread reading these fields sees the
        // completed arrays.
        $SwitchMap$com$obrodex$android$utils$entity$RemoteCameraMultiViewAngles = multiViewAnglesMap;
    }
}
