/*
 * Binds entity objects into Room update statements for two tables, chosen by the kind passed to
 * the constructor: 0 writes a MediaData row into mediaData, any other value writes a
 * CameraSettings row into Settings. Room compiles the SQL from createQuery and then calls bind,
 * which fills every numbered placeholder from the entity in the same column order and binds the
 * row id once more for the WHERE clause. The public converter field must be set, to the type bind
 * casts it to, before the first bind. Booleans become 1 or 0, checked nullable values SQL NULL,
 * most enums their names.
 */
package unnamed;

import android.util.Size;

import com.obrodex.android.library.entity.UploadStatus;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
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
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.ScreenOrientation;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.Stabilization;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.WhiteBalancePreset;

/**
 * Room's EntityDeleteOrUpdateAdapter runs bind against the statement built from createQuery; both
 * methods switch on the same final kind, so they always pick the same table and column order.
 */
public final class EntityUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    // 0 updates media data rows, any other value updates the settings row
    public final int kind;
    /**
     * Cast inside bind: kind 0 needs a MediaDataConverterHolder, any other kind a SettingsDaoImpl.
     * A wrong type throws ClassCastException and a null one NullPointerException when bind reaches
     * the cast.
     */
    public Object converter;

    /**
     * Stores only the kind; converter stays null here, so it has to be assigned before bind is
     * called.
     */
    public EntityUpdateAdapter(int i) {
        this.kind = i;
    }

    @Override
    protected final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
        switch (this.kind) {
            case 0:
                MediaData mediaData = (MediaData) entity;
                // mediaId is kept in a local because it is bound twice: at 1 to rewrite the id
                // with its own value, and at 21 for WHERE id = ?, which selects the row.
                String mediaId = mediaData.mediaId;
                sqlStatement.bindText(1, mediaId);
                // uri, directoryLocation, displayName and extension are bound with no null check,
                // unlike proxyUri and originDirectoryLocation.
                sqlStatement.bindText(2, mediaData.uri);
                String proxyUri = mediaData.proxyUri;
                // Optional text fields go through this check so the column gets SQL NULL instead
                // of a text value.
                if (proxyUri == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, proxyUri);
                }
                // imported is passed as a number unchanged, whereas hasNotes at placeholder 15 is
                // a boolean turned into 1 or 0.
                sqlStatement.bindLong(4, mediaData.imported);
                sqlStatement.bindText(5, mediaData.directoryLocation);
                String originDirectoryLocation = mediaData.originDirectoryLocation;
                if (originDirectoryLocation == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, originDirectoryLocation);
                }
                sqlStatement.bindText(7, mediaData.displayName);
                sqlStatement.bindText(8, mediaData.extension);
                // durationMillis and dateTime pass through as integer values with no conversion.
                sqlStatement.bindLong(9, mediaData.durationMillis);
                sqlStatement.bindLong(10, mediaData.dateTime);
                // frameRate goes through bindDouble, so fractional rates are kept rather than
                // truncated to an integer.
                sqlStatement.bindDouble(11, mediaData.frameRate);
                sqlStatement.bindLong(12, mediaData.width);
                sqlStatement.bindLong(13, mediaData.height);
                // Upload status is stored as its integer sorting value, not its name, so the
                // column holds numbers and sorts numerically.
                UploadStatus uploadStatus = mediaData.uploadStatus;
                ((MediaDataConverterHolder) this.converter).uploadStatusMapper.getClass();
                // The getClass call just before has no effect beyond throwing NullPointerException
                // if converter or its uploadStatusMapper is null; the stored value comes straight
                // from getSortingValue.
                sqlStatement.bindLong(14, uploadStatus.getSortingValue());
                // Booleans are written as 1 for true and 0 for false, the usual encoding since
                // SQLite has no boolean type.
                sqlStatement.bindLong(15, mediaData.hasNotes ? 1L : 0L);
                Float latitude = mediaData.latitude;
                // Latitude and longitude are boxed Floats; null becomes SQL NULL.
                if (latitude == null) {
                    sqlStatement.bindNull(16);
                } else {
                    // The float is widened to double before binding and keeps only float
                    // precision: 0.1f is stored as 0.10000000149011612.
                    sqlStatement.bindDouble(16, latitude.floatValue());
                }
                Float longitude = mediaData.longitude;
                if (longitude == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindDouble(17, longitude.floatValue());
                }
                // scene, take and subordinateUuid are bound without null checks, so the entity is
                // expected to hold text for each.
                sqlStatement.bindText(18, mediaData.scene);
                sqlStatement.bindText(19, mediaData.take);
                sqlStatement.bindText(20, mediaData.subordinateUuid);
                // Last placeholder, the WHERE id = ? value; if no row has this id the UPDATE
                // changes nothing.
                sqlStatement.bindText(21, mediaId);
                return;
            default:
                // Any kind other than 0 takes this branch, so the entity must be a CameraSettings
                // or the cast throws ClassCastException.
                CameraSettings cameraSettings = (CameraSettings) entity;
                // The id is read once and bound at placeholder 1 for SET id and at 141 for the
                // WHERE clause.
                long settingsId = cameraSettings.id;
                sqlStatement.bindLong(1, settingsId);
                // converters comes from the SettingsDaoImpl held in converter; its getClass calls
                // only throw NullPointerException if it is null, while the values below are
                // converted by name(), toString() and static helpers.
                AppUtils appUtils = ((SettingsDaoImpl) this.converter).converters;
                Codec codec = cameraSettings.codec;
                appUtils.getClass();
                // Enum columns store name(), the constant's declared identifier, so renaming a
                // constant changes what later updates write.
                sqlStatement.bindText(2, codec.name());
                sqlStatement.bindLong(3, cameraSettings.bitRate);
                appUtils.getClass();
                Size size = cameraSettings.resolution;
                // android.util.Size.toString() gives width, the letter x, then height, so a 1920
                // by 1080 resolution is stored as 1920x1080.
                String sizeString = size.toString();
                sqlStatement.bindText(4, sizeString);
                ColorSpaceProfile colorSpaceProfile = cameraSettings.colorSpace;
                sqlStatement.bindText(5, colorSpaceProfile.name());
                TimeCode timeCode = cameraSettings.timeCode;
                sqlStatement.bindText(6, timeCode.name());
                // tentacleUUID is bound as text with no null check; in this branch only
                // saveClipsToFolderPath and autoExposurePriority get SQL NULL handling.
                sqlStatement.bindText(7, cameraSettings.tentacleUUID);
                sqlStatement.bindLong(8, cameraSettings.timelapseRecording ? 1L : 0L);
                TimelapseInterval timelapseInterval = cameraSettings.timelapseInterval;
                sqlStatement.bindText(9, timelapseInterval.name());
                IfMediaDropsFrame ifMediaDropsFrame = cameraSettings.ifMediaDropsFrame;
                sqlStatement.bindText(10, ifMediaDropsFrame.name());
                sqlStatement.bindLong(11, cameraSettings.continuousRecord ? 1L : 0L);
                sqlStatement.bindLong(12, cameraSettings.verticalVideo ? 1L : 0L);
                TriggerRecIndicator triggerRecIndicator = cameraSettings.triggerRecIndicator;
                sqlStatement.bindText(13, triggerRecIndicator.name());
                sqlStatement.bindLong(14, cameraSettings.volumeBtnTriggerRecord ? 1L : 0L);
                sqlStatement.bindLong(15, cameraSettings.lockWhiteBalOnRecord ? 1L : 0L);
                sqlStatement.bindLong(16, cameraSettings.whileRecordingSwipeRightToDim ? 1L : 0L);
                ShutterMeasurement shutterMeasurement = cameraSettings.shutterMeasurement;
                sqlStatement.bindText(17, shutterMeasurement.name());
                FlickerFreeShutterMode flickerFreeShutterMode = cameraSettings.flickerFreeShutter;
                sqlStatement.bindText(18, flickerFreeShutterMode.name());
                sqlStatement.bindLong(19, cameraSettings.lensCorrection ? 1L : 0L);
                sqlStatement.bindLong(20, cameraSettings.noiseReduction ? 1L : 0L);
                sqlStatement.bindLong(21, cameraSettings.sharpening ? 1L : 0L);
                AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor = cameraSettings.anamorphicLensDeSqueezeFactor;
                sqlStatement.bindText(22, anamorphicLensDeSqueezeFactor.name());
                sqlStatement.bindLong(23, cameraSettings.flipImage ? 1L : 0L);
                sqlStatement.bindLong(24, cameraSettings.lockOrientation ? 1L : 0L);
                ScreenOrientation screenOrientation = cameraSettings.lockedOrientation;
                sqlStatement.bindText(25, screenOrientation.name());
                sqlStatement.bindLong(26, cameraSettings.mirrorFrontFacingCamera ? 1L : 0L);
                sqlStatement.bindLong(27, cameraSettings.offSpeedRecording ? 1L : 0L);
                // offSpeedValue goes through bindDouble and is stored as a REAL.
                sqlStatement.bindDouble(28, cameraSettings.offSpeedValue);
                // audioSource, builtInMic and audioOutput are free text bound unchecked, while the
                // other audio settings are enums stored by name.
                sqlStatement.bindText(29, cameraSettings.audioSource);
                sqlStatement.bindText(30, cameraSettings.builtInMic);
                AudioFormat audioFormat = cameraSettings.audioFormat;
                sqlStatement.bindText(31, audioFormat.name());
                RecAudioAs recAudioAs = cameraSettings.recAudioAs;
                sqlStatement.bindText(32, recAudioAs.name());
                SampleRate sampleRate = cameraSettings.sampleRate;
                sqlStatement.bindText(33, sampleRate.name());
                AudioMetering audioMetering = cameraSettings.audioMetering;
                sqlStatement.bindText(34, audioMetering.name());
                sqlStatement.bindLong(35, cameraSettings.audioMonitor ? 1L : 0L);
                sqlStatement.bindText(36, cameraSettings.audioOutput);
                FocusAssist focusAssist = cameraSettings.focusAssist;
                sqlStatement.bindText(37, focusAssist.name());
                FocusAssistColor focusAssistColor = cameraSettings.focusAssistColor;
                sqlStatement.bindText(38, focusAssistColor.name());
                GuideOpacity guideOpacity = cameraSettings.guidesOpacity;
                // The two opacity settings store getPresetValue as an integer instead of the enum
                // name, so their columns hold numbers.
                sqlStatement.bindLong(39, guideOpacity.getPresetValue());
                GuidesColor guidesColor = cameraSettings.guidesColor;
                sqlStatement.bindText(40, guidesColor.name());
                GridsOpacity gridsOpacity = cameraSettings.gridsOpacity;
                sqlStatement.bindLong(41, gridsOpacity.getPresetValue());
                HdmiOut hdmiOut = cameraSettings.hdmiOut;
                sqlStatement.bindText(42, hdmiOut.name());
                // The HDMI overlay switches, placeholders 43 to 53, are separate 1 or 0 columns
                // rather than one packed value.
                sqlStatement.bindLong(43, cameraSettings.hdmiCleanFeed ? 1L : 0L);
                sqlStatement.bindLong(44, cameraSettings.hdmiStatusText ? 1L : 0L);
                sqlStatement.bindLong(45, cameraSettings.hdmiTextSurroundsImage ? 1L : 0L);
                sqlStatement.bindLong(46, cameraSettings.hdmiLut ? 1L : 0L);
                sqlStatement.bindLong(47, cameraSettings.hdmiZebra ? 1L : 0L);
                sqlStatement.bindLong(48, cameraSettings.hdmiFocusAssist ? 1L : 0L);
                sqlStatement.bindLong(49, cameraSettings.hdmiGuides ? 1L : 0L);
                sqlStatement.bindLong(50, cameraSettings.hdmiGrids ? 1L : 0L);
                sqlStatement.bindLong(51, cameraSettings.hdmiSafeArea ? 1L : 0L);
                sqlStatement.bindLong(52, cameraSettings.hdmiFalseColor ? 1L : 0L);
                sqlStatement.bindLong(53, cameraSettings.hdmiFHD ? 1L : 0L);
                sqlStatement.bindLong(54, cameraSettings.displayAudioMeters ? 1L : 0L);
                sqlStatement.bindLong(55, cameraSettings.displayHistogram ? 1L : 0L);
                sqlStatement.bindLong(56, cameraSettings.displayStorageStatus ? 1L : 0L);
                sqlStatement.bindLong(57, cameraSettings.displayUploadStatus ? 1L : 0L);
                sqlStatement.bindLong(58, cameraSettings.displayBatteryIndicator ? 1L : 0L);
                sqlStatement.bindLong(59, cameraSettings.displayStreamStatus ? 1L : 0L);
                sqlStatement.bindLong(60, cameraSettings.recordProxy ? 1L : 0L);
                // Upload options are turned into text by the static AppUtils.uploadClipsName
                // helper rather than name(); the same helper serves savedUploadOption and
                // uploadClips.
                sqlStatement.bindText(61, AppUtils.uploadClipsName(cameraSettings.savedUploadOption));
                sqlStatement.bindLong(62, cameraSettings.enableGrowingUpload ? 1L : 0L);
                sqlStatement.bindText(63, AppUtils.uploadClipsName(cameraSettings.uploadClips));
                sqlStatement.bindLong(64, cameraSettings.autoUploadToSelectedProject ? 1L : 0L);
                sqlStatement.bindLong(65, cameraSettings.enableUploadOnlyOverWiFi ? 1L : 0L);
                SaveClipsTo saveClipsTo = cameraSettings.saveClipsTo;
                sqlStatement.bindText(66, saveClipsTo.name());
                String saveClipsToFolderPath = cameraSettings.saveClipsToFolderPath;
                // The only optional text column in Settings: a null folder path becomes SQL NULL.
                if (saveClipsToFolderPath == null) {
                    sqlStatement.bindNull(67);
                } else {
                    sqlStatement.bindText(67, saveClipsToFolderPath);
                }
                sqlStatement.bindLong(68, cameraSettings.saveLocationDataToClip ? 1L : 0L);
                FileNameConvention fileNameConvention = cameraSettings.filenameConvention;
                sqlStatement.bindText(69, fileNameConvention.name());
                sqlStatement.bindLong(70, cameraSettings.displayLuts ? 1L : 0L);
                sqlStatement.bindText(71, cameraSettings.lutSelection);
                // lutSelection and presetSelection are stored as plain text without null checks.
                sqlStatement.bindLong(72, cameraSettings.recordLut ? 1L : 0L);
                ColorSpaceTag colorSpaceTag = cameraSettings.colorSpaceTag;
                sqlStatement.bindText(73, colorSpaceTag.name());
                sqlStatement.bindLong(74, cameraSettings.bmdLutsEnabled ? 1L : 0L);
                sqlStatement.bindLong(75, cameraSettings.importedLutsEnabled ? 1L : 0L);
                sqlStatement.bindText(76, cameraSettings.presetSelection);
                sqlStatement.bindLong(77, cameraSettings.useBluetooth ? 1L : 0L);
                sqlStatement.bindText(78, cameraSettings.nucleusIdentifier);
                NucleusWirelessMode nucleusWirelessMode = cameraSettings.nucleusWirelessMode;
                // The wireless mode is stored as its getValue integer, while the channel next to
                // it is bound directly.
                sqlStatement.bindLong(79, nucleusWirelessMode.getValue());
                sqlStatement.bindLong(80, cameraSettings.nucleusWirelessChannel);
                sqlStatement.bindText(81, cameraSettings.insta360Identifier);
                // Zoom and focus demand settings use static AppUtils helpers:
                // zoomRockerDirectionName for both the zoom rocker and focusDemandDirection,
                // demandButtonName for the four zoom buttons; only zoomDialParameter uses name().
                sqlStatement.bindText(82, AppUtils.zoomRockerDirectionName(cameraSettings.zoomRockerDirection));
                DemandDialParameter demandDialParameter = cameraSettings.zoomDialParameter;
                sqlStatement.bindText(83, demandDialParameter.name());
                sqlStatement.bindText(84, AppUtils.demandButtonName(cameraSettings.zoomButton1Parameter));
                sqlStatement.bindText(85, AppUtils.demandButtonName(cameraSettings.zoomButton2Parameter));
                sqlStatement.bindText(86, AppUtils.demandButtonName(cameraSettings.zoomButton3Parameter));
                sqlStatement.bindText(87, AppUtils.demandButtonName(cameraSettings.zoomButton4Parameter));
                sqlStatement.bindText(88, AppUtils.zoomRockerDirectionName(cameraSettings.focusDemandDirection));
                sqlStatement.bindLong(89, cameraSettings.remoteCamEnabled ? 1L : 0L);
                // Remote camera type, availability and multi-view angles are turned into text by
                // static SettingsDaoImpl helpers; remoteCamPassword is bound as given.
                sqlStatement.bindText(90, SettingsDaoImpl.remoteCamControlTypeToString(cameraSettings.remoteCamType));
                sqlStatement.bindText(91, cameraSettings.remoteCamPassword);
                sqlStatement.bindText(92, SettingsDaoImpl.remoteCameraAvailableForToString(cameraSettings.remoteCamAvaFor));
                sqlStatement.bindLong(93, cameraSettings.remoteCamSyncRecord ? 1L : 0L);
                sqlStatement.bindLong(94, cameraSettings.remoteCamHideVideoFeed ? 1L : 0L);
                sqlStatement.bindLong(95, cameraSettings.remoteCamDimOnRecord ? 1L : 0L);
                sqlStatement.bindLong(96, cameraSettings.remoteCamSyncToControllerAfterRecord ? 1L : 0L);
                sqlStatement.bindText(97, SettingsDaoImpl.multiViewAnglesToString(cameraSettings.remoteCamMultiViewAngles));
                // Exposure numbers keep their kinds: iris, fps and shutter go through bindDouble;
                // ISO, temperature and tint through bindLong.
                sqlStatement.bindDouble(98, cameraSettings.irisValue);
                sqlStatement.bindLong(99, cameraSettings.isCine ? 1L : 0L);
                sqlStatement.bindLong(100, cameraSettings.isoValue);
                sqlStatement.bindLong(101, cameraSettings.isShutterLocked ? 1L : 0L);
                sqlStatement.bindLong(102, cameraSettings.isWhiteBalanceAuto ? 1L : 0L);
                sqlStatement.bindLong(103, cameraSettings.isWhiteBalancePresetLocked ? 1L : 0L);
                sqlStatement.bindText(104, cameraSettings.selectedLens);
                sqlStatement.bindDouble(105, cameraSettings.selectedFps);
                WhiteBalancePreset whiteBalancePreset = cameraSettings.selectedWhiteBalancePreset;
                sqlStatement.bindText(106, whiteBalancePreset.name());
                sqlStatement.bindDouble(107, cameraSettings.shutterValue);
                sqlStatement.bindLong(108, cameraSettings.temperatureValue);
                sqlStatement.bindLong(109, cameraSettings.tintValue);
                AutoExposurePriority autoExposurePriority = cameraSettings.autoExposurePriority;
                // A null priority leaves presetValue null and placeholder 110 NULL; otherwise the
                // preset value is stored as an integer.
                Integer presetValue = autoExposurePriority == null ? null : autoExposurePriority.getPresetValue();
                if (presetValue == null) {
                    sqlStatement.bindNull(110);
                } else {
                    sqlStatement.bindLong(110, presetValue.intValue());
                }
                sqlStatement.bindLong(111, cameraSettings.eftCacheOn ? 1L : 0L);
                sqlStatement.bindDouble(112, cameraSettings.exposureValue);
                sqlStatement.bindLong(113, cameraSettings.falseColorEftOptionOn ? 1L : 0L);
                sqlStatement.bindLong(114, cameraSettings.focusAssistEftOptionOn ? 1L : 0L);
                sqlStatement.bindDouble(115, cameraSettings.focusAssistValue);
                sqlStatement.bindDouble(116, cameraSettings.focusValue);
                // framingGuideValue is an EftAspectRatio and is stored by name like the other
                // enums.
                EftAspectRatio eftAspectRatio = cameraSettings.framingGuideValue;
                sqlStatement.bindText(117, eftAspectRatio.name());
                sqlStatement.bindLong(118, cameraSettings.gridsCrossHairsOptionOn ? 1L : 0L);
                sqlStatement.bindLong(119, cameraSettings.gridsDotOptionOn ? 1L : 0L);
                sqlStatement.bindLong(120, cameraSettings.gridsEftOptionOn ? 1L : 0L);
                sqlStatement.bindLong(121, cameraSettings.gridsLevelOption ? 1L : 0L);
                sqlStatement.bindLong(122, cameraSettings.gridsThirdsOptionOn ? 1L : 0L);
                sqlStatement.bindLong(123, cameraSettings.guidesEftOptionOn ? 1L : 0L);
                sqlStatement.bindLong(124, cameraSettings.isExposureAuto ? 1L : 0L);
                sqlStatement.bindLong(125, cameraSettings.isExposureBiasMode ? 1L : 0L);
                sqlStatement.bindLong(126, cameraSettings.isFocusAuto ? 1L : 0L);
                sqlStatement.bindLong(127, cameraSettings.safeAreaEftOptionOn ? 1L : 0L);
                sqlStatement.bindDouble(128, cameraSettings.safeAreaValue);
                Stabilization stabilization = cameraSettings.stabilization;
                sqlStatement.bindText(129, stabilization.name());
                sqlStatement.bindLong(130, cameraSettings.zebraEftOptionOn ? 1L : 0L);
                // zebraEftMidGreyOption goes through bindLong, so it is numeric rather than a flag
                // turned into 1 or 0.
                sqlStatement.bindLong(131, cameraSettings.zebraEftMidGreyOption);
                sqlStatement.bindDouble(132, cameraSettings.zebraValue);
                sqlStatement.bindDouble(133, cameraSettings.zoomFactor);
                sqlStatement.bindLong(134, cameraSettings.cameraLightOptionOn ? 1L : 0L);
                sqlStatement.bindDouble(135, cameraSettings.cameraLightStrength);
                sqlStatement.bindDouble(136, cameraSettings.histogramBackgroundOpacity);
                sqlStatement.bindLong(137, cameraSettings.liveStreamActive ? 1L : 0L);
                // liveStreamService is bound as text with no null check.
                sqlStatement.bindText(138, cameraSettings.liveStreamService);
                sqlStatement.bindLong(139, cameraSettings.areFnButtonsEnabled ? 1L : 0L);
                sqlStatement.bindLong(140, cameraSettings.isHttpServerEnabled ? 1L : 0L);
                // Placeholder 141 repeats the id for WHERE id = ?, matching the single row with
                // that id.
                sqlStatement.bindLong(141, settingsId);
                return;
        }
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            // For mediaData, OR REPLACE means a UNIQUE or primary-key clash during the update
            // deletes the conflicting existing rows and the update then proceeds; 21 placeholders,
            // 20 SET values plus the WHERE id.
            case 0:
                return "UPDATE OR REPLACE `mediaData` SET `id` = ?,`uri` = ?,`proxyUri` = ?,`isImported` = ?,`directoryLocation` = ?,`originDirectoryLocation` = ?,`displayName` = ?,`extension` = ?,`durationMillis` = ?,`dateTime` = ?,`frameRate` = ?,`width` = ?,`height` = ?,`uploadStatus` = ?,`hasNotes` = ?,`latitude` = ?,`longitude` = ?,`scene` = ?,`take` = ?,`subordinateUuid` = ? WHERE `id` = ?";
            // For Settings, OR ABORT makes a constraint violation fail the statement and undo its
            // changes; 141 placeholders, 140 SET values plus the WHERE id, must line up with
            // bind's indices.
            default:
                return "UPDATE OR ABORT `Settings` SET `id` = ?,`codec` = ?,`bitRate` = ?,`resolution` = ?,`colorSpace` = ?,`timeCode` = ?,`tentacleUUID` = ?,`timelapseRecording` = ?,`timelapseInterval` = ?,`ifMediaDropsFrame` = ?,`continuousRecord` = ?,`verticalVideo` = ?,`triggerRecIndicator` = ?,`volumeBtnTriggerRecord` = ?,`lockWhiteBalOnRecord` = ?,`whileRecordingSwipeRightToDim` = ?,`shutterMeasurement` = ?,`flickerFreeShutter` = ?,`lensCorrection` = ?,`noiseReduction` = ?,`sharpening` = ?,`anamorphicLensDeSqueezeFactor` = ?,`flipImage` = ?,`lockOrientation` = ?,`lockedOrientation` = ?,`mirrorFrontFacingCamera` = ?,`offSpeedRecording` = ?,`offSpeedValue` = ?,`audioSource` = ?,`builtInMic` = ?,`audioFormat` = ?,`recAudioAs` = ?,`sampleRate` = ?,`audioMetering` = ?,`audioMonitor` = ?,`audioOutput` = ?,`focusAssist` = ?,`focusAssistColor` = ?,`guidesOpacity` = ?,`guidesColor` = ?,`gridsOpacity` = ?,`hdmiOut` = ?,`hdmiCleanFeed` = ?,`hdmiStatusText` = ?,`hdmiTextSurroundsImage` = ?,`hdmiLut` = ?,`hdmiZebra` = ?,`hdmiFocusAssist` = ?,`hdmiGuides` = ?,`hdmiGrids` = ?,`hdmiSafeArea` = ?,`hdmiFalseColor` = ?,`hdmiFHD` = ?,`displayAudioMeters` = ?,`displayHistogram` = ?,`displayStorageStatus` = ?,`displayUploadStatus` = ?,`displayBatteryIndicator` = ?,`displayStreamStatus` = ?,`recordProxy` = ?,`savedUploadOption` = ?,`enableGrowingUpload` = ?,`uploadClips` = ?,`autoUploadToSelectedProject` = ?,`enableUploadOnlyOverWiFi` = ?,`saveClipsTo` = ?,`saveClipsToFolderPath` = ?,`saveLocationDataToClip` = ?,`filenameConvention` = ?,`displayLuts` = ?,`lutSelection` = ?,`recordLut` = ?,`colorSpaceTag` = ?,`bmdLutsEnabled` = ?,`importedLutsEnabled` = ?,`presetSelection` = ?,`useBluetooth` = ?,`nucleusIdentifier` = ?,`nucleusWirelessMode` = ?,`nucleusWirelessChannel` = ?,`insta360Identifier` = ?,`zoomRockerDirection` = ?,`zoomDialParameter` = ?,`zoomButton1Parameter` = ?,`zoomButton2Parameter` = ?,`zoomButton3Parameter` = ?,`zoomButton4Parameter` = ?,`focusDemandDirection` = ?,`remoteCamEnabled` = ?,`remoteCamType` = ?,`remoteCamPassword` = ?,`remoteCamAvaFor` = ?,`remoteCamSyncRecord` = ?,`remoteCamHideVideoFeed` = ?,`remoteCamDimOnRecord` = ?,`remoteCamSyncToControllerAfterRecord` = ?,`remoteCamMultiViewAngles` = ?,`irisValue` = ?,`isCine` = ?,`isoValue` = ?,`isShutterLocked` = ?,`isWhiteBalanceAuto` = ?,`isWhiteBalancePresetLocked` = ?,`selectedLens` = ?,`selectedFps` = ?,`selectedWhiteBalancePreset` = ?,`shutterValue` = ?,`temperatureValue` = ?,`tintValue` = ?,`autoExposurePriority` = ?,`eftCacheOn` = ?,`exposureValue` = ?,`falseColorEftOptionOn` = ?,`focusAssistEftOptionOn` = ?,`focusAssistValue` = ?,`focusValue` = ?,`framingGuideValue` = ?,`gridsCrossHairsOptionOn` = ?,`gridsDotOptionOn` = ?,`gridsEftOptionOn` = ?,`gridsLevelOption` = ?,`gridsThirdsOptionOn` = ?,`guidesEftOptionOn` = ?,`isExposureAuto` = ?,`isExposureBiasMode` = ?,`isFocusAuto` = ?,`safeAreaEftOptionOn` = ?,`safeAreaValue` = ?,`stabilization` = ?,`zebraEftOptionOn` = ?,`zebraEftMidGreyOption` = ?,`zebraValue` = ?,`zoomFactor` = ?,`cameraLightOptionOn` = ?,`cameraLightStrength` = ?,`histogramBackgroundOpacity` = ?,`liveStreamActive` = ?,`liveStreamService` = ?,`areFnButtonsEnabled` = ?,`isHttpServerEnabled` = ? WHERE `id` = ?";
        }
    }
}
