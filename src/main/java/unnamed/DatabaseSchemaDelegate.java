/*
 * Supplies one Room open delegate that serves four databases: each constructor fixes a schema
 * version, a pair of identity hashes and a kind code, and the switching callbacks then branch on
 * that kind. Room drives the calls: createAllTables builds the entity tables and stamps
 * room_master_table, dropAllTables removes the entity tables, onValidateSchema compares each
 * expected table description with what TableInfo.read finds in the opened file, onPostMigrate
 * clears FTS sync triggers, and onOpen passes the connection to the owning database's invalidation
 * tracker through reflection. For each kind, the SQL text, the expected column maps and the
 * written identity hash must all describe the same schema.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.obrodex.android.camera.camerainfo.CameraInfoDatabase_Impl;
import com.obrodex.android.cloud.cache.db.CloudDatabase_Impl;
import com.obrodex.android.library.database.MediaDatabase_Impl;
import com.obrodex.android.settings.database.SettingsDatabase_Impl;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The kind code chosen at construction decides which branch each switching override takes. Kinds
 * 0, 1 and 2 have explicit cases, and kind 3 falls to each switch's default branch. Kind 3 is the
 * only value that reaches a default branch, because the final field is set only by the four
 * constructors.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    // 0 = camera info, 1 = cloud cache, 2 = media library, 3 = settings
    public final int databaseKind;
    /**
     * Holds the same database object that was passed to the constructor. onOpen casts it back to
     * the concrete class that matches databaseKind, so the pairing set here is what keeps those
     * casts from failing.
     */
    public final RoomDatabase database;

    /**
     * Pairs the camera info database with kind 0 and schema version 1. The identity hash passed
     * here is the same string that createAllTables writes into room_master_table for this kind.
     */
    public DatabaseSchemaDelegate(CameraInfoDatabase_Impl cameraInfoDatabase) {
        // The arguments are the schema version, the identity hash and the legacy identity hash
        // that Room compares against the stored database. Changing the version or the tables of
        // this kind without changing these three together leaves the stored hash and the expected
        // one out of step.
        super(1, "ced9993e4fc4aa6e85313bad3d2ff7b3", "e2dfa14dae9a41a3801e6d8dd30303ea");
        this.databaseKind = 0;
        this.database = cameraInfoDatabase;
    }

    /**
     * Pairs the cloud cache database with kind 1 at schema version 7. Its tables are the seven
     * created in the kind 1 branch of createAllTables.
     */
    public DatabaseSchemaDelegate(CloudDatabase_Impl cloudDatabase) {
        super(7, "88b4d2b46406930af1fccb9bdb4434cc", "4011b828ff99647440ae2e495e0b6cb4");
        this.databaseKind = 1;
        this.database = cloudDatabase;
    }

    /**
     * Pairs the media library database with kind 2 at schema version 17. Validation for this kind
     * is delegated to validateMediaSchema.
     */
    public DatabaseSchemaDelegate(MediaDatabase_Impl mediaDatabase) {
        super(17, "e7f08fb8b03d0a8d5b68ef515dcfb4aa", "8e34864d383f23cbc2880a9529c04568");
        this.databaseKind = 2;
        this.database = mediaDatabase;
    }

    /**
     * Pairs the settings database with kind 3 at schema version 34. This kind has no case label of
     * its own and is handled by the default branch of each switch.
     */
    public DatabaseSchemaDelegate(SettingsDatabase_Impl settingsDatabase) {
        super(34, "642e7b6eaabb4518d0c4b59ddf331100", "ee58f447df9768fb0b34dd4b17d73f51");
        this.databaseKind = 3;
        this.database = settingsDatabase;
    }

    /**
     * Checks the two media tables in order, mediaData then mediaProject, and returns at the first
     * mismatch. So when mediaData differs, mediaProject is never read, and the message describes
     * only the first failing table.
     */
    private final RoomOpenDelegate.ValidationResult validateMediaSchema(SQLiteConnection connection) {
        // Calling getClass() on the connection only serves to throw NullPointerException before
        // any work when the connection is null.
        connection.getClass();
        // The order of columns in the map has no effect on the comparison, because Map.equals
        // ignores order. The LinkedHashMap keeps insertion order, however, so the Expected text in
        // a failure message lists the columns as written here.
        Map map = new LinkedHashMap();
        // The arguments are the column name, the declared type, whether NOT NULL applies, the
        // column's 1-based position in the primary key (0 means not in the key), and a null
        // default value. Here id is TEXT, not null and the sole key column, matching PRIMARY
        // KEY(`id`) in createAllTables.
        map.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        map.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        // proxyUri passes false for the not-null flag because its CREATE TABLE text declares it as
        // plain TEXT without NOT NULL. The flag must track the SQL, or a freshly created table
        // fails its own validation.
        map.put("proxyUri", new TableInfo.Column("proxyUri", "TEXT", false, 0, null, 1));
        map.put("isImported", new TableInfo.Column("isImported", "INTEGER", true, 0, null, 1));
        map.put("directoryLocation", new TableInfo.Column("directoryLocation", "TEXT", true, 0, null, 1));
        map.put("originDirectoryLocation", new TableInfo.Column("originDirectoryLocation", "TEXT", false, 0, null, 1));
        map.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        map.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, 1));
        map.put("durationMillis", new TableInfo.Column("durationMillis", "INTEGER", true, 0, null, 1));
        map.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        map.put("frameRate", new TableInfo.Column("frameRate", "REAL", true, 0, null, 1));
        map.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        map.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        map.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, 1));
        map.put("hasNotes", new TableInfo.Column("hasNotes", "INTEGER", true, 0, null, 1));
        map.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        map.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        map.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, 1));
        map.put("take", new TableInfo.Column("take", "TEXT", true, 0, null, 1));
        map.put("subordinateUuid", new TableInfo.Column("subordinateUuid", "TEXT", true, 0, null, 1));
        // The two empty sets mean this table expects no foreign keys and no indices, which agrees
        // with the mediaData CREATE TABLE text having neither.
        TableInfo tableInfo = new TableInfo("mediaData", map, new LinkedHashSet(), new LinkedHashSet());
        // Reads the table as it actually exists through the given connection, so the comparison
        // reflects the stored file rather than the SQL held in this class.
        TableInfo read = TableInfo.read(connection, "mediaData");
        // Any difference the two descriptions record, in a column's presence, type, not-null flag
        // or key position, makes them unequal and ends the check here.
        if (!tableInfo.equals(read)) {
            // The failure message names the table and its entity class and prints both
            // descriptions. The differing column can then be read off by comparing the Expected
            // and Found parts.
            return new RoomOpenDelegate.ValidationResult(false, "mediaData(com.obrodex.android.library.entity.MediaData).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        Map map2 = new LinkedHashMap();
        // Positions 1, 2 and 3 on mediaId, volumeId and projectId describe the composite key
        // PRIMARY KEY(`mediaId`, `volumeId`, `projectId`) in the order that clause lists them.
        map2.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, 1));
        map2.put("volumeId", new TableInfo.Column("volumeId", "TEXT", true, 2, null, 1));
        map2.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 3, null, 1));
        map2.put("isProxyUploaded", new TableInfo.Column("isProxyUploaded", "INTEGER", true, 0, null, 1));
        map2.put("isOriginalUploaded", new TableInfo.Column("isOriginalUploaded", "INTEGER", true, 0, null, 1));
        // proxyUploadTime and originalUploadTime are the only nullable columns of mediaProject,
        // matching their bare INTEGER declarations in its CREATE TABLE text.
        map2.put("proxyUploadTime", new TableInfo.Column("proxyUploadTime", "INTEGER", false, 0, null, 1));
        map2.put("originalUploadTime", new TableInfo.Column("originalUploadTime", "INTEGER", false, 0, null, 1));
        // mediaProject also expects no indices, matching createAllTables, which creates none for
        // kind 2.
        TableInfo tableInfo2 = new TableInfo("mediaProject", map2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read2 = TableInfo.read(connection, "mediaProject");
        // Reaching this line means mediaData already matched. A match here returns a valid result
        // with no message, which is the only way this method reports success.
        return !tableInfo2.equals(read2) ? new RoomOpenDelegate.ValidationResult(false, "mediaProject(com.obrodex.android.library.entity.MediaProject).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2) : new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Checks the six settings tables in the order Settings, PresetMedia, LutMedia, Slate,
     * fn_setting, LiveStream, returning at the first table whose stored form differs from the
     * expected one. Only when all six match is a valid result returned.
     */
    private final RoomOpenDelegate.ValidationResult validateSettingsSchema(SQLiteConnection connection) {
        connection.getClass();
        Map map = new LinkedHashMap();
        // id is the INTEGER key column. In createAllTables it is declared INTEGER PRIMARY KEY
        // AUTOINCREMENT, which SQLite reports as primary key position 1, just as a separate
        // PRIMARY KEY clause would.
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("codec", new TableInfo.Column("codec", "TEXT", true, 0, null, 1));
        map.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", true, 0, null, 1));
        map.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
        map.put("colorSpace", new TableInfo.Column("colorSpace", "TEXT", true, 0, null, 1));
        map.put("timeCode", new TableInfo.Column("timeCode", "TEXT", true, 0, null, 1));
        map.put("tentacleUUID", new TableInfo.Column("tentacleUUID", "TEXT", true, 0, null, 1));
        map.put("timelapseRecording", new TableInfo.Column("timelapseRecording", "INTEGER", true, 0, null, 1));
        map.put("timelapseInterval", new TableInfo.Column("timelapseInterval", "TEXT", true, 0, null, 1));
        map.put("ifMediaDropsFrame", new TableInfo.Column("ifMediaDropsFrame", "TEXT", true, 0, null, 1));
        map.put("continuousRecord", new TableInfo.Column("continuousRecord", "INTEGER", true, 0, null, 1));
        map.put("verticalVideo", new TableInfo.Column("verticalVideo", "INTEGER", true, 0, null, 1));
        map.put("triggerRecIndicator", new TableInfo.Column("triggerRecIndicator", "TEXT", true, 0, null, 1));
        map.put("volumeBtnTriggerRecord", new TableInfo.Column("volumeBtnTriggerRecord", "INTEGER", true, 0, null, 1));
        map.put("lockWhiteBalOnRecord", new TableInfo.Column("lockWhiteBalOnRecord", "INTEGER", true, 0, null, 1));
        map.put("whileRecordingSwipeRightToDim", new TableInfo.Column("whileRecordingSwipeRightToDim", "INTEGER", true, 0, null, 1));
        map.put("shutterMeasurement", new TableInfo.Column("shutterMeasurement", "TEXT", true, 0, null, 1));
        map.put("flickerFreeShutter", new TableInfo.Column("flickerFreeShutter", "TEXT", true, 0, null, 1));
        map.put("lensCorrection", new TableInfo.Column("lensCorrection", "INTEGER", true, 0, null, 1));
        map.put("noiseReduction", new TableInfo.Column("noiseReduction", "INTEGER", true, 0, null, 1));
        map.put("sharpening", new TableInfo.Column("sharpening", "INTEGER", true, 0, null, 1));
        map.put("anamorphicLensDeSqueezeFactor", new TableInfo.Column("anamorphicLensDeSqueezeFactor", "TEXT", true, 0, null, 1));
        map.put("flipImage", new TableInfo.Column("flipImage", "INTEGER", true, 0, null, 1));
        map.put("lockOrientation", new TableInfo.Column("lockOrientation", "INTEGER", true, 0, null, 1));
        map.put("lockedOrientation", new TableInfo.Column("lockedOrientation", "TEXT", true, 0, null, 1));
        map.put("mirrorFrontFacingCamera", new TableInfo.Column("mirrorFrontFacingCamera", "INTEGER", true, 0, null, 1));
        map.put("offSpeedRecording", new TableInfo.Column("offSpeedRecording", "INTEGER", true, 0, null, 1));
        map.put("offSpeedValue", new TableInfo.Column("offSpeedValue", "REAL", true, 0, null, 1));
        map.put("audioSource", new TableInfo.Column("audioSource", "TEXT", true, 0, null, 1));
        map.put("builtInMic", new TableInfo.Column("builtInMic", "TEXT", true, 0, null, 1));
        map.put("audioFormat", new TableInfo.Column("audioFormat", "TEXT", true, 0, null, 1));
        map.put("recAudioAs", new TableInfo.Column("recAudioAs", "TEXT", true, 0, null, 1));
        map.put("sampleRate", new TableInfo.Column("sampleRate", "TEXT", true, 0, null, 1));
        map.put("audioMetering", new TableInfo.Column("audioMetering", "TEXT", true, 0, null, 1));
        map.put("audioMonitor", new TableInfo.Column("audioMonitor", "INTEGER", true, 0, null, 1));
        map.put("audioOutput", new TableInfo.Column("audioOutput", "TEXT", true, 0, null, 1));
        map.put("focusAssist", new TableInfo.Column("focusAssist", "TEXT", true, 0, null, 1));
        map.put("focusAssistColor", new TableInfo.Column("focusAssistColor", "TEXT", true, 0, null, 1));
        map.put("guidesOpacity", new TableInfo.Column("guidesOpacity", "INTEGER", true, 0, null, 1));
        map.put("guidesColor", new TableInfo.Column("guidesColor", "TEXT", true, 0, null, 1));
        map.put("gridsOpacity", new TableInfo.Column("gridsOpacity", "INTEGER", true, 0, null, 1));
        map.put("hdmiOut", new TableInfo.Column("hdmiOut", "TEXT", true, 0, null, 1));
        map.put("hdmiCleanFeed", new TableInfo.Column("hdmiCleanFeed", "INTEGER", true, 0, null, 1));
        map.put("hdmiStatusText", new TableInfo.Column("hdmiStatusText", "INTEGER", true, 0, null, 1));
        map.put("hdmiTextSurroundsImage", new TableInfo.Column("hdmiTextSurroundsImage", "INTEGER", true, 0, null, 1));
        map.put("hdmiLut", new TableInfo.Column("hdmiLut", "INTEGER", true, 0, null, 1));
        map.put("hdmiZebra", new TableInfo.Column("hdmiZebra", "INTEGER", true, 0, null, 1));
        map.put("hdmiFocusAssist", new TableInfo.Column("hdmiFocusAssist", "INTEGER", true, 0, null, 1));
        map.put("hdmiGuides", new TableInfo.Column("hdmiGuides", "INTEGER", true, 0, null, 1));
        map.put("hdmiGrids", new TableInfo.Column("hdmiGrids", "INTEGER", true, 0, null, 1));
        map.put("hdmiSafeArea", new TableInfo.Column("hdmiSafeArea", "INTEGER", true, 0, null, 1));
        map.put("hdmiFalseColor", new TableInfo.Column("hdmiFalseColor", "INTEGER", true, 0, null, 1));
        map.put("hdmiFHD", new TableInfo.Column("hdmiFHD", "INTEGER", true, 0, null, 1));
        map.put("displayAudioMeters", new TableInfo.Column("displayAudioMeters", "INTEGER", true, 0, null, 1));
        map.put("displayHistogram", new TableInfo.Column("displayHistogram", "INTEGER", true, 0, null, 1));
        map.put("displayStorageStatus", new TableInfo.Column("displayStorageStatus", "INTEGER", true, 0, null, 1));
        map.put("displayUploadStatus", new TableInfo.Column("displayUploadStatus", "INTEGER", true, 0, null, 1));
        map.put("displayBatteryIndicator", new TableInfo.Column("displayBatteryIndicator", "INTEGER", true, 0, null, 1));
        map.put("displayStreamStatus", new TableInfo.Column("displayStreamStatus", "INTEGER", true, 0, null, 1));
        map.put("recordProxy", new TableInfo.Column("recordProxy", "INTEGER", true, 0, null, 1));
        map.put("savedUploadOption", new TableInfo.Column("savedUploadOption", "TEXT", true, 0, null, 1));
        map.put("enableGrowingUpload", new TableInfo.Column("enableGrowingUpload", "INTEGER", true, 0, null, 1));
        map.put("uploadClips", new TableInfo.Column("uploadClips", "TEXT", true, 0, null, 1));
        map.put("autoUploadToSelectedProject", new TableInfo.Column("autoUploadToSelectedProject", "INTEGER", true, 0, null, 1));
        map.put("enableUploadOnlyOverWiFi", new TableInfo.Column("enableUploadOnlyOverWiFi", "INTEGER", true, 0, null, 1));
        map.put("saveClipsTo", new TableInfo.Column("saveClipsTo", "TEXT", true, 0, null, 1));
        // saveClipsToFolderPath is nullable here, like its plain TEXT declaration in the Settings
        // CREATE TABLE text. Most other Settings columns are declared NOT NULL and carry true.
        map.put("saveClipsToFolderPath", new TableInfo.Column("saveClipsToFolderPath", "TEXT", false, 0, null, 1));
        map.put("saveLocationDataToClip", new TableInfo.Column("saveLocationDataToClip", "INTEGER", true, 0, null, 1));
        map.put("filenameConvention", new TableInfo.Column("filenameConvention", "TEXT", true, 0, null, 1));
        map.put("displayLuts", new TableInfo.Column("displayLuts", "INTEGER", true, 0, null, 1));
        map.put("lutSelection", new TableInfo.Column("lutSelection", "TEXT", true, 0, null, 1));
        map.put("recordLut", new TableInfo.Column("recordLut", "INTEGER", true, 0, null, 1));
        map.put("colorSpaceTag", new TableInfo.Column("colorSpaceTag", "TEXT", true, 0, null, 1));
        map.put("bmdLutsEnabled", new TableInfo.Column("bmdLutsEnabled", "INTEGER", true, 0, null, 1));
        map.put("importedLutsEnabled", new TableInfo.Column("importedLutsEnabled", "INTEGER", true, 0, null, 1));
        map.put("presetSelection", new TableInfo.Column("presetSelection", "TEXT", true, 0, null, 1));
        map.put("useBluetooth", new TableInfo.Column("useBluetooth", "INTEGER", true, 0, null, 1));
        map.put("nucleusIdentifier", new TableInfo.Column("nucleusIdentifier", "TEXT", true, 0, null, 1));
        map.put("nucleusWirelessMode", new TableInfo.Column("nucleusWirelessMode", "INTEGER", true, 0, null, 1));
        map.put("nucleusWirelessChannel", new TableInfo.Column("nucleusWirelessChannel", "INTEGER", true, 0, null, 1));
        map.put("insta360Identifier", new TableInfo.Column("insta360Identifier", "TEXT", true, 0, null, 1));
        map.put("zoomRockerDirection", new TableInfo.Column("zoomRockerDirection", "TEXT", true, 0, null, 1));
        map.put("zoomDialParameter", new TableInfo.Column("zoomDialParameter", "TEXT", true, 0, null, 1));
        map.put("zoomButton1Parameter", new TableInfo.Column("zoomButton1Parameter", "TEXT", true, 0, null, 1));
        map.put("zoomButton2Parameter", new TableInfo.Column("zoomButton2Parameter", "TEXT", true, 0, null, 1));
        map.put("zoomButton3Parameter", new TableInfo.Column("zoomButton3Parameter", "TEXT", true, 0, null, 1));
        map.put("zoomButton4Parameter", new TableInfo.Column("zoomButton4Parameter", "TEXT", true, 0, null, 1));
        map.put("focusDemandDirection", new TableInfo.Column("focusDemandDirection", "TEXT", true, 0, null, 1));
        map.put("remoteCamEnabled", new TableInfo.Column("remoteCamEnabled", "INTEGER", true, 0, null, 1));
        map.put("remoteCamType", new TableInfo.Column("remoteCamType", "TEXT", true, 0, null, 1));
        map.put("remoteCamPassword", new TableInfo.Column("remoteCamPassword", "TEXT", true, 0, null, 1));
        map.put("remoteCamAvaFor", new TableInfo.Column("remoteCamAvaFor", "TEXT", true, 0, null, 1));
        map.put("remoteCamSyncRecord", new TableInfo.Column("remoteCamSyncRecord", "INTEGER", true, 0, null, 1));
        map.put("remoteCamHideVideoFeed", new TableInfo.Column("remoteCamHideVideoFeed", "INTEGER", true, 0, null, 1));
        map.put("remoteCamDimOnRecord", new TableInfo.Column("remoteCamDimOnRecord", "INTEGER", true, 0, null, 1));
        map.put("remoteCamSyncToControllerAfterRecord", new TableInfo.Column("remoteCamSyncToControllerAfterRecord", "INTEGER", true, 0, null, 1));
        map.put("remoteCamMultiViewAngles", new TableInfo.Column("remoteCamMultiViewAngles", "TEXT", true, 0, null, 1));
        map.put("irisValue", new TableInfo.Column("irisValue", "REAL", true, 0, null, 1));
        map.put("isCine", new TableInfo.Column("isCine", "INTEGER", true, 0, null, 1));
        map.put("isoValue", new TableInfo.Column("isoValue", "INTEGER", true, 0, null, 1));
        map.put("isShutterLocked", new TableInfo.Column("isShutterLocked", "INTEGER", true, 0, null, 1));
        map.put("isWhiteBalanceAuto", new TableInfo.Column("isWhiteBalanceAuto", "INTEGER", true, 0, null, 1));
        map.put("isWhiteBalancePresetLocked", new TableInfo.Column("isWhiteBalancePresetLocked", "INTEGER", true, 0, null, 1));
        map.put("selectedLens", new TableInfo.Column("selectedLens", "TEXT", true, 0, null, 1));
        map.put("selectedFps", new TableInfo.Column("selectedFps", "REAL", true, 0, null, 1));
        map.put("selectedWhiteBalancePreset", new TableInfo.Column("selectedWhiteBalancePreset", "TEXT", true, 0, null, 1));
        map.put("shutterValue", new TableInfo.Column("shutterValue", "REAL", true, 0, null, 1));
        map.put("temperatureValue", new TableInfo.Column("temperatureValue", "INTEGER", true, 0, null, 1));
        map.put("tintValue", new TableInfo.Column("tintValue", "INTEGER", true, 0, null, 1));
        // autoExposurePriority is the second nullable Settings column, declared as bare INTEGER.
        // Every other Settings column in this map apart from saveClipsToFolderPath passes true.
        map.put("autoExposurePriority", new TableInfo.Column("autoExposurePriority", "INTEGER", false, 0, null, 1));
        map.put("eftCacheOn", new TableInfo.Column("eftCacheOn", "INTEGER", true, 0, null, 1));
        map.put("exposureValue", new TableInfo.Column("exposureValue", "REAL", true, 0, null, 1));
        map.put("falseColorEftOptionOn", new TableInfo.Column("falseColorEftOptionOn", "INTEGER", true, 0, null, 1));
        map.put("focusAssistEftOptionOn", new TableInfo.Column("focusAssistEftOptionOn", "INTEGER", true, 0, null, 1));
        map.put("focusAssistValue", new TableInfo.Column("focusAssistValue", "REAL", true, 0, null, 1));
        map.put("focusValue", new TableInfo.Column("focusValue", "REAL", true, 0, null, 1));
        map.put("framingGuideValue", new TableInfo.Column("framingGuideValue", "TEXT", true, 0, null, 1));
        map.put("gridsCrossHairsOptionOn", new TableInfo.Column("gridsCrossHairsOptionOn", "INTEGER", true, 0, null, 1));
        map.put("gridsDotOptionOn", new TableInfo.Column("gridsDotOptionOn", "INTEGER", true, 0, null, 1));
        map.put("gridsEftOptionOn", new TableInfo.Column("gridsEftOptionOn", "INTEGER", true, 0, null, 1));
        map.put("gridsLevelOption", new TableInfo.Column("gridsLevelOption", "INTEGER", true, 0, null, 1));
        map.put("gridsThirdsOptionOn", new TableInfo.Column("gridsThirdsOptionOn", "INTEGER", true, 0, null, 1));
        map.put("guidesEftOptionOn", new TableInfo.Column("guidesEftOptionOn", "INTEGER", true, 0, null, 1));
        map.put("isExposureAuto", new TableInfo.Column("isExposureAuto", "INTEGER", true, 0, null, 1));
        map.put("isExposureBiasMode", new TableInfo.Column("isExposureBiasMode", "INTEGER", true, 0, null, 1));
        map.put("isFocusAuto", new TableInfo.Column("isFocusAuto", "INTEGER", true, 0, null, 1));
        map.put("safeAreaEftOptionOn", new TableInfo.Column("safeAreaEftOptionOn", "INTEGER", true, 0, null, 1));
        map.put("safeAreaValue", new TableInfo.Column("safeAreaValue", "REAL", true, 0, null, 1));
        map.put("stabilization", new TableInfo.Column("stabilization", "TEXT", true, 0, null, 1));
        map.put("zebraEftOptionOn", new TableInfo.Column("zebraEftOptionOn", "INTEGER", true, 0, null, 1));
        map.put("zebraEftMidGreyOption", new TableInfo.Column("zebraEftMidGreyOption", "INTEGER", true, 0, null, 1));
        map.put("zebraValue", new TableInfo.Column("zebraValue", "REAL", true, 0, null, 1));
        map.put("zoomFactor", new TableInfo.Column("zoomFactor", "REAL", true, 0, null, 1));
        map.put("cameraLightOptionOn", new TableInfo.Column("cameraLightOptionOn", "INTEGER", true, 0, null, 1));
        map.put("cameraLightStrength", new TableInfo.Column("cameraLightStrength", "REAL", true, 0, null, 1));
        map.put("histogramBackgroundOpacity", new TableInfo.Column("histogramBackgroundOpacity", "REAL", true, 0, null, 1));
        map.put("liveStreamActive", new TableInfo.Column("liveStreamActive", "INTEGER", true, 0, null, 1));
        map.put("liveStreamService", new TableInfo.Column("liveStreamService", "TEXT", true, 0, null, 1));
        map.put("areFnButtonsEnabled", new TableInfo.Column("areFnButtonsEnabled", "INTEGER", true, 0, null, 1));
        map.put("isHttpServerEnabled", new TableInfo.Column("isHttpServerEnabled", "INTEGER", true, 0, null, 1));
        // The Settings table has no indices or foreign keys, so both sets stay empty and any
        // mismatch must come from its columns.
        TableInfo tableInfo = new TableInfo("Settings", map, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read = TableInfo.read(connection, "Settings");
        // A mismatch in Settings returns before PresetMedia, LutMedia, Slate, fn_setting or
        // LiveStream is read.
        if (!tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, "Settings(com.obrodex.android.settings.entity.Settings).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        Map map2 = new LinkedHashMap();
        // uri is the single TEXT key of PresetMedia, matching PRIMARY KEY(`uri`) in its CREATE
        // TABLE text.
        map2.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        map2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // PresetMedia, LutMedia, Slate, fn_setting and LiveStream all expect no indices or foreign
        // keys, as none are created for kind 3.
        TableInfo tableInfo2 = new TableInfo("PresetMedia", map2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read2 = TableInfo.read(connection, "PresetMedia");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(false, "PresetMedia(com.obrodex.android.settings.entity.PresetMedia).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        Map map3 = new LinkedHashMap();
        // LutMedia also keys on uri. Its colorSpaceTag is nullable here, while the column of the
        // same name in Settings is NOT NULL, so the flags differ between the two maps.
        map3.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        map3.put("cubeUri", new TableInfo.Column("cubeUri", "TEXT", true, 0, null, 1));
        map3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        map3.put("isBmd", new TableInfo.Column("isBmd", "INTEGER", true, 0, null, 1));
        map3.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        map3.put("colorSpaceTag", new TableInfo.Column("colorSpaceTag", "TEXT", false, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("LutMedia", map3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read3 = TableInfo.read(connection, "LutMedia");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenDelegate.ValidationResult(false, "LutMedia(com.obrodex.android.settings.entity.LutMedia).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        Map map4 = new LinkedHashMap();
        // Slate's id is INTEGER PRIMARY KEY AUTOINCREMENT in createAllTables and is expected here
        // as key position 1.
        map4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map4.put("reelNumber", new TableInfo.Column("reelNumber", "INTEGER", true, 0, null, 1));
        map4.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, 1));
        map4.put("takeNumber", new TableInfo.Column("takeNumber", "INTEGER", true, 0, null, 1));
        map4.put("slateSceneLocationIsInterior", new TableInfo.Column("slateSceneLocationIsInterior", "INTEGER", true, 0, null, 1));
        map4.put("slateSceneTimeOfDayIsDay", new TableInfo.Column("slateSceneTimeOfDayIsDay", "INTEGER", true, 0, null, 1));
        map4.put("isTakeAutoIncrement", new TableInfo.Column("isTakeAutoIncrement", "INTEGER", true, 0, null, 1));
        map4.put("productionName", new TableInfo.Column("productionName", "TEXT", true, 0, null, 1));
        map4.put("directorName", new TableInfo.Column("directorName", "TEXT", true, 0, null, 1));
        map4.put("cameraName", new TableInfo.Column("cameraName", "TEXT", true, 0, null, 1));
        map4.put("cameraOperatorName", new TableInfo.Column("cameraOperatorName", "TEXT", true, 0, null, 1));
        TableInfo tableInfo4 = new TableInfo("Slate", map4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read4 = TableInfo.read(connection, "Slate");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenDelegate.ValidationResult(false, "Slate(com.obrodex.android.settings.entity.Slate).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        Map map5 = new LinkedHashMap();
        // fn_setting keys on the INTEGER column number through an explicit PRIMARY KEY clause
        // rather than AUTOINCREMENT. Either form gives the column position 1.
        map5.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, 1));
        map5.put("setting", new TableInfo.Column("setting", "TEXT", true, 0, null, 1));
        map5.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        TableInfo tableInfo5 = new TableInfo("fn_setting", map5, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read5 = TableInfo.read(connection, "fn_setting");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenDelegate.ValidationResult(false, "fn_setting(com.obrodex.android.settings.entity.FnSetting).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        Map map6 = new LinkedHashMap();
        // LiveStream has a two-column key: name is position 1, and type, which is put later in the
        // map, is position 2, matching PRIMARY KEY(`name`, `type`). Positions follow the key
        // clause, not the map order.
        map6.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        map6.put("streamKey", new TableInfo.Column("streamKey", "TEXT", true, 0, null, 1));
        map6.put("passphrase", new TableInfo.Column("passphrase", "TEXT", true, 0, null, 1));
        map6.put("serversJson", new TableInfo.Column("serversJson", "TEXT", true, 0, null, 1));
        map6.put("serverName", new TableInfo.Column("serverName", "TEXT", true, 0, null, 1));
        map6.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, 1));
        map6.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        map6.put("builtIn", new TableInfo.Column("builtIn", "INTEGER", true, 0, null, 1));
        map6.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        map6.put("maxBitrateMbps", new TableInfo.Column("maxBitrateMbps", "INTEGER", true, 0, null, 1));
        map6.put("profilesJson", new TableInfo.Column("profilesJson", "TEXT", false, 0, null, 1));
        map6.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, 1));
        // id is TEXT NOT NULL but sits outside the key with position 0, and no unique index covers
        // it. Two rows may therefore share an id as long as their name and type pair differs.
        map6.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        TableInfo tableInfo6 = new TableInfo("LiveStream", map6, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read6 = TableInfo.read(connection, "LiveStream");
        // This is the last of the six checks, so a valid result here means all six settings tables
        // matched.
        return !tableInfo6.equals(read6) ? new RoomOpenDelegate.ValidationResult(false, "LiveStream(com.obrodex.android.settings.entity.LiveStream).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6) : new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Runs one CREATE TABLE per entity table of the current kind, then any indices, then creates
     * room_master_table and writes the identity hash into it. IF NOT EXISTS makes each statement a
     * no-op for a table already present, but it never alters an existing table whose columns
     * differ.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        int kind = this.databaseKind;
        connection.getClass();
        switch (kind) {
            case 0:
                // Creates the only camera info table, keyed on cameraId. streamConfigs is the
                // single BLOB column. hardwareLevel, sensorColorFilterArrangement,
                // exposureTimeRange, isoRange and maxAnalogIso are the only nullable columns,
                // matching the false flags in the kind 0 validation.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_camera_info` (`cameraId` TEXT NOT NULL, `deviceCameraId` TEXT NOT NULL, `isBackCamera` INTEGER NOT NULL, `isFrontCamera` INTEGER NOT NULL, `isExternalCamera` INTEGER NOT NULL, `isUnpublishedCamera` INTEGER NOT NULL, `isLogical` INTEGER NOT NULL, `childrenCameraIds` TEXT NOT NULL, `parentCameraIds` TEXT NOT NULL, `hardwareLevel` INTEGER, `accessTypes` TEXT NOT NULL, `manufacturerSensorInfo` TEXT NOT NULL, `sensorColorFilterArrangement` INTEGER, `physicalSize` TEXT NOT NULL, `pixelArraySize` TEXT NOT NULL, `activeArrayRect` TEXT NOT NULL, `activeArraySize` TEXT NOT NULL, `sensorOrientation` INTEGER NOT NULL, `focalLengths` TEXT NOT NULL, `fullSensorFocalLengths` TEXT NOT NULL, `relativeZoomRatio` REAL NOT NULL, `relativeZoomRange` TEXT NOT NULL, `zoomRange` TEXT NOT NULL, `maxFrameDuration` INTEGER NOT NULL, `focusDistanceRange` TEXT NOT NULL, `focusModes` TEXT NOT NULL, `maxAfRegions` INTEGER NOT NULL, `isOpticalStabilizationSupported` INTEGER NOT NULL, `videoStabilizationModes` TEXT NOT NULL, `isFlashSupported` INTEGER NOT NULL, `maxStrengthFlashSupported` INTEGER NOT NULL, `isControlZoomRatioSupported` INTEGER NOT NULL, `apertures` TEXT NOT NULL, `exposureTimeRange` TEXT, `ecRange` TEXT NOT NULL, `ecStep` REAL NOT NULL, `evRange` TEXT NOT NULL, `isoRange` TEXT, `maxAnalogIso` INTEGER, `maxAeRegions` INTEGER NOT NULL, `aePriorityModes` TEXT NOT NULL, `aeAntibandingModes` TEXT NOT NULL, `awbModes` TEXT NOT NULL, `maxAwbRegions` INTEGER NOT NULL, `wbTemperatureRange` TEXT NOT NULL, `wbTintRange` TEXT NOT NULL, `tonemapMaxCurvePoints` INTEGER NOT NULL, `edgeModes` TEXT NOT NULL, `noiseReductionModes` TEXT NOT NULL, `shadingModes` TEXT NOT NULL, `aberrationModes` TEXT NOT NULL, `hotPixelModes` TEXT NOT NULL, `sensorTestPatternModes` TEXT NOT NULL, `faceDetectModes` TEXT NOT NULL, `sceneModes` TEXT NOT NULL, `distortionCorrectionModes` TEXT NOT NULL, `rotateAndCropModes` TEXT NOT NULL, `colorSpaceProfiles` TEXT NOT NULL, `dynamicRangeProfiles` TEXT NOT NULL, `colorSpaceMap` TEXT NOT NULL, `nativeResolutions` TEXT NOT NULL, `native16x9Resolutions` TEXT NOT NULL, `maxStreamingSurfaces` INTEGER NOT NULL, `streamConfigs` BLOB NOT NULL, PRIMARY KEY(`cameraId`))");
                // room_master_table is created after the entity tables and holds a single row. The
                // same two statements close every branch, differing only in the hash written.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps the table to one row: a repeated run
                // replaces the stored hash instead of adding a second row. The string is the
                // identity hash from the kind 0 constructor, which Room compares with the stored
                // value when the database is opened.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ced9993e4fc4aa6e85313bad3d2ff7b3')");
                // Each return stops fall-through into the next case. Without it, a camera info
                // file would also receive the cloud cache tables and a second hash write.
                return;
            case 1:
                // ChatCache's id is an AUTOINCREMENT key, so SQLite assigns increasing ids and
                // does not reuse those of deleted rows.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomId` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `forwardCursor` TEXT NOT NULL, `backwardCursor` TEXT NOT NULL, `hasOldestMessage` INTEGER NOT NULL, `numUnreadMessages` INTEGER NOT NULL)");
                // The unique index is created right after its table because it names ChatCache
                // columns. It allows at most one row per roomId and userEmail pair, and validation
                // expects it by name with both columns ascending.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatCache_roomId_userEmail` ON `ChatCache` (`roomId`, `userEmail`)");
                // ChatMessage refers to chat caches only through the plain chatCacheId column. It
                // has no FOREIGN KEY clause and no index, which is why its validation passes empty
                // sets for both.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgServerId` TEXT NOT NULL, `content` TEXT NOT NULL, `memberId` TEXT NOT NULL, `sentAt` TEXT NOT NULL, `chatCacheId` INTEGER NOT NULL)");
                // Project keeps an INTEGER AUTOINCREMENT dbId as its key plus a separate TEXT id
                // column. Uniqueness of id per user comes from the index created next, not from
                // the key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Project` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userEmail` TEXT NOT NULL, `volume` TEXT NOT NULL, `projectLibId` TEXT NOT NULL, `name` TEXT NOT NULL, `chatRoomId` TEXT NOT NULL, `dirPath` TEXT NOT NULL, `id` TEXT NOT NULL, `lastModifiedTimestamp` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCloudFolder` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Project_id_userEmail` ON `Project` (`id`, `userEmail`)");
                // ProjectLibrary has no surrogate key: the three-column key (userEmail, id,
                // organizationId) makes a library id unique per user and organization.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProjectLibrary` (`userEmail` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `volumeId` TEXT NOT NULL, `state` TEXT NOT NULL, `ownedByMe` INTEGER NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`userEmail`, `id`, `organizationId`))");
                // UploadClip pairs an AUTOINCREMENT uploadClipId key with the unique (clipId,
                // isProxy) index below, so a given clipId may appear only once per isProxy value.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UploadClip` (`uploadClipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clipId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileUri` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `isProxy` INTEGER NOT NULL, `state` TEXT NOT NULL, `priority` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_UploadClip_clipId_isProxy` ON `UploadClip` (`clipId`, `isProxy`)");
                // This link table joins upload clips and projects through the two-column key
                // (uploadClipId, dbId). The key orders rows by uploadClipId first, and the
                // non-unique index created next covers lookups by dbId alone.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UploadClipProjectCrossRef` (`uploadClipId` INTEGER NOT NULL, `dbId` INTEGER NOT NULL, PRIMARY KEY(`uploadClipId`, `dbId`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_UploadClipProjectCrossRef_dbId` ON `UploadClipProjectCrossRef` (`dbId`)");
                // PatchUploadClip has no index, and all of its columns other than fileUri are
                // INTEGER NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PatchUploadClip` (`uploadClipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileUri` TEXT NOT NULL, `targetProjectDbId` INTEGER NOT NULL, `isProxy` INTEGER NOT NULL, `lastGrowOffset` INTEGER NOT NULL, `lastGrowVersion` INTEGER NOT NULL, `firstMdatOffset` INTEGER NOT NULL, `originalMoovOffset` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the kind 1 identity hash, the same string passed by the cloud cache
                // constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88b4d2b46406930af1fccb9bdb4434cc')");
                return;
            case 2:
                // Both media tables declare their keys with a PRIMARY KEY clause on TEXT columns
                // and no AUTOINCREMENT, so every key value is supplied by the caller. mediaData
                // keys on id alone.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mediaData` (`id` TEXT NOT NULL, `uri` TEXT NOT NULL, `proxyUri` TEXT, `isImported` INTEGER NOT NULL, `directoryLocation` TEXT NOT NULL, `originDirectoryLocation` TEXT, `displayName` TEXT NOT NULL, `extension` TEXT NOT NULL, `durationMillis` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL, `frameRate` REAL NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL, `hasNotes` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `scene` TEXT NOT NULL, `take` TEXT NOT NULL, `subordinateUuid` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // mediaProject's three TEXT key columns let one media id appear with several
                // volume and project pairs, once per combination.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mediaProject` (`mediaId` TEXT NOT NULL, `volumeId` TEXT NOT NULL, `projectId` TEXT NOT NULL, `isProxyUploaded` INTEGER NOT NULL, `isOriginalUploaded` INTEGER NOT NULL, `proxyUploadTime` INTEGER, `originalUploadTime` INTEGER, PRIMARY KEY(`mediaId`, `volumeId`, `projectId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the kind 2 identity hash, matching the media library constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7f08fb8b03d0a8d5b68ef515dcfb4aa')");
                return;
            // Reached only for kind 3, the settings database. Because this branch comes last, its
            // return is the end of the switch.
            default:
                // Settings stores one wide row per id. Any column added or changed in this
                // statement must also change in the validateSettingsSchema map, or a table created
                // here fails that validation.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codec` TEXT NOT NULL, `bitRate` INTEGER NOT NULL, `resolution` TEXT NOT NULL, `colorSpace` TEXT NOT NULL, `timeCode` TEXT NOT NULL, `tentacleUUID` TEXT NOT NULL, `timelapseRecording` INTEGER NOT NULL, `timelapseInterval` TEXT NOT NULL, `ifMediaDropsFrame` TEXT NOT NULL, `continuousRecord` INTEGER NOT NULL, `verticalVideo` INTEGER NOT NULL, `triggerRecIndicator` TEXT NOT NULL, `volumeBtnTriggerRecord` INTEGER NOT NULL, `lockWhiteBalOnRecord` INTEGER NOT NULL, `whileRecordingSwipeRightToDim` INTEGER NOT NULL, `shutterMeasurement` TEXT NOT NULL, `flickerFreeShutter` TEXT NOT NULL, `lensCorrection` INTEGER NOT NULL, `noiseReduction` INTEGER NOT NULL, `sharpening` INTEGER NOT NULL, `anamorphicLensDeSqueezeFactor` TEXT NOT NULL, `flipImage` INTEGER NOT NULL, `lockOrientation` INTEGER NOT NULL, `lockedOrientation` TEXT NOT NULL, `mirrorFrontFacingCamera` INTEGER NOT NULL, `offSpeedRecording` INTEGER NOT NULL, `offSpeedValue` REAL NOT NULL, `audioSource` TEXT NOT NULL, `builtInMic` TEXT NOT NULL, `audioFormat` TEXT NOT NULL, `recAudioAs` TEXT NOT NULL, `sampleRate` TEXT NOT NULL, `audioMetering` TEXT NOT NULL, `audioMonitor` INTEGER NOT NULL, `audioOutput` TEXT NOT NULL, `focusAssist` TEXT NOT NULL, `focusAssistColor` TEXT NOT NULL, `guidesOpacity` INTEGER NOT NULL, `guidesColor` TEXT NOT NULL, `gridsOpacity` INTEGER NOT NULL, `hdmiOut` TEXT NOT NULL, `hdmiCleanFeed` INTEGER NOT NULL, `hdmiStatusText` INTEGER NOT NULL, `hdmiTextSurroundsImage` INTEGER NOT NULL, `hdmiLut` INTEGER NOT NULL, `hdmiZebra` INTEGER NOT NULL, `hdmiFocusAssist` INTEGER NOT NULL, `hdmiGuides` INTEGER NOT NULL, `hdmiGrids` INTEGER NOT NULL, `hdmiSafeArea` INTEGER NOT NULL, `hdmiFalseColor` INTEGER NOT NULL, `hdmiFHD` INTEGER NOT NULL, `displayAudioMeters` INTEGER NOT NULL, `displayHistogram` INTEGER NOT NULL, `displayStorageStatus` INTEGER NOT NULL, `displayUploadStatus` INTEGER NOT NULL, `displayBatteryIndicator` INTEGER NOT NULL, `displayStreamStatus` INTEGER NOT NULL, `recordProxy` INTEGER NOT NULL, `savedUploadOption` TEXT NOT NULL, `enableGrowingUpload` INTEGER NOT NULL, `uploadClips` TEXT NOT NULL, `autoUploadToSelectedProject` INTEGER NOT NULL, `enableUploadOnlyOverWiFi` INTEGER NOT NULL, `saveClipsTo` TEXT NOT NULL, `saveClipsToFolderPath` TEXT, `saveLocationDataToClip` INTEGER NOT NULL, `filenameConvention` TEXT NOT NULL, `displayLuts` INTEGER NOT NULL, `lutSelection` TEXT NOT NULL, `recordLut` INTEGER NOT NULL, `colorSpaceTag` TEXT NOT NULL, `bmdLutsEnabled` INTEGER NOT NULL, `importedLutsEnabled` INTEGER NOT NULL, `presetSelection` TEXT NOT NULL, `useBluetooth` INTEGER NOT NULL, `nucleusIdentifier` TEXT NOT NULL, `nucleusWirelessMode` INTEGER NOT NULL, `nucleusWirelessChannel` INTEGER NOT NULL, `insta360Identifier` TEXT NOT NULL, `zoomRockerDirection` TEXT NOT NULL, `zoomDialParameter` TEXT NOT NULL, `zoomButton1Parameter` TEXT NOT NULL, `zoomButton2Parameter` TEXT NOT NULL, `zoomButton3Parameter` TEXT NOT NULL, `zoomButton4Parameter` TEXT NOT NULL, `focusDemandDirection` TEXT NOT NULL, `remoteCamEnabled` INTEGER NOT NULL, `remoteCamType` TEXT NOT NULL, `remoteCamPassword` TEXT NOT NULL, `remoteCamAvaFor` TEXT NOT NULL, `remoteCamSyncRecord` INTEGER NOT NULL, `remoteCamHideVideoFeed` INTEGER NOT NULL, `remoteCamDimOnRecord` INTEGER NOT NULL, `remoteCamSyncToControllerAfterRecord` INTEGER NOT NULL, `remoteCamMultiViewAngles` TEXT NOT NULL, `irisValue` REAL NOT NULL, `isCine` INTEGER NOT NULL, `isoValue` INTEGER NOT NULL, `isShutterLocked` INTEGER NOT NULL, `isWhiteBalanceAuto` INTEGER NOT NULL, `isWhiteBalancePresetLocked` INTEGER NOT NULL, `selectedLens` TEXT NOT NULL, `selectedFps` REAL NOT NULL, `selectedWhiteBalancePreset` TEXT NOT NULL, `shutterValue` REAL NOT NULL, `temperatureValue` INTEGER NOT NULL, `tintValue` INTEGER NOT NULL, `autoExposurePriority` INTEGER, `eftCacheOn` INTEGER NOT NULL, `exposureValue` REAL NOT NULL, `falseColorEftOptionOn` INTEGER NOT NULL, `focusAssistEftOptionOn` INTEGER NOT NULL, `focusAssistValue` REAL NOT NULL, `focusValue` REAL NOT NULL, `framingGuideValue` TEXT NOT NULL, `gridsCrossHairsOptionOn` INTEGER NOT NULL, `gridsDotOptionOn` INTEGER NOT NULL, `gridsEftOptionOn` INTEGER NOT NULL, `gridsLevelOption` INTEGER NOT NULL, `gridsThirdsOptionOn` INTEGER NOT NULL, `guidesEftOptionOn` INTEGER NOT NULL, `isExposureAuto` INTEGER NOT NULL, `isExposureBiasMode` INTEGER NOT NULL, `isFocusAuto` INTEGER NOT NULL, `safeAreaEftOptionOn` INTEGER NOT NULL, `safeAreaValue` REAL NOT NULL, `stabilization` TEXT NOT NULL, `zebraEftOptionOn` INTEGER NOT NULL, `zebraEftMidGreyOption` INTEGER NOT NULL, `zebraValue` REAL NOT NULL, `zoomFactor` REAL NOT NULL, `cameraLightOptionOn` INTEGER NOT NULL, `cameraLightStrength` REAL NOT NULL, `histogramBackgroundOpacity` REAL NOT NULL, `liveStreamActive` INTEGER NOT NULL, `liveStreamService` TEXT NOT NULL, `areFnButtonsEnabled` INTEGER NOT NULL, `isHttpServerEnabled` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PresetMedia` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uri`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LutMedia` (`uri` TEXT NOT NULL, `cubeUri` TEXT NOT NULL, `name` TEXT NOT NULL, `isBmd` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `colorSpaceTag` TEXT, PRIMARY KEY(`uri`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Slate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reelNumber` INTEGER NOT NULL, `scene` TEXT NOT NULL, `takeNumber` INTEGER NOT NULL, `slateSceneLocationIsInterior` INTEGER NOT NULL, `slateSceneTimeOfDayIsDay` INTEGER NOT NULL, `isTakeAutoIncrement` INTEGER NOT NULL, `productionName` TEXT NOT NULL, `directorName` TEXT NOT NULL, `cameraName` TEXT NOT NULL, `cameraOperatorName` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fn_setting` (`number` INTEGER NOT NULL, `setting` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`number`))");
                // LiveStream keys on (name, type) rather than on id, matching positions 1 and 2 in
                // its validation map.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LiveStream` (`name` TEXT NOT NULL, `streamKey` TEXT NOT NULL, `passphrase` TEXT NOT NULL, `serversJson` TEXT NOT NULL, `serverName` TEXT NOT NULL, `quality` INTEGER NOT NULL, `type` TEXT NOT NULL, `builtIn` INTEGER NOT NULL, `position` INTEGER NOT NULL, `maxBitrateMbps` INTEGER NOT NULL, `profilesJson` TEXT, `profile` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`name`, `type`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the kind 3 identity hash, matching the settings constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '642e7b6eaabb4518d0c4b59ddf331100')");
                return;
        }
    }

    /**
     * Drops only the entity tables of the current kind and leaves room_master_table in place,
     * whose single row a later createAllTables overwrites through INSERT OR REPLACE. IF EXISTS
     * lets the call succeed even when some of these tables are already absent.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        int kind = this.databaseKind;
        connection.getClass();
        switch (kind) {
            case 0:
                // The kind 0 database has a single entity table, so one statement clears it.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_camera_info`");
                return;
            case 1:
                // None of the seven cloud tables declares a foreign key, so the drop order carries
                // no constraint. Their indices are removed along with their tables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatCache`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatMessage`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Project`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProjectLibrary`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UploadClip`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UploadClipProjectCrossRef`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PatchUploadClip`");
                return;
            case 2:
                // Dropping mediaData and mediaProject covers both tables created for kind 2.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mediaData`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mediaProject`");
                return;
            // The default branch covers kind 3 and drops the same six tables that createAllTables
            // builds for it.
            default:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Settings`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PresetMedia`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LutMedia`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Slate`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fn_setting`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LiveStream`");
                return;
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        int kind = this.databaseKind;
        connection.getClass();
    }

    /**
     * Runs when a database is opened and hands the connection to the owning database's
     * invalidation tracker. Every kind does the same thing and differs only in the cast.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        int kind = this.databaseKind;
        RoomDatabase roomDatabase = this.database;
        connection.getClass();
        switch (kind) {
            case 0:
                // The cast to the concrete class checks that the stored database belongs to kind 0
                // and throws ClassCastException otherwise. The constructors pair them so the cast
                // holds, and the value then passes on as a plain RoomDatabase.
                initInvalidationTracker((CameraInfoDatabase_Impl) roomDatabase, connection);
                return;
            case 1:
                initInvalidationTracker((CloudDatabase_Impl) roomDatabase, connection);
                return;
            case 2:
                initInvalidationTracker((MediaDatabase_Impl) roomDatabase, connection);
                return;
            // Only kind 3 reaches here, so the stored database is the settings database that the
            // cast expects.
            default:
                initInvalidationTracker((SettingsDatabase_Impl) roomDatabase, connection);
                return;
        }
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        int kind = this.databaseKind;
        connection.getClass();
    }

    /**
     * Calls DBUtil.dropFtsSyncTriggers for every kind after a migration. The four branches are
     * identical, so a kind that needs a different step would get it in its own case.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        int kind = this.databaseKind;
        connection.getClass();
        switch (kind) {
            case 0:
                // The helper removes Room's FTS content-sync triggers found on the connection, so
                // any that a migration left behind are gone.
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 2:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    /**
     * Picks the checks for the current kind: kinds 0 and 1 are written inline here, and kinds 2
     * and 3 go to the two helper methods. Each path returns at the first table whose stored
     * description differs from the expected one.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The switch itself reads only the field. The null check on the connection happens inside
        // each inline case or at the top of each helper method.
        switch (this.databaseKind) {
            case 0:
                connection.getClass();
                Map map = new LinkedHashMap();
                // cameraId is the only key column of device_camera_info, at position 1, matching
                // PRIMARY KEY(`cameraId`).
                map.put("cameraId", new TableInfo.Column("cameraId", "TEXT", true, 1, null, 1));
                map.put("deviceCameraId", new TableInfo.Column("deviceCameraId", "TEXT", true, 0, null, 1));
                map.put("isBackCamera", new TableInfo.Column("isBackCamera", "INTEGER", true, 0, null, 1));
                map.put("isFrontCamera", new TableInfo.Column("isFrontCamera", "INTEGER", true, 0, null, 1));
                map.put("isExternalCamera", new TableInfo.Column("isExternalCamera", "INTEGER", true, 0, null, 1));
                map.put("isUnpublishedCamera", new TableInfo.Column("isUnpublishedCamera", "INTEGER", true, 0, null, 1));
                map.put("isLogical", new TableInfo.Column("isLogical", "INTEGER", true, 0, null, 1));
                map.put("childrenCameraIds", new TableInfo.Column("childrenCameraIds", "TEXT", true, 0, null, 1));
                map.put("parentCameraIds", new TableInfo.Column("parentCameraIds", "TEXT", true, 0, null, 1));
                // hardwareLevel is one of the five nullable camera columns. It is false here
                // because the CREATE TABLE text declares it as bare INTEGER.
                map.put("hardwareLevel", new TableInfo.Column("hardwareLevel", "INTEGER", false, 0, null, 1));
                map.put("accessTypes", new TableInfo.Column("accessTypes", "TEXT", true, 0, null, 1));
                map.put("manufacturerSensorInfo", new TableInfo.Column("manufacturerSensorInfo", "TEXT", true, 0, null, 1));
                map.put("sensorColorFilterArrangement", new TableInfo.Column("sensorColorFilterArrangement", "INTEGER", false, 0, null, 1));
                map.put("physicalSize", new TableInfo.Column("physicalSize", "TEXT", true, 0, null, 1));
                map.put("pixelArraySize", new TableInfo.Column("pixelArraySize", "TEXT", true, 0, null, 1));
                map.put("activeArrayRect", new TableInfo.Column("activeArrayRect", "TEXT", true, 0, null, 1));
                map.put("activeArraySize", new TableInfo.Column("activeArraySize", "TEXT", true, 0, null, 1));
                map.put("sensorOrientation", new TableInfo.Column("sensorOrientation", "INTEGER", true, 0, null, 1));
                map.put("focalLengths", new TableInfo.Column("focalLengths", "TEXT", true, 0, null, 1));
                map.put("fullSensorFocalLengths", new TableInfo.Column("fullSensorFocalLengths", "TEXT", true, 0, null, 1));
                map.put("relativeZoomRatio", new TableInfo.Column("relativeZoomRatio", "REAL", true, 0, null, 1));
                map.put("relativeZoomRange", new TableInfo.Column("relativeZoomRange", "TEXT", true, 0, null, 1));
                map.put("zoomRange", new TableInfo.Column("zoomRange", "TEXT", true, 0, null, 1));
                map.put("maxFrameDuration", new TableInfo.Column("maxFrameDuration", "INTEGER", true, 0, null, 1));
                map.put("focusDistanceRange", new TableInfo.Column("focusDistanceRange", "TEXT", true, 0, null, 1));
                map.put("focusModes", new TableInfo.Column("focusModes", "TEXT", true, 0, null, 1));
                map.put("maxAfRegions", new TableInfo.Column("maxAfRegions", "INTEGER", true, 0, null, 1));
                map.put("isOpticalStabilizationSupported", new TableInfo.Column("isOpticalStabilizationSupported", "INTEGER", true, 0, null, 1));
                map.put("videoStabilizationModes", new TableInfo.Column("videoStabilizationModes", "TEXT", true, 0, null, 1));
                map.put("isFlashSupported", new TableInfo.Column("isFlashSupported", "INTEGER", true, 0, null, 1));
                map.put("maxStrengthFlashSupported", new TableInfo.Column("maxStrengthFlashSupported", "INTEGER", true, 0, null, 1));
                map.put("isControlZoomRatioSupported", new TableInfo.Column("isControlZoomRatioSupported", "INTEGER", true, 0, null, 1));
                map.put("apertures", new TableInfo.Column("apertures", "TEXT", true, 0, null, 1));
                map.put("exposureTimeRange", new TableInfo.Column("exposureTimeRange", "TEXT", false, 0, null, 1));
                map.put("ecRange", new TableInfo.Column("ecRange", "TEXT", true, 0, null, 1));
                map.put("ecStep", new TableInfo.Column("ecStep", "REAL", true, 0, null, 1));
                map.put("evRange", new TableInfo.Column("evRange", "TEXT", true, 0, null, 1));
                map.put("isoRange", new TableInfo.Column("isoRange", "TEXT", false, 0, null, 1));
                map.put("maxAnalogIso", new TableInfo.Column("maxAnalogIso", "INTEGER", false, 0, null, 1));
                map.put("maxAeRegions", new TableInfo.Column("maxAeRegions", "INTEGER", true, 0, null, 1));
                map.put("aePriorityModes", new TableInfo.Column("aePriorityModes", "TEXT", true, 0, null, 1));
                map.put("aeAntibandingModes", new TableInfo.Column("aeAntibandingModes", "TEXT", true, 0, null, 1));
                map.put("awbModes", new TableInfo.Column("awbModes", "TEXT", true, 0, null, 1));
                map.put("maxAwbRegions", new TableInfo.Column("maxAwbRegions", "INTEGER", true, 0, null, 1));
                map.put("wbTemperatureRange", new TableInfo.Column("wbTemperatureRange", "TEXT", true, 0, null, 1));
                map.put("wbTintRange", new TableInfo.Column("wbTintRange", "TEXT", true, 0, null, 1));
                map.put("tonemapMaxCurvePoints", new TableInfo.Column("tonemapMaxCurvePoints", "INTEGER", true, 0, null, 1));
                map.put("edgeModes", new TableInfo.Column("edgeModes", "TEXT", true, 0, null, 1));
                map.put("noiseReductionModes", new TableInfo.Column("noiseReductionModes", "TEXT", true, 0, null, 1));
                map.put("shadingModes", new TableInfo.Column("shadingModes", "TEXT", true, 0, null, 1));
                map.put("aberrationModes", new TableInfo.Column("aberrationModes", "TEXT", true, 0, null, 1));
                map.put("hotPixelModes", new TableInfo.Column("hotPixelModes", "TEXT", true, 0, null, 1));
                map.put("sensorTestPatternModes", new TableInfo.Column("sensorTestPatternModes", "TEXT", true, 0, null, 1));
                map.put("faceDetectModes", new TableInfo.Column("faceDetectModes", "TEXT", true, 0, null, 1));
                map.put("sceneModes", new TableInfo.Column("sceneModes", "TEXT", true, 0, null, 1));
                map.put("distortionCorrectionModes", new TableInfo.Column("distortionCorrectionModes", "TEXT", true, 0, null, 1));
                map.put("rotateAndCropModes", new TableInfo.Column("rotateAndCropModes", "TEXT", true, 0, null, 1));
                map.put("colorSpaceProfiles", new TableInfo.Column("colorSpaceProfiles", "TEXT", true, 0, null, 1));
                map.put("dynamicRangeProfiles", new TableInfo.Column("dynamicRangeProfiles", "TEXT", true, 0, null, 1));
                map.put("colorSpaceMap", new TableInfo.Column("colorSpaceMap", "TEXT", true, 0, null, 1));
                map.put("nativeResolutions", new TableInfo.Column("nativeResolutions", "TEXT", true, 0, null, 1));
                map.put("native16x9Resolutions", new TableInfo.Column("native16x9Resolutions", "TEXT", true, 0, null, 1));
                map.put("maxStreamingSurfaces", new TableInfo.Column("maxStreamingSurfaces", "INTEGER", true, 0, null, 1));
                // streamConfigs is expected as a not-null BLOB, the only binary column of this
                // table.
                map.put("streamConfigs", new TableInfo.Column("streamConfigs", "BLOB", true, 0, null, 1));
                // The camera table has no indices or foreign keys, so both sets stay empty.
                TableInfo tableInfo = new TableInfo("device_camera_info", map, new LinkedHashSet(), new LinkedHashSet());
                TableInfo read = TableInfo.read(connection, "device_camera_info");
                // A single table decides the result for kind 0. A match returns a valid result
                // with no message, and a mismatch returns the table's expected and found
                // descriptions.
                return !tableInfo.equals(read) ? new RoomOpenDelegate.ValidationResult(false, "device_camera_info(com.obrodex.android.camera.camerainfo.CameraInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read) : new RoomOpenDelegate.ValidationResult(true, null);
            case 1:
                connection.getClass();
                Map map2 = new LinkedHashMap();
                // ChatCache expects id as the INTEGER key at position 1, matching its
                // AUTOINCREMENT declaration.
                map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map2.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, 1));
                map2.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 0, null, 1));
                map2.put("forwardCursor", new TableInfo.Column("forwardCursor", "TEXT", true, 0, null, 1));
                map2.put("backwardCursor", new TableInfo.Column("backwardCursor", "TEXT", true, 0, null, 1));
                map2.put("hasOldestMessage", new TableInfo.Column("hasOldestMessage", "INTEGER", true, 0, null, 1));
                map2.put("numUnreadMessages", new TableInfo.Column("numUnreadMessages", "INTEGER", true, 0, null, 1));
                // The expected index records its name, its uniqueness, its columns in order and
                // their sort directions. Here it is the unique index on roomId and userEmail, both
                // ASC, exactly as createAllTables builds it.
                Set indices2 = new LinkedHashSet();
                indices2.add(new TableInfo.Index("index_ChatCache_roomId_userEmail", true, Arrays.asList(new String[]{"roomId", "userEmail"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo2 = new TableInfo("ChatCache", map2, new LinkedHashSet(), indices2);
                TableInfo read2 = TableInfo.read(connection, "ChatCache");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ChatCache(com.obrodex.android.cloud.cache.db.chat.ChatCache).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                Map map3 = new LinkedHashMap();
                map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map3.put("msgServerId", new TableInfo.Column("msgServerId", "TEXT", true, 0, null, 1));
                map3.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                map3.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, 1));
                map3.put("sentAt", new TableInfo.Column("sentAt", "TEXT", true, 0, null, 1));
                map3.put("chatCacheId", new TableInfo.Column("chatCacheId", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("ChatMessage", map3, new LinkedHashSet(), new LinkedHashSet());
                TableInfo read3 = TableInfo.read(connection, "ChatMessage");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ChatMessage(com.obrodex.android.cloud.cache.db.chat.ChatMessage).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                Map map4 = new LinkedHashMap();
                map4.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                map4.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 0, null, 1));
                map4.put("volume", new TableInfo.Column("volume", "TEXT", true, 0, null, 1));
                map4.put("projectLibId", new TableInfo.Column("projectLibId", "TEXT", true, 0, null, 1));
                map4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map4.put("chatRoomId", new TableInfo.Column("chatRoomId", "TEXT", true, 0, null, 1));
                map4.put("dirPath", new TableInfo.Column("dirPath", "TEXT", true, 0, null, 1));
                // Project's id is a TEXT column outside the key (position 0), while dbId carries
                // position 1. Uniqueness of id per userEmail is expected through the index in
                // indices4.
                map4.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                map4.put("lastModifiedTimestamp", new TableInfo.Column("lastModifiedTimestamp", "TEXT", true, 0, null, 1));
                map4.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
                map4.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
                map4.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                map4.put("isCloudFolder", new TableInfo.Column("isCloudFolder", "INTEGER", true, 0, null, 1));
                Set indices4 = new LinkedHashSet();
                indices4.add(new TableInfo.Index("index_Project_id_userEmail", true, Arrays.asList(new String[]{"id", "userEmail"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo4 = new TableInfo("Project", map4, new LinkedHashSet(), indices4);
                TableInfo read4 = TableInfo.read(connection, "Project");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Project(com.obrodex.android.cloud.cache.db.project.Project).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                Map map5 = new LinkedHashMap();
                // ProjectLibrary's key positions follow PRIMARY KEY(`userEmail`, `id`,
                // `organizationId`): userEmail is 1, id is 2 and organizationId is 3, even though
                // organizationId is put last in the map after four non-key columns.
                map5.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 1, null, 1));
                map5.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
                map5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map5.put("volumeId", new TableInfo.Column("volumeId", "TEXT", true, 0, null, 1));
                map5.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                map5.put("ownedByMe", new TableInfo.Column("ownedByMe", "INTEGER", true, 0, null, 1));
                map5.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 3, null, 1));
                TableInfo tableInfo5 = new TableInfo("ProjectLibrary", map5, new LinkedHashSet(), new LinkedHashSet());
                TableInfo read5 = TableInfo.read(connection, "ProjectLibrary");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ProjectLibrary(com.obrodex.android.cloud.cache.db.project.ProjectLibrary).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                Map map6 = new LinkedHashMap();
                map6.put("uploadClipId", new TableInfo.Column("uploadClipId", "INTEGER", true, 1, null, 1));
                map6.put("clipId", new TableInfo.Column("clipId", "TEXT", true, 0, null, 1));
                map6.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                map6.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, 1));
                map6.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                map6.put("isProxy", new TableInfo.Column("isProxy", "INTEGER", true, 0, null, 1));
                map6.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                map6.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                Set indices6 = new LinkedHashSet();
                // This index uses the same name, uniqueness and ascending order as the one created
                // for UploadClip, so renaming it in one place requires renaming it in the other.
                indices6.add(new TableInfo.Index("index_UploadClip_clipId_isProxy", true, Arrays.asList(new String[]{"clipId", "isProxy"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo6 = new TableInfo("UploadClip", map6, new LinkedHashSet(), indices6);
                TableInfo read6 = TableInfo.read(connection, "UploadClip");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenDelegate.ValidationResult(false, "UploadClip(com.obrodex.android.cloud.cache.db.upload.UploadClip).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                Map map7 = new LinkedHashMap();
                // The link table expects uploadClipId at position 1 and dbId at position 2 for its
                // two-column key.
                map7.put("uploadClipId", new TableInfo.Column("uploadClipId", "INTEGER", true, 1, null, 1));
                map7.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 2, null, 1));
                Set indices7 = new LinkedHashSet();
                // This index is marked non-unique and lists the single column dbId through
                // singleton lists, matching the plain CREATE INDEX built for it.
                indices7.add(new TableInfo.Index("index_UploadClipProjectCrossRef_dbId", false, Collections.singletonList("dbId"), Collections.singletonList("ASC")));
                TableInfo tableInfo7 = new TableInfo("UploadClipProjectCrossRef", map7, new LinkedHashSet(), indices7);
                TableInfo read7 = TableInfo.read(connection, "UploadClipProjectCrossRef");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenDelegate.ValidationResult(false, "UploadClipProjectCrossRef(com.obrodex.android.cloud.cache.db.upload.UploadClipProjectCrossRef).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                Map map8 = new LinkedHashMap();
                map8.put("uploadClipId", new TableInfo.Column("uploadClipId", "INTEGER", true, 1, null, 1));
                map8.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, 1));
                map8.put("targetProjectDbId", new TableInfo.Column("targetProjectDbId", "INTEGER", true, 0, null, 1));
                map8.put("isProxy", new TableInfo.Column("isProxy", "INTEGER", true, 0, null, 1));
                map8.put("lastGrowOffset", new TableInfo.Column("lastGrowOffset", "INTEGER", true, 0, null, 1));
                map8.put("lastGrowVersion", new TableInfo.Column("lastGrowVersion", "INTEGER", true, 0, null, 1));
                map8.put("firstMdatOffset", new TableInfo.Column("firstMdatOffset", "INTEGER", true, 0, null, 1));
                map8.put("originalMoovOffset", new TableInfo.Column("originalMoovOffset", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("PatchUploadClip", map8, new LinkedHashSet(), new LinkedHashSet());
                TableInfo read8 = TableInfo.read(connection, "PatchUploadClip");
                // PatchUploadClip is the seventh and last cloud table, so reaching it means the
                // six before it matched.
                return !tableInfo8.equals(read8) ? new RoomOpenDelegate.ValidationResult(false, "PatchUploadClip(com.obrodex.android.cloud.cache.db.upload.PatchUploadClip).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8) : new RoomOpenDelegate.ValidationResult(true, null);
            case 2:
                // The media kind is checked in validateMediaSchema, which does its own null check.
                return validateMediaSchema(connection);
            default:
                // Only kind 3 reaches here, and the settings tables are checked in
                // validateSettingsSchema.
                return validateSettingsSchema(connection);
        }
    }

    /**
     * RoomDatabase.internalInitInvalidationTracker is protected: generated code calls it from an
     * inner class of the database, this separate delegate reaches it by reflection.
     */
    private static void initInvalidationTracker(RoomDatabase roomDatabase, SQLiteConnection connection) {
        // Each call looks the method up again before invoking it, and onOpen calls this once per
        // open.
        try {
            // getDeclaredMethod searches only RoomDatabase itself, so the method must be declared
            // there with exactly one SQLiteConnection parameter, or NoSuchMethodException is
            // thrown.
            Method method = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SQLiteConnection.class);
            // setAccessible lifts the protected access check so that invoke can call the method
            // from this class.
            method.setAccessible(true);
            // The call runs on the given database instance rather than statically. Any exception
            // the method throws arrives wrapped in InvocationTargetException.
            method.invoke(roomDatabase, connection);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure (an absent method, denied access, or an exception from the
            // method itself) is rethrown unchecked, so the open fails instead of continuing
            // without an initialized tracker.
            throw new IllegalStateException(e);
        }
    }
}
