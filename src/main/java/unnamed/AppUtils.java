/*
 * Static helpers that turn stored strings and integers back into settings enums with fixed
 * fallback values, build and seed the settings Room database, and check OpenGL and EGL state. Most
 * parsers either call valueOf or scan enum entries by preset value, and use a default constant
 * when nothing matches; parseUploadClips has no default. buildSettingsDatabase registers the
 * migrations and then seeds default rows. It also repairs the selected live-stream id, running
 * each DAO step synchronously on the caller's thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import com.obrodex.android.cloud.cache.db.upload.UploadState;
import com.obrodex.android.settings.database.SettingsDatabase;
import com.obrodex.android.settings.entity.Slate;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.UploadClips;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppUtils {
    public static AppUtils instance;
    public static final AppUtils DEFAULT = new AppUtils(25);
    public final int mode;

    /**
     * Turns a stored name back into a ZoomRockerDirection. Any exception from valueOf, such as an
     * unknown constant name, yields ZoomRockerDirection.DEFAULT instead of failing, so stale
     * stored values map quietly to the default.
     */
    public static ZoomRockerDirection parseZoomRockerDirection(String name) {
        // getClass() throws NullPointerException for a null name, so null is rejected rather than
        // mapped to the default.
        name.getClass();
        ZoomRockerDirection valueOf;
        try {
            valueOf = ZoomRockerDirection.valueOf(name);
        } catch (Exception exception) {
            ZoomRockerDirection.Companion.getClass();
            valueOf = ZoomRockerDirection.DEFAULT;
        }
        var value = valueOf;
        return value;
    }

    public AppUtils(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Maps each TimeCode mode to a new time-code source object and returns a fresh instance on
     * each call. The TENTACLE source starts with two empty strings.
     */
    public static TimeCodeValue createTimeCodeSource(AppUtils appUtils, TimeCode timeCode) {
        timeCode.getClass();
        switch (timeCode) {
            case RECORD_RUN:
                return new RecordRunTimeCode();
            case TIME_OF_DAY:
                return new TimeOfDayTimeCode();
            case TENTACLE:
                var tentacle = new TentacleSyncItem("", "");
                return tentacle;
            default:
                // Reached only for a TimeCode constant not listed in the cases above.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Gives the constant's name, which is the same form parseUploadClips reads back.
     */
    public static String uploadClipsName(UploadClips clips) {
        clips.getClass();
        var name = clips.name();
        return name;
    }

    /**
     * Gives the constant's name, which is the same form parseZoomRockerDirection reads back.
     */
    public static String zoomRockerDirectionName(ZoomRockerDirection direction) {
        direction.getClass();
        var name = direction.name();
        return name;
    }

    public static void addColumnIfMissing(androidx.sqlite.db.SupportSQLiteDatabase sqlDb, String columnName, String type) {
        Cursor cursor = sqlDb.query("PRAGMA table_info(Settings)");
        search:
        {
            try {
                var nameIndex = cursor.getColumnIndex("name");
                do {
                    if (!cursor.moveToNext()) {
                        break search;
                    }
                } while (!Intrinsics.areEqual(cursor.getString(nameIndex), columnName));
            } catch (Throwable error) {
                // On any failure the cursor is closed with the error attached and the same error
                // is rethrown, so no ALTER statement runs.
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, error);
                }
            }
            // The column already exists
            cursor.close();
            return;
        }
        // Reached only after every row was read without a match.
        cursor.close();
        // columnName and type appear verbatim in the statement, so type must carry the full SQL
        // type text, e.g. "TEXT".
        sqlDb.execSQL("ALTER TABLE Settings ADD COLUMN " + columnName + " " + type);
    }

    /**
     * Reads one pending GL error flag and logs it with the label; 0 means no error is pending. For
     * example, error 1280 is logged as "label: glError 0x500". glGetError clears only the flag it
     * returns, so any other pending error stays for the next call.
     */
    public static void checkGlError(String label) {
        var error = GLES20.glGetError();
        if (error == 0) {
            return;
        }
        android.util.Log.e("AppUtils", label + ": glError 0x" + Integer.toHexString(error));
    }

    /**
     * Opens the default EGL display, reads its extension list and reports whether name appears as
     * one whole space-separated entry. A name that is only a prefix of a listed extension does not
     * match. Returns false when there is no display or initialization fails.
     */
    public static boolean hasEglExtension(String name) {
        CameraCharacteristics.Key key = CameraVideoCapabilities2.streamBasedFpsKey;
        EGLDisplay display = EGL14.eglGetDisplay(0);

        if (display.equals(EGL14.EGL_NO_DISPLAY)) {
            return false;
        }
        int[] version = new int[2];
        // The major version goes to index 0 and the minor version to index 1 of the same array.
        boolean initialized = EGL14.eglInitialize(display, version, 0, version, 1);
        if (!initialized) {
            return false;
        }

        String eglEx = EGL14.eglQueryString(display, 12373);
        // A null query result becomes an empty string, so the split below still runs.
        String extensions = eglEx == null ? "" : eglEx;
        // The display is released right after the query; from here on only the returned String is
        // used.
        EGL14.eglTerminate(display);
        List split = StringsKt.split(extensions, new String[]{" "}, false, 0);
        return split.contains(name);
    }

    /**
     * Builds the settings database with the listed migrations, then seeds defaults on every call:
     * a CameraSettings row, a Slate row, each missing live-stream preset, and function settings 1
     * to 3. Last, it points the selected live-stream id at the default preset when the stored id
     * matches no stored stream. Each DAO step runs through performBlocking, so the method blocks
     * the calling thread until all of them finish.
     */
    public static SettingsDatabase buildSettingsDatabase(Context context) {
        var applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        androidx.room.RoomDatabase.Builder builder = ComposeHelpers.buildDatabase(applicationContext, SettingsDatabase.class, "bmd_settings_db");
        // The chain has to connect each stored schema version to the current one. A stored version
        // with no path through these migrations stops Room from opening the existing file.
        builder.addMigrations(SettingsDatabase.migration1, SettingsDatabase.migration9To10, SettingsDatabase.migration10To11,
                SettingsDatabase.migration11To12, SettingsDatabase.migration12To13, SettingsDatabase.migration13To14,
                SettingsDatabase.migration14To15, SettingsDatabase.migration15To16, SettingsDatabase.migration16To17,
                SettingsDatabase.migration17To18, SettingsDatabase.migration18To19, SettingsDatabase.migration19To20,
                SettingsDatabase.migration20To21, SettingsDatabase.migration21To22, SettingsDatabase.migration22To23,
                SettingsDatabase.migration23To24, SettingsDatabase.migration24To25, SettingsDatabase.migration25To26,
                SettingsDatabase.migration26To27, SettingsDatabase.migration27To28, SettingsDatabase.migration28To29,
                SettingsDatabase.migration29To30, SettingsDatabase.migration30To31, SettingsDatabase.migration31To32,
                SettingsDatabase.migration32To33);
        // SettingsRepository reads its first values synchronously while it is built, and the
        // activity's view models build it on the main thread.
        builder.allowMainThreadQueries();
        var built = builder.build();
        SettingsDatabase settingsDatabase = (SettingsDatabase) built;
        SettingsDaoImpl settingsDao = settingsDatabase.settingsDao();
        CameraSettings camSettings = new CameraSettings();
        settingsDao.getClass();
        var settingsRoom = settingsDao.database;
        // The lambda's int argument selects its operation. It captures the DAO and the new
        // CameraSettings, and performBlocking runs it with the write flags used for every insert
        // here.
        CameraDbLambda settingsInsertion = new CameraDbLambda(22);
        settingsInsertion.capturedFirst = settingsDao;
        settingsInsertion.capturedSecond = camSettings;

        // Orders the stores into the lambda's captured fields before the lambda is handed to
        // performBlocking.
        VarHandle.storeStoreFence();
        androidx.room.util.DBUtil.performBlocking(settingsRoom, false, true, settingsInsertion);

        var slateDao = settingsDatabase.slateDao();
        // The fixed id 1 means every call seeds the same slate row id.
        Slate slate = new Slate(1L, 1, "1", 1, true, true, false, "", "", "A", "");

        slateDao.getClass();
        var slateRoom = slateDao.database;
        CameraDbLambda slateInsertion = new CameraDbLambda(25);
        slateInsertion.capturedFirst = slateDao;
        slateInsertion.capturedSecond = slate;

        VarHandle.storeStoreFence();
        androidx.room.util.DBUtil.performBlocking(slateRoom, false, true, slateInsertion);

        // Insert every preset service that is not stored yet
        var configDb = settingsDatabase.liveStreamDao();
        LiveStreamService[] presets = LiveStreamService.presets;
        int nextIdx = 0;
        // Presets are walked in array order, and nextIdx is the preset's position in that array. A
        // stream's stored position therefore matches its preset index even when earlier presets
        // were skipped. Example: with three presets where only the first is already stored, the
        // second and third are inserted with positions 1 and 2.
        for (var preset : presets) {
            int idx = nextIdx + 1;

            var dao = settingsDatabase.liveStreamDao();
            var streamRoom = dao.database;
            LiveStreamLoader loader = new LiveStreamLoader(0);
            loader.repository = dao;
            VarHandle.storeStoreFence();
            // All stored streams are reloaded for each preset, so a preset inserted earlier in
            // this loop is seen by later checks. A repeated name and type pair is therefore
            // inserted only once.
            var boundLoader = androidx.room.util.DBUtil.performBlocking(streamRoom, true, false, loader);
            var matches = (List) boundLoader;
            Object matchIdent = null;
            for (var match : matches) {
                var streamMatch = (LiveStream) match;
                boolean matchesNameAndType = Intrinsics.areEqual(streamMatch.name, preset.name);
                // A stored stream counts as this preset only when both name and type agree; the
                // same name with another type is inserted as a separate stream.
                if (matchesNameAndType && streamMatch.type == preset.type) {
                    matchIdent = match;
                    break;
                }
            }
            if (matchIdent == null) {
                String name = preset.name;
                String feedUrl = preset.streamKey;
                String streamUrl = preset.secondaryKey;
                // The preset's server list is stored as a JSON string produced by Gson.
                var servers = new com.google.gson.Gson().toJson(preset.servers);
                String serverMode = preset.defaultServer;
                LiveStreamService.Type type = preset.type;
                var activeState = preset.enabled;
                var defaultConfig = preset.bitRate;
                String inputTag = null;
                String label = null;
                // The new stream has a null label and input tag, and its position is nextIdx.
                var newLiveStream = new LiveStream(name, feedUrl, streamUrl, servers, serverMode, type, activeState, nextIdx, defaultConfig, label, inputTag, 7200);
                configDb.getClass();
                var aRoom = configDb.database;
                CameraDbLambda insertLs = new CameraDbLambda(11);
                insertLs.capturedFirst = configDb;
                insertLs.capturedSecond = newLiveStream;

                VarHandle.storeStoreFence();
                androidx.room.util.DBUtil.performBlocking(aRoom, false, true, insertLs);
            }
            nextIdx = idx;
        }

        String canvas = "";
        var sjDescriptorName = DescriptorName.NONE;
        // Seeds function slots 1, 2 and 3, each with DescriptorName.NONE and an empty string.
        AppDatabaseSeed.insertFnSetting(settingsDatabase.fnSettingDao(), 1, sjDescriptorName, canvas);
        AppDatabaseSeed.insertFnSetting(settingsDatabase.fnSettingDao(), 2, sjDescriptorName, canvas);
        AppDatabaseSeed.insertFnSetting(settingsDatabase.fnSettingDao(), 3, sjDescriptorName, canvas);

        var settingsLookup = settingsDatabase.settingsDao().database;
        SettingsQueryFunction settingsQuery = new SettingsQueryFunction(6);

        VarHandle.storeStoreFence();
        // Reads the selected live-stream id. It is compared with each stored stream id by
        // Intrinsics.areEqual, so a null id matches only a stream whose id is also null.
        String currentServiceId = (String) androidx.room.util.DBUtil.performBlocking(settingsLookup, true, false, settingsQuery);

        var liveStreamDao = settingsDatabase.liveStreamDao();
        var liveStreamRoom = liveStreamDao.database;
        LiveStreamLoader liveStreamLoader = new LiveStreamLoader(0);
        liveStreamLoader.repository = liveStreamDao;

        VarHandle.storeStoreFence();
        var liveStreamResult = androidx.room.util.DBUtil.performBlocking(liveStreamRoom, true, false, liveStreamLoader);

        // Fall back to the default service when the selected one is not stored
        Object found = null;
        Iterator iterator = ((List) liveStreamResult).iterator();
        while (iterator.hasNext()) {
            var next = iterator.next();
            var streamCand = (LiveStream) next;
            var cand = Intrinsics.areEqual(streamCand.id, currentServiceId);
            if (cand) {
                found = next;
                break;
            }
        }

        // The default id is the default preset's name, a space and its type's enum name. For
        // example, a preset named Main whose type constant is LIVE gives "Main LIVE".
        if (found == null) {
            var settingsDao2 = settingsDatabase.settingsDao();
            String defaultStreamId = LiveStreamService.defaultPreset.name + " " + LiveStreamService.defaultPreset.type.name();

            settingsDao2.getClass();
            var settingsDaoLambda = settingsDao2.database;
            MultiActionFunction updateStreamId = new MultiActionFunction(defaultStreamId, 22);

            androidx.room.util.DBUtil.performBlocking(settingsDaoLambda, false, true, updateStreamId);
        }
        return settingsDatabase;
    }

    /**
     * Returns the constant's name, which is the form parseDemandButtonParameter reads back.
     */
    public static String demandButtonName(DemandButtonParameter demandButton) {
        demandButton.getClass();
        return demandButton.name();
    }

    /**
     * Returns the first GridsOpacity whose preset value equals value, scanning entries in
     * declaration order. A value that matches no entry gives OP_25.
     */
    public static GridsOpacity gridsOpacityOf(int value) {
        GridsOpacity.Companion.getClass();

        var entries = GridsOpacity.getEntries();
        Iterable iterable = (Iterable) entries;
        Object entry = null;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            var next = iterator.next();
            var gridsOpacity = (GridsOpacity) next;
            if (gridsOpacity.getPresetValue() == value) {
                entry = next;
                break;
            }
        }

        GridsOpacity result = (GridsOpacity) entry;
        if (result == null) {
            result = GridsOpacity.OP_25;
        }

        return (GridsOpacity) result;
    }

    /**
     * Returns the first GuideOpacity whose preset value equals value, scanning in declaration
     * order. A value that matches no entry gives OP_25.
     */
    public static GuideOpacity guideOpacityOf(int value) {
        GuideOpacity.Companion.getClass();
        var entries = GuideOpacity.getEntries();
        Iterable iterable = (Iterable) entries;
        Object entry = null;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            var next = iterator.next();
            var guideOpacity = (GuideOpacity) next;
            if (guideOpacity.getPresetValue() == value) {
                entry = next;
                break;
            }
        }

        var result = (GuideOpacity) entry;
        if (result == null) {
            result = GuideOpacity.OP_25;
        }

        return (GuideOpacity) result;
    }

    /**
     * Returns the first LiveStreamQuality whose preset value equals number, scanning in
     * declaration order. A value that matches no entry gives LiveStreamQuality.DEFAULT.
     */
    public static LiveStreamQuality liveStreamQualityOf(int number) {
        LiveStreamQuality.Companion.getClass();
        var entries = LiveStreamQuality.getEntries();
        Iterable iterable = (Iterable) entries;
        Object found = null;
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            var liveStreamQuality = (LiveStreamQuality) element;
            if (liveStreamQuality.getPresetValue() == number) {
                found = element;
                break;
            }
        }

        LiveStreamQuality result = (LiveStreamQuality) found;
        if (result == null) {
            result = LiveStreamQuality.DEFAULT;
        }
        return result;
    }

    /**
     * Only exact, case-sensitive matches of the two older names are rewritten; e.g. "BT2020_HLG"
     * becomes "BT2020_HLG10". Any other string is passed to valueOf unchanged.
     */
    public static ColorSpaceProfile parseColorSpaceProfile(String name) {
        name.getClass();
        // Older stored names map onto the current constants
        var valueOfString = name.equals("BT2020_HLG") ? "BT2020_HLG10" :  (name.equals("BT2020_SAMSUNG_LOG") ? "BT2020_VENDOR_LOG" : name);

        ColorSpaceProfile valueOf;
        try {
            valueOf = ColorSpaceProfile.valueOf(valueOfString);
        } catch (IllegalArgumentException exception) {
            valueOf = ColorSpaceProfile.REC709;
        }

        var profile = valueOf;

        return profile;
    }

    /**
     * An unknown name, or any other exception from valueOf, gives RECORD. A null string throws at
     * getClass() first.
     */
    public static DemandButtonParameter parseDemandButtonParameter(String paramStr) {
        paramStr.getClass();
        DemandButtonParameter param;
        try {
            param = DemandButtonParameter.valueOf(paramStr);
        } catch (Exception ex) {
            param = DemandButtonParameter.RECORD;
        }
        return param;
    }

    /**
     * Unlike the other parsers, this one has no fallback. An unknown name lets valueOf's
     * IllegalArgumentException reach the caller, and a null name throws NullPointerException.
     */
    public static UploadClips parseUploadClips(String upload) {
        upload.getClass();
        var validUpload = UploadClips.valueOf(upload);
        return validUpload;
    }

}
