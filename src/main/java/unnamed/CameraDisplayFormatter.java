/*
 * Collects a snapshot of the camera settings, the live camera state, the location and the current
 * recording's audio and video configuration. It turns each value into text or bytes and passes
 * them in a fixed order to the BmdFileMetadata constructor. Each of the other static methods turns
 * one setting value into a Pair of a fixed integer and display text. frameRates is a fixed list
 * filled once by the static initializer. No method keeps state between calls, so the methods can
 * be called in any order.
 */
package unnamed;

import android.content.Context;
import android.icu.text.DecimalFormat;
import android.location.Location;
import android.os.Build;
import android.util.Size;

import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.StreamType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

public abstract class CameraDisplayFormatter {
    /**
     * Twelve frame rates, smallest first, stored as boxed Float values; the list is raw, so
     * callers cast each element themselves.
     */
    public static final List frameRates;

    /**
     * Reads each StateFlow's value at the moment of the call, so the metadata is a snapshot and
     * does not follow later changes. Flows read through a Number, Boolean or Size cast must hold a
     * non-null value of that type, or the cast or the unboxing throws. When
     * includeAnamorphicLensFactor is false, the aspect field is "1" instead of the lens de-squeeze
     * factor.
     */
    public static final BmdFileMetadata buildMetadata(SettingsManager settings,
                                                      CameraModel cameraUiState,
                                                      Location location,
                                                      RecordingConfig clipParams,
                                                      boolean includeAnamorphicLensFactor) {
        StateFlow colorProfile = settings.getColorSpaceProfile();
        // The slate's director: BmdFileMetadata's cameraDirector and quickTimeDirector.
        StateFlow cameraName = settings.getSlateDirector();
        StateFlow projectName = settings.getSlateProjectName();
        StateFlow frameRate = settings.getProjectFrameRate();
        StateFlow recording = cameraUiState.recordingFlow();
        StateFlow take = settings.getSlateTake();
        StateFlow scene = settings.getSlateScene();
        StateFlow reelNumber = settings.getSlateReel();
        StateFlow availableLens = cameraUiState.getLensFlow();
        StateFlow shutterSpeed = cameraUiState.shutterSpeedFlow();
        List audioConfigs = clipParams.audioConfigs;
        // This empty string is also the no-sign choice for a longitude that is zero or negative.
        String extrasString = "";
        String gps;
        // A coordinate gets an explicit "+" only when it is positive; a negative value already
        // prints with "-", and zero prints with no sign. Example: latitude 48.5 and longitude
        // -2.25 give "+48.5-2.25/". With no location the field is empty.
        if (location != null) {
            String latitudeSign;
            if (location.getLatitude() > 0.0) {
                latitudeSign = "+";
            } else {
                latitudeSign = "";
            }
            String longitudeSign = location.getLongitude() > 0.0 ? "+" : extrasString;
            gps = latitudeSign + location.getLatitude() + longitudeSign + location.getLongitude() + "/";
        } else {
            gps = "";
        }

        String clipId = clipParams.filename;
        int audioSampleRate;
        AudioFormat audioCodec;
        int audioChannels;
        int audioBitDepth;
        int audioBitrate;
        // Only the first audio configuration is used. With none, every numeric audio field is 0
        // and the codec is null, which later becomes an empty format string.
        if (!audioConfigs.isEmpty()) {
            AudioConfig config = (AudioConfig) CollectionsKt.first(audioConfigs);
            audioSampleRate = config.sampleRate;
            audioCodec = config.codec;
            audioChannels = config.channels;
            audioBitDepth = config.bitDepth;
            audioBitrate = config.bitrate;
        } else {
            audioSampleRate = 0;
            audioBitrate = 0;
            audioChannels = 0;
            audioBitDepth = 0;
            audioCodec = null;
        }

        // Find the first video stream of type ORIGINAL
        Iterator iterator = clipParams.videoConfigs.iterator();
        Object candidate;
        // Stops at the first config whose streamType is ORIGINAL. An empty list or no match leaves
        // candidate null, and the break skips the while test, so the cast never sees null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((VideoConfig) candidate).streamType != StreamType.ORIGINAL);

        VideoConfig videoConfig = (VideoConfig) candidate;
        String colorStandard;
        String videoCodecLevel;
        String videoCodecProfile;
        String videoCodec;
        String videoTrackVersion;
        String colorTransfer;
        // Without an ORIGINAL stream, every video text field is an empty string.
        if (videoConfig != null) {
            VideoCodecFormat videoCodecFormat = videoConfig.codecFormat;
            String codecMime = MediaUtils.getMimeType(videoCodecFormat, videoConfig.colorSpaceProfile);
            videoTrackVersion = videoConfig.videoEncoderName; // BmdFileMetadata's videoCodecName
            videoCodec = videoCodecFormat.name();
            colorStandard = videoConfig.videoColorStandard.name();
            colorTransfer = videoConfig.videoColorTransfer.name();
            videoCodecProfile = ""; // MediaUtils.getProfileName is not in the sources: left out
            videoCodecLevel = ""; // MediaUtils.getLevelName is not in the sources: left out
        } else {
            videoTrackVersion = "";
            colorStandard = "";
            colorTransfer = "";
            videoCodec = "";
            videoCodecProfile = "";
            videoCodecLevel = "";
        }

        // Reel and take are read as numbers and printed as integers, so 3 and 3.0 both become "3".
        // Reel, scene and take are read again further down for a second set of fields.
        String baseFileNumber = String.valueOf(((Number) reelNumber.getValue()).intValue());
        String baseSceneValue = (String) scene.getValue();
        String baseTakeValue = String.valueOf(((Number) take.getValue()).intValue());
        String baseAngleValue = ((Boolean) settings.getSlateIsDay().getValue()).booleanValue() ? "Day" : "Night";
        String baseLocationValue = ((Boolean) settings.getSlateIsInterior().getValue()).booleanValue() ? "Interior" : "Exterior";
        String baseCodecValue = ""; // Codec has no metadata name in the sources: left out (writeMetadata skips "")
        // Resolution is stored as two big-endian floats: width, then height
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // A new ByteBuffer is already big-endian; setting the order explicitly keeps the layout
        // fixed. Example: 1920 x 1080 becomes the float bits of 1920.0 followed by those of
        // 1080.0, eight bytes in all.
        buffer.order(ByteOrder.BIG_ENDIAN);
        Size size = (Size) settings.getResolution().getValue();
        buffer.putFloat(size.getWidth());
        buffer.putFloat(size.getHeight());
        byte[] baseResolutionValue = buffer.array();
        // The EFT aspect and offset are reported only while the feature is enabled and no
        // recording is running. Otherwise both are empty.
        // The EFT switch and offset are not in the sources: both fields are left out.
        String baseEftAspectRatioValue = "";
        String baseEftOffsetValue = "";
        String baseEvLevelValue = String.valueOf(((Number) cameraUiState.getIsoState().getValue()).intValue()); // cameraIso
        // The shutter angle is the rounded frame rate times 360, divided by the shutter speed,
        // formatted to one decimal in the default locale with a degree sign. Example: a rounded
        // rate of 24 and a shutter speed of 48 give 24 x 360 / 48 = 180, which prints as "180.0°".
        // A shutter speed of 0 gives an infinite double rather than an exception.
        String baseShutterAngleValue = String.format("%.1f",
                Arrays.copyOf(new Object[]{Double.valueOf(ComposeUtils.roundToIntFloat(((Number) frameRate.getValue()).floatValue()) * 360.0
                / ((Number) shutterSpeed.getValue()).doubleValue())}, 1)).concat("\u00b0");
        String baseShutterSpeedValue = TextUtils2.appendObject(shutterSpeed.getValue(), "1 / ");
        // Locale.ROOT keeps the lower-casing independent of the device language, so each enum name
        // maps to the same text on every device.
        String baseShutterMeasurementValue = ((ShutterMeasurement) settings.getShutterMeasurement().getValue()).name().toLowerCase(Locale.ROOT);
        String baseIsoValue = String.valueOf(((Number) cameraUiState.getKelvinState().getValue()).intValue()); // wbKelvin
        String baseFrameRateValue = String.valueOf(((Number) cameraUiState.getTintState().getValue()).intValue()); // wbTint
        String baseApertureValue = TextUtils2.appendObject(cameraUiState.getApertureState().getValue(), "f");
        String camera = DeviceChecks.getDeviceName();
        LensState currentLens = (LensState) availableLens.getValue();
        String lensLabel;
        // No lens, or a lens without a display label, gives an empty label rather than null.
        if (currentLens == null || (lensLabel = currentLens.displayLabel) == null) {
            lensLabel = "";
        }
        String baseCameraLabelValue = TextUtils2.concatThree(camera, " ", lensLabel);
        // The frame rate's plain float text, e.g. 24.0f becomes "24.0"; the shutter angle above
        // passes the rate through ComposeUtils.roundToIntFloat first.
        String baseCameraIndexValue = String.valueOf(((Number) frameRate.getValue()).floatValue());
        String basePrimaryLabelValue = (String) projectName.getValue();
        String lensModelValue = (String) settings.getSlateCamera().getValue(); // the slate's camera ID: cameraNumber
        String cameraNameValue = (String) cameraName.getValue();
        String customLabelValue = (String) settings.getSlateCameraOperator().getValue(); // the slate's camera operator
        String baseLutFileNameValue = ""; // hasCameraLut is not in the sources: left out
        String manufacturer = Build.MANUFACTURER;
        String lensModelValue2 = lensModelValue; // the slate's camera ID: the camera name
        String fileNumber = String.valueOf(((Number) reelNumber.getValue()).intValue());
        String sceneValue = (String) scene.getValue();
        String takeValue = String.valueOf(((Number) take.getValue()).intValue());
        String cameraModel = ((ColorSpaceProfile) colorProfile.getValue()).getGammaDescription();
        String fileName = ""; // the folder name is not in the sources: left out
        String cameraFullName = DeviceChecks.getDeviceName();
        LensState lens = (LensState) availableLens.getValue();
        // Here a missing lens passes null as the last part to TextUtils2.concatThree, while the
        // camera label above substitutes an empty string.
        String cameraFirmwareVersion = TextUtils2.concatThree(cameraFullName, " ", lens != null ? lens.displayLabel : null);
        String cameraNameValue2 = (String) cameraName.getValue();
        String projectNameValue2 = (String) projectName.getValue();
        String baseAudioSampleRateValue = String.valueOf(audioSampleRate);
        String baseAudioChannelCountValue = String.valueOf(audioChannels);
        String baseAudioBitDepthValue = String.valueOf(audioBitDepth);
        String baseAudioBitrateValue = String.valueOf(audioBitrate);
        // The track count also comes only from the first audio config, and is 0 when there is
        // none.
        String baseAudioTrackCountValue = String.valueOf(audioConfigs.isEmpty() ? 0 : ((AudioConfig) CollectionsKt.first(audioConfigs)).trackCount);
        String baseAudioFormatValue;
        // A null codec, or a codec whose toString gives null, yields an empty format.
        if (audioCodec == null || (baseAudioFormatValue = audioCodec.toString()) == null) {
            baseAudioFormatValue = "";
        }
        String baseCameraTypeValue = ""; // the recording-state text is not in the sources: left out
        // With the flag set, the value is the lens de-squeeze setting's factor as text; otherwise
        // it is "1".
        String baseAspectValue = includeAnamorphicLensFactor ? String.valueOf(((AnamorphicLensDeSqueezeFactor) settings.getLensDeSqueeze().getValue()).getFactor()) : "1";
        String baseBatteryLevelValue = ""; // no battery level in the settings: left out
        // The fixed track description is written only for the BT2020_VENDOR_LOG color profile;
        // every other profile gets an empty string.
        String cameraDeviceIds = colorProfile.getValue() == ColorSpaceProfile.BT2020_VENDOR_LOG ? "track_ID=1, version=V1.0, gamut=BT.2020" : "";
        // Arguments are positional, so their order must match the BmdFileMetadata constructor
        // exactly. Swapping two String values still compiles but stores each in the other's field.
        // The literals "0", "" and (byte) 0 fill slots that always receive the same value here.
        return new BmdFileMetadata(baseFileNumber, baseSceneValue, baseTakeValue, baseAngleValue, baseLocationValue, "0", "",
                baseCodecValue, baseResolutionValue, baseEftAspectRatioValue, baseEftOffsetValue, baseEvLevelValue,
                baseShutterAngleValue, baseShutterSpeedValue, baseShutterMeasurementValue, baseIsoValue, baseFrameRateValue,
                baseApertureValue, baseCameraLabelValue, baseCameraIndexValue, basePrimaryLabelValue, lensModelValue,
                cameraNameValue, customLabelValue, baseLutFileNameValue, manufacturer, lensModelValue2, "", (byte) 0,
                fileNumber, sceneValue, takeValue, "", cameraModel, gps, fileName, cameraNameValue2, projectNameValue2,
                cameraFirmwareVersion, "", baseAudioBitDepthValue, baseAudioChannelCountValue, baseAudioTrackCountValue,
                baseAudioSampleRateValue, clipId, baseAudioFormatValue, videoTrackVersion, colorStandard, colorTransfer,
                videoCodec, videoCodecProfile, videoCodecLevel, baseCameraTypeValue, baseAspectValue, baseBatteryLevelValue,
                cameraDeviceIds);
    }

    /**
     * Builds a lens's display text from its internal name and pairs it with a fixed integer.
     * "LensWASecondary" maps to one string resource. Any other name gets a resource prefix, chosen
     * by a case-sensitive "LensFront" start test, which is joined by a space to the name with its
     * lens markers removed.
     */
    public static final Pair<Integer, String> lensLabel(Context context, String lensName) {
        String lensLabel;
        if (lensName.equals("LensWASecondary")) {
            lensLabel = context.getString(2131887074);
        } else {
            String prefix;
            if (kotlin.text.StringsKt.startsWith(lensName, "LensFront", false)) {
                prefix = context.getString(2131886526);
            } else {
                prefix = context.getString(2131886214);
            }

            // Replacements run longest marker first and remove every occurrence; removing "Lens"
            // first would leave "FrontUltraWide" behind. Example: "LensFrontUltraWide" and
            // "Lens200mm" both reduce to "", and "LensTele" reduces to "Tele".
            lensLabel = TextUtils2.concatThree(prefix, " ",
                    kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(
                    lensName, "LensFrontUltraWide", "", false), "LensFront", "", false),
                    "Lens200mm", "", false), "Lens", "", false));
        }

        return new Pair<>(2131886594, lensLabel);
    }

    /**
     * Formats with at most two decimals and no trailing zeros, e.g. 1.333 gives "1.33" and 2.0
     * gives "2".
     */
    public static final Pair<Integer, String> decimalLabel(float value) {
        return new Pair<>(2131886516, new DecimalFormat("#.##").format(Float.valueOf(value)));
    }

    /**
     * Uses Java's float text, so 2.0 gives "2.0", unlike decimalLabel.
     */
    public static final Pair<Integer, String> floatLabel(float value) {
        return new Pair<>(2131886581, String.valueOf(value));
    }

    public static final Pair<Integer, String> countLabel(int value) {
        return new Pair<>(2131886583, String.valueOf(value));
    }

    public static final Pair<Integer, String> frameCountLabel(int value) {
        return new Pair<>(2131886901, String.valueOf(value));
    }

    /**
     * Angle mode is used when isSpeedMode is false and a frame rate is given. The text is frame
     * rate x 360 / shutter speed in the default DecimalFormat, followed by "º" and with ".0"
     * removed. Example: 24 fps and a speed of 48 give "180º".
     */
    public static final Pair<Integer, String> shutterLabel(float shutterSpeed, Float frameRate, boolean isSpeedMode) {
        Integer titleRes = 2131887096;
        if (!isSpeedMode && frameRate != null) {
            return new Pair<>(titleRes,
                    kotlin.text.StringsKt.replace(new DecimalFormat().format(Float.valueOf(frameRate.floatValue() * 360.0F / shutterSpeed)) + "\u00ba", ".0",
                    "", false));
        }

        // Used in speed mode or when the frame rate is null: the speed, formatted with at most two
        // decimals, is passed with "1/" to TextUtils2.concat.
        return new Pair<>(titleRes, TextUtils2.concat("1/", new DecimalFormat("#.##").format(Float.valueOf(shutterSpeed))));
    }

    public static final Pair<Integer, String> kelvinLabel(int value) {
        return new Pair<>(2131887267, TextUtils2.concatIntString(value, "K"));
    }

    public static final Pair<Integer, String> isoLabel(int value) {
        return new Pair<>(2131887194, String.valueOf(value));
    }

    static {
        // Runs once when the class loads, before any static method can read frameRates.
        frameRates = ComposeUtils.listOfVarargs(new Float[]{23.0F, 24.0F, 25.0F, 29.0F, 30.0F, 48.0F, 50.0F, 59.0F, 60.0F,
                100.0F, 120.0F, 240.0F});
    }

}
