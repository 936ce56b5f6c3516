/*
 * Static factories that build the app's shared services: coroutine dispatchers and a supervisor
 * scope, feature flags, the camera manager, the Room media database, a preferences DataStore,
 * network service resolvers, and the media, preset and video-session managers. Objects these
 * factories return (a scope, dispatcher, settings manager or logger manager) are meant to be fed
 * back into the other factories as arguments. Several factories finish eager work before
 * returning: the database is opened and migrated, and the camera list is filled. Some objects are
 * built field by field and then fenced, so their field writes are ordered before the reference is
 * handed out.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.cloud.api.CloudApi;
import com.obrodex.android.cloud.cache.CloudRepository;
import com.obrodex.android.cloud.cache.db.CloudDatabase;
import com.obrodex.android.cloud.manager.CloudManager;
import com.obrodex.android.cloud.network.NetworkManager;
import com.obrodex.android.hardware.gimbals.GimbalController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.library.database.MediaDatabase;
import com.obrodex.android.library.repository.MediaRepository;
import com.obrodex.android.library.repository.SortPreferencesRepository;
import com.obrodex.android.library.utils.MediaUtils;
import com.obrodex.android.media.manager.MediaManager;
import com.obrodex.android.remote.RemoteClipSyncManager;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.csv.CsvFileController;
import com.obrodex.android.remote.mediasync.MediaSyncListClipScope;
import com.obrodex.android.remote.repository.RemoteCamerasPasswordRepository;
import com.obrodex.android.remote.signaling.resolver.BonjourResolver;
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver;
import com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver;
import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver;
import com.obrodex.android.settings.LutManager;
import com.obrodex.android.settings.PresetManager;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.StartupTimer;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.NamedResolution;
import com.obrodex.android.utils.entity.wear.WearFrameSender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

import kotlin.collections.EmptyList;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.sync.MutexKt;


import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Every member shown is static, so callers reach the factories through the class and never need an
 * instance.
 */
public abstract class AppServiceProviders implements Deferred {
  /**
   * Dispatchers.IO is a process-wide singleton, so each call hands back the same dispatcher.
   */
  public static CoroutineDispatcher provideIoDispatcher() {
    return Dispatchers.getIO();
  }

  /**
   * Unwraps the context held by the provider to the Application it belongs to.
   */
  public static Application provideApplication(FontTypefaceResolver provider) {
    return dagger.hilt.android.internal.Contexts.getApplication(provider.context);
  }

  /**
   * Flags come from a fixed JSON literal, not from storage or the network, so the result is the
   * same on every call.
   */
  public static FeatureFlags provideFeatureFlags() {
    FeatureFlags.Source builder = new FeatureFlags.Source();
    Map<String, Boolean> emptyMap;

    try {
      // All eleven keys in the literal map to false, so every flag reads false unless this literal
      // changes.
      JSONObject flagsJson = new JSONObject("{\"enabled\": false,\"default\": false,\"camera\": false,\"recorder\": false,\"remote\": false,\"hardware\": false,\"live_stream\": false,\"test\": false,\"wear\": false,\"rest_api\": false,\"discovery\": false}");
      emptyMap = new LinkedHashMap<>();

      Iterator<String> keys = flagsJson.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        // optBoolean falls back to false for a value it cannot read as a boolean, so a bad entry
        // turns into a disabled flag and does not throw.
        emptyMap.put(key, flagsJson.optBoolean(key, false));
      }
    } catch (Exception exception) {
      // On any parse failure the source gets an empty map, so the flags object is still built and
      // this provider does not throw.
      emptyMap = kotlin.collections.MapsKt.emptyMap();
    }

    builder.values = emptyMap;
    // Keeps the write of values ordered before the stores that follow, so a thread that later sees
    // the source through the flags object also sees its map.
    VarHandle.storeStoreFence();
    FeatureFlags variable = new FeatureFlags();
    {
      variable.flagSource = builder;
      // publish runs only after flagSource is assigned; calling it earlier would expose flags with
      // no source.
      variable.publish();
    }
    VarHandle.storeStoreFence();
    return variable;
  }

  public static CameraManager2 provideCameraManager(Context context, CoroutineScope scope, CoroutineDispatcher cpuDispatcher,
      CoroutineDispatcher ioDispatcher, LoggerManager loggerManager) {
    // Camera work logs under the CAMERA category.
    Logger2 logger = loggerManager.getCategoryLogger(LoggerManager.Category.CAMERA);

    CameraManager2 manager = new CameraManager2(context, scope, logger);
    {
      // Touches the startup timer so that it is initialised first.
      // Marks the start of manager setup in the startup timings; VideoSessionManager records its
      // own start the same way.
      StartupTimer.logEvent("CameraManager", StartupTimer.Event.START);

      // ContextCompat.checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission
      // is held, so the CAMERA permission must be granted before anything requests this manager.
      if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
        // Fills the camera list before the manager is returned, so callers receive it already
        // populated.
        CameraManager2.updateCameraList$default(manager, false, 3);
        VarHandle.storeStoreFence();
        return manager;
      } else {
        // Without the permission, construction fails outright instead of returning a manager that
        // cannot open cameras.
        throw new IllegalStateException("CameraManager initialized before granting permissions.");
      }
    }
  }

  public static Context provideContext(FontTypefaceResolver provider) {
    return provider.context;
  }

  /**
   * Room finds a chain of registered migrations from the stored version up to the current schema
   * version.
   */
  public static MediaDatabase provideMediaDatabase(UploadStatusMapper uploadStatusMapper, Context context) {
    // Each migration spans one version step, and together they chain 9 through 17, so an existing
    // database at version 9 or later can be upgraded step by step. No path is registered from a
    // version below 9.
    CameraDatabaseMigration c9_c10_migration = new CameraDatabaseMigration(9, 10, 11);
    CameraDatabaseMigration camera_db_migration_10_11 = new CameraDatabaseMigration(10, 11, 4);
    CameraDatabaseMigration camera_db_migration_11_12 = new CameraDatabaseMigration(11, 12, 5);
    CameraDatabaseMigration camera_db_migration_12_13 = new CameraDatabaseMigration(12, 13, 6);
    CameraDatabaseMigration camera_db_migration_13_14 = new CameraDatabaseMigration(13, 14, 7);
    CameraDatabaseMigration camera_db_migration_14_15 = new CameraDatabaseMigration(14, 15, 8);
    CameraDatabaseMigration camera_db_migration_15_16 = new CameraDatabaseMigration(15, 16, 9);
    CameraDatabaseMigration camera_db_migration_16_17 = new CameraDatabaseMigration(16, 17, 10);
    // Uses the application context, so the database does not keep an Activity alive.
    Context appContext = context.getApplicationContext();
    // This file name picks the on-disk database, and changing it would open a fresh empty database
    // instead of the existing one.
    RoomDatabase.Builder builder = Room.databaseBuilder(appContext, MediaDatabase.class, "bmd_library_db.db");
    builder.addMigrations(c9_c10_migration, camera_db_migration_10_11, camera_db_migration_11_12,
        camera_db_migration_12_13, camera_db_migration_13_14, camera_db_migration_14_15,
        camera_db_migration_15_16, camera_db_migration_16_17);
    MediaDatabase mediaDatabase = (MediaDatabase) builder.build();
    // Opening for writing here makes creation and any pending migration run now, on the calling
    // thread, instead of at the first query. getOpenHelper throws when no
    // SupportSQLiteOpenHelper.Factory was configured with Room.
    mediaDatabase.getOpenHelper().getWritableDatabase();
    return mediaDatabase;
  }

  /**
   * Browses for the camera-control service type, given as a one-element list, and logs under the
   * REMOTE category.
   */
  public static JmdnsBonjourResolver provideJmdnsResolver(Context context, LoggerManager loggerManager) {
    return new JmdnsBonjourResolver(context, CollectionsKt.listOf("_bmd-cam-control._tcp"),
        loggerManager.getCategoryLogger(LoggerManager.Category.REMOTE));
  }

  /**
   * Browses the generic HTTP service type instead of the camera-control type.
   */
  public static JmdnsHwBonjourResolver provideJmdnsHwResolver(Context context, LoggerManager loggerManager) {
    return new JmdnsHwBonjourResolver(context, "_http._tcp",
        loggerManager.getCategoryLogger(LoggerManager.Category.REMOTE));
  }

  public static MediaManager provideMediaManager(Context context, CoroutineScope coroutineScope,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultIoDispatcher,
      StorageVolumeChecker storageVolumeChecker, MediaUtils mediaUtils,
      MediaRepository mediaRepository, SortPreferencesRepository sortPreferencesRepository,
      AppPreferences appPreferences, PermissionChecker permissionChecker) {
    return new MediaManager(context, coroutineScope, defaultDispatcher, ioDispatcher, defaultIoDispatcher,
        storageVolumeChecker, mediaUtils, mediaRepository, sortPreferencesRepository, appPreferences,
        permissionChecker);
  }

  public static MediaRepository provideMediaRepository(MediaDataConverterHolder mediaDataConverterHolder,
      RoomOperations roomOperations, CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher) {
    // Fields are assigned directly after construction, then fenced so their writes are ordered
    // before the repository is returned.
    MediaRepository repository = new MediaRepository();
    repository.mediaDao = mediaDataConverterHolder;
    repository.projectDao = roomOperations;
    repository.scope = coroutineScope;
    repository.dispatcher = ioDispatcher;
    VarHandle.storeStoreFence();
    return repository;
  }

  public static NsdBonjourResolver provideNsdResolver(Context context, LoggerManager loggerManager,
      FeatureFlags featureFlags) {
    // Looks for the same camera-control service type as the jmDNS resolver, but passes it as a
    // single string.
    return new NsdBonjourResolver(context, "_bmd-cam-control._tcp",
        loggerManager.getCategoryLogger(LoggerManager.Category.REMOTE));
  }

  public static androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> provideDataStore(UploadStatusMapper uploadStatusMapper,
      Context context) {
    // A corrupt file is replaced by empty preferences instead of failing the read.
    androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences> dispatcher =
        new androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<>(
            error -> androidx.datastore.preferences.core.PreferencesFactory.createEmpty());
    // The store gets its own IO scope with a SupervisorJob, so it does not depend on the app-wide
    // scope, and a failed child does not cancel the store's other work.
    CoroutineScope newCoroutineContext = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    // The context is set before the fence and before the lambda below can call invoke, so the file
    // lookup always sees it.
    PreferencesSupplier listenableFuture = new PreferencesSupplier(1);
    {
      listenableFuture.context = context;
    }
    VarHandle.storeStoreFence();

    // There are no migrations, so existing preferences are read as stored.
    EmptyList migrations = EmptyList.INSTANCE;

    // DataStore calls the file producer lazily to locate its backing file. The result of invoke
    // must be a File, or the cast throws at that point.
    return androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(dispatcher, migrations,
        newCoroutineContext, () -> (java.io.File) listenableFuture.invoke());
  }

  public static PresetManager provideSettingsManager(Context context, CoroutineScope coroutineScope,
      CoroutineDispatcher ioDispatcher, FeatureFlags featureFlagHelper, SettingsManager settingsManager) {
    // The preset manager takes the context, scope, IO dispatcher and settings manager.
    return new PresetManager(context, coroutineScope, ioDispatcher, settingsManager);
  }

  public static VideoSessionManager provideVideoSessionManager(CoroutineScope scope, DeviceSupportChecker deviceSupportChecker,
      SettingsManager settingsManager) {
    // The manager sets up its own state (record sizes 1920x1080, one session permit, the session
    // callbacks) and reads the stabilisation setting from the settings manager.
    VideoSessionManager videoSessionManager = new VideoSessionManager(scope, deviceSupportChecker, settingsManager);
    {
      // Touches the startup timer so that it is initialised first.
      StartupTimer.logEvent("VideoSessionManager", StartupTimer.Event.START);
    }
    // Orders the construction and startup-timer writes before the manager is handed to other
    // threads.
    VarHandle.storeStoreFence();
    return videoSessionManager;
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher cpuDispatcher) {
    // With a SupervisorJob, one failing child coroutine does not cancel its siblings or the scope.
    // Cancelling the scope's job stops everything launched in it.
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(cpuDispatcher));
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // Dispatchers.Default is sized to the CPU cores and suits CPU-bound work, unlike the IO
    // dispatcher above.
    return Dispatchers.getDefault();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is never checked, so any Throwable passes through
    // unchanged. The method never returns normally; its RuntimeException return type only lets
    // callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
