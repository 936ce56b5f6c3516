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

public final class AppUtils implements Resolver, ContextKey, Factory, Observer {
    public static AppUtils instance;
    public static final AppUtils DEFAULT = new AppUtils(25);
    public final int mode;

    /**
     * Unknown names fall back to DEFAULT instead of throwing. A null name throws at the getClass
     * check.
     */
    public static ZoomRockerDirection parseZoomRockerDirection(String name) {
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
     * The first array in the list is the primary family and the rest are fallbacks. Fallback
     * arrays that yield no font are skipped. If the primary yields none, null is returned. Any
     * exception, including an empty list, also gives null.
     */
    public Typeface createCustomFallbackTypeface(Context context, List list, int flags) {
        var resolver = context.getContentResolver();
        try {
            var array = (ImageInfo[]) list.get(0);
            var from = buildFontFamily(array, resolver);
            var family = from;
            if (family == null) {
                return null;
            }
            var builder = new Typeface.CustomFallbackBuilder(family);
            int size = list.size();
            int index = 1;
            while (index < size) {
                var array2 = (ImageInfo[]) list.get(index);
                var fontFamily = buildFontFamily(array2, resolver);
                if (fontFamily != null) {
                    builder.addCustomFallback(fontFamily);
                }
                index = index + 1;
            }
            // The typeface's style is taken from the primary family's font closest to the
            // requested flags.
            var font = findBestFont(family, flags);
            var style = font.getStyle();
            var build = builder.setStyle(style).build();
            return build;
        } catch (Exception exception) {
            return null;
        }
    }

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
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    public static String uploadClipsName(UploadClips clips) {
        clips.getClass();
        var name = clips.name();
        return name;
    }

    public static String zoomRockerDirectionName(ZoomRockerDirection direction) {
        direction.getClass();
        var name = direction.name();
        return name;
    }

    public static void addColumnIfMissing(SqlDatabase sqlDb, String columnName, String type) throws IOException {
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
                // If reading the cursor fails, it is closed with the error attached and the error
                // is rethrown. No column is added in that case.
                try {
                    throw error;
                } finally {
                    SharedUtils.closeFinally(cursor, error);
                }
            }
            // The column already exists
            cursor.close();
            return;
        }
        cursor.close();
        sqlDb.execSQL("ALTER TABLE Settings ADD COLUMN " + columnName + " " + type);
    }

    /**
     * Does nothing when no GL error is pending. For example, error 1282 is reported as "label:
     * glError 0x502".
     */
    public static void checkGlError(String label) {
        var error = GLES20.glGetError();
        if (error == 0) {
            return;
        }
        ErrorReporter.report(StringUtils.concatThree(label, ": glError 0x", Integer.toHexString(error)));
    }

    /**
     * Returns false when there is no display or it cannot be initialized. A null extension string
     * counts as empty, so the result is false.
     */
    public static boolean hasEglExtension(String name) {
        CameraCharacteristics.Key key = CameraVideoCapabilities2.streamBasedFpsKey;
        EGLDisplay display = EGL14.eglGetDisplay(0);

        if (display.equals(EGL14.EGL_NO_DISPLAY)) {
            return false;
        }
        int[] version = new int[2];
        boolean initialized = EGL14.eglInitialize(display, version, 0, version, 1);
        if (!initialized) {
            return false;
        }

        String eglEx = EGL14.eglQueryString(display, 12373);
        String extensions = eglEx == null ? "" : eglEx;
        // The display is terminated once the extension string has been read; the split works on
        // that string.
        EGL14.eglTerminate(display);
        List split = StringsKt.split(extensions, new String[]{" "}, 0, 6);
        // Matching is on whole space-separated tokens, so a name that is only a prefix of an
        // extension does not match.
        return split.contains(name);
    }

    public static MultiTypeHolder obtainViewModel(ViewModelStoreOwner owner, ModelFactory provider, int defaultArgs) {
        MultiTypeHolder multiTypeHolder;
        CreationParams defaultViewModelCreationExtras;

        // Bit 2 of defaultArgs discards the given provider. The owner's default factory replaces
        // it, or ContentLayoutFactory when the owner has none.
        if ((defaultArgs & 2) != 0) {
            if (owner instanceof DefaultFactoryOwner) {
                provider = ((DefaultFactoryOwner) owner).getDefaultViewModelProviderFactory();
            } else {
                provider = ContentLayoutFactory.INSTANCE;
            }
        }
        // Creation extras come from the owner when it supplies defaults, otherwise an empty set is
        // used.
        if (owner instanceof DefaultFactoryOwner) {
            defaultViewModelCreationExtras = ((DefaultFactoryOwner) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = EmptyCreationParams.INSTANCE;
        }
        var store = owner.getViewModelStore();
        var store2 = store;
        multiTypeHolder = new MultiTypeHolder(store2, provider, defaultViewModelCreationExtras);
        return multiTypeHolder;
    }

    @Override
    public FlowSource resolve(CounterSharedFlow counter) {
        switch (this.mode) {
            default:
                return new kotlinx.coroutines.flow.y(counter);
            case 4:
                return new CommandFlow(SharingCommand.START);
        }
    }

    /**
     * Fetches a location for the task in obj2 through the binder client in obj. It uses the first
     * call the service advertises at version 1 or above, in the order shown. Otherwise it falls
     * back to a blocking call that returns the last location directly.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) obj2;
            com.google.android.gms.common.internal.a client = (LocationClientImpl) obj;
            var nextLocationRequest = new LocationQuery(Long.MAX_VALUE, 0, false, null);
            ApiFeature location = null;

            // Prefer the newest call the location service supports
            var k = client.k();
            if (k != null) {
                for (var feature : k) {
                    if ("location_updates_with_callback".equals(feature.name)) {
                        location = feature;
                        break;
                    }
                }

                if (location != null && location.getVersion() >= 1L) {
                    LocationServiceProxy pending = (LocationServiceProxy) client.q();
                    LocationResultCallback cancelRequests = new LocationResultCallback(source);
                    var locationRequest = nextLocationRequest;
                    TokenCallbackAdapter rotation = new TokenCallbackAdapter(4, null, cancelRequests, null, null);
                    Parcel queue = Parcel.obtain();
                    queue.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    int rawCompletion = ParcelHelper.STATE;
                    int completed = 1;
                    // The 1 written before each parcelable marks it as present. The service reads
                    // this flag before the object, so removing it would shift every later field.
                    queue.writeInt(completed);
                    locationRequest.writeToParcel(queue, 0);
                    queue.writeInt(completed);
                    rotation.writeToParcel(queue, 0);
                    // This is a one-way call with no reply parcel, so the result reaches the task
                    // only through the callback written above.
                    pending.transactOneway(90, queue);
                    return;
                }
            }

            ApiFeature revokeAccess = null;
            var flowControl = client.k();
            if (flowControl != null) {
                for (var flow : flowControl) {
                    if ("get_last_location_with_request".equals(flow.name)) {
                        revokeAccess = flow;
                        break;
                    }
                }
                if (revokeAccess != null && revokeAccess.getVersion() >= 1L) {
                    LocationServiceProxy locationService = (LocationServiceProxy) client.q();
                    LocationResultCallback lastLocation = new LocationResultCallback(source);
                    var lastLocationRequest = nextLocationRequest;
                    Parcel queue = Parcel.obtain();
                    queue.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    int writtenBytes = ParcelHelper.STATE;
                    int bytesRead = 1;
                    queue.writeInt(bytesRead);
                    lastLocationRequest.writeToParcel(queue, 0);
                    queue.writeStrongBinder(lastLocation);
                    // Unlike the branch above, the callback goes in as a bare binder with no
                    // presence flag, matching this call's own argument layout.
                    locationService.transactOneway(82, queue);
                    return;
                }
            }

            LocationServiceProxy service = (LocationServiceProxy) client.q();
            Parcel requestData = Parcel.obtain();
            requestData.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel responseData = Parcel.obtain();
            try {
                // Synchronous call: readException rethrows any error the service wrote into the
                // reply before the location is read.
                service.remote.transact(7, requestData, responseData, 0);
                responseData.readException();
            } catch (RuntimeException exception) {
                responseData.recycle();
                throw exception;
            } finally {
                requestData.recycle();
            }
            Location parsedLocation = (Location) ParcelHelper.readParcelable(responseData, Location.CREATOR);
            responseData.recycle();
            source.setResult(parsedLocation);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves as an unchecked throw so the callback signature
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the target style from flags: bit 1 selects weight 700 instead of 400, bit 2 selects
     * italic slant. The font in the family closest to that style is returned; on a tie the earlier
     * font wins because only a strictly smaller distance replaces it.
     */
    public static Font findBestFont(FontFamily fontFamily, int flags) {
        var weight = 100 * ((flags & 1) != 0 ? 7 : 4);
        var slant = (flags & 2) != 0 ? 1 : 0;
        var fontStyle = new FontStyle(weight, slant);
        var currentFont = fontFamily.getFont(0);
        var bestDist = fontStyleDistance(fontStyle, currentFont.getStyle());
        int len = fontFamily.getSize();

        for (int i = 1; i < len; i++) {
            var candidateFont = fontFamily.getFont(i);
            int dist = fontStyleDistance(fontStyle, candidateFont.getStyle());
            if (dist < bestDist) {
                bestDist = dist;
                currentFont = candidateFont;
            }
        }
        return currentFont;
    }

    /**
     * A slant mismatch costs 2 and each full 100 of weight difference costs 1. For example, 700
     * upright against 400 italic gives 2 + 3 = 5. Integer division makes 650 against 700 cost 0.
     */
    public static int fontStyleDistance(FontStyle fontStyle, FontStyle target) {
        int slantDist = fontStyle.getSlant() == target.getSlant() ? 0 : 2;
        int weightDiff = Math.abs(fontStyle.getWeight() - target.getWeight());
        weightDiff = weightDiff / 100;
        return slantDist + weightDiff;
    }

    /**
     * Keeps one holder per view, created on first request. Access is synchronized on the shared
     * map, and its weak keys let entries go once the view is collected.
     */
    public static ViewStateHolder viewStateFor(View view) {
        final ViewStateHolder of;

        WeakHashMap weakRef = ViewStateHolder.viewMap;
        synchronized (weakRef) {
            var result = weakRef.get(view);
            if (result == null) {
                result = new ViewStateHolder(view);
                weakRef.put(view, result);
            }
            of = (ViewStateHolder) result;
        }
        return of;
    }

    public static ViewStateHolder rememberViewStateHolder(Composer composer) {
        ValueWrapperFactory local = androidx.compose.ui.platform.g.f;
        Composer composerImpl = (Composer) composer;
        View v = ((View) composerImpl.consume(local));
        ViewStateHolder viewState = viewStateFor(v);
        boolean changed = composerImpl.changed(viewState) | composerImpl.changed(v);
        Object value = composerImpl.rememberedValue();

        // A new effect is remembered only when the holder or view changed, or when nothing has
        // been remembered yet. Otherwise the earlier effect is reused.
        if (changed || value == ColorMenuHolder.EMPTY) {
            ViewStateEffect holder = new ViewStateEffect(6);
            value = holder;
            holder.state = viewState;
            holder.view = v;

            // The fence makes the effect's fields visible before it is stored in the composer.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(value);
        }

        Mp3Tables.observe(viewState, (UnaryFunction) value, composerImpl);

        return viewState;
    }

    /**
     * Opens the settings database with migrations 1 to 25 registered so every older stored version
     * can be upgraded. It then seeds default rows. The preset and selected-service steps read
     * existing rows first and only add what is missing.
     */
    public static SettingsDatabase buildSettingsDatabase(Context context) {
        var applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        androidx.room.RoomDatabase.Builder builder = ComposeHelpers.buildDatabase(applicationContext, SettingsDatabase.class, "bmd_settings_db");
        builder.addMigrations(SettingsDatabase.MIGRATION_1, SettingsDatabase.MIGRATION_2, SettingsDatabase.MIGRATION_3,
                SettingsDatabase.MIGRATION_4, SettingsDatabase.MIGRATION_5, SettingsDatabase.MIGRATION_6,
                SettingsDatabase.MIGRATION_7, SettingsDatabase.MIGRATION_8, SettingsDatabase.MIGRATION_9,
                SettingsDatabase.MIGRATION_10, SettingsDatabase.MIGRATION_11, SettingsDatabase.MIGRATION_12,
                SettingsDatabase.MIGRATION_13, SettingsDatabase.MIGRATION_14, SettingsDatabase.MIGRATION_15,
                SettingsDatabase.MIGRATION_16, SettingsDatabase.MIGRATION_17, SettingsDatabase.MIGRATION_18,
                SettingsDatabase.MIGRATION_19, SettingsDatabase.MIGRATION_20, SettingsDatabase.MIGRATION_21,
                SettingsDatabase.MIGRATION_22, SettingsDatabase.MIGRATION_23, SettingsDatabase.MIGRATION_24,
                SettingsDatabase.MIGRATION_25);
        var built = builder.build();
        SettingsDatabase settingsDatabase = (SettingsDatabase) built;
        SettingsDaoImpl settingsDao = settingsDatabase.settingsDao();
        CameraSettings camSettings = new CameraSettings();
        settingsDao.getClass();
        var settingsRoom = settingsDao.database;
        CameraDbLambda settingsInsertion = new CameraDbLambda(22);
        settingsInsertion.dao = settingsDao;
        settingsInsertion.entity = camSettings;

        VarHandle.storeStoreFence();
        androidx.room.util.DBUtil.performBlocking(settingsRoom, false, true, settingsInsertion);

        var slateDao = settingsDatabase.slateDao();
        Slate slate = new Slate(1L, 1, "1", 1, true, true, false, "", "", "A", "");

        slateDao.getClass();
        var slateRoom = slateDao.database;
        CameraDbLambda slateInsertion = new CameraDbLambda(25);
        slateInsertion.dao = slateDao;
        slateInsertion.entity = slate;

        VarHandle.storeStoreFence();
        androidx.room.util.DBUtil.performBlocking(slateRoom, false, true, slateInsertion);

        // Insert every preset service that is not stored yet
        var configDb = settingsDatabase.fnSettingDao();
        LiveStreamService[] presets = LiveStreamService.presets;
        int nextIdx = 0;
        // nextIdx is read before it is advanced, so the first preset is stored with position 0,
        // the second with 1, and so on.
        for (var preset : presets) {
            int idx = nextIdx + 1;

            var dao = settingsDatabase.fnSettingDao();
            var streamRoom = dao.database;
            LiveStreamLoader loader = new LiveStreamLoader(0);
            loader.repository = dao;
            VarHandle.storeStoreFence();
            // The stream list is reloaded for each preset, so a preset inserted earlier in this
            // loop is seen by later iterations.
            var boundLoader = androidx.room.util.DBUtil.performBlocking(streamRoom, true, false, loader);
            var matches = (List) boundLoader;
            Object matchIdent = null;
            for (var match : matches) {
                var streamMatch = (LiveStream) match;
                boolean matchesNameAndType = Intrinsics.areEqual(streamMatch.name, preset.name);
                // A stored stream counts as the preset only when both name and type match. A
                // same-named stream of another type does not block insertion.
                if (matchesNameAndType && streamMatch.type == preset.type) {
                    matchIdent = match;
                    break;
                }
            }
            if (matchIdent == null) {
                String name = preset.name;
                String feedUrl = preset.feedUrl;
                String streamUrl = preset.streamUrl;
                var servers = ComposeComponent.encode(preset.servers);
                String serverMode = preset.serverMode;
                LiveStreamService.Type type = preset.type;
                var activeState = preset.active;
                var defaultConfig = preset.defaultConfig;
                String inputTag = null;
                String label = null;
                var newLiveStream = new LiveStream(name, feedUrl, streamUrl, servers, serverMode, type, activeState, nextIdx, defaultConfig, label, inputTag, 7200);
                configDb.getClass();
                var aRoom = configDb.database;
                CameraDbLambda insertLs = new CameraDbLambda(11);
                insertLs.dao = configDb;
                insertLs.entity = newLiveStream;

                VarHandle.storeStoreFence();
                androidx.room.util.DBUtil.performBlocking(aRoom, false, true, insertLs);
            }
            nextIdx = idx;
        }

        String canvas = "";
        var sjDescriptorName = DescriptorName.DEFAULT;
        var arbitraryBlock = new DescriptorEntry(1, sjDescriptorName, canvas);
        settingsDatabase.liveStreamDao().insert(arbitraryBlock);
        DescriptorEntry secondEntry = new DescriptorEntry(2, sjDescriptorName, canvas);
        settingsDatabase.liveStreamDao().insert(secondEntry);
        DescriptorEntry thirdEntry = new DescriptorEntry(3, sjDescriptorName, canvas);
        settingsDatabase.liveStreamDao().insert(thirdEntry);

        var settingsLookup = settingsDatabase.settingsDao().database;
        SettingsQueryFunction settingsQuery = new SettingsQueryFunction(6);

        VarHandle.storeStoreFence();
        // This reads the selected service id. If no stored stream has that id, the selection is
        // reset to the default service's id below.
        String currentServiceId = (String) androidx.room.util.DBUtil.performBlocking(settingsLookup, true, false, settingsQuery);

        var liveStreamDao = settingsDatabase.fnSettingDao();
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

        if (found == null) {
            var settingsDao2 = settingsDatabase.settingsDao();
            String defaultStreamId = LiveStreamService.defaultService.getId();

            settingsDao2.getClass();
            var settingsDaoLambda = settingsDao2.database;
            MultiActionFunction updateStreamId = new MultiActionFunction(defaultStreamId, 22);

            androidx.room.util.DBUtil.performBlocking(settingsDaoLambda, false, true, updateStreamId);
        }
        return settingsDatabase;
    }

    public static String demandButtonName(DemandButtonParameter demandButton) {
        demandButton.getClass();
        return demandButton.name();
    }

    /**
     * A value matching no entry gives OP_25.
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
            if (gridsOpacity.getValue() == value) {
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
     * A value matching no entry gives OP_25.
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
            if (guideOpacity.getValue() == value) {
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
     * A preset value matching no entry gives DEFAULT.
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

    public static ColorSpaceProfile parseColorSpaceProfile(String name) {
        name.getClass();
        // Older stored names map onto the current constants
        var valueOfString = name.equals("BT2020_HLG") ? "BT2020_HLG10" :  (name.equals("BT2020_SAMSUNG_LOG") ? "BT2020_VENDOR_LOG" : name);

        ColorSpaceProfile valueOf;
        try {
            // Names that are still unknown after mapping fall back to REC709.
            valueOf = ColorSpaceProfile.valueOf(valueOfString);
        } catch (IllegalArgumentException exception) {
            valueOf = ColorSpaceProfile.REC709;
        }

        var profile = valueOf;

        return profile;
    }

    /**
     * Unknown names fall back to RECORD.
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
     * Unlike the parsers above, an unknown name throws IllegalArgumentException here.
     */
    public static UploadClips parseUploadClips(String upload) {
        upload.getClass();
        var validUpload = UploadClips.valueOf(upload);
        return validUpload;
    }

    /**
     * Double-checked creation: the first caller builds and seeds the database under this object's
     * lock. Every later call returns the same stored instance without locking.
     */
    public SettingsDatabase getDatabase(Context context) {
        SettingsDatabase initialized = SettingsDatabase.instance;
        SettingsDatabase database;
        if (initialized == null) {
            synchronized (this) {
                initialized = SettingsDatabase.instance;
                SettingsDatabase result;
                if (initialized == null) {
                    result = buildSettingsDatabase(context);
                    SettingsDatabase.instance = result;
                    initialized = result;
                } else {
                    result = initialized;
                }
                database = result;
            }
            return database;
        } else {
            return initialized;
        }
    }

    /**
     * Builds one family from every entry that loads. Entries that fail with IOException are
     * skipped. Null is returned when none load, including for an empty array.
     */
    public static FontFamily buildFontFamily(ImageInfo[] params, ContentResolver resolver) {
        ImageInfo param;
        FontFamily.Builder builder = null;
        int index = 0;

        while (true) {
            if (index >= params.length) {
                return builder != null ? builder.build() : null;
            }

            param = params[index];
            Font font = null;

            // For the systemfont scheme the URI authority names a system family. If it resolves to
            // the default typeface, it is treated as not found rather than silently standing in.
            if (Objects.equals(param.uri.getScheme(), "systemfont")) {
                Typeface typeface = null;
                String typefaceName = Objects.equals(param.uri.getScheme(), "systemfont") ? param.uri.getAuthority() : null;
                if (typefaceName != null) {
                    typeface = Typeface.create(typefaceName, 0);
                    Typeface typefaceDefault = Typeface.create(Typeface.DEFAULT, 0);
                    if (typeface != null && typeface.equals(typefaceDefault)) {
                        typeface = null;
                    }
                    font = typeface != null ? TypefaceUtils.getFont(typeface) : null;
                    if (font != null && !TextUtils.isEmpty(param.mimeType)) {
                        try {
                            // mimeType is used here as font variation settings. An IOException
                            // while applying them drops the whole font.
                            font = new Font.Builder(font).setFontVariationSettings(param.mimeType).build();
                        } catch (IOException exception) {
                            font = null;
                        }
                    }
                }
            } else {
                try {
                    ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(param.uri, "r", null);
                    if (parcelFileDescriptor != null) {
                        try {
                            // The weight comes from height, the TTC index from width, and italic
                            // slant from flipped.
                            Font.Builder fontBuilder = new Font.Builder(parcelFileDescriptor)
                                    .setWeight(param.height)
                                    .setSlant(param.flipped ? 1 : 0)
                                    .setTtcIndex(param.width);
                            if (!TextUtils.isEmpty(param.mimeType)) {
                                fontBuilder.setFontVariationSettings(param.mimeType);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable originalThrowable) {
                            Throwable throwableToThrow = originalThrowable;
                            try {
                                parcelFileDescriptor.close();
                            } catch (Throwable closeThrowable) {
                                throwableToThrow.addSuppressed(closeThrowable);
                            }
                            throw originalThrowable;
                        }
                        parcelFileDescriptor.close();
                    }
                } catch (IOException exception) {
                    font = null;
                }
            }

            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }

            index++;
        }
    }

    @Override
    public String toString() {
        // Modes 4, 5 and 6 have fixed names; every other mode uses the default object string.
        switch (this.mode) {
            default:
                return super.toString();
            case 4:
                return "SharingStarted.Eagerly";
            case 5:
                return "SharingStarted.Lazily";
            case 6:
                return "ReusedSlotId";
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
