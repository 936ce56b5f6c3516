/*
 * Reads and writes the single settings row (id 1) through Room. Static observeSettingNN helpers
 * and the typed xxxFlow instance methods each hand a query object to FlowUtil.createFlow on the
 * "settings" table, so a collector gets the current value and then a new one after each change to
 * that table. mapSettingsRow and mapSettingsRowAlt turn row 1 into a CameraSettings: stored text
 * becomes enums, 0/1 integers become booleans, and doubles become floats. Writes go either through
 * save, which passes the whole object to sharedHelper inside a transaction, or through the
 * one-column setters, which route their value into updateColumn. updateColumn binds the value by
 * its Java type and runs UPDATE … WHERE id = 1. The database field must be set before any call.
 */
package unnamed;

import android.util.Size;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.AutoExposurePriority;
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
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Beyond its four wired-in collaborators the class keeps no state. The static helpers take the dao
 * as an argument and read only its database field, plus converters in the row mappers, so they
 * work with any instance that has those set.
 */
public final class SettingsDaoImpl {
    /**
     * Room database that every flow, blocking read and column update runs against. createFlow and
     * performBlocking receive it directly, so it must be non-null before the first call.
     */
    public RoomDatabase database;
    /**
     * Update adapter that save calls with the connection Room opened for its write transaction and
     * the full CameraSettings to store.
     */
    public EntityUpdateAdapter sharedHelper;
    /**
     * Only mapSettingsRow and mapSettingsRowAlt touch this, by calling getClass on it. A dao whose
     * converters is null therefore fails there with a NullPointerException before any column is
     * converted; the conversions themselves call AppUtils static methods.
     */
    public AppUtils converters;
    public androidx.room.EntityInsertAdapter settingsAdapter;

    /**
     * Builds the cold flow behind irisValueFlow. createFlow runs SettingsQueryFunction(8) on first
     * collection and again whenever Room's invalidation tracker reports a change to "settings".
     * The false argument means the block is not wrapped in a transaction. Each call makes a new
     * flow and a new query object, so separate collectors share nothing.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting01(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(8));
    }

    /**
     * Backs isCineFlow with SettingsQuery(7). Invalidation works per table, not per column, so any
     * write to the settings row re-runs this query and may re-emit an unchanged value, not only
     * setCineSetting's update of isCine.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting02(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(7));
    }

    /**
     * Same shape as the other helpers, with SettingsSlateQuery(3) as the block. The flow is
     * returned raw, so its element type is whatever that block yields, and it still re-runs on
     * every change to settings.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting03(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(3));
    }

    /**
     * Raw flow over SettingsQuery(14). The dao is read only for its database, so a dao whose
     * database is still null fails as soon as createFlow receives it.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting04(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(14));
    }

    /**
     * Raw cold flow whose block is SettingsQueryFunction(10). Nothing is queried until a collector
     * subscribes; after that the block runs again after each committed change to settings.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting05(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(10));
    }

    /**
     * Backs isHttpServerEnabledFlow with SettingsSlateQuery(17). setIsHttpServerEnabled stores 1
     * or 0 through updateColumn, and the commit of that update re-runs this block.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting06(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(17));
    }

    /**
     * Backs isoValueFlow with SettingsQuery(18). setIsoValue binds the int with bindLong, so the
     * column holds an integer that mapSettingsRow narrows back with an int cast.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting07(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(18));
    }

    /**
     * Backs liveStreamActiveFlow with SettingsQueryFunction(9). setLiveStreamActive writes the
     * flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting08(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(9));
    }

    /**
     * Raw flow built on SettingsQueryFunction(21), watched on the settings table like the rest and
     * re-run after each write to it.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting09(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(21));
    }

    /**
     * Backs nucleusIdentifierFlow with SettingsRowMapper(12). No one-column setter in this class
     * writes nucleusIdentifier, so among these methods only save changes it.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting10(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(12));
    }

    /**
     * Backs nucleusWirelessChannelFlow with SettingsQuery(28). As with the identifier, no
     * single-column setter here writes this column; save is the only writer in this class.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting11(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(28));
    }

    /**
     * Backs nucleusWirelessModeFlow. Unlike the plain query objects, this SettingsReader(7) is
     * given the dao. mapSettingsRow converts the same column through
     * NucleusWirelessMode.Companion.fromValue.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting12(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(7);
        // The dao is attached before the reader goes to createFlow, so it is in place by the time
        // Room first runs the block on collection.
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs presetSelectionFlow with SettingsQuery(16). presetSelection has no one-column setter
     * here and changes only through save.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting13(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(16));
    }

    /**
     * Backs remoteCamAvaForFlow with a SettingsReader(8) that gets the dao. setRemoteCamAvaFor
     * stores only "CONTROL_AND_MONITOR" or "MONITOR", the two spellings
     * parseRemoteCameraAvailableFor accepts.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting14(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(8);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs remoteCamDimOnRecordFlow with SettingsQuery(23). setRemoteCamDimOnRecord writes the
     * flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting15(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(23));
    }

    /**
     * Backs remoteCamEnabledFlow with SettingsQuery(12). setRemoteCamEnabled writes the flag as 1
     * or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting16(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(12));
    }

    /**
     * Backs remoteCamDisplayOnExternalDeviceFlow with SettingsSlateQuery(9). Like every helper
     * here, it re-emits after any change to the settings row.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting17(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(9));
    }

    /**
     * Backs remoteCamMultiViewAnglesFlow. setRemoteCamMultiViewAngles stores one of the five
     * spellings from multiViewAnglesToString, which are exactly those parseMultiViewAngles
     * accepts.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting18(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsQueryFunction2 query = new SettingsQueryFunction2(1);
        // The query object receives this dao through its converter field before the flow is
        // returned and collected.
        query.converter = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Backs remoteCamPasswordFlow with SettingsQuery(1). setRemoteCamPassword stores the string as
     * given, and a null binds SQL NULL.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting19(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(1));
    }

    /**
     * Backs remoteCamSyncRecordFlow with SettingsSlateQuery(11). setRemoteCamSyncRecord writes the
     * flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting20(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(11));
    }

    /**
     * Backs remoteCamSyncToControllerAfterRecordFlow with SettingsQuery(13).
     * updateRemoteCamSyncToControllerAfterRecord writes the flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting21(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(13));
    }

    /**
     * Backs remoteCamTypeFlow with a SettingsReader(28) that gets the dao. updateRemoteCamType
     * stores "CONTROLLER" or "REMOTE_CAMERA" through remoteCamControlTypeToString.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting22(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(28);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs safeAreaEftOptionOnFlow with SettingsQueryFunction(22). updateSafeAreaEftOptionOn
     * writes the flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting23(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(22));
    }

    /**
     * Backs safeAreaValueFlow with SettingsRowMapper(9). updateSafeAreaValue binds the float as a
     * double, so 0.9f is stored as about 0.8999999762 and read back as 0.9f after the float cast.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting24(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(9));
    }

    /**
     * Backs selectedFpsFlow with SettingsQuery(8). setSelectedFps widens the float to a double
     * before binding, and mapSettingsRow narrows it back.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting25(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(8));
    }

    /**
     * Backs selectedLensFlow with SettingsRowMapper(21). setSelectedLens stores the raw string,
     * and a null binds SQL NULL.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting26(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(21));
    }

    /**
     * Spells each constant exactly as parseRemoteCamControlType compares it, so a value written by
     * updateRemoteCamType reads back as the same constant. A null argument makes the switch throw
     * NullPointerException before any branch runs.
     */
    public static String remoteCamControlTypeToString(final RemoteCamControlType value) {
        switch (value) {
            case CONTROLLER :
                return "CONTROLLER";
            case REMOTE_CAMERA :
                return "REMOTE_CAMERA";
            // Reached only for a constant without a case above. It throws instead of writing text
            // that the parser would reject later.
            default :
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Backs selectedWhiteBalancePresetFlow. setSelectedWhiteBalancePreset stores name(), and on a
     * full-row read an unknown name falls back to WhiteBalancePreset.NONE.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting27(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsQueryFunction2 query = new SettingsQueryFunction2(12);
        query.converter = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Matches the stored text exactly and case-sensitively through Kotlin's null-tolerant
     * areEqual. "CONTROLLER" gives CONTROLLER, but "controller" throws IllegalArgumentException.
     * No default is substituted, so a bad value aborts the whole row mapping.
     */
    public static RemoteCamControlType parseRemoteCamControlType(String value) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, "CONTROLLER")) {
            return RemoteCamControlType.CONTROLLER;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, "REMOTE_CAMERA")) {
            return RemoteCamControlType.REMOTE_CAMERA;
        }
        // stringPlus appends the offending value, so a null column yields the message ending in
        // "unknown value: null" rather than a NullPointerException.
        throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("Can't convert value to enum, unknown value: ", value));
    }

    /**
     * Synchronous read of the whole row. A SettingsReader(21) with the dao attached runs inside
     * performBlocking, and its result is cast to CameraSettings.
     */
    public static CameraSettings loadSettings(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(21);
        reader.settingsHelper = dao;
        // The flags ask for a read-only connection (true) without a transaction (false). The call
        // blocks the current thread until the block returns.
        return (CameraSettings) DBUtil.performBlocking(database, true, false, reader);
    }

    /**
     * Gives the literal spellings that parseRemoteCameraAvailableFor accepts, so
     * setRemoteCamAvaFor and the row mapper agree. A null argument throws NullPointerException at
     * the switch.
     */
    public static String remoteCameraAvailableForToString(final RemoteCameraAvailableFor value) {
        switch (value) {
            case CONTROL_AND_MONITOR :
                return "CONTROL_AND_MONITOR";
            case MONITOR :
                return "MONITOR";
            default :
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps row 1 of settings to a CameraSettings on the connection it is given. All column indices
     * are resolved first, then one row is stepped, then each column is converted in constructor
     * order. Any missing column, NULL in a checked text column, or unknown enum name (except the
     * four with fallbacks) throws, and the statement is closed either way.
     */
    public static final CameraSettings mapSettingsRow(final SettingsDaoImpl dao, final SQLiteConnection connection) {
        // SELECT * means new table columns do not break the query. Reading them still needs a
        // matching index lookup and constructor argument below.
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare("SELECT * FROM settings WHERE id = ?");
        CameraSettings settings;
        try {
            // The key is fixed at 1, so only the row with id 1 is ever mapped. Every one-column
            // setter also targets that id.
            _stmt.bindLong(1, 1L);
            // Columns are found by name, so their order in the table does not matter.
            // getColumnIndexOrThrow fails if the name is absent, and it fails before any data is
            // read, so a schema missing a column cannot produce a partial object.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCodec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codec");
            int _columnIndexOfBitRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bitRate");
            int _columnIndexOfResolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resolution");
            int _columnIndexOfColorSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorSpace");
            int _columnIndexOfTimeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeCode");
            int _columnIndexOfTentacleUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tentacleUUID");
            int _columnIndexOfTimelapseRecording = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timelapseRecording");
            int _columnIndexOfTimelapseInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timelapseInterval");
            int _columnIndexOfIfMediaDropsFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ifMediaDropsFrame");
            int _columnIndexOfContinuousRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "continuousRecord");
            int _columnIndexOfVerticalVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verticalVideo");
            int _columnIndexOfTriggerRecIndicator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "triggerRecIndicator");
            int _columnIndexOfVolumeBtnTriggerRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "volumeBtnTriggerRecord");
            int _columnIndexOfLockWhiteBalOnRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "lockWhiteBalOnRecord");
            int _columnIndexOfWhileRecordingSwipeRightToDim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "whileRecordingSwipeRightToDim");
            int _columnIndexOfShutterMeasurement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "shutterMeasurement");
            int _columnIndexOfFlickerFreeShutter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "flickerFreeShutter");
            int _columnIndexOfLensCorrection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lensCorrection");
            int _columnIndexOfNoiseReduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noiseReduction");
            int _columnIndexOfSharpening = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharpening");
            int _columnIndexOfAnamorphicLensDeSqueezeFactor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "anamorphicLensDeSqueezeFactor");
            int _columnIndexOfFlipImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flipImage");
            int _columnIndexOfLockOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lockOrientation");
            int _columnIndexOfLockedOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "lockedOrientation");
            int _columnIndexOfMirrorFrontFacingCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "mirrorFrontFacingCamera");
            int _columnIndexOfOffSpeedRecording = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "offSpeedRecording");
            int _columnIndexOfOffSpeedValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offSpeedValue");
            int _columnIndexOfAudioSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioSource");
            int _columnIndexOfBuiltInMic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "builtInMic");
            int _columnIndexOfAudioFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioFormat");
            int _columnIndexOfRecAudioAs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recAudioAs");
            int _columnIndexOfSampleRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sampleRate");
            int _columnIndexOfAudioMetering = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioMetering");
            int _columnIndexOfAudioMonitor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioMonitor");
            int _columnIndexOfAudioOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioOutput");
            int _columnIndexOfFocusAssist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAssist");
            int _columnIndexOfFocusAssistColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAssistColor");
            int _columnIndexOfGuidesOpacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidesOpacity");
            int _columnIndexOfGuidesColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidesColor");
            int _columnIndexOfGridsOpacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsOpacity");
            int _columnIndexOfHdmiOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiOut");
            int _columnIndexOfHdmiCleanFeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiCleanFeed");
            int _columnIndexOfHdmiStatusText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiStatusText");
            int _columnIndexOfHdmiTextSurroundsImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "hdmiTextSurroundsImage");
            int _columnIndexOfHdmiLut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiLut");
            int _columnIndexOfHdmiZebra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiZebra");
            int _columnIndexOfHdmiFocusAssist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiFocusAssist");
            int _columnIndexOfHdmiGuides = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiGuides");
            int _columnIndexOfHdmiGrids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiGrids");
            int _columnIndexOfHdmiSafeArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiSafeArea");
            int _columnIndexOfHdmiFalseColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiFalseColor");
            int _columnIndexOfHdmiFHD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiFHD");
            int _columnIndexOfDisplayAudioMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayAudioMeters");
            int _columnIndexOfDisplayHistogram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayHistogram");
            int _columnIndexOfDisplayStorageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayStorageStatus");
            int _columnIndexOfDisplayUploadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayUploadStatus");
            int _columnIndexOfDisplayBatteryIndicator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayBatteryIndicator");
            int _columnIndexOfDisplayStreamStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayStreamStatus");
            int _columnIndexOfRecordProxy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordProxy");
            int _columnIndexOfSavedUploadOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "savedUploadOption");
            int _columnIndexOfEnableGrowingUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "enableGrowingUpload");
            int _columnIndexOfUploadClips = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadClips");
            int _columnIndexOfAutoUploadToSelectedProject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "autoUploadToSelectedProject");
            int _columnIndexOfEnableUploadOnlyOverWiFi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "enableUploadOnlyOverWiFi");
            int _columnIndexOfSaveClipsTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveClipsTo");
            int _columnIndexOfSaveClipsToFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "saveClipsToFolderPath");
            int _columnIndexOfSaveLocationDataToClip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "saveLocationDataToClip");
            int _columnIndexOfFilenameConvention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "filenameConvention");
            int _columnIndexOfDisplayLuts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayLuts");
            int _columnIndexOfLutSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lutSelection");
            int _columnIndexOfRecordLut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordLut");
            int _columnIndexOfColorSpaceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorSpaceTag");
            int _columnIndexOfBmdLutsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmdLutsEnabled");
            int _columnIndexOfImportedLutsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "importedLutsEnabled");
            int _columnIndexOfPresetSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presetSelection");
            int _columnIndexOfUseBluetooth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useBluetooth");
            int _columnIndexOfNucleusIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "nucleusIdentifier");
            int _columnIndexOfNucleusWirelessMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "nucleusWirelessMode");
            int _columnIndexOfNucleusWirelessChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "nucleusWirelessChannel");
            int _columnIndexOfInsta360Identifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "insta360Identifier");
            int _columnIndexOfZoomRockerDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomRockerDirection");
            int _columnIndexOfZoomDialParameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomDialParameter");
            int _columnIndexOfZoomButton1Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton1Parameter");
            int _columnIndexOfZoomButton2Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton2Parameter");
            int _columnIndexOfZoomButton3Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton3Parameter");
            int _columnIndexOfZoomButton4Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton4Parameter");
            int _columnIndexOfFocusDemandDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "focusDemandDirection");
            int _columnIndexOfRemoteCamEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamEnabled");
            int _columnIndexOfRemoteCamType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamType");
            int _columnIndexOfRemoteCamPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamPassword");
            int _columnIndexOfRemoteCamAvaFor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamAvaFor");
            int _columnIndexOfRemoteCamSyncRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamSyncRecord");
            int _columnIndexOfRemoteCamHideVideoFeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamHideVideoFeed");
            int _columnIndexOfRemoteCamDimOnRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamDimOnRecord");
            int _columnIndexOfRemoteCamSyncToControllerAfterRecord = SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt, "remoteCamSyncToControllerAfterRecord");
            int _columnIndexOfRemoteCamMultiViewAngles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamMultiViewAngles");
            int _columnIndexOfIrisValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irisValue");
            int _columnIndexOfIsCine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCine");
            int _columnIndexOfIsoValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoValue");
            int _columnIndexOfIsShutterLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isShutterLocked");
            int _columnIndexOfIsWhiteBalanceAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isWhiteBalanceAuto");
            int _columnIndexOfIsWhiteBalancePresetLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isWhiteBalancePresetLocked");
            int _columnIndexOfSelectedLens = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedLens");
            int _columnIndexOfSelectedFps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedFps");
            int _columnIndexOfSelectedWhiteBalancePreset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "selectedWhiteBalancePreset");
            int _columnIndexOfShutterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shutterValue");
            int _columnIndexOfTemperatureValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureValue");
            int _columnIndexOfTintValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tintValue");
            int _columnIndexOfAutoExposurePriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "autoExposurePriority");
            int _columnIndexOfEftCacheOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eftCacheOn");
            int _columnIndexOfExposureValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exposureValue");
            int _columnIndexOfFalseColorEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "falseColorEftOptionOn");
            int _columnIndexOfFocusAssistEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "focusAssistEftOptionOn");
            int _columnIndexOfFocusAssistValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAssistValue");
            int _columnIndexOfFocusValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusValue");
            int _columnIndexOfFramingGuideValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "framingGuideValue");
            int _columnIndexOfGridsCrossHairsOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "gridsCrossHairsOptionOn");
            int _columnIndexOfGridsDotOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsDotOptionOn");
            int _columnIndexOfGridsEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsEftOptionOn");
            int _columnIndexOfGridsLevelOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsLevelOption");
            int _columnIndexOfGridsThirdsOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "gridsThirdsOptionOn");
            int _columnIndexOfGuidesEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidesEftOptionOn");
            int _columnIndexOfIsExposureAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExposureAuto");
            int _columnIndexOfIsExposureBiasMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isExposureBiasMode");
            int _columnIndexOfIsFocusAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFocusAuto");
            int _columnIndexOfSafeAreaEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "safeAreaEftOptionOn");
            int _columnIndexOfSafeAreaValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safeAreaValue");
            int _columnIndexOfStabilization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stabilization");
            int _columnIndexOfZebraEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zebraEftOptionOn");
            int _columnIndexOfZebraEftMidGreyOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zebraEftMidGreyOption");
            int _columnIndexOfZebraValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zebraValue");
            int _columnIndexOfZoomFactor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoomFactor");
            int _columnIndexOfCameraLightOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "cameraLightOptionOn");
            int _columnIndexOfCameraLightStrength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "cameraLightStrength");
            int _columnIndexOfHistogramBackgroundOpacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "histogramBackgroundOpacity");
            int _columnIndexOfLiveStreamActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStreamActive");
            int _columnIndexOfLiveStreamService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStreamService");
            int _columnIndexOfAreFnButtonsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "areFnButtonsEnabled");
            int _columnIndexOfIsHttpServerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isHttpServerEnabled");
            // step returns false when no row has id 1. The method then throws rather than
            // returning null, so row 1 must be inserted before this is used.
            if (!_stmt.step()) {
                throw new IllegalStateException("The query result was empty, but expected a " +
                        "single row to return a NON-NULL object of type 'com.obrodex." +
                        "android.settings.entity.Settings'.");
            }

            // The key is taken as stored, not assumed; because of the WHERE clause it equals 1
            // here.
            long id = _stmt.getLong(_columnIndexOfId);
            String codecText = _stmt.getText(_columnIndexOfCodec);
            // The local copy is never used for the conversions. The getClass calls on it and on
            // each text value only force a NullPointerException when they are null.
            AppUtils converters = dao.converters;
            converters.getClass();
            // A NULL codec column therefore fails here with NullPointerException before
            // Codec.valueOf is attempted.
            codecText.getClass();
            // Enum.valueOf needs the exact constant name. Setters store name(), so a value written
            // by setCodec reads back as the same constant, while any other text throws
            // IllegalArgumentException.
            Codec codec = Codec.valueOf(codecText);
            // The column is read as a 64-bit long and narrowed to int. A value beyond
            // Integer.MAX_VALUE would wrap, and setPresetBitRate only ever binds an int.
            int bitRate = (int) _stmt.getLong(_columnIndexOfBitRate);
            String resolutionText = _stmt.getText(_columnIndexOfResolution);
            converters.getClass();
            resolutionText.getClass();
            // Size.parseSize expects "WIDTHxHEIGHT" (or "*" as the separator). "1920x1080" becomes
            // Size(1920, 1080), which is the same text that updateResolution writes with
            // Size.toString. Anything else throws NumberFormatException.
            Size resolution = Size.parseSize(resolutionText);
            resolution.getClass();
            // The text goes straight to AppUtils.parseColorSpaceProfile, without the getClass
            // check used before the valueOf conversions.
            ColorSpaceProfile colorSpace = AppUtils.parseColorSpaceProfile(_stmt.getText(_columnIndexOfColorSpace));
            String timeCodeText = _stmt.getText(_columnIndexOfTimeCode);
            timeCodeText.getClass();
            // TimeCode.valueOf needs the constant name itself; the timeCode column has no
            // one-column setter here, so only save writes it.
            TimeCode timeCode = TimeCode.valueOf(timeCodeText);
            // Kept as raw text with no conversion or null check; the same applies to audioSource,
            // builtInMic, audioOutput, lutSelection and the identifier columns below.
            String tentacleUuid = _stmt.getText(_columnIndexOfTentacleUUID);
            // Booleans are stored as integers: after the int cast, 0 reads as false and any other
            // value, such as 1 or 2, reads as true. The setters bind 1 and 0.
            boolean timelapseRecording = (int) _stmt.getLong(_columnIndexOfTimelapseRecording) != 0;
            String timelapseIntervalText = _stmt.getText(_columnIndexOfTimelapseInterval);
            timelapseIntervalText.getClass();
            // An interval name that is not a TimelapseInterval constant throws
            // IllegalArgumentException here and aborts the whole mapping.
            TimelapseInterval timelapseInterval = TimelapseInterval.valueOf(timelapseIntervalText);
            String ifMediaDropsFrameText = _stmt.getText(_columnIndexOfIfMediaDropsFrame);
            ifMediaDropsFrameText.getClass();
            IfMediaDropsFrame ifMediaDropsFrame = IfMediaDropsFrame.valueOf(ifMediaDropsFrameText);
            boolean continuousRecord = (int) _stmt.getLong(_columnIndexOfContinuousRecord) != 0;
            boolean verticalVideo = (int) _stmt.getLong(_columnIndexOfVerticalVideo) != 0;
            String triggerRecIndicatorText = _stmt.getText(_columnIndexOfTriggerRecIndicator);
            triggerRecIndicatorText.getClass();
            TriggerRecIndicator triggerRecIndicator = TriggerRecIndicator.valueOf(triggerRecIndicatorText);
            boolean volumeBtnTriggerRecord = (int) _stmt.getLong(_columnIndexOfVolumeBtnTriggerRecord) != 0;
            boolean lockWhiteBalOnRecord = (int) _stmt.getLong(_columnIndexOfLockWhiteBalOnRecord) != 0;
            boolean whileRecordingSwipeRightToDim = (int) _stmt.getLong(_columnIndexOfWhileRecordingSwipeRightToDim) != 0;
            String shutterMeasurementText = _stmt.getText(_columnIndexOfShutterMeasurement);
            shutterMeasurementText.getClass();
            ShutterMeasurement shutterMeasurement = ShutterMeasurement.valueOf(shutterMeasurementText);
            String flickerFreeShutterText = _stmt.getText(_columnIndexOfFlickerFreeShutter);
            flickerFreeShutterText.getClass();
            FlickerFreeShutterMode flickerFreeShutter = FlickerFreeShutterMode.valueOf(flickerFreeShutterText);
            boolean lensCorrection = (int) _stmt.getLong(_columnIndexOfLensCorrection) != 0;
            boolean noiseReduction = (int) _stmt.getLong(_columnIndexOfNoiseReduction) != 0;
            boolean sharpening = (int) _stmt.getLong(_columnIndexOfSharpening) != 0;
            String deSqueezeFactorText = _stmt.getText(_columnIndexOfAnamorphicLensDeSqueezeFactor);
            deSqueezeFactorText.getClass();
            AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor = AnamorphicLensDeSqueezeFactor.valueOf(deSqueezeFactorText);
            boolean flipImage = (int) _stmt.getLong(_columnIndexOfFlipImage) != 0;
            boolean lockOrientation = (int) _stmt.getLong(_columnIndexOfLockOrientation) != 0;
            String lockedOrientationText = _stmt.getText(_columnIndexOfLockedOrientation);
            lockedOrientationText.getClass();
            ScreenOrientation lockedOrientation = ScreenOrientation.valueOf(lockedOrientationText);
            boolean mirrorFrontFacingCamera = (int) _stmt.getLong(_columnIndexOfMirrorFrontFacingCamera) != 0;
            boolean offSpeedRecording = (int) _stmt.getLong(_columnIndexOfOffSpeedRecording) != 0;
            // Floats are stored as REAL doubles and narrowed with a cast. A stored
            // 0.10000000149011612, which is 0.1f widened by a setter, comes back as exactly 0.1f.
            float offSpeedValue = (float) _stmt.getDouble(_columnIndexOfOffSpeedValue);
            String audioSource = _stmt.getText(_columnIndexOfAudioSource);
            String builtInMic = _stmt.getText(_columnIndexOfBuiltInMic);
            String audioFormatText = _stmt.getText(_columnIndexOfAudioFormat);
            audioFormatText.getClass();
            // AudioFormat has no fallback. setAudioFormat stores name(), which this valueOf
            // reverses.
            AudioFormat audioFormat = AudioFormat.valueOf(audioFormatText);
            String recAudioAsText = _stmt.getText(_columnIndexOfRecAudioAs);
            recAudioAsText.getClass();
            RecAudioAs recAudioAs = RecAudioAs.valueOf(recAudioAsText);
            String sampleRateText = _stmt.getText(_columnIndexOfSampleRate);
            sampleRateText.getClass();
            SampleRate sampleRate = SampleRate.valueOf(sampleRateText);
            String audioMeteringText = _stmt.getText(_columnIndexOfAudioMetering);
            audioMeteringText.getClass();
            AudioMetering audioMetering = AudioMetering.valueOf(audioMeteringText);
            boolean audioMonitor = (int) _stmt.getLong(_columnIndexOfAudioMonitor) != 0;
            String audioOutput = _stmt.getText(_columnIndexOfAudioOutput);
            String focusAssistText = _stmt.getText(_columnIndexOfFocusAssist);
            focusAssistText.getClass();
            FocusAssist focusAssist = FocusAssist.valueOf(focusAssistText);
            String focusAssistColorText = _stmt.getText(_columnIndexOfFocusAssistColor);
            focusAssistColorText.getClass();
            FocusAssistColor focusAssistColor = FocusAssistColor.valueOf(focusAssistColorText);
            // The opacity is stored as an integer, not a name, and AppUtils.guideOpacityOf turns
            // it back into a GuideOpacity.
            GuideOpacity guidesOpacity = AppUtils.guideOpacityOf(
                    (int) _stmt.getLong(_columnIndexOfGuidesOpacity));
            String guidesColorText = _stmt.getText(_columnIndexOfGuidesColor);
            guidesColorText.getClass();
            GuidesColor guidesColor = GuidesColor.valueOf(guidesColorText);
            // Grid opacity is also an integer column. setGridsOpacity fills it from
            // getPresetValue, and AppUtils.gridsOpacityOf converts it back here.
            GridsOpacity gridsOpacity = AppUtils.gridsOpacityOf(
                    (int) _stmt.getLong(_columnIndexOfGridsOpacity));
            String hdmiOutText = _stmt.getText(_columnIndexOfHdmiOut);
            // The null check sits outside the try below, so a NULL hdmiOut still throws instead of
            // taking the fallback.
            hdmiOutText.getClass();
            HdmiOut hdmiOut;
            // One of the few conversions that tolerates unknown text: valueOf's
            // IllegalArgumentException is caught.
            try {
                hdmiOut = HdmiOut.valueOf(hdmiOutText);
            } catch (Exception e) {
                // Any stored name that no longer matches an HdmiOut constant becomes
                // HdmiOut.DEFAULT, so the row still maps.
                hdmiOut = HdmiOut.DEFAULT;
            }
            boolean hdmiCleanFeed = (int) _stmt.getLong(_columnIndexOfHdmiCleanFeed) != 0;
            boolean hdmiStatusText = (int) _stmt.getLong(_columnIndexOfHdmiStatusText) != 0;
            boolean hdmiTextSurroundsImage = (int) _stmt.getLong(_columnIndexOfHdmiTextSurroundsImage) != 0;
            boolean hdmiLut = (int) _stmt.getLong(_columnIndexOfHdmiLut) != 0;
            boolean hdmiZebra = (int) _stmt.getLong(_columnIndexOfHdmiZebra) != 0;
            boolean hdmiFocusAssist = (int) _stmt.getLong(_columnIndexOfHdmiFocusAssist) != 0;
            boolean hdmiGuides = (int) _stmt.getLong(_columnIndexOfHdmiGuides) != 0;
            boolean hdmiGrids = (int) _stmt.getLong(_columnIndexOfHdmiGrids) != 0;
            boolean hdmiSafeArea = (int) _stmt.getLong(_columnIndexOfHdmiSafeArea) != 0;
            boolean hdmiFalseColor = (int) _stmt.getLong(_columnIndexOfHdmiFalseColor) != 0;
            boolean hdmiFHD = (int) _stmt.getLong(_columnIndexOfHdmiFHD) != 0;
            boolean displayAudioMeters = (int) _stmt.getLong(_columnIndexOfDisplayAudioMeters) != 0;
            boolean displayHistogram = (int) _stmt.getLong(_columnIndexOfDisplayHistogram) != 0;
            boolean displayStorageStatus = (int) _stmt.getLong(_columnIndexOfDisplayStorageStatus) != 0;
            boolean displayUploadStatus = (int) _stmt.getLong(_columnIndexOfDisplayUploadStatus) != 0;
            boolean displayBatteryIndicator = (int) _stmt.getLong(_columnIndexOfDisplayBatteryIndicator) != 0;
            boolean displayStreamStatus = (int) _stmt.getLong(_columnIndexOfDisplayStreamStatus) != 0;
            boolean recordProxy = (int) _stmt.getLong(_columnIndexOfRecordProxy) != 0;
            // The same AppUtils.parseUploadClips converts both savedUploadOption and uploadClips.
            // Their setters both write through AppUtils.uploadClipsName.
            UploadClips savedUploadOption = AppUtils.parseUploadClips(_stmt.getText(_columnIndexOfSavedUploadOption));
            boolean enableGrowingUpload = (int) _stmt.getLong(_columnIndexOfEnableGrowingUpload) != 0;
            UploadClips uploadClips = AppUtils.parseUploadClips(_stmt.getText(_columnIndexOfUploadClips));
            boolean autoUploadToSelectedProject = (int) _stmt.getLong(_columnIndexOfAutoUploadToSelectedProject) != 0;
            boolean enableUploadOnlyOverWiFi = (int) _stmt.getLong(_columnIndexOfEnableUploadOnlyOverWiFi) != 0;
            String saveClipsToText = _stmt.getText(_columnIndexOfSaveClipsTo);
            saveClipsToText.getClass();
            SaveClipsTo saveClipsTo;
            try {
                // An unknown saveClipsTo name is caught and replaced by SaveClipsTo.DEFAULT. A
                // NULL still fails on the getClass check just above.
                saveClipsTo = SaveClipsTo.valueOf(saveClipsToText);
            } catch (Exception e) {
                saveClipsTo = SaveClipsTo.DEFAULT;
            }
            // saveClipsToFolderPath is read through an isNull check, so SQL NULL becomes a Java
            // null instead of going through getText. updateSaveClipsToFolder(null) binds that
            // NULL.
            boolean folderPathIsNull = _stmt.isNull(_columnIndexOfSaveClipsToFolderPath);
            // The priority stays null unless its nullable column holds a value; it is assigned
            // only in the branch further down.
            AutoExposurePriority autoExposurePriority = null;
            String saveClipsToFolderPath = folderPathIsNull ? null : _stmt.getText(_columnIndexOfSaveClipsToFolderPath);
            boolean saveLocationDataToClip = (int) _stmt.getLong(_columnIndexOfSaveLocationDataToClip) != 0;
            String filenameConventionText = _stmt.getText(_columnIndexOfFilenameConvention);
            filenameConventionText.getClass();
            FileNameConvention filenameConvention = FileNameConvention.valueOf(filenameConventionText);
            boolean displayLuts = (int) _stmt.getLong(_columnIndexOfDisplayLuts) != 0;
            String lutSelection = _stmt.getText(_columnIndexOfLutSelection);
            boolean recordLut = (int) _stmt.getLong(_columnIndexOfRecordLut) != 0;
            String colorSpaceTagText = _stmt.getText(_columnIndexOfColorSpaceTag);
            colorSpaceTagText.getClass();
            ColorSpaceTag colorSpaceTag = ColorSpaceTag.valueOf(colorSpaceTagText);
            boolean bmdLutsEnabled = (int) _stmt.getLong(_columnIndexOfBmdLutsEnabled) != 0;
            boolean importedLutsEnabled = (int) _stmt.getLong(_columnIndexOfImportedLutsEnabled) != 0;
            String presetSelection = _stmt.getText(_columnIndexOfPresetSelection);
            boolean useBluetooth = (int) _stmt.getLong(_columnIndexOfUseBluetooth) != 0;
            String nucleusIdentifier = _stmt.getText(_columnIndexOfNucleusIdentifier);
            // The mode is stored as an integer code. It is boxed to Integer and passed to
            // NucleusWirelessMode.Companion.fromValue, which decides the constant.
            int nucleusWirelessModeValue = (int) _stmt.getLong(_columnIndexOfNucleusWirelessMode);
            NucleusWirelessMode.Companion wirelessModeLookup = NucleusWirelessMode.Companion;
            Integer nucleusWirelessModeKey = nucleusWirelessModeValue;
            wirelessModeLookup.getClass();
            NucleusWirelessMode nucleusWirelessMode = wirelessModeLookup.fromValue(nucleusWirelessModeKey);
            int nucleusWirelessChannel = (int) _stmt.getLong(_columnIndexOfNucleusWirelessChannel);
            String insta360Identifier = _stmt.getText(_columnIndexOfInsta360Identifier);
            // Zoom rocker and focus demand directions share AppUtils.parseZoomRockerDirection.
            // Their setters both write through AppUtils.zoomRockerDirectionName.
            ZoomRockerDirection zoomRockerDirection = AppUtils.parseZoomRockerDirection(_stmt.getText(_columnIndexOfZoomRockerDirection));
            String zoomDialParameterText = _stmt.getText(_columnIndexOfZoomDialParameter);
            zoomDialParameterText.getClass();
            DemandDialParameter zoomDialParameter;
            try {
                // An unknown dial parameter name is caught and replaced by
                // DemandDialParameter.DEFAULT. The getClass before the try still rejects NULL.
                zoomDialParameter = DemandDialParameter.valueOf(zoomDialParameterText);
            } catch (Exception e) {
                zoomDialParameter = DemandDialParameter.DEFAULT;
            }
            // The four zoom button parameters go through AppUtils.parseDemandButtonParameter,
            // matching the setters that write AppUtils.demandButtonName.
            DemandButtonParameter zoomButton1Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton1Parameter));
            DemandButtonParameter zoomButton2Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton2Parameter));
            DemandButtonParameter zoomButton3Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton3Parameter));
            DemandButtonParameter zoomButton4Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton4Parameter));
            ZoomRockerDirection focusDemandDirection = AppUtils.parseZoomRockerDirection(_stmt.getText(_columnIndexOfFocusDemandDirection));
            boolean remoteCamEnabled = (int) _stmt.getLong(_columnIndexOfRemoteCamEnabled) != 0;
            // Strict parse: any text other than "CONTROLLER" or "REMOTE_CAMERA" throws
            // IllegalArgumentException and aborts the mapping.
            RemoteCamControlType remoteCamType = parseRemoteCamControlType(_stmt.getText(_columnIndexOfRemoteCamType));
            String remoteCamPassword = _stmt.getText(_columnIndexOfRemoteCamPassword);
            // Strict parse with the same rule: only "CONTROL_AND_MONITOR" or "MONITOR" are
            // accepted.
            RemoteCameraAvailableFor remoteCamAvaFor = parseRemoteCameraAvailableFor(_stmt.getText(_columnIndexOfRemoteCamAvaFor));
            boolean remoteCamSyncRecord = (int) _stmt.getLong(_columnIndexOfRemoteCamSyncRecord) != 0;
            boolean remoteCamHideVideoFeed = (int) _stmt.getLong(_columnIndexOfRemoteCamHideVideoFeed) != 0;
            boolean remoteCamDimOnRecord = (int) _stmt.getLong(_columnIndexOfRemoteCamDimOnRecord) != 0;
            boolean remoteCamSyncToControllerAfterRecord =
                    (int) _stmt.getLong(_columnIndexOfRemoteCamSyncToControllerAfterRecord) != 0;
            // parseMultiViewAngles throws NullPointerException for a NULL column and
            // IllegalArgumentException for unknown text; there is no fallback.
            RemoteCameraMultiViewAngles remoteCamMultiViewAngles = parseMultiViewAngles(_stmt.getText(_columnIndexOfRemoteCamMultiViewAngles));
            float irisValue = (float) _stmt.getDouble(_columnIndexOfIrisValue);
            boolean isCine = (int) _stmt.getLong(_columnIndexOfIsCine) != 0;
            // The ISO is kept as a plain int read from a long, matching setIsoValue's bindLong.
            int isoValue = (int) _stmt.getLong(_columnIndexOfIsoValue);
            boolean isShutterLocked = (int) _stmt.getLong(_columnIndexOfIsShutterLocked) != 0;
            boolean isWhiteBalanceAuto = (int) _stmt.getLong(_columnIndexOfIsWhiteBalanceAuto) != 0;
            boolean isWhiteBalancePresetLocked = (int) _stmt.getLong(_columnIndexOfIsWhiteBalancePresetLocked) != 0;
            String selectedLens = _stmt.getText(_columnIndexOfSelectedLens);
            float selectedFps = (float) _stmt.getDouble(_columnIndexOfSelectedFps);
            String whiteBalancePresetText = _stmt.getText(_columnIndexOfSelectedWhiteBalancePreset);
            whiteBalancePresetText.getClass();
            WhiteBalancePreset selectedWhiteBalancePreset;
            try {
                // A selected white balance preset name that no longer matches a constant is caught
                // below.
                selectedWhiteBalancePreset = WhiteBalancePreset.valueOf(whiteBalancePresetText);
            } catch (Exception e) {
                // Unknown names fall back to NONE, not DEFAULT. A NULL still fails on the getClass
                // check above the try.
                selectedWhiteBalancePreset = WhiteBalancePreset.NONE;
            }
            float shutterValue = (float) _stmt.getDouble(_columnIndexOfShutterValue);
            int temperatureValue = (int) _stmt.getLong(_columnIndexOfTemperatureValue);
            int tintValue = (int) _stmt.getLong(_columnIndexOfTintValue);
            Integer autoExposurePriorityValue;
            // isNull must be checked first because getLong cannot express NULL. Without the check
            // an unset priority could not stay distinct from the number 0.
            if (_stmt.isNull(_columnIndexOfAutoExposurePriority)) {
                autoExposurePriorityValue = null;
            } else {
                autoExposurePriorityValue = (int) _stmt.getLong(_columnIndexOfAutoExposurePriority);
            }
            // Only a non-null stored value is converted; otherwise the earlier null stays. For
            // example, NULL gives a null priority, and a stored number goes to fromPresetValue.
            if (autoExposurePriorityValue != null) {
                int presetValue = autoExposurePriorityValue;
                autoExposurePriority = AutoExposurePriorityHelper.fromPresetValue(presetValue);
            }
            boolean eftCacheOn = (int) _stmt.getLong(_columnIndexOfEftCacheOn) != 0;
            float exposureValue = (float) _stmt.getDouble(_columnIndexOfExposureValue);
            boolean falseColorEftOptionOn = (int) _stmt.getLong(_columnIndexOfFalseColorEftOptionOn) != 0;
            boolean focusAssistEftOptionOn = (int) _stmt.getLong(_columnIndexOfFocusAssistEftOptionOn) != 0;
            float focusAssistValue = (float) _stmt.getDouble(_columnIndexOfFocusAssistValue);
            float focusValue = (float) _stmt.getDouble(_columnIndexOfFocusValue);
            String framingGuideText = _stmt.getText(_columnIndexOfFramingGuideValue);
            framingGuideText.getClass();
            // The framing guide is stored by constant name, and setFramingGuideValue writes
            // name(), which this valueOf reverses.
            EftAspectRatio framingGuideValue = EftAspectRatio.valueOf(framingGuideText);
            boolean gridsCrossHairsOptionOn = (int) _stmt.getLong(_columnIndexOfGridsCrossHairsOptionOn) != 0;
            boolean gridsDotOptionOn = (int) _stmt.getLong(_columnIndexOfGridsDotOptionOn) != 0;
            boolean gridsEftOptionOn = (int) _stmt.getLong(_columnIndexOfGridsEftOptionOn) != 0;
            boolean gridsLevelOption = (int) _stmt.getLong(_columnIndexOfGridsLevelOption) != 0;
            boolean gridsThirdsOptionOn = (int) _stmt.getLong(_columnIndexOfGridsThirdsOptionOn) != 0;
            boolean guidesEftOptionOn = (int) _stmt.getLong(_columnIndexOfGuidesEftOptionOn) != 0;
            boolean isExposureAuto = (int) _stmt.getLong(_columnIndexOfIsExposureAuto) != 0;
            boolean isExposureBiasMode = (int) _stmt.getLong(_columnIndexOfIsExposureBiasMode) != 0;
            boolean isFocusAuto = (int) _stmt.getLong(_columnIndexOfIsFocusAuto) != 0;
            boolean safeAreaEftOptionOn = (int) _stmt.getLong(_columnIndexOfSafeAreaEftOptionOn) != 0;
            float safeAreaValue = (float) _stmt.getDouble(_columnIndexOfSafeAreaValue);
            String stabilizationText = _stmt.getText(_columnIndexOfStabilization);
            stabilizationText.getClass();
            Stabilization stabilization = Stabilization.valueOf(stabilizationText);
            boolean zebraEftOptionOn = (int) _stmt.getLong(_columnIndexOfZebraEftOptionOn) != 0;
            // Although named like an option flag, this column is read as an int and passed on as
            // one, not reduced to a boolean; setZebraEftMidGreyOption binds an int.
            int zebraEftMidGreyOption = (int) _stmt.getLong(_columnIndexOfZebraEftMidGreyOption);
            float zebraValue = (float) _stmt.getDouble(_columnIndexOfZebraValue);
            float zoomFactor = (float) _stmt.getDouble(_columnIndexOfZoomFactor);
            boolean cameraLightOptionOn = (int) _stmt.getLong(_columnIndexOfCameraLightOptionOn) != 0;
            float cameraLightStrength = (float) _stmt.getDouble(_columnIndexOfCameraLightStrength);
            float histogramBackgroundOpacity = (float) _stmt.getDouble(_columnIndexOfHistogramBackgroundOpacity);
            boolean liveStreamActive = (int) _stmt.getLong(_columnIndexOfLiveStreamActive) != 0;
            String liveStreamService = _stmt.getText(_columnIndexOfLiveStreamService);
            boolean areFnButtonsEnabled = (int) _stmt.getLong(_columnIndexOfAreFnButtonsEnabled) != 0;
            boolean isHttpServerEnabled = (int) _stmt.getLong(_columnIndexOfIsHttpServerEnabled) != 0;
            // The constructor takes every value positionally. Adding a column means adding its
            // index lookup, its read and its argument at the matching position, both here and in
            // mapSettingsRowAlt.
            settings = new CameraSettings(id, codec, bitRate, resolution, colorSpace, timeCode, tentacleUuid,
                    timelapseRecording, timelapseInterval, ifMediaDropsFrame, continuousRecord, verticalVideo,
                    triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim,
                    shutterMeasurement, flickerFreeShutter, lensCorrection, noiseReduction, sharpening,
                    anamorphicLensDeSqueezeFactor, flipImage, lockOrientation, lockedOrientation,
                    mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat,
                    recAudioAs, sampleRate, audioMetering, audioMonitor, audioOutput, focusAssist, focusAssistColor,
                    guidesOpacity, guidesColor, gridsOpacity, hdmiOut, hdmiCleanFeed, hdmiStatusText,
                    hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea,
                    hdmiFalseColor, hdmiFHD, displayAudioMeters, displayHistogram, displayStorageStatus,
                    displayUploadStatus, displayBatteryIndicator, displayStreamStatus, recordProxy, savedUploadOption,
                    enableGrowingUpload, uploadClips, autoUploadToSelectedProject, enableUploadOnlyOverWiFi,
                    saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, filenameConvention, displayLuts,
                    lutSelection, recordLut, colorSpaceTag, bmdLutsEnabled, importedLutsEnabled, presetSelection,
                    useBluetooth, nucleusIdentifier, nucleusWirelessMode, nucleusWirelessChannel, insta360Identifier,
                    zoomRockerDirection, zoomDialParameter, zoomButton1Parameter, zoomButton2Parameter,
                    zoomButton3Parameter, zoomButton4Parameter, focusDemandDirection, remoteCamEnabled, remoteCamType,
                    remoteCamPassword, remoteCamAvaFor, remoteCamSyncRecord, remoteCamHideVideoFeed,
                    remoteCamDimOnRecord, remoteCamSyncToControllerAfterRecord, remoteCamMultiViewAngles, irisValue,
                    isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens,
                    selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue,
                    autoExposurePriority, eftCacheOn, exposureValue, falseColorEftOptionOn, focusAssistEftOptionOn,
                    focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn, gridsDotOptionOn,
                    gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto,
                    isExposureBiasMode, isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization,
                    zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor, cameraLightOptionOn,
                    cameraLightStrength, histogramBackgroundOpacity, liveStreamActive, liveStreamService,
                    areFnButtonsEnabled, isHttpServerEnabled);
        } finally {
            // The statement is closed whether mapping succeeds or throws, so a failed conversion
            // does not leave it open on the connection.
            _stmt.close();
        }
        // settings is definitely assigned here, because every path that skips the constructor
        // throws first.
        return settings;
    }

    /**
     * Checks the exact text with areEqual. "MONITOR" maps to MONITOR, and anything else, including
     * null, throws IllegalArgumentException with the value in the message.
     */
    public static RemoteCameraAvailableFor parseRemoteCameraAvailableFor(String value) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, "CONTROL_AND_MONITOR")) {
            return RemoteCameraAvailableFor.CONTROL_AND_MONITOR;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, "MONITOR")) {
            return RemoteCameraAvailableFor.MONITOR;
        }
        throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("Can't convert value to enum, unknown value: ", value));
    }

    /**
     * Performs the same steps as mapSettingsRow on the connection it receives. It binds id 1,
     * resolves every column by name, rejects an empty result, applies the same conversions and
     * fallbacks, and closes the statement in finally.
     */
    public static final CameraSettings mapSettingsRowAlt(final SettingsDaoImpl dao, final SQLiteConnection connection) {
        // Each call prepares its own statement, so nothing is cached between calls and the
        // connection passed in owns its lifetime.
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare("SELECT * FROM settings WHERE id = ?");
        CameraSettings settings;
        try {
            // Fixed key 1, matching the WHERE id = ? bound by every one-column setter.
            _stmt.bindLong(1, 1L);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCodec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codec");
            int _columnIndexOfBitRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bitRate");
            int _columnIndexOfResolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resolution");
            int _columnIndexOfColorSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorSpace");
            int _columnIndexOfTimeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeCode");
            int _columnIndexOfTentacleUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tentacleUUID");
            int _columnIndexOfTimelapseRecording = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timelapseRecording");
            int _columnIndexOfTimelapseInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timelapseInterval");
            int _columnIndexOfIfMediaDropsFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ifMediaDropsFrame");
            int _columnIndexOfContinuousRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "continuousRecord");
            int _columnIndexOfVerticalVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verticalVideo");
            int _columnIndexOfTriggerRecIndicator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "triggerRecIndicator");
            int _columnIndexOfVolumeBtnTriggerRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "volumeBtnTriggerRecord");
            int _columnIndexOfLockWhiteBalOnRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "lockWhiteBalOnRecord");
            int _columnIndexOfWhileRecordingSwipeRightToDim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "whileRecordingSwipeRightToDim");
            int _columnIndexOfShutterMeasurement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "shutterMeasurement");
            int _columnIndexOfFlickerFreeShutter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "flickerFreeShutter");
            int _columnIndexOfLensCorrection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lensCorrection");
            int _columnIndexOfNoiseReduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noiseReduction");
            int _columnIndexOfSharpening = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharpening");
            int _columnIndexOfAnamorphicLensDeSqueezeFactor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "anamorphicLensDeSqueezeFactor");
            int _columnIndexOfFlipImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flipImage");
            int _columnIndexOfLockOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lockOrientation");
            int _columnIndexOfLockedOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "lockedOrientation");
            int _columnIndexOfMirrorFrontFacingCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "mirrorFrontFacingCamera");
            int _columnIndexOfOffSpeedRecording = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "offSpeedRecording");
            int _columnIndexOfOffSpeedValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offSpeedValue");
            int _columnIndexOfAudioSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioSource");
            int _columnIndexOfBuiltInMic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "builtInMic");
            int _columnIndexOfAudioFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioFormat");
            int _columnIndexOfRecAudioAs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recAudioAs");
            int _columnIndexOfSampleRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sampleRate");
            int _columnIndexOfAudioMetering = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioMetering");
            int _columnIndexOfAudioMonitor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioMonitor");
            int _columnIndexOfAudioOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioOutput");
            int _columnIndexOfFocusAssist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAssist");
            int _columnIndexOfFocusAssistColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAssistColor");
            int _columnIndexOfGuidesOpacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidesOpacity");
            int _columnIndexOfGuidesColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidesColor");
            int _columnIndexOfGridsOpacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsOpacity");
            int _columnIndexOfHdmiOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiOut");
            int _columnIndexOfHdmiCleanFeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiCleanFeed");
            int _columnIndexOfHdmiStatusText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiStatusText");
            int _columnIndexOfHdmiTextSurroundsImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "hdmiTextSurroundsImage");
            int _columnIndexOfHdmiLut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiLut");
            int _columnIndexOfHdmiZebra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiZebra");
            int _columnIndexOfHdmiFocusAssist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiFocusAssist");
            int _columnIndexOfHdmiGuides = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiGuides");
            int _columnIndexOfHdmiGrids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiGrids");
            int _columnIndexOfHdmiSafeArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiSafeArea");
            int _columnIndexOfHdmiFalseColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiFalseColor");
            int _columnIndexOfHdmiFHD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdmiFHD");
            int _columnIndexOfDisplayAudioMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayAudioMeters");
            int _columnIndexOfDisplayHistogram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayHistogram");
            int _columnIndexOfDisplayStorageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayStorageStatus");
            int _columnIndexOfDisplayUploadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayUploadStatus");
            int _columnIndexOfDisplayBatteryIndicator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayBatteryIndicator");
            int _columnIndexOfDisplayStreamStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "displayStreamStatus");
            int _columnIndexOfRecordProxy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordProxy");
            int _columnIndexOfSavedUploadOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "savedUploadOption");
            int _columnIndexOfEnableGrowingUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "enableGrowingUpload");
            int _columnIndexOfUploadClips = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadClips");
            int _columnIndexOfAutoUploadToSelectedProject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "autoUploadToSelectedProject");
            int _columnIndexOfEnableUploadOnlyOverWiFi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "enableUploadOnlyOverWiFi");
            int _columnIndexOfSaveClipsTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveClipsTo");
            int _columnIndexOfSaveClipsToFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "saveClipsToFolderPath");
            int _columnIndexOfSaveLocationDataToClip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "saveLocationDataToClip");
            int _columnIndexOfFilenameConvention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "filenameConvention");
            int _columnIndexOfDisplayLuts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayLuts");
            int _columnIndexOfLutSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lutSelection");
            int _columnIndexOfRecordLut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordLut");
            int _columnIndexOfColorSpaceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorSpaceTag");
            int _columnIndexOfBmdLutsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmdLutsEnabled");
            int _columnIndexOfImportedLutsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "importedLutsEnabled");
            int _columnIndexOfPresetSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presetSelection");
            int _columnIndexOfUseBluetooth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useBluetooth");
            int _columnIndexOfNucleusIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "nucleusIdentifier");
            int _columnIndexOfNucleusWirelessMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "nucleusWirelessMode");
            int _columnIndexOfNucleusWirelessChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "nucleusWirelessChannel");
            int _columnIndexOfInsta360Identifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "insta360Identifier");
            int _columnIndexOfZoomRockerDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomRockerDirection");
            int _columnIndexOfZoomDialParameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomDialParameter");
            int _columnIndexOfZoomButton1Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton1Parameter");
            int _columnIndexOfZoomButton2Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton2Parameter");
            int _columnIndexOfZoomButton3Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton3Parameter");
            int _columnIndexOfZoomButton4Parameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zoomButton4Parameter");
            int _columnIndexOfFocusDemandDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "focusDemandDirection");
            int _columnIndexOfRemoteCamEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamEnabled");
            int _columnIndexOfRemoteCamType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamType");
            int _columnIndexOfRemoteCamPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamPassword");
            int _columnIndexOfRemoteCamAvaFor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteCamAvaFor");
            int _columnIndexOfRemoteCamSyncRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamSyncRecord");
            int _columnIndexOfRemoteCamHideVideoFeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamHideVideoFeed");
            int _columnIndexOfRemoteCamDimOnRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamDimOnRecord");
            int _columnIndexOfRemoteCamSyncToControllerAfterRecord = SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt, "remoteCamSyncToControllerAfterRecord");
            int _columnIndexOfRemoteCamMultiViewAngles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "remoteCamMultiViewAngles");
            int _columnIndexOfIrisValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irisValue");
            int _columnIndexOfIsCine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCine");
            int _columnIndexOfIsoValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoValue");
            int _columnIndexOfIsShutterLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isShutterLocked");
            int _columnIndexOfIsWhiteBalanceAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isWhiteBalanceAuto");
            int _columnIndexOfIsWhiteBalancePresetLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isWhiteBalancePresetLocked");
            int _columnIndexOfSelectedLens = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedLens");
            int _columnIndexOfSelectedFps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedFps");
            int _columnIndexOfSelectedWhiteBalancePreset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "selectedWhiteBalancePreset");
            int _columnIndexOfShutterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shutterValue");
            int _columnIndexOfTemperatureValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureValue");
            int _columnIndexOfTintValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tintValue");
            int _columnIndexOfAutoExposurePriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "autoExposurePriority");
            int _columnIndexOfEftCacheOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eftCacheOn");
            int _columnIndexOfExposureValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exposureValue");
            int _columnIndexOfFalseColorEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "falseColorEftOptionOn");
            int _columnIndexOfFocusAssistEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "focusAssistEftOptionOn");
            int _columnIndexOfFocusAssistValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAssistValue");
            int _columnIndexOfFocusValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusValue");
            int _columnIndexOfFramingGuideValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "framingGuideValue");
            int _columnIndexOfGridsCrossHairsOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "gridsCrossHairsOptionOn");
            int _columnIndexOfGridsDotOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsDotOptionOn");
            int _columnIndexOfGridsEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsEftOptionOn");
            int _columnIndexOfGridsLevelOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridsLevelOption");
            int _columnIndexOfGridsThirdsOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "gridsThirdsOptionOn");
            int _columnIndexOfGuidesEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidesEftOptionOn");
            int _columnIndexOfIsExposureAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExposureAuto");
            int _columnIndexOfIsExposureBiasMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isExposureBiasMode");
            int _columnIndexOfIsFocusAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFocusAuto");
            int _columnIndexOfSafeAreaEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "safeAreaEftOptionOn");
            int _columnIndexOfSafeAreaValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safeAreaValue");
            int _columnIndexOfStabilization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stabilization");
            int _columnIndexOfZebraEftOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zebraEftOptionOn");
            int _columnIndexOfZebraEftMidGreyOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "zebraEftMidGreyOption");
            int _columnIndexOfZebraValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zebraValue");
            int _columnIndexOfZoomFactor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoomFactor");
            int _columnIndexOfCameraLightOptionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "cameraLightOptionOn");
            int _columnIndexOfCameraLightStrength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "cameraLightStrength");
            int _columnIndexOfHistogramBackgroundOpacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "histogramBackgroundOpacity");
            int _columnIndexOfLiveStreamActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStreamActive");
            int _columnIndexOfLiveStreamService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStreamService");
            int _columnIndexOfAreFnButtonsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "areFnButtonsEnabled");
            int _columnIndexOfIsHttpServerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "isHttpServerEnabled");
            // No row with id 1 means an IllegalStateException here. The method never returns null,
            // so callers need not null-check the result.
            if (!_stmt.step()) {
                throw new IllegalStateException("The query result was empty, but expected a " +
                        "single row to return a NON-NULL object of type 'com.obrodex." +
                        "android.settings.entity.Settings'.");
            }

            long id = _stmt.getLong(_columnIndexOfId);
            String codecText = _stmt.getText(_columnIndexOfCodec);
            // Read and null-checked but not used for the conversions, which call static methods. A
            // null converters field still fails here.
            AppUtils converters = dao.converters;
            converters.getClass();
            codecText.getClass();
            Codec codec = Codec.valueOf(codecText);
            int bitRate = (int) _stmt.getLong(_columnIndexOfBitRate);
            String resolutionText = _stmt.getText(_columnIndexOfResolution);
            converters.getClass();
            resolutionText.getClass();
            // Parses "WIDTHxHEIGHT", for example "1280x720" to Size(1280, 720). Malformed text
            // throws NumberFormatException.
            Size resolution = Size.parseSize(resolutionText);
            resolution.getClass();
            ColorSpaceProfile colorSpace = AppUtils.parseColorSpaceProfile(_stmt.getText(_columnIndexOfColorSpace));
            String timeCodeText = _stmt.getText(_columnIndexOfTimeCode);
            timeCodeText.getClass();
            TimeCode timeCode = TimeCode.valueOf(timeCodeText);
            String tentacleUuid = _stmt.getText(_columnIndexOfTentacleUUID);
            boolean timelapseRecording = (int) _stmt.getLong(_columnIndexOfTimelapseRecording) != 0;
            String timelapseIntervalText = _stmt.getText(_columnIndexOfTimelapseInterval);
            timelapseIntervalText.getClass();
            TimelapseInterval timelapseInterval = TimelapseInterval.valueOf(timelapseIntervalText);
            String ifMediaDropsFrameText = _stmt.getText(_columnIndexOfIfMediaDropsFrame);
            ifMediaDropsFrameText.getClass();
            IfMediaDropsFrame ifMediaDropsFrame = IfMediaDropsFrame.valueOf(ifMediaDropsFrameText);
            boolean continuousRecord = (int) _stmt.getLong(_columnIndexOfContinuousRecord) != 0;
            boolean verticalVideo = (int) _stmt.getLong(_columnIndexOfVerticalVideo) != 0;
            String triggerRecIndicatorText = _stmt.getText(_columnIndexOfTriggerRecIndicator);
            triggerRecIndicatorText.getClass();
            TriggerRecIndicator triggerRecIndicator = TriggerRecIndicator.valueOf(triggerRecIndicatorText);
            boolean volumeBtnTriggerRecord = (int) _stmt.getLong(_columnIndexOfVolumeBtnTriggerRecord) != 0;
            boolean lockWhiteBalOnRecord = (int) _stmt.getLong(_columnIndexOfLockWhiteBalOnRecord) != 0;
            boolean whileRecordingSwipeRightToDim = (int) _stmt.getLong(_columnIndexOfWhileRecordingSwipeRightToDim) != 0;
            String shutterMeasurementText = _stmt.getText(_columnIndexOfShutterMeasurement);
            shutterMeasurementText.getClass();
            ShutterMeasurement shutterMeasurement = ShutterMeasurement.valueOf(shutterMeasurementText);
            String flickerFreeShutterText = _stmt.getText(_columnIndexOfFlickerFreeShutter);
            flickerFreeShutterText.getClass();
            FlickerFreeShutterMode flickerFreeShutter = FlickerFreeShutterMode.valueOf(flickerFreeShutterText);
            boolean lensCorrection = (int) _stmt.getLong(_columnIndexOfLensCorrection) != 0;
            boolean noiseReduction = (int) _stmt.getLong(_columnIndexOfNoiseReduction) != 0;
            boolean sharpening = (int) _stmt.getLong(_columnIndexOfSharpening) != 0;
            String deSqueezeFactorText = _stmt.getText(_columnIndexOfAnamorphicLensDeSqueezeFactor);
            deSqueezeFactorText.getClass();
            AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor = AnamorphicLensDeSqueezeFactor.valueOf(deSqueezeFactorText);
            boolean flipImage = (int) _stmt.getLong(_columnIndexOfFlipImage) != 0;
            boolean lockOrientation = (int) _stmt.getLong(_columnIndexOfLockOrientation) != 0;
            String lockedOrientationText = _stmt.getText(_columnIndexOfLockedOrientation);
            lockedOrientationText.getClass();
            ScreenOrientation lockedOrientation = ScreenOrientation.valueOf(lockedOrientationText);
            boolean mirrorFrontFacingCamera = (int) _stmt.getLong(_columnIndexOfMirrorFrontFacingCamera) != 0;
            boolean offSpeedRecording = (int) _stmt.getLong(_columnIndexOfOffSpeedRecording) != 0;
            float offSpeedValue = (float) _stmt.getDouble(_columnIndexOfOffSpeedValue);
            String audioSource = _stmt.getText(_columnIndexOfAudioSource);
            String builtInMic = _stmt.getText(_columnIndexOfBuiltInMic);
            String audioFormatText = _stmt.getText(_columnIndexOfAudioFormat);
            audioFormatText.getClass();
            AudioFormat audioFormat = AudioFormat.valueOf(audioFormatText);
            String recAudioAsText = _stmt.getText(_columnIndexOfRecAudioAs);
            recAudioAsText.getClass();
            RecAudioAs recAudioAs = RecAudioAs.valueOf(recAudioAsText);
            String sampleRateText = _stmt.getText(_columnIndexOfSampleRate);
            sampleRateText.getClass();
            SampleRate sampleRate = SampleRate.valueOf(sampleRateText);
            String audioMeteringText = _stmt.getText(_columnIndexOfAudioMetering);
            audioMeteringText.getClass();
            AudioMetering audioMetering = AudioMetering.valueOf(audioMeteringText);
            boolean audioMonitor = (int) _stmt.getLong(_columnIndexOfAudioMonitor) != 0;
            String audioOutput = _stmt.getText(_columnIndexOfAudioOutput);
            String focusAssistText = _stmt.getText(_columnIndexOfFocusAssist);
            focusAssistText.getClass();
            FocusAssist focusAssist = FocusAssist.valueOf(focusAssistText);
            String focusAssistColorText = _stmt.getText(_columnIndexOfFocusAssistColor);
            focusAssistColorText.getClass();
            FocusAssistColor focusAssistColor = FocusAssistColor.valueOf(focusAssistColorText);
            GuideOpacity guidesOpacity = AppUtils.guideOpacityOf(
                    (int) _stmt.getLong(_columnIndexOfGuidesOpacity));
            String guidesColorText = _stmt.getText(_columnIndexOfGuidesColor);
            guidesColorText.getClass();
            GuidesColor guidesColor = GuidesColor.valueOf(guidesColorText);
            GridsOpacity gridsOpacity = AppUtils.gridsOpacityOf(
                    (int) _stmt.getLong(_columnIndexOfGridsOpacity));
            String hdmiOutText = _stmt.getText(_columnIndexOfHdmiOut);
            // NULL fails here, outside the fallback try, while unknown text falls back to
            // HdmiOut.DEFAULT just below.
            hdmiOutText.getClass();
            HdmiOut hdmiOut;
            try {
                hdmiOut = HdmiOut.valueOf(hdmiOutText);
            } catch (Exception e) {
                hdmiOut = HdmiOut.DEFAULT;
            }
            boolean hdmiCleanFeed = (int) _stmt.getLong(_columnIndexOfHdmiCleanFeed) != 0;
            boolean hdmiStatusText = (int) _stmt.getLong(_columnIndexOfHdmiStatusText) != 0;
            boolean hdmiTextSurroundsImage = (int) _stmt.getLong(_columnIndexOfHdmiTextSurroundsImage) != 0;
            boolean hdmiLut = (int) _stmt.getLong(_columnIndexOfHdmiLut) != 0;
            boolean hdmiZebra = (int) _stmt.getLong(_columnIndexOfHdmiZebra) != 0;
            boolean hdmiFocusAssist = (int) _stmt.getLong(_columnIndexOfHdmiFocusAssist) != 0;
            boolean hdmiGuides = (int) _stmt.getLong(_columnIndexOfHdmiGuides) != 0;
            boolean hdmiGrids = (int) _stmt.getLong(_columnIndexOfHdmiGrids) != 0;
            boolean hdmiSafeArea = (int) _stmt.getLong(_columnIndexOfHdmiSafeArea) != 0;
            boolean hdmiFalseColor = (int) _stmt.getLong(_columnIndexOfHdmiFalseColor) != 0;
            boolean hdmiFHD = (int) _stmt.getLong(_columnIndexOfHdmiFHD) != 0;
            boolean displayAudioMeters = (int) _stmt.getLong(_columnIndexOfDisplayAudioMeters) != 0;
            boolean displayHistogram = (int) _stmt.getLong(_columnIndexOfDisplayHistogram) != 0;
            boolean displayStorageStatus = (int) _stmt.getLong(_columnIndexOfDisplayStorageStatus) != 0;
            boolean displayUploadStatus = (int) _stmt.getLong(_columnIndexOfDisplayUploadStatus) != 0;
            boolean displayBatteryIndicator = (int) _stmt.getLong(_columnIndexOfDisplayBatteryIndicator) != 0;
            boolean displayStreamStatus = (int) _stmt.getLong(_columnIndexOfDisplayStreamStatus) != 0;
            boolean recordProxy = (int) _stmt.getLong(_columnIndexOfRecordProxy) != 0;
            UploadClips savedUploadOption = AppUtils.parseUploadClips(_stmt.getText(_columnIndexOfSavedUploadOption));
            boolean enableGrowingUpload = (int) _stmt.getLong(_columnIndexOfEnableGrowingUpload) != 0;
            UploadClips uploadClips = AppUtils.parseUploadClips(_stmt.getText(_columnIndexOfUploadClips));
            boolean autoUploadToSelectedProject = (int) _stmt.getLong(_columnIndexOfAutoUploadToSelectedProject) != 0;
            boolean enableUploadOnlyOverWiFi = (int) _stmt.getLong(_columnIndexOfEnableUploadOnlyOverWiFi) != 0;
            String saveClipsToText = _stmt.getText(_columnIndexOfSaveClipsTo);
            saveClipsToText.getClass();
            SaveClipsTo saveClipsTo;
            try {
                saveClipsTo = SaveClipsTo.valueOf(saveClipsToText);
            } catch (Exception e) {
                saveClipsTo = SaveClipsTo.DEFAULT;
            }
            boolean folderPathIsNull = _stmt.isNull(_columnIndexOfSaveClipsToFolderPath);
            AutoExposurePriority autoExposurePriority = null;
            // Both branches give a String; only the null branch avoids getText, so SQL NULL
            // arrives as Java null.
            String saveClipsToFolderPath = folderPathIsNull ? null : _stmt.getText(_columnIndexOfSaveClipsToFolderPath);
            boolean saveLocationDataToClip = (int) _stmt.getLong(_columnIndexOfSaveLocationDataToClip) != 0;
            String filenameConventionText = _stmt.getText(_columnIndexOfFilenameConvention);
            filenameConventionText.getClass();
            FileNameConvention filenameConvention = FileNameConvention.valueOf(filenameConventionText);
            boolean displayLuts = (int) _stmt.getLong(_columnIndexOfDisplayLuts) != 0;
            String lutSelection = _stmt.getText(_columnIndexOfLutSelection);
            boolean recordLut = (int) _stmt.getLong(_columnIndexOfRecordLut) != 0;
            String colorSpaceTagText = _stmt.getText(_columnIndexOfColorSpaceTag);
            colorSpaceTagText.getClass();
            ColorSpaceTag colorSpaceTag = ColorSpaceTag.valueOf(colorSpaceTagText);
            boolean bmdLutsEnabled = (int) _stmt.getLong(_columnIndexOfBmdLutsEnabled) != 0;
            boolean importedLutsEnabled = (int) _stmt.getLong(_columnIndexOfImportedLutsEnabled) != 0;
            String presetSelection = _stmt.getText(_columnIndexOfPresetSelection);
            boolean useBluetooth = (int) _stmt.getLong(_columnIndexOfUseBluetooth) != 0;
            String nucleusIdentifier = _stmt.getText(_columnIndexOfNucleusIdentifier);
            int nucleusWirelessModeValue = (int) _stmt.getLong(_columnIndexOfNucleusWirelessMode);
            NucleusWirelessMode.Companion wirelessModeLookup = NucleusWirelessMode.Companion;
            Integer nucleusWirelessModeKey = nucleusWirelessModeValue;
            wirelessModeLookup.getClass();
            // The boxed integer code is resolved by NucleusWirelessMode.Companion.fromValue; the
            // conversion rules are its own.
            NucleusWirelessMode nucleusWirelessMode = wirelessModeLookup.fromValue(nucleusWirelessModeKey);
            int nucleusWirelessChannel = (int) _stmt.getLong(_columnIndexOfNucleusWirelessChannel);
            String insta360Identifier = _stmt.getText(_columnIndexOfInsta360Identifier);
            ZoomRockerDirection zoomRockerDirection = AppUtils.parseZoomRockerDirection(_stmt.getText(_columnIndexOfZoomRockerDirection));
            String zoomDialParameterText = _stmt.getText(_columnIndexOfZoomDialParameter);
            zoomDialParameterText.getClass();
            DemandDialParameter zoomDialParameter;
            try {
                zoomDialParameter = DemandDialParameter.valueOf(zoomDialParameterText);
            } catch (Exception e) {
                zoomDialParameter = DemandDialParameter.DEFAULT;
            }
            DemandButtonParameter zoomButton1Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton1Parameter));
            DemandButtonParameter zoomButton2Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton2Parameter));
            DemandButtonParameter zoomButton3Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton3Parameter));
            DemandButtonParameter zoomButton4Parameter = AppUtils.parseDemandButtonParameter(_stmt.getText(_columnIndexOfZoomButton4Parameter));
            ZoomRockerDirection focusDemandDirection = AppUtils.parseZoomRockerDirection(_stmt.getText(_columnIndexOfFocusDemandDirection));
            boolean remoteCamEnabled = (int) _stmt.getLong(_columnIndexOfRemoteCamEnabled) != 0;
            // Strict text match against "CONTROLLER" and "REMOTE_CAMERA", the same spellings
            // remoteCamControlTypeToString writes.
            RemoteCamControlType remoteCamType = parseRemoteCamControlType(_stmt.getText(_columnIndexOfRemoteCamType));
            String remoteCamPassword = _stmt.getText(_columnIndexOfRemoteCamPassword);
            RemoteCameraAvailableFor remoteCamAvaFor = parseRemoteCameraAvailableFor(_stmt.getText(_columnIndexOfRemoteCamAvaFor));
            boolean remoteCamSyncRecord = (int) _stmt.getLong(_columnIndexOfRemoteCamSyncRecord) != 0;
            boolean remoteCamHideVideoFeed = (int) _stmt.getLong(_columnIndexOfRemoteCamHideVideoFeed) != 0;
            boolean remoteCamDimOnRecord = (int) _stmt.getLong(_columnIndexOfRemoteCamDimOnRecord) != 0;
            boolean remoteCamSyncToControllerAfterRecord =
                    (int) _stmt.getLong(_columnIndexOfRemoteCamSyncToControllerAfterRecord) != 0;
            RemoteCameraMultiViewAngles remoteCamMultiViewAngles = parseMultiViewAngles(_stmt.getText(_columnIndexOfRemoteCamMultiViewAngles));
            float irisValue = (float) _stmt.getDouble(_columnIndexOfIrisValue);
            boolean isCine = (int) _stmt.getLong(_columnIndexOfIsCine) != 0;
            int isoValue = (int) _stmt.getLong(_columnIndexOfIsoValue);
            boolean isShutterLocked = (int) _stmt.getLong(_columnIndexOfIsShutterLocked) != 0;
            boolean isWhiteBalanceAuto = (int) _stmt.getLong(_columnIndexOfIsWhiteBalanceAuto) != 0;
            boolean isWhiteBalancePresetLocked = (int) _stmt.getLong(_columnIndexOfIsWhiteBalancePresetLocked) != 0;
            String selectedLens = _stmt.getText(_columnIndexOfSelectedLens);
            float selectedFps = (float) _stmt.getDouble(_columnIndexOfSelectedFps);
            String whiteBalancePresetText = _stmt.getText(_columnIndexOfSelectedWhiteBalancePreset);
            whiteBalancePresetText.getClass();
            WhiteBalancePreset selectedWhiteBalancePreset;
            try {
                selectedWhiteBalancePreset = WhiteBalancePreset.valueOf(whiteBalancePresetText);
            } catch (Exception e) {
                selectedWhiteBalancePreset = WhiteBalancePreset.NONE;
            }
            float shutterValue = (float) _stmt.getDouble(_columnIndexOfShutterValue);
            int temperatureValue = (int) _stmt.getLong(_columnIndexOfTemperatureValue);
            int tintValue = (int) _stmt.getLong(_columnIndexOfTintValue);
            Integer autoExposurePriorityValue;
            // isNull keeps an unset priority as null rather than reading 0 from getLong.
            if (_stmt.isNull(_columnIndexOfAutoExposurePriority)) {
                autoExposurePriorityValue = null;
            } else {
                autoExposurePriorityValue = (int) _stmt.getLong(_columnIndexOfAutoExposurePriority);
            }
            if (autoExposurePriorityValue != null) {
                int presetValue = autoExposurePriorityValue;
                autoExposurePriority = AutoExposurePriorityHelper.fromPresetValue(presetValue);
            }
            boolean eftCacheOn = (int) _stmt.getLong(_columnIndexOfEftCacheOn) != 0;
            float exposureValue = (float) _stmt.getDouble(_columnIndexOfExposureValue);
            boolean falseColorEftOptionOn = (int) _stmt.getLong(_columnIndexOfFalseColorEftOptionOn) != 0;
            boolean focusAssistEftOptionOn = (int) _stmt.getLong(_columnIndexOfFocusAssistEftOptionOn) != 0;
            float focusAssistValue = (float) _stmt.getDouble(_columnIndexOfFocusAssistValue);
            float focusValue = (float) _stmt.getDouble(_columnIndexOfFocusValue);
            String framingGuideText = _stmt.getText(_columnIndexOfFramingGuideValue);
            framingGuideText.getClass();
            EftAspectRatio framingGuideValue = EftAspectRatio.valueOf(framingGuideText);
            boolean gridsCrossHairsOptionOn = (int) _stmt.getLong(_columnIndexOfGridsCrossHairsOptionOn) != 0;
            boolean gridsDotOptionOn = (int) _stmt.getLong(_columnIndexOfGridsDotOptionOn) != 0;
            boolean gridsEftOptionOn = (int) _stmt.getLong(_columnIndexOfGridsEftOptionOn) != 0;
            boolean gridsLevelOption = (int) _stmt.getLong(_columnIndexOfGridsLevelOption) != 0;
            boolean gridsThirdsOptionOn = (int) _stmt.getLong(_columnIndexOfGridsThirdsOptionOn) != 0;
            boolean guidesEftOptionOn = (int) _stmt.getLong(_columnIndexOfGuidesEftOptionOn) != 0;
            boolean isExposureAuto = (int) _stmt.getLong(_columnIndexOfIsExposureAuto) != 0;
            boolean isExposureBiasMode = (int) _stmt.getLong(_columnIndexOfIsExposureBiasMode) != 0;
            boolean isFocusAuto = (int) _stmt.getLong(_columnIndexOfIsFocusAuto) != 0;
            boolean safeAreaEftOptionOn = (int) _stmt.getLong(_columnIndexOfSafeAreaEftOptionOn) != 0;
            float safeAreaValue = (float) _stmt.getDouble(_columnIndexOfSafeAreaValue);
            String stabilizationText = _stmt.getText(_columnIndexOfStabilization);
            stabilizationText.getClass();
            Stabilization stabilization = Stabilization.valueOf(stabilizationText);
            boolean zebraEftOptionOn = (int) _stmt.getLong(_columnIndexOfZebraEftOptionOn) != 0;
            int zebraEftMidGreyOption = (int) _stmt.getLong(_columnIndexOfZebraEftMidGreyOption);
            float zebraValue = (float) _stmt.getDouble(_columnIndexOfZebraValue);
            float zoomFactor = (float) _stmt.getDouble(_columnIndexOfZoomFactor);
            boolean cameraLightOptionOn = (int) _stmt.getLong(_columnIndexOfCameraLightOptionOn) != 0;
            float cameraLightStrength = (float) _stmt.getDouble(_columnIndexOfCameraLightStrength);
            float histogramBackgroundOpacity = (float) _stmt.getDouble(_columnIndexOfHistogramBackgroundOpacity);
            boolean liveStreamActive = (int) _stmt.getLong(_columnIndexOfLiveStreamActive) != 0;
            String liveStreamService = _stmt.getText(_columnIndexOfLiveStreamService);
            boolean areFnButtonsEnabled = (int) _stmt.getLong(_columnIndexOfAreFnButtonsEnabled) != 0;
            boolean isHttpServerEnabled = (int) _stmt.getLong(_columnIndexOfIsHttpServerEnabled) != 0;
            // Same positional order as in mapSettingsRow; both must change together when a column
            // is added.
            settings = new CameraSettings(id, codec, bitRate, resolution, colorSpace, timeCode, tentacleUuid,
                    timelapseRecording, timelapseInterval, ifMediaDropsFrame, continuousRecord, verticalVideo,
                    triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim,
                    shutterMeasurement, flickerFreeShutter, lensCorrection, noiseReduction, sharpening,
                    anamorphicLensDeSqueezeFactor, flipImage, lockOrientation, lockedOrientation,
                    mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat,
                    recAudioAs, sampleRate, audioMetering, audioMonitor, audioOutput, focusAssist, focusAssistColor,
                    guidesOpacity, guidesColor, gridsOpacity, hdmiOut, hdmiCleanFeed, hdmiStatusText,
                    hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea,
                    hdmiFalseColor, hdmiFHD, displayAudioMeters, displayHistogram, displayStorageStatus,
                    displayUploadStatus, displayBatteryIndicator, displayStreamStatus, recordProxy, savedUploadOption,
                    enableGrowingUpload, uploadClips, autoUploadToSelectedProject, enableUploadOnlyOverWiFi,
                    saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, filenameConvention, displayLuts,
                    lutSelection, recordLut, colorSpaceTag, bmdLutsEnabled, importedLutsEnabled, presetSelection,
                    useBluetooth, nucleusIdentifier, nucleusWirelessMode, nucleusWirelessChannel, insta360Identifier,
                    zoomRockerDirection, zoomDialParameter, zoomButton1Parameter, zoomButton2Parameter,
                    zoomButton3Parameter, zoomButton4Parameter, focusDemandDirection, remoteCamEnabled, remoteCamType,
                    remoteCamPassword, remoteCamAvaFor, remoteCamSyncRecord, remoteCamHideVideoFeed,
                    remoteCamDimOnRecord, remoteCamSyncToControllerAfterRecord, remoteCamMultiViewAngles, irisValue,
                    isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens,
                    selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue,
                    autoExposurePriority, eftCacheOn, exposureValue, falseColorEftOptionOn, focusAssistEftOptionOn,
                    focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn, gridsDotOptionOn,
                    gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto,
                    isExposureBiasMode, isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization,
                    zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor, cameraLightOptionOn,
                    cameraLightStrength, histogramBackgroundOpacity, liveStreamActive, liveStreamService,
                    areFnButtonsEnabled, isHttpServerEnabled);
        } finally {
            // Closes the prepared statement on success and on every exception thrown above.
            _stmt.close();
        }
        return settings;
    }

    /**
     * Produces the five spellings that parseMultiViewAngles matches, so
     * setRemoteCamMultiViewAngles round-trips: GRID_3x3 is stored as "GRID_3x3" and read back as
     * GRID_3x3. A null argument throws NullPointerException at the switch.
     */
    public static String multiViewAnglesToString(final RemoteCameraMultiViewAngles value) {
        switch (value) {
            case AUTOMATIC :
                return "AUTOMATIC";
            case GRID_2x2 :
                return "GRID_2x2";
            case GRID_3x3 :
                return "GRID_3x3";
            case GRID_4x4 :
                return "GRID_4x4";
            case GRID_5x5 :
                return "GRID_5x5";
            // Thrown for any constant without a case above, so no unreadable text is ever written.
            default :
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Backs isShutterLockedFlow with SettingsQuery(27); setIsShutterLocked writes the flag as 1 or
     * 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting28(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(27));
    }

    /**
     * Maps the five exact spellings to constants. Matching is case-sensitive, so "grid_2x2" falls
     * to the default and throws.
     */
    public static RemoteCameraMultiViewAngles parseMultiViewAngles(final String value) {
        // A switch on a null String throws NullPointerException, so a NULL column fails here
        // rather than reaching the IllegalArgumentException below.
        switch (value) {
            case "AUTOMATIC" :
                return RemoteCameraMultiViewAngles.AUTOMATIC;
            case "GRID_2x2" :
                return RemoteCameraMultiViewAngles.GRID_2x2;
            case "GRID_3x3" :
                return RemoteCameraMultiViewAngles.GRID_3x3;
            case "GRID_4x4" :
                return RemoteCameraMultiViewAngles.GRID_4x4;
            case "GRID_5x5" :
                return RemoteCameraMultiViewAngles.GRID_5x5;
            default :
                break;
        }
        // Reached only for non-null text that matches no case; concat places the value at the end
        // of the message.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Backs shutterValueFlow with SettingsQuery(26); setShutterValue binds the float as a double.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting29(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(26));
    }

    /**
     * Backs isFnButtonsEnabledFlow with SettingsQuery(21); setAreFnButtonsEnabled writes the
     * areFnButtonsEnabled flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting46(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(21));
    }

    /**
     * Backs stabilizationFlow with a SettingsReader(6) that gets the dao. setStabilization stores
     * name(), which Stabilization.valueOf reverses on a full-row read.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting30(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(6);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs autoExposurePriorityFlow with a SettingsReader(14) that gets the dao. Its column is
     * the one nullable integer here: setAutoExposurePriority(null) stores SQL NULL.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting47(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(14);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs temperatureValueFlow with SettingsQuery(11); setTemperatureValue stores the int with
     * bindLong.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting31(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(11));
    }

    /**
     * Backs cameraLightOptionOnFlow with SettingsSlateQuery(8). setIsLightOptionEnabled writes the
     * cameraLightOptionOn column as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting48(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(8));
    }

    /**
     * Backs tintValueFlow with SettingsQueryFunction(11); setTintValue stores the int with
     * bindLong.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting32(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(11));
    }

    /**
     * Backs cameraLightStrengthFlow with SettingsQueryFunction(15). setLightStrength writes
     * cameraLightStrength as a double.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting49(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(15));
    }

    /**
     * Backs useBluetoothFlow with SettingsRowMapper(11); setUseBluetooth writes the flag as 1 or
     * 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting33(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(11));
    }

    /**
     * Backs eftCacheOnFlow with SettingsQuery(6); setEftCacheOn writes the flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting50(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(6));
    }

    /**
     * Backs isWhiteBalanceAutoFlow with SettingsQueryFunction(0); setIsWhiteBalanceAuto writes the
     * flag as 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting34(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(0));
    }

    /**
     * Backs exposureValueFlow with SettingsQuery(10); updateExposureValue widens the float to a
     * double before binding.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting51(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(10));
    }

    /**
     * Backs isWhiteBalancePresetLockedFlow with SettingsQueryFunction(24);
     * setIsWhiteBalancePresetLocked writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting35(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(24));
    }

    /**
     * Backs falseColorEftOptionOnFlow with SettingsSlateQuery(4); updateFalseColorEftOptionOn
     * writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting52(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(4));
    }

    /**
     * Backs zebraEftMidGreyOptionFlow with SettingsSlateQuery(16). The column holds an int, not a
     * 0/1 flag, as both the mapper and the setter treat it.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting36(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(16));
    }

    /**
     * Backs focusAssistEftOptionOnFlow with SettingsSlateQuery(18); updateFocusAssistEftOptionOn
     * writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting53(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(18));
    }

    /**
     * Backs zebraEftOptionOnFlow with SettingsRowMapper(15); setZebraEftOptionOn writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting37(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(15));
    }

    /**
     * Backs focusAssistValueFlow with SettingsRowMapper(20); updateFocusAssistValue binds the
     * float as a double.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting54(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(20));
    }

    /**
     * Backs zebraValueFlow with SettingsQuery(9); setZebraValue binds the float as a double.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting38(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(9));
    }

    /**
     * Backs focusDemandDirectionFlow with a SettingsReader(17) that gets the dao.
     * setFocusDemandDirection writes text through AppUtils.zoomRockerDirectionName.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting55(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(17);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs zoomButton1ParameterFlow with a SettingsReader(29) that gets the dao.
     * setFirstZoomButtonParameter writes text through AppUtils.demandButtonName.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting39(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(29);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs focusValueFlow with SettingsSlateQuery(13); setFocusValue binds the float as a double.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting56(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(13));
    }

    /**
     * Backs zoomButton2ParameterFlow with a SettingsReader(3) that gets the dao;
     * setSecondZoomButtonParameter is the matching writer.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting40(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(3);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs framingGuideValueFlow with a SettingsQueryFunction2(0) that gets the dao as its
     * converter. setFramingGuideValue stores EftAspectRatio names.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting57(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsQueryFunction2 query = new SettingsQueryFunction2(0);
        query.converter = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Backs zoomButton3ParameterFlow with a SettingsReader(11) that gets the dao;
     * setThirdZoomButtonParameter is the matching writer.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting41(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(11);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs gridsCrossHairsOptionOnFlow with SettingsQueryFunction(17); setGridsCrossHairsOptionOn
     * writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting58(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(17));
    }

    /**
     * Backs zoomButton4ParameterFlow with a SettingsReader(5) that gets the dao;
     * setFourthZoomButtonParameter is the matching writer.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting42(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(5);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs gridsDotOptionOnFlow with SettingsQuery(4); setGridsDotOptionOn writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting59(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(4));
    }

    /**
     * Backs zoomDialParameterFlow with a SettingsReader(20) that gets the dao.
     * setZoomDialParameter stores name(), and on a full-row read unknown names become
     * DemandDialParameter.DEFAULT.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting43(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsReader reader = new SettingsReader(20);
        reader.settingsHelper = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /**
     * Backs gridsEftOptionOnFlow with SettingsSlateQuery(0); setGridsEftOptionOn writes 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting60(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(0));
    }

    /**
     * Raw flow over SettingsQueryFunction(25), re-run on each change to the settings table.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting44(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(25));
    }

    /**
     * Backs gridsLevelOptionFlow with SettingsQueryFunction(28); setGridsLevelOption writes 1 or
     * 0, which mapSettingsRow reads as a boolean.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting61(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(28));
    }

    /**
     * Backs zoomRockerDirectionFlow with a SettingsQueryFunction2(6) that gets the dao as its
     * converter. setZoomRockerDirection writes through AppUtils.zoomRockerDirectionName.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting45(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        SettingsQueryFunction2 query = new SettingsQueryFunction2(6);
        query.converter = dao;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Backs gridsThirdsOptionOnFlow with SettingsQueryFunction(29); setGridsThirdsOptionOn writes
     * 1 or 0.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting62(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(29));
    }

    /**
     * Backs guidesEftOptionOnFlow with SettingsRowMapper(26). guidesEftOptionOn has no one-column
     * setter in this class, so only save changes it here.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting63(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(26));
    }

    /**
     * Backs histogramBackgroundOpacityFlow with SettingsRowMapper(17);
     * setHistogramBackgroundOpacity binds the float as a double.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting64(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(17));
    }

    /**
     * Backs insta360IdentifierFlow with SettingsRowMapper(18). setInsta360Identifier stores the
     * string as given, and a null binds SQL NULL.
     */
    public static kotlinx.coroutines.flow.Flow observeSetting65(final SettingsDaoImpl dao) {
        RoomDatabase database = dao.database;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(18));
    }

    // Instance API of the DAO, as SettingsRepository calls it. Each flow re-runs its query
    // object above whenever the settings table changes; each setter writes one column of row 1.

    public RoomDatabase getDb() {
        // Returns the field itself, so callers share the dao's database and whatever Room state it
        // holds.
        return database;
    }

    /**
     * Blocking read of the whole row through loadSettings. It throws if row 1 is absent, because
     * the row mapping rejects an empty result.
     */
    public CameraSettings load() {
        return loadSettings(this);
    }

    /**
     * Whole-row flow: a SettingsReader(23) with this dao attached. It re-runs on any change to the
     * settings table, so each single-column setter also produces a new CameraSettings here.
     */
    public kotlinx.coroutines.flow.Flow<CameraSettings> settingsFlow() {
        SettingsReader reader = new SettingsReader(23);
        reader.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, reader);
    }

    /** Writes the whole row through the update adapter; the row must exist already. */
    public void save(final CameraSettings settings) {
        // The flags request a writable connection (false read-only) inside a transaction (true).
        // The adapter's statements therefore commit together, and flows watching settings are
        // invalidated once, after the commit.
        DBUtil.performBlocking(database, false, true, connection -> sharedHelper.handle((SQLiteConnection) connection, settings));
    }

    public void updateSettings(final CameraSettings settings) {
        // A plain alias: it forwards to save, so both names share one write path and its
        // transaction.
        save(settings);
    }

    /**
     * Shared writer for the one-column setters. sql must have exactly two placeholders: the new
     * value first and the row id second. Each call opens its own blocking write transaction, so
     * two setters called one after the other commit separately and trigger two flow invalidations.
     */
    private void updateColumn(final String sql, final Object value) {
        // Writable (false read-only) and transactional (true). The update is committed before the
        // call returns, and Room then notifies the flows watching settings.
        DBUtil.performBlocking(database, false, true, connection -> {
            // Each write prepares a fresh statement on the connection Room lends for this block;
            // nothing outlives the lambda.
            androidx.sqlite.SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                // A null value, such as a cleared folder path or AutoExposurePriority, binds SQL
                // NULL instead of the text "null".
                if (value == null) {
                    statement.bindNull(1);
                } else if (value instanceof Boolean) {
                    // Booleans become 1 or 0, the encoding the row mapper reverses with != 0.
                    statement.bindLong(1, ((Boolean) value) ? 1L : 0L);
                } else if (value instanceof Float || value instanceof Double) {
                    // Floats and doubles must be tested before the general Number branch.
                    // Otherwise 0.5f would reach longValue() and be stored as 0.
                    statement.bindDouble(1, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    // The remaining numbers, such as Integer values from the int setters, bind as
                    // 64-bit integers, which the mapper narrows back with an int cast.
                    statement.bindLong(1, ((Number) value).longValue());
                } else {
                    // Any other object binds as its toString text. Strings bind unchanged, and
                    // enum names arrive here already converted by the setters.
                    statement.bindText(1, value.toString());
                }
                // The second placeholder is always id 1. If that row does not exist the UPDATE
                // changes nothing and raises no error.
                statement.bindLong(2, 1L);
                // A single step runs the UPDATE. Its result is not checked, since UPDATE returns
                // no rows.
                statement.step();
            } finally {
                // Closing in finally releases the statement even when a bind or step throws, and
                // the exception then aborts the transaction.
                statement.close();
            }
            // Kotlin Unit is returned to satisfy the lambda's expected return type; the write
            // itself has no result.
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A new SettingsReader(2) with this dao attached. setAnamorphicLensSetting stores name(),
     * which AnamorphicLensDeSqueezeFactor.valueOf reverses on a full-row read.
     */
    public kotlinx.coroutines.flow.Flow<AnamorphicLensDeSqueezeFactor> anamorphicLensDeSqueezeFactorFlow() {
        SettingsReader query = new SettingsReader(2);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(18) with this dao. setAudioFormat stores name(); unknown names have no
     * fallback in the row mapper.
     */
    public kotlinx.coroutines.flow.Flow<AudioFormat> audioFormatFlow() {
        SettingsReader query = new SettingsReader(18);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsQueryFunction2(5) with this dao as converter. setAudioMeteringSetting is the
     * matching writer and stores AudioMetering names.
     */
    public kotlinx.coroutines.flow.Flow<AudioMetering> audioMeteringFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(5);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsSlateQuery(5); setAudioMonitor writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> audioMonitorFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(5));
    }

    /**
     * String flow over SettingsRowMapper(29). setAudioOutput stores the raw text, and a null binds
     * SQL NULL.
     */
    public kotlinx.coroutines.flow.Flow<String> audioOutputFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(29));
    }

    /**
     * String flow over SettingsQuery(5); setAudioSource stores the raw text.
     */
    public kotlinx.coroutines.flow.Flow<String> audioSourceFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(5));
    }

    /**
     * Shares observeSetting47's definition, so the static helper and this typed method watch the
     * same nullable column.
     */
    public kotlinx.coroutines.flow.Flow<AutoExposurePriority> autoExposurePriorityFlow() {
        return observeSetting47(this);
    }

    /**
     * Boolean flow over SettingsQueryFunction(26); setAutoUploadToSelectedProject writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> autoUploadToSelectedProjectFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(26));
    }

    /**
     * Integer flow over SettingsSlateQuery(14). setPresetBitRate writes the bitRate column with
     * bindLong.
     */
    public kotlinx.coroutines.flow.Flow<Integer> bitRateFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(14));
    }

    /**
     * Boolean flow over SettingsQueryFunction(13); updateBmdLutsEnabled writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> bmdLutsEnabledFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(13));
    }

    /**
     * String flow over SettingsQuery(25); setBuiltInMic stores the raw text.
     */
    public kotlinx.coroutines.flow.Flow<String> builtInMicFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(25));
    }

    /**
     * Delegates to observeSetting48, so the cameraLightOptionOn flow is defined once.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> cameraLightOptionOnFlow() {
        return observeSetting48(this);
    }

    /**
     * Delegates to observeSetting49; setLightStrength writes the same cameraLightStrength column.
     */
    public kotlinx.coroutines.flow.Flow<Float> cameraLightStrengthFlow() {
        return observeSetting49(this);
    }

    /**
     * SettingsQueryFunction2(2) with this dao as converter. setCodec stores name(), which
     * Codec.valueOf reverses on a full-row read.
     */
    public kotlinx.coroutines.flow.Flow<Codec> codecFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(2);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(9) with this dao. setColorProfile stores name() in the colorSpace column,
     * while the row mapper converts it through AppUtils.parseColorSpaceProfile.
     */
    public kotlinx.coroutines.flow.Flow<ColorSpaceProfile> colorSpaceFlow() {
        SettingsReader query = new SettingsReader(9);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(0) with this dao. setColorSpaceTag stores name(), and ColorSpaceTag.valueOf
     * reverses it with no fallback.
     */
    public kotlinx.coroutines.flow.Flow<ColorSpaceTag> colorSpaceTagFlow() {
        SettingsReader query = new SettingsReader(0);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsQuery(17); setContinuousRecord writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> continuousRecordFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(17));
    }

    /**
     * Boolean flow over SettingsQueryFunction(20); setDisplayAudioMeters writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayAudioMetersFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(20));
    }

    /**
     * Boolean flow over SettingsRowMapper(23); setDisplayBatteryIndicator writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayBatteryIndicatorFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(23));
    }

    /**
     * Boolean flow over SettingsQuery(3); setDisplayHistogram writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayHistogramFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(3));
    }

    /**
     * Boolean flow over SettingsQuery(29). setDisplayLut writes the displayLuts column as 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayLutsFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(29));
    }

    /**
     * Boolean flow over SettingsRowMapper(28); setDisplayStorageStatus writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayStorageStatusFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(28));
    }

    /**
     * Boolean flow over SettingsRowMapper(10); setDisplayStreamStatus writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayStreamStatusFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(10));
    }

    /**
     * Boolean flow over SettingsSlateQuery(7); setDisplayUploadStatus writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> displayUploadStatusFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(7));
    }

    /**
     * Delegates to observeSetting50 so the static and instance paths run the same query object
     * type.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> eftCacheOnFlow() {
        return observeSetting50(this);
    }

    /**
     * Boolean flow over SettingsQuery(2). setGrowingUploadEnabled writes the enableGrowingUpload
     * column.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> enableGrowingUploadFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(2));
    }

    /**
     * Boolean flow over SettingsSlateQuery(15); setEnableUploadOnlyOverWiFi writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> enableUploadOnlyOverWiFiFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(15));
    }

    /**
     * Delegates to observeSetting51; updateExposureValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> exposureValueFlow() {
        return observeSetting51(this);
    }

    /**
     * Delegates to observeSetting52; updateFalseColorEftOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> falseColorEftOptionOnFlow() {
        return observeSetting52(this);
    }

    /**
     * SettingsQueryFunction2(3) with this dao as converter. updateFilenameConvention stores
     * name(), which FileNameConvention.valueOf reverses.
     */
    public kotlinx.coroutines.flow.Flow<FileNameConvention> filenameConventionFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(3);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(22) with this dao. updateFlickerFreeShutter stores name(), and
     * FlickerFreeShutterMode.valueOf reverses it without a fallback.
     */
    public kotlinx.coroutines.flow.Flow<FlickerFreeShutterMode> flickerFreeShutterFlow() {
        SettingsReader query = new SettingsReader(22);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsQueryFunction(19); updateFlipImage writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> flipImageFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(19));
    }

    /**
     * SettingsReader(24) with this dao; updateFocusAssist stores FocusAssist names.
     */
    public kotlinx.coroutines.flow.Flow<FocusAssist> focusAssistFlow() {
        SettingsReader query = new SettingsReader(24);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(19) with this dao; updateFocusAssistColor stores FocusAssistColor names.
     */
    public kotlinx.coroutines.flow.Flow<FocusAssistColor> focusAssistColorFlow() {
        SettingsReader query = new SettingsReader(19);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting53; updateFocusAssistEftOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> focusAssistEftOptionOnFlow() {
        return observeSetting53(this);
    }

    /**
     * Delegates to observeSetting54; updateFocusAssistValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> focusAssistValueFlow() {
        return observeSetting54(this);
    }

    /**
     * Delegates to observeSetting55, whose reader carries this dao.
     */
    public kotlinx.coroutines.flow.Flow<ZoomRockerDirection> focusDemandDirectionFlow() {
        return observeSetting55(this);
    }

    /**
     * Delegates to observeSetting56; setFocusValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> focusValueFlow() {
        return observeSetting56(this);
    }

    /**
     * Delegates to observeSetting57, whose query object gets this dao as converter.
     */
    public kotlinx.coroutines.flow.Flow<EftAspectRatio> framingGuideValueFlow() {
        return observeSetting57(this);
    }

    /**
     * Delegates to observeSetting58; setGridsCrossHairsOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> gridsCrossHairsOptionOnFlow() {
        return observeSetting58(this);
    }

    /**
     * Delegates to observeSetting59; setGridsDotOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> gridsDotOptionOnFlow() {
        return observeSetting59(this);
    }

    /**
     * Delegates to observeSetting60; setGridsEftOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> gridsEftOptionOnFlow() {
        return observeSetting60(this);
    }

    /**
     * Delegates to observeSetting61; setGridsLevelOption is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> gridsLevelOptionFlow() {
        return observeSetting61(this);
    }

    /**
     * SettingsReader(12) with this dao. The column holds an integer that setGridsOpacity fills
     * from getPresetValue.
     */
    public kotlinx.coroutines.flow.Flow<GridsOpacity> gridsOpacityFlow() {
        SettingsReader query = new SettingsReader(12);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting62; setGridsThirdsOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> gridsThirdsOptionOnFlow() {
        return observeSetting62(this);
    }

    /**
     * SettingsReader(4) with this dao. guidesColor is written only through save among these
     * methods.
     */
    public kotlinx.coroutines.flow.Flow<GuidesColor> guidesColorFlow() {
        SettingsReader query = new SettingsReader(4);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting63; guidesEftOptionOn has no one-column setter here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> guidesEftOptionOnFlow() {
        return observeSetting63(this);
    }

    /**
     * SettingsQueryFunction2(10) with this dao as converter. The guidesOpacity column holds an
     * integer, which the row mapper converts with AppUtils.guideOpacityOf.
     */
    public kotlinx.coroutines.flow.Flow<GuideOpacity> guidesOpacityFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(10);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsSlateQuery(2). hdmiCleanFeed has no one-column setter in this
     * class.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiCleanFeedFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(2));
    }

    /**
     * Boolean flow over SettingsQuery(24). hdmiFHD changes only through save among these methods.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiFHDFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(24));
    }

    /**
     * Boolean flow over SettingsQuery(15). hdmiFalseColor changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiFalseColorFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(15));
    }

    /**
     * Boolean flow over SettingsQueryFunction(3). hdmiFocusAssist changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiFocusAssistFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(3));
    }

    /**
     * Boolean flow over SettingsQueryFunction(4). hdmiGrids changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiGridsFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(4));
    }

    /**
     * Boolean flow over SettingsQueryFunction(1). hdmiGuides changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiGuidesFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(1));
    }

    /**
     * Boolean flow over SettingsQueryFunction(7). hdmiLut changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiLutFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(7));
    }

    /**
     * SettingsReader(1) with this dao. setHdmiOut stores name(), and the row mapper turns unknown
     * names into HdmiOut.DEFAULT.
     */
    public kotlinx.coroutines.flow.Flow<HdmiOut> hdmiOutFlow() {
        SettingsReader query = new SettingsReader(1);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsQueryFunction(12); setHdmiSafeArea writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiSafeAreaFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(12));
    }

    /**
     * Boolean flow over SettingsQueryFunction(14); setHdmiStatusText writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiStatusTextFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(14));
    }

    /**
     * Boolean flow over SettingsSlateQuery(10); setHdmiTextSurroundsImage writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiTextSurroundsImageFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(10));
    }

    /**
     * Boolean flow over SettingsSlateQuery(12); setHdmiZebra writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> hdmiZebraFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(12));
    }

    /**
     * Delegates to observeSetting64; setHistogramBackgroundOpacity is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> histogramBackgroundOpacityFlow() {
        return observeSetting64(this);
    }

    /**
     * SettingsReader(13) with this dao; setIfMediaDropsFrame stores IfMediaDropsFrame names.
     */
    public kotlinx.coroutines.flow.Flow<IfMediaDropsFrame> ifMediaDropsFrameFlow() {
        SettingsReader query = new SettingsReader(13);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsRowMapper(24); updateImportedLutsEnabled writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> importedLutsEnabledFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(24));
    }

    /**
     * Delegates to observeSetting65; setInsta360Identifier is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<String> insta360IdentifierFlow() {
        return observeSetting65(this);
    }

    /**
     * Delegates to observeSetting01; setIrisValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> irisValueFlow() {
        return observeSetting01(this);
    }

    /**
     * Delegates to observeSetting02; setCineSetting writes the isCine column it reflects.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> isCineFlow() {
        return observeSetting02(this);
    }

    /**
     * Delegates to observeSetting46, which reflects the areFnButtonsEnabled column written by
     * setAreFnButtonsEnabled.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> isFnButtonsEnabledFlow() {
        return observeSetting46(this);
    }

    /**
     * Delegates to observeSetting06; setIsHttpServerEnabled is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> isHttpServerEnabledFlow() {
        return observeSetting06(this);
    }

    /**
     * Delegates to observeSetting28; setIsShutterLocked is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> isShutterLockedFlow() {
        return observeSetting28(this);
    }

    /**
     * Delegates to observeSetting34; setIsWhiteBalanceAuto is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> isWhiteBalanceAutoFlow() {
        return observeSetting34(this);
    }

    /**
     * Delegates to observeSetting35; setIsWhiteBalancePresetLocked is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> isWhiteBalancePresetLockedFlow() {
        return observeSetting35(this);
    }

    /**
     * Delegates to observeSetting07; setIsoValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Integer> isoValueFlow() {
        return observeSetting07(this);
    }

    /**
     * Boolean flow over SettingsRowMapper(14); setLensCorrection writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> lensCorrectionFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(14));
    }

    /**
     * Delegates to observeSetting08; setLiveStreamActive is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> liveStreamActiveFlow() {
        return observeSetting08(this);
    }

    /**
     * String flow over SettingsQueryFunction(6). liveStreamService has no one-column setter in
     * this class.
     */
    public kotlinx.coroutines.flow.Flow<String> liveStreamServiceFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(6));
    }

    /**
     * Boolean flow over SettingsQueryFunction(18). lockOrientation changes only through save among
     * these methods.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> lockOrientationFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(18));
    }

    /**
     * Boolean flow over SettingsRowMapper(27); setLockWhiteBalOnRecord is not present, so only
     * save writes this column here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> lockWhiteBalOnRecordFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(27));
    }

    /**
     * SettingsReader(15) with this dao. lockedOrientation holds ScreenOrientation names and has no
     * one-column setter here.
     */
    public kotlinx.coroutines.flow.Flow<ScreenOrientation> lockedOrientationFlow() {
        SettingsReader query = new SettingsReader(15);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * String flow over SettingsQuery(0); setLutSelection stores the raw text.
     */
    public kotlinx.coroutines.flow.Flow<String> lutSelectionFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(0));
    }

    /**
     * Boolean flow over SettingsQueryFunction(23). mirrorFrontFacingCamera changes only through
     * save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> mirrorFrontFacingCameraFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(23));
    }

    /**
     * Boolean flow over SettingsQuery(19). noiseReduction changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> noiseReductionFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(19));
    }

    /**
     * Delegates to observeSetting10, keeping one definition of the identifier flow.
     */
    public kotlinx.coroutines.flow.Flow<String> nucleusIdentifierFlow() {
        return observeSetting10(this);
    }

    /**
     * Delegates to observeSetting11; the value is an int channel number.
     */
    public kotlinx.coroutines.flow.Flow<Integer> nucleusWirelessChannelFlow() {
        return observeSetting11(this);
    }

    /**
     * Delegates to observeSetting12, whose reader carries this dao.
     */
    public kotlinx.coroutines.flow.Flow<NucleusWirelessMode> nucleusWirelessModeFlow() {
        return observeSetting12(this);
    }

    /**
     * Boolean flow over SettingsRowMapper(25). offSpeedRecording changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> offSpeedRecordingFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(25));
    }

    /**
     * Float flow over SettingsQueryFunction(27). offSpeedValue changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Float> offSpeedValueFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(27));
    }

    /**
     * Delegates to observeSetting13; presetSelection has no one-column setter.
     */
    public kotlinx.coroutines.flow.Flow<String> presetSelectionFlow() {
        return observeSetting13(this);
    }

    /**
     * SettingsReader(27) with this dao. recAudioAs holds RecAudioAs names and changes only through
     * save here.
     */
    public kotlinx.coroutines.flow.Flow<RecAudioAs> recAudioAsFlow() {
        SettingsReader query = new SettingsReader(27);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsQueryFunction(5). recordLut changes only through save here.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> recordLutFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(5));
    }

    /**
     * Boolean flow over SettingsQueryFunction(2); setRecordProxy writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> recordProxyFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(2));
    }

    /**
     * Delegates to observeSetting14; setRemoteCamAvaFor is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<RemoteCameraAvailableFor> remoteCamAvaForFlow() {
        return observeSetting14(this);
    }

    /**
     * Delegates to observeSetting15; setRemoteCamDimOnRecord is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> remoteCamDimOnRecordFlow() {
        return observeSetting15(this);
    }

    /**
     * Delegates to observeSetting17, built on SettingsSlateQuery(9).
     */
    public kotlinx.coroutines.flow.Flow<Boolean> remoteCamDisplayOnExternalDeviceFlow() {
        return observeSetting17(this);
    }

    /**
     * Delegates to observeSetting16; setRemoteCamEnabled is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> remoteCamEnabledFlow() {
        return observeSetting16(this);
    }

    /**
     * Delegates to observeSetting18; setRemoteCamMultiViewAngles is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<RemoteCameraMultiViewAngles> remoteCamMultiViewAnglesFlow() {
        return observeSetting18(this);
    }

    /**
     * Delegates to observeSetting19; setRemoteCamPassword is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<String> remoteCamPasswordFlow() {
        return observeSetting19(this);
    }

    /**
     * Delegates to observeSetting20; setRemoteCamSyncRecord is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> remoteCamSyncRecordFlow() {
        return observeSetting20(this);
    }

    /**
     * Delegates to observeSetting21; updateRemoteCamSyncToControllerAfterRecord is the matching
     * writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> remoteCamSyncToControllerAfterRecordFlow() {
        return observeSetting21(this);
    }

    /**
     * Delegates to observeSetting22; updateRemoteCamType is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<RemoteCamControlType> remoteCamTypeFlow() {
        return observeSetting22(this);
    }

    /**
     * SettingsReader(16) with this dao. updateResolution stores Size.toString text such as
     * "3840x2160".
     */
    public kotlinx.coroutines.flow.Flow<Size> resolutionFlow() {
        SettingsReader query = new SettingsReader(16);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting23; updateSafeAreaEftOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> safeAreaEftOptionOnFlow() {
        return observeSetting23(this);
    }

    /**
     * Delegates to observeSetting24; updateSafeAreaValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> safeAreaValueFlow() {
        return observeSetting24(this);
    }

    /**
     * SettingsQueryFunction2(7) with this dao as converter; updateSampleRate stores SampleRate
     * names.
     */
    public kotlinx.coroutines.flow.Flow<SampleRate> sampleRateFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(7);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(10) with this dao. setSaveClipsTo and updateSaveClipsTo both write name(),
     * and unknown names map to SaveClipsTo.DEFAULT.
     */
    public kotlinx.coroutines.flow.Flow<SaveClipsTo> saveClipsToFlow() {
        SettingsReader query = new SettingsReader(10);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * String flow over SettingsSlateQuery(1). This is the column that may hold SQL NULL, set by
     * updateSaveClipsToFolder(null).
     */
    public kotlinx.coroutines.flow.Flow<String> saveClipsToFolderPathFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsSlateQuery(1));
    }

    /**
     * Boolean flow over SettingsRowMapper(16). setSaveLocationDataToClip and
     * updateSaveLocationDataToClip both write it.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> saveLocationDataToClipFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(16));
    }

    /**
     * SettingsQueryFunction2(4) with this dao as converter; updateSavedUploadOption writes through
     * AppUtils.uploadClipsName.
     */
    public kotlinx.coroutines.flow.Flow<UploadClips> savedUploadOptionFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(4);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting25; setSelectedFps is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> selectedFpsFlow() {
        return observeSetting25(this);
    }

    /**
     * Delegates to observeSetting26; setSelectedLens is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<String> selectedLensFlow() {
        return observeSetting26(this);
    }

    /**
     * Delegates to observeSetting27, whose query object gets this dao as converter.
     */
    public kotlinx.coroutines.flow.Flow<WhiteBalancePreset> selectedWhiteBalancePresetFlow() {
        return observeSetting27(this);
    }

    /**
     * Boolean flow over SettingsQuery(20). setIsSharpeningEnabled writes the sharpening column as
     * 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> sharpeningFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(20));
    }

    /**
     * SettingsReader(25) with this dao; setShutterMeasurement stores ShutterMeasurement names.
     */
    public kotlinx.coroutines.flow.Flow<ShutterMeasurement> shutterMeasurementFlow() {
        SettingsReader query = new SettingsReader(25);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting29; setShutterValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> shutterValueFlow() {
        return observeSetting29(this);
    }

    /**
     * Delegates to observeSetting30; setStabilization is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Stabilization> stabilizationFlow() {
        return observeSetting30(this);
    }

    /**
     * Delegates to observeSetting31; setTemperatureValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Integer> temperatureValueFlow() {
        return observeSetting31(this);
    }

    /**
     * String flow over SettingsRowMapper(22). tentacleUUID has no one-column setter in this class.
     */
    public kotlinx.coroutines.flow.Flow<String> tentacleUUIDFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(22));
    }

    /**
     * SettingsQueryFunction2(8) with this dao as converter. timeCode changes only through save
     * here.
     */
    public kotlinx.coroutines.flow.Flow<TimeCode> timeCodeFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(8);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsQueryFunction2(9) with this dao as converter; setTimelapseInterval stores
     * TimelapseInterval names.
     */
    public kotlinx.coroutines.flow.Flow<TimelapseInterval> timelapseIntervalFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(9);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Boolean flow over SettingsQueryFunction(16); setTimelapseRecording writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> timelapseRecordingFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQueryFunction(16));
    }

    /**
     * Delegates to observeSetting32; setTintValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Integer> tintValueFlow() {
        return observeSetting32(this);
    }

    /**
     * SettingsQueryFunction2(11) with this dao as converter; setTriggerRecIndicator stores
     * TriggerRecIndicator names.
     */
    public kotlinx.coroutines.flow.Flow<TriggerRecIndicator> triggerRecIndicatorFlow() {
        SettingsQueryFunction2 query = new SettingsQueryFunction2(11);
        query.converter = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * SettingsReader(26) with this dao; setUploadClips writes through AppUtils.uploadClipsName.
     */
    public kotlinx.coroutines.flow.Flow<UploadClips> uploadClipsFlow() {
        SettingsReader query = new SettingsReader(26);
        query.settingsHelper = this;
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, query);
    }

    /**
     * Delegates to observeSetting33; setUseBluetooth is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> useBluetoothFlow() {
        return observeSetting33(this);
    }

    /**
     * Boolean flow over SettingsQuery(22); setVerticalVideo writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> verticalVideoFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsQuery(22));
    }

    /**
     * Boolean flow over SettingsRowMapper(19); setVolumeBtnTriggerRecord writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> volumeBtnTriggerRecordFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(19));
    }

    /**
     * Boolean flow over SettingsRowMapper(13); setWhileRecordingSwipeRightToDim writes 1 or 0.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> whileRecordingSwipeRightToDimFlow() {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"settings"}, new SettingsRowMapper(13));
    }

    /**
     * Delegates to observeSetting36; the column is an int, written by setZebraEftMidGreyOption.
     */
    public kotlinx.coroutines.flow.Flow<Integer> zebraEftMidGreyOptionFlow() {
        return observeSetting36(this);
    }

    /**
     * Delegates to observeSetting37; setZebraEftOptionOn is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Boolean> zebraEftOptionOnFlow() {
        return observeSetting37(this);
    }

    /**
     * Delegates to observeSetting38; setZebraValue is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<Float> zebraValueFlow() {
        return observeSetting38(this);
    }

    /**
     * Delegates to observeSetting39; setFirstZoomButtonParameter is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<DemandButtonParameter> zoomButton1ParameterFlow() {
        return observeSetting39(this);
    }

    /**
     * Delegates to observeSetting40; setSecondZoomButtonParameter is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<DemandButtonParameter> zoomButton2ParameterFlow() {
        return observeSetting40(this);
    }

    /**
     * Delegates to observeSetting41; setThirdZoomButtonParameter is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<DemandButtonParameter> zoomButton3ParameterFlow() {
        return observeSetting41(this);
    }

    /**
     * Delegates to observeSetting42; setFourthZoomButtonParameter is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<DemandButtonParameter> zoomButton4ParameterFlow() {
        return observeSetting42(this);
    }

    /**
     * Delegates to observeSetting43; setZoomDialParameter is the matching writer.
     */
    public kotlinx.coroutines.flow.Flow<DemandDialParameter> zoomDialParameterFlow() {
        return observeSetting43(this);
    }

    /**
     * Delegates to observeSetting45, whose query object gets this dao as converter.
     */
    public kotlinx.coroutines.flow.Flow<ZoomRockerDirection> zoomRockerDirectionFlow() {
        return observeSetting45(this);
    }

    /**
     * Stores the constant's name(), the text that AnamorphicLensDeSqueezeFactor.valueOf expects. A
     * null value throws NullPointerException before any database work starts.
     */
    public void setAnamorphicLensSetting(final AnamorphicLensDeSqueezeFactor value) {
        updateColumn("UPDATE settings SET anamorphicLensDeSqueezeFactor = ? WHERE id = ?", value.name());
    }

    /**
     * The boolean is boxed and bound as 1 or 0 by updateColumn's Boolean branch.
     */
    public void setAreFnButtonsEnabled(final boolean value) {
        updateColumn("UPDATE settings SET areFnButtonsEnabled = ? WHERE id = ?", value);
    }

    /**
     * Stores name(). A null argument fails at name() before updateColumn opens a transaction.
     */
    public void setAudioFormat(final AudioFormat value) {
        updateColumn("UPDATE settings SET audioFormat = ? WHERE id = ?", value.name());
    }

    /**
     * Stores the AudioMetering name, the text that the row mapper's valueOf expects.
     */
    public void setAudioMeteringSetting(final AudioMetering value) {
        updateColumn("UPDATE settings SET audioMetering = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 for true and 0 for false.
     */
    public void setAudioMonitor(final boolean value) {
        updateColumn("UPDATE settings SET audioMonitor = ? WHERE id = ?", value);
    }

    /**
     * Raw text. A null value reaches updateColumn's null branch and binds SQL NULL.
     */
    public void setAudioOutput(final String value) {
        updateColumn("UPDATE settings SET audioOutput = ? WHERE id = ?", value);
    }

    /**
     * Raw text as given; null binds SQL NULL.
     */
    public void setAudioSource(final String value) {
        updateColumn("UPDATE settings SET audioSource = ? WHERE id = ?", value);
    }

    /**
     * Null is passed through as SQL NULL rather than dereferenced, so the row mapper's isNull
     * check reads it back as a null priority. Otherwise the number from getPresetValue is stored.
     */
    public void setAutoExposurePriority(final AutoExposurePriority value) {
        updateColumn("UPDATE settings SET autoExposurePriority = ? WHERE id = ?", value == null ? null : value.getPresetValue());
    }

    /**
     * Bound as 1 or 0.
     */
    public void setAutoUploadToSelectedProject(final boolean value) {
        updateColumn("UPDATE settings SET autoUploadToSelectedProject = ? WHERE id = ?", value);
    }

    /**
     * Raw text; null binds SQL NULL.
     */
    public void setBuiltInMic(final String value) {
        updateColumn("UPDATE settings SET builtInMic = ? WHERE id = ?", value);
    }

    /**
     * Writes the isCine column as 1 or 0.
     */
    public void setCineSetting(final boolean value) {
        updateColumn("UPDATE settings SET isCine = ? WHERE id = ?", value);
    }

    /**
     * Stores name(), so Codec.valueOf on the next full-row read returns the same constant.
     */
    public void setCodec(final Codec value) {
        updateColumn("UPDATE settings SET codec = ? WHERE id = ?", value.name());
    }

    /**
     * Writes name() into the colorSpace column; reads go through AppUtils.parseColorSpaceProfile.
     */
    public void setColorProfile(final ColorSpaceProfile value) {
        updateColumn("UPDATE settings SET colorSpace = ? WHERE id = ?", value.name());
    }

    /**
     * Stores name(); ColorSpaceTag.valueOf reverses it, with no fallback for other text.
     */
    public void setColorSpaceTag(final ColorSpaceTag value) {
        updateColumn("UPDATE settings SET colorSpaceTag = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0.
     */
    public void setContinuousRecord(final boolean value) {
        updateColumn("UPDATE settings SET continuousRecord = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setDisplayAudioMeters(final boolean value) {
        updateColumn("UPDATE settings SET displayAudioMeters = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setDisplayBatteryIndicator(final boolean value) {
        updateColumn("UPDATE settings SET displayBatteryIndicator = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setDisplayHistogram(final boolean value) {
        updateColumn("UPDATE settings SET displayHistogram = ? WHERE id = ?", value);
    }

    /**
     * Writes the displayLuts column as 1 or 0.
     */
    public void setDisplayLut(final boolean value) {
        updateColumn("UPDATE settings SET displayLuts = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setDisplayStorageStatus(final boolean value) {
        updateColumn("UPDATE settings SET displayStorageStatus = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setDisplayStreamStatus(final boolean value) {
        updateColumn("UPDATE settings SET displayStreamStatus = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setDisplayUploadStatus(final boolean value) {
        updateColumn("UPDATE settings SET displayUploadStatus = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setEftCacheOn(final boolean value) {
        updateColumn("UPDATE settings SET eftCacheOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setEnableUploadOnlyOverWiFi(final boolean value) {
        updateColumn("UPDATE settings SET enableUploadOnlyOverWiFi = ? WHERE id = ?", value);
    }

    /**
     * The text comes from AppUtils.demandButtonName, and AppUtils.parseDemandButtonParameter
     * converts this column when the row is read.
     */
    public void setFirstZoomButtonParameter(final DemandButtonParameter value) {
        updateColumn("UPDATE settings SET zoomButton1Parameter = ? WHERE id = ?", AppUtils.demandButtonName(value));
    }

    /**
     * The text comes from AppUtils.zoomRockerDirectionName, the same helper setZoomRockerDirection
     * uses.
     */
    public void setFocusDemandDirection(final ZoomRockerDirection value) {
        updateColumn("UPDATE settings SET focusDemandDirection = ? WHERE id = ?", AppUtils.zoomRockerDirectionName(value));
    }

    /**
     * The Float is bound as a double, because updateColumn tests Float before the general Number
     * branch.
     */
    public void setFocusValue(final float value) {
        updateColumn("UPDATE settings SET focusValue = ? WHERE id = ?", value);
    }

    /**
     * Writes zoomButton4Parameter using AppUtils.demandButtonName text.
     */
    public void setFourthZoomButtonParameter(final DemandButtonParameter value) {
        updateColumn("UPDATE settings SET zoomButton4Parameter = ? WHERE id = ?", AppUtils.demandButtonName(value));
    }

    /**
     * Stores name(), which EftAspectRatio.valueOf reverses on a full-row read.
     */
    public void setFramingGuideValue(final EftAspectRatio value) {
        updateColumn("UPDATE settings SET framingGuideValue = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0.
     */
    public void setGridsCrossHairsOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET gridsCrossHairsOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setGridsDotOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET gridsDotOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setGridsEftOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET gridsEftOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0, read back as a boolean although the column name lacks "On".
     */
    public void setGridsLevelOption(final boolean value) {
        updateColumn("UPDATE settings SET gridsLevelOption = ? WHERE id = ?", value);
    }

    /**
     * Stores the number from getPresetValue, which the row mapper hands to
     * AppUtils.gridsOpacityOf.
     */
    public void setGridsOpacity(final GridsOpacity value) {
        updateColumn("UPDATE settings SET gridsOpacity = ? WHERE id = ?", value.getPresetValue());
    }

    /**
     * Bound as 1 or 0.
     */
    public void setGridsThirdsOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET gridsThirdsOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Writes enableGrowingUpload as 1 or 0.
     */
    public void setGrowingUploadEnabled(final boolean value) {
        updateColumn("UPDATE settings SET enableGrowingUpload = ? WHERE id = ?", value);
    }

    /**
     * Stores name(). Text that no longer matches a constant would map to HdmiOut.DEFAULT on read.
     */
    public void setHdmiOut(final HdmiOut value) {
        updateColumn("UPDATE settings SET hdmiOut = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0.
     */
    public void setHdmiSafeArea(final boolean value) {
        updateColumn("UPDATE settings SET hdmiSafeArea = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setHdmiStatusText(final boolean value) {
        updateColumn("UPDATE settings SET hdmiStatusText = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setHdmiTextSurroundsImage(final boolean value) {
        updateColumn("UPDATE settings SET hdmiTextSurroundsImage = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setHdmiZebra(final boolean value) {
        updateColumn("UPDATE settings SET hdmiZebra = ? WHERE id = ?", value);
    }

    /**
     * Widened to a double for bindDouble; 0.25f is stored as exactly 0.25.
     */
    public void setHistogramBackgroundOpacity(final float value) {
        updateColumn("UPDATE settings SET histogramBackgroundOpacity = ? WHERE id = ?", value);
    }

    /**
     * Stores the IfMediaDropsFrame name for valueOf on read.
     */
    public void setIfMediaDropsFrame(final IfMediaDropsFrame value) {
        updateColumn("UPDATE settings SET ifMediaDropsFrame = ? WHERE id = ?", value.name());
    }

    /**
     * Raw text; null binds SQL NULL.
     */
    public void setInsta360Identifier(final String value) {
        updateColumn("UPDATE settings SET insta360Identifier = ? WHERE id = ?", value);
    }

    /**
     * The float is widened to a double; the mapper's float cast restores the original float.
     */
    public void setIrisValue(final float value) {
        updateColumn("UPDATE settings SET irisValue = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setIsExposureAuto(final boolean value) {
        updateColumn("UPDATE settings SET isExposureAuto = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setIsFocusAuto(final boolean value) {
        updateColumn("UPDATE settings SET isFocusAuto = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setIsHttpServerEnabled(final boolean value) {
        updateColumn("UPDATE settings SET isHttpServerEnabled = ? WHERE id = ?", value);
    }

    /**
     * Writes the cameraLightOptionOn column as 1 or 0.
     */
    public void setIsLightOptionEnabled(final boolean value) {
        updateColumn("UPDATE settings SET cameraLightOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Writes the sharpening column as 1 or 0.
     */
    public void setIsSharpeningEnabled(final boolean value) {
        updateColumn("UPDATE settings SET sharpening = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setIsShutterLocked(final boolean value) {
        updateColumn("UPDATE settings SET isShutterLocked = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setIsWhiteBalanceAuto(final boolean value) {
        updateColumn("UPDATE settings SET isWhiteBalanceAuto = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setIsWhiteBalancePresetLocked(final boolean value) {
        updateColumn("UPDATE settings SET isWhiteBalancePresetLocked = ? WHERE id = ?", value);
    }

    /**
     * The boxed Integer falls to the Number branch and binds with bindLong; for example 800 is
     * stored as 800.
     */
    public void setIsoValue(final int value) {
        updateColumn("UPDATE settings SET isoValue = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setLensCorrection(final boolean value) {
        updateColumn("UPDATE settings SET lensCorrection = ? WHERE id = ?", value);
    }

    /**
     * Writes cameraLightStrength as a double.
     */
    public void setLightStrength(final float value) {
        updateColumn("UPDATE settings SET cameraLightStrength = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setLiveStreamActive(final boolean value) {
        updateColumn("UPDATE settings SET liveStreamActive = ? WHERE id = ?", value);
    }

    /**
     * Raw text; null binds SQL NULL.
     */
    public void setLutSelection(final String value) {
        updateColumn("UPDATE settings SET lutSelection = ? WHERE id = ?", value);
    }

    /**
     * Writes the bitRate column as an integer through bindLong.
     */
    public void setPresetBitRate(final int value) {
        updateColumn("UPDATE settings SET bitRate = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setRecordProxy(final boolean value) {
        updateColumn("UPDATE settings SET recordProxy = ? WHERE id = ?", value);
    }

    /**
     * Converts with remoteCameraAvailableForToString, so only the two spellings the strict parser
     * accepts are stored.
     */
    public void setRemoteCamAvaFor(final RemoteCameraAvailableFor value) {
        updateColumn("UPDATE settings SET remoteCamAvaFor = ? WHERE id = ?", remoteCameraAvailableForToString(value));
    }

    /**
     * Bound as 1 or 0.
     */
    public void setRemoteCamDimOnRecord(final boolean value) {
        updateColumn("UPDATE settings SET remoteCamDimOnRecord = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0 through the Boolean branch.
     */
    public void setRemoteCamDisplayOnExternalDevice(final boolean value) {
        updateColumn("UPDATE settings SET remoteCamHideVideoFeed = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setRemoteCamEnabled(final boolean value) {
        updateColumn("UPDATE settings SET remoteCamEnabled = ? WHERE id = ?", value);
    }

    /**
     * Converts with multiViewAnglesToString, so the stored text matches a case in
     * parseMultiViewAngles.
     */
    public void setRemoteCamMultiViewAngles(final RemoteCameraMultiViewAngles value) {
        updateColumn("UPDATE settings SET remoteCamMultiViewAngles = ? WHERE id = ?", multiViewAnglesToString(value));
    }

    /**
     * Raw text; null binds SQL NULL.
     */
    public void setRemoteCamPassword(final String value) {
        updateColumn("UPDATE settings SET remoteCamPassword = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setRemoteCamSyncRecord(final boolean value) {
        updateColumn("UPDATE settings SET remoteCamSyncRecord = ? WHERE id = ?", value);
    }

    /**
     * Stores name() with the same statement as updateSaveClipsTo.
     */
    public void setSaveClipsTo(final SaveClipsTo value) {
        updateColumn("UPDATE settings SET saveClipsTo = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0; updateSaveLocationDataToClip runs the same statement.
     */
    public void setSaveLocationDataToClip(final boolean value) {
        updateColumn("UPDATE settings SET saveLocationDataToClip = ? WHERE id = ?", value);
    }

    /**
     * Writes zoomButton2Parameter using AppUtils.demandButtonName text.
     */
    public void setSecondZoomButtonParameter(final DemandButtonParameter value) {
        updateColumn("UPDATE settings SET zoomButton2Parameter = ? WHERE id = ?", AppUtils.demandButtonName(value));
    }

    /**
     * Bound as a double; 29.97f widens to about 29.969999313 and casts back to 29.97f.
     */
    public void setSelectedFps(final float value) {
        updateColumn("UPDATE settings SET selectedFps = ? WHERE id = ?", value);
    }

    /**
     * Raw text; null binds SQL NULL.
     */
    public void setSelectedLens(final String value) {
        updateColumn("UPDATE settings SET selectedLens = ? WHERE id = ?", value);
    }

    /**
     * Stores name(). Unknown stored names read back as WhiteBalancePreset.NONE.
     */
    public void setSelectedWhiteBalancePreset(final WhiteBalancePreset value) {
        updateColumn("UPDATE settings SET selectedWhiteBalancePreset = ? WHERE id = ?", value.name());
    }

    /**
     * Stores the ShutterMeasurement name for valueOf on read.
     */
    public void setShutterMeasurement(final ShutterMeasurement value) {
        updateColumn("UPDATE settings SET shutterMeasurement = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as a double.
     */
    public void setShutterValue(final float value) {
        updateColumn("UPDATE settings SET shutterValue = ? WHERE id = ?", value);
    }

    /**
     * Stores name(), which Stabilization.valueOf reverses with no fallback.
     */
    public void setStabilization(final Stabilization value) {
        updateColumn("UPDATE settings SET stabilization = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as an integer with bindLong.
     */
    public void setTemperatureValue(final int value) {
        updateColumn("UPDATE settings SET temperatureValue = ? WHERE id = ?", value);
    }

    /**
     * Writes zoomButton3Parameter using AppUtils.demandButtonName text.
     */
    public void setThirdZoomButtonParameter(final DemandButtonParameter value) {
        updateColumn("UPDATE settings SET zoomButton3Parameter = ? WHERE id = ?", AppUtils.demandButtonName(value));
    }

    /**
     * Stores the TimelapseInterval name for valueOf on read.
     */
    public void setTimelapseInterval(final TimelapseInterval value) {
        updateColumn("UPDATE settings SET timelapseInterval = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0.
     */
    public void setTimelapseRecording(final boolean value) {
        updateColumn("UPDATE settings SET timelapseRecording = ? WHERE id = ?", value);
    }

    /**
     * Bound as an integer; negative values such as -10 are stored unchanged.
     */
    public void setTintValue(final int value) {
        updateColumn("UPDATE settings SET tintValue = ? WHERE id = ?", value);
    }

    /**
     * Stores the TriggerRecIndicator name for valueOf on read.
     */
    public void setTriggerRecIndicator(final TriggerRecIndicator value) {
        updateColumn("UPDATE settings SET triggerRecIndicator = ? WHERE id = ?", value.name());
    }

    /**
     * The text comes from AppUtils.uploadClipsName; reads use AppUtils.parseUploadClips.
     */
    public void setUploadClips(final UploadClips value) {
        updateColumn("UPDATE settings SET uploadClips = ? WHERE id = ?", AppUtils.uploadClipsName(value));
    }

    /**
     * Bound as 1 or 0.
     */
    public void setUseBluetooth(final boolean value) {
        updateColumn("UPDATE settings SET useBluetooth = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setVerticalVideo(final boolean value) {
        updateColumn("UPDATE settings SET verticalVideo = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setVolumeBtnTriggerRecord(final boolean value) {
        updateColumn("UPDATE settings SET volumeBtnTriggerRecord = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setWhileRecordingSwipeRightToDim(final boolean value) {
        updateColumn("UPDATE settings SET whileRecordingSwipeRightToDim = ? WHERE id = ?", value);
    }

    /**
     * Stored as an int, not reduced to 1 or 0, matching the mapper's int read.
     */
    public void setZebraEftMidGreyOption(final int value) {
        updateColumn("UPDATE settings SET zebraEftMidGreyOption = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void setZebraEftOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET zebraEftOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as a double.
     */
    public void setZebraValue(final float value) {
        updateColumn("UPDATE settings SET zebraValue = ? WHERE id = ?", value);
    }

    /**
     * Stores name(). Unknown stored names map to DemandDialParameter.DEFAULT on read.
     */
    public void setZoomDialParameter(final DemandDialParameter value) {
        updateColumn("UPDATE settings SET zoomDialParameter = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as a double; 2.0f is stored as 2.0.
     */
    public void setZoomFactor(final float value) {
        updateColumn("UPDATE settings SET zoomFactor = ? WHERE id = ?", value);
    }

    /**
     * Uses AppUtils.zoomRockerDirectionName, the same helper as setFocusDemandDirection.
     */
    public void setZoomRockerDirection(final ZoomRockerDirection value) {
        updateColumn("UPDATE settings SET zoomRockerDirection = ? WHERE id = ?", AppUtils.zoomRockerDirectionName(value));
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateBmdLutsEnabled(final boolean value) {
        updateColumn("UPDATE settings SET bmdLutsEnabled = ? WHERE id = ?", value);
    }

    /**
     * Bound as a double; negative values such as -1.5f are stored unchanged.
     */
    public void updateExposureValue(final float value) {
        updateColumn("UPDATE settings SET exposureValue = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateFalseColorEftOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET falseColorEftOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Stores the FileNameConvention name for valueOf on read.
     */
    public void updateFilenameConvention(final FileNameConvention value) {
        updateColumn("UPDATE settings SET filenameConvention = ? WHERE id = ?", value.name());
    }

    /**
     * Stores the FlickerFreeShutterMode name for valueOf on read.
     */
    public void updateFlickerFreeShutter(final FlickerFreeShutterMode value) {
        updateColumn("UPDATE settings SET flickerFreeShutter = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateFlipImage(final boolean value) {
        updateColumn("UPDATE settings SET flipImage = ? WHERE id = ?", value);
    }

    /**
     * Stores the FocusAssist name for valueOf on read.
     */
    public void updateFocusAssist(final FocusAssist value) {
        updateColumn("UPDATE settings SET focusAssist = ? WHERE id = ?", value.name());
    }

    /**
     * Stores the FocusAssistColor name for valueOf on read.
     */
    public void updateFocusAssistColor(final FocusAssistColor value) {
        updateColumn("UPDATE settings SET focusAssistColor = ? WHERE id = ?", value.name());
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateFocusAssistEftOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET focusAssistEftOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as a double.
     */
    public void updateFocusAssistValue(final float value) {
        updateColumn("UPDATE settings SET focusAssistValue = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateImportedLutsEnabled(final boolean value) {
        updateColumn("UPDATE settings SET importedLutsEnabled = ? WHERE id = ?", value);
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateRemoteCamSyncToControllerAfterRecord(final boolean value) {
        updateColumn("UPDATE settings SET remoteCamSyncToControllerAfterRecord = ? WHERE id = ?", value);
    }

    /**
     * Converts with remoteCamControlTypeToString, so only "CONTROLLER" or "REMOTE_CAMERA" is
     * stored.
     */
    public void updateRemoteCamType(final RemoteCamControlType value) {
        updateColumn("UPDATE settings SET remoteCamType = ? WHERE id = ?", remoteCamControlTypeToString(value));
    }

    /**
     * Size.toString gives "WIDTHxHEIGHT", for example "1920x1080", which Size.parseSize in the row
     * mapper turns back into the same size.
     */
    public void updateResolution(final Size value) {
        updateColumn("UPDATE settings SET resolution = ? WHERE id = ?", value.toString());
    }

    /**
     * Bound as 1 or 0.
     */
    public void updateSafeAreaEftOptionOn(final boolean value) {
        updateColumn("UPDATE settings SET safeAreaEftOptionOn = ? WHERE id = ?", value);
    }

    /**
     * Bound as a double.
     */
    public void updateSafeAreaValue(final float value) {
        updateColumn("UPDATE settings SET safeAreaValue = ? WHERE id = ?", value);
    }

    /**
     * Stores the SampleRate name for valueOf on read.
     */
    public void updateSampleRate(final SampleRate value) {
        updateColumn("UPDATE settings SET sampleRate = ? WHERE id = ?", value.name());
    }

    /**
     * Same statement and encoding as setSaveClipsTo.
     */
    public void updateSaveClipsTo(final SaveClipsTo value) {
        updateColumn("UPDATE settings SET saveClipsTo = ? WHERE id = ?", value.name());
    }

    /**
     * A null path binds SQL NULL, which the mapper's isNull check returns as a null folder path.
     */
    public void updateSaveClipsToFolder(final String value) {
        updateColumn("UPDATE settings SET saveClipsToFolderPath = ? WHERE id = ?", value);
    }

    /**
     * Same statement as setSaveLocationDataToClip, bound as 1 or 0.
     */
    public void updateSaveLocationDataToClip(final boolean value) {
        updateColumn("UPDATE settings SET saveLocationDataToClip = ? WHERE id = ?", value);
    }

    /**
     * The text comes from AppUtils.uploadClipsName; reads use the same AppUtils.parseUploadClips
     * as uploadClips.
     */
    public void updateSavedUploadOption(final UploadClips value) {
        updateColumn("UPDATE settings SET savedUploadOption = ? WHERE id = ?", AppUtils.uploadClipsName(value));
    }
}
