/*
 * Builds service objects for a dependency graph: each public static method creates one instance,
 * fills it either through its constructor or field by field, and returns it. Each provider that
 * fills fields directly ends with VarHandle.storeStoreFence, so those field stores are ordered
 * before any later store of the returned reference. The outputs fit together: provideCloudManager
 * takes a CloudApi, CloudRepository and NetworkManager like those built here, and
 * provideRemoteController takes a RemoteClipSyncManager and links it back to the new manager.
 * Shared state is the process-wide CloudDatabase.instance, two files in the app's files directory
 * and one SharedPreferences read.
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
import com.obrodex.android.hardware.bmdemand.EcgImageController;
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
 * Providers of the recovered DI module that the app component does not call: it builds these
 * objects itself (CloudApi, CloudManager, the cloud cache and network, LutManager,
 * RemoteControlManager) or not at all (the CSV controller, gimbal, Tilta and BMD Demand
 * controllers). Moved here as they stood in AppServiceProviders; this file stays out of the build.
 */
public final class AppServiceProvidersUncalled {
  /**
   * The controller is built wholly by its constructor, with a logger for the HARDWARE category,
   * the same category the gimbal and pan/tilt providers below use.
   */
  public static EcgImageController provideBmdDemandManager(CoroutineScope scope,
      CoroutineDispatcher ioDispatcher, LoggerManager loggerManager) {
    Logger2 logger = loggerManager.getCategoryLogger(LoggerManager.Category.HARDWARE);
    return new EcgImageController(scope, ioDispatcher, logger);
  }

  /**
   * Both file checks run on every call, but the copy and the create happen only when a file is
   * missing, so later calls reuse the files already in app storage. A failure anywhere leaves
   * through sneakyThrow, so the caller gets the original exception type and no half-built
   * CloudApi.
   */
  public static CloudApi provideCloudApi(AppModule appModule, Context context, CoroutineDispatcher iOBackgroundContext,
      DeviceSupportChecker appContext) {
    try {
      // Touches the companion so that the class is initialised first.
      Object companion = CloudApi.Companion;
      // The access-state stream is a reference taken from the device support checker, so CloudApi
      // and the checker hold the same stream object rather than two copies.
      ValueStream scope = appContext.cloudAccessState;

      CloudApi cloudApi = new CloudApi();
      cloudApi.context = context;
      cloudApi.ioContext = iOBackgroundContext;
      cloudApi.cloudAccessState = scope;
      // Mutex(false) creates an unlocked coroutine mutex, so the first request can take it without
      // waiting.
      cloudApi.requestMutex = MutexKt.Mutex(false);
      CacheLoader coroutineScope = new CacheLoader(17);

      // The token cache gets its own IO-dispatched scope with a SupervisorJob, so a failing child
      // coroutine does not cancel its siblings or the scope; this scope is created here and is not
      // tied to any scope passed in.
      CoroutineScope dataStoreScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

      ScopedCache preferencesBuilder = new ScopedCache();
      {
        preferencesBuilder.loader = coroutineScope;
        preferencesBuilder.scope = dataStoreScope;
        preferencesBuilder.lock = new Object();
      }
      // Orders the cache's loader, scope and lock stores before the store that attaches the cache
      // to cloudApi on the next line.
      VarHandle.storeStoreFence();
      cloudApi.tokenCache = preferencesBuilder;

      cloudApi.userNameKey = PreferenceKeys.stringKey("kCloudApiUserName");
      cloudApi.userEmailKey = PreferenceKeys.stringKey("kCloudApiUserEmail");
      cloudApi.userImageKey = PreferenceKeys.stringKey("kCloudApiUserImage");
      // A LinkedHashMap iterates its callbacks in insertion order.
      cloudApi.requestCallbacks = new LinkedHashMap<>();
      // These are placeholders; both paths are replaced below before the object is returned.
      cloudApi.caCertificatesPath = "";
      cloudApi.clientStatePath = "";
      // initialized starts false, and nothing in this method sets it to true.
      cloudApi.initialized = false;

      // getFilesDir() is the app's private internal storage, so both files persist across restarts
      // and are removed when app data is cleared.
      File filesDir = context.getFilesDir();
      File certsFile = new File(filesDir, "ca-certificates.crt");
      // Copies the bundled CA certificates into app storage on first use.
      if (!certsFile.exists()) {
        // try-with-resources closes the output stream, then the input stream, even when the copy
        // throws.
        try (InputStream inputStream = context.getResources().openRawResource(R.raw.cacert);
            FileOutputStream outputStream = new FileOutputStream(certsFile)) {
          // copyTo reads at most 8192 bytes at a time until the input ends, so a 20,000-byte
          // resource takes at least three reads: 8192 + 8192 + 3616.
          ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
        }
      }
      String absolutePath = certsFile.getAbsolutePath();
      // If the copy threw, control has already jumped to the catch, so the placeholder path is
      // never replaced, but the object is also never returned.
      cloudApi.caCertificatesPath = absolutePath;

      File cloudClientBinFilesDir = context.getFilesDir();
      File cloudClientBinFile = new File(cloudClientBinFilesDir, "cloudclient.bin");
      // Creates an empty file if none exists, so clientStatePath always names a file that exists.
      // createNewFile returns false and does nothing when the file is already there.
      if (!cloudClientBinFile.exists()) {
        cloudClientBinFile.createNewFile();
      }
      String absolutePath2 = cloudClientBinFile.getAbsolutePath();
      cloudApi.clientStatePath = absolutePath2;

      VarHandle.storeStoreFence();
      return cloudApi;
    } catch (Throwable undeclared) {
      // Passes on any failure, including an IOException from the file work, as is and without a
      // throws clause. The throw keyword is only for the compiler, because sneakyThrow never
      // returns.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * All six dependencies go straight into the constructor; nothing is configured after it.
   */
  public static CloudManager provideCloudManager(Context context, CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher,
      CloudApi cloudApi, CloudRepository cloudRepository, NetworkManager networkManager) {
    return new CloudManager(context, coroutineScope, ioDispatcher, cloudApi, cloudRepository, networkManager);
  }

  /**
   * Each call makes a new CloudRepository, but all of them take their DAOs from the one shared
   * CloudDatabase instance.
   */
  public static CloudRepository provideCloudCache(AppModule appModule, Context context, CoroutineDispatcher ioDispatcher) {
    CloudRepository cloudRepository = new CloudRepository();
    cloudRepository.ioDispatcher = ioDispatcher;

    // The build runs only while CloudDatabase.instance is null, under the lock on its class
    // object. Later calls reuse the stored instance.
    if (CloudDatabase.instance == null) {
      synchronized (CloudDatabase.class) {
        // The second check under the lock stops two threads that both saw null outside it from
        // each building a database; the outer check lets later calls skip the lock.
        if (CloudDatabase.instance == null) {
        // The application context is used so the database does not hold a narrower context the
        // caller may have passed, such as an Activity.
        Context appContext = context.getApplicationContext();

        // Room opens the database by this file name, so a different name would open a new, empty
        // database instead of the existing one.
        RoomDatabase.Builder builder = Room.databaseBuilder(appContext, CloudDatabase.class, "bmd_cloud_db");
        // Room chains these four migrations to upgrade an older on-disk schema; with no path for
        // some old version, opening the database fails, since no destructive fallback is set here.
        builder.addMigrations(CloudDatabase.firstMigration, CloudDatabase.secondMigration, CloudDatabase.thirdMigration,
            CloudDatabase.fourthMigration);
        CloudDatabase.instance = (CloudDatabase) builder.build();
        }
      }
    }

    // Read outside the lock; by now the field is non-null whichever branch ran.
    CloudDatabase db = CloudDatabase.instance;

    // All five DAO fields are set before the fence below, so none is null in the returned
    // repository.
    cloudRepository.projectDao = db.projectDao();
    cloudRepository.mediaDao = db.mediaDao();
    cloudRepository.userDao = db.userDao();
    cloudRepository.uploadDao = db.uploadDao();
    cloudRepository.syncDao = db.syncDao();
    VarHandle.storeStoreFence();
    return cloudRepository;
  }

  /**
   * The reader and writer are injected, while a new value provider is created on each call, so no
   * two controllers share one.
   */
  public static CsvFileController provideCsvManager(CoroutineDispatcher ioDispatcher, CsvReader csvReader, CsvWriter csvWriter) {
    CsvFileController controller = new CsvFileController();
    {
      controller.ioDispatcher = ioDispatcher;
      controller.reader = csvReader;
      controller.writer = csvWriter;
      controller.valueProvider = new DefaultValueProvider(15);
    }
    VarHandle.storeStoreFence();
    return controller;
  }

  /**
   * State starts as an empty device list and DISCONNECTED; the public discoveredDevices and
   * connectionState are asStateFlow read-only views, so outside code can observe them but not set
   * them.
   */
  public static GimbalControllerImpl provideGimbalController(Application app, CoroutineScope scope,
      CoroutineDispatcher ioDispatcher, LoggerManager loggerManager) {
    Logger2 logger = loggerManager.getCategoryLogger(LoggerManager.Category.HARDWARE);

    GimbalControllerImpl manager = new GimbalControllerImpl();
    {
      manager.application = app;
      manager.scope = scope;
      manager.logger = logger;
      MutableStateFlow _discoveredDevices = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      manager._discoveredDevices = _discoveredDevices;
      MutableStateFlow _connectionState = StateFlowKt.MutableStateFlow(GimbalController.ConnectionState.DISCONNECTED);
      manager._connectionState = _connectionState;
      manager.discoveredDevices = FlowKt.asStateFlow(_discoveredDevices);
      manager.connectionState = FlowKt.asStateFlow(_connectionState);
      ControllerHolder gimbalControllerHolder = new ControllerHolder(11, false);
      // The holder points back at the manager and is assigned only after the manager's flows
      // exist.
      gimbalControllerHolder.value = manager;
      // This inner fence orders the holder's back-reference store before the holder is attached,
      // so a reader reaching the holder through the manager finds the manager in it.
      VarHandle.storeStoreFence();
      manager.callbackHolder = gimbalControllerHolder;
    }
    VarHandle.storeStoreFence();
    return manager;
  }

  /**
   * Builds a LutManager from the context, the shared scope and the IO dispatcher, with no further
   * setup.
   */
  public static LutManager provideSettingsStore(Context context, CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher,
      FeatureFlags featureFlagHelper) {
    return new LutManager(context, coroutineScope, ioDispatcher);
  }

  /**
   * The network manager starts with no listeners and no callbacks; availability, loss and
   * capability listeners are kept in three separate sets.
   */
  public static NetworkManager provideCloudNetwork(AppModule appModule, Context context,
      CoroutineScope scope, CoroutineDispatcher ioDispatcher) {
    NetworkManager manager = new NetworkManager();
    {
      manager.context = context;
      manager.scope = scope;
      manager.ioDispatcher = ioDispatcher;
      // Copy-on-write sets let listeners be added or removed while a notification loop iterates,
      // and registering the same listener twice has no effect.
      manager.availabilityListeners = new CopyOnWriteArraySet<>();
      manager.lossListeners = new CopyOnWriteArraySet<>();
      manager.capabilityListeners = new CopyOnWriteArraySet<>();
      // callbacks is a list rather than a set, so unlike the listeners the same callback can be
      // added more than once.
      manager.callbacks = new CopyOnWriteArrayList<>();
    }
    VarHandle.storeStoreFence();
    return manager;
  }

  /**
   * Builds the clip sync manager with empty queues and maps, auto-sync on and the clip scope set
   * to the current session, then restores the last session number from its own preferences file.
   */
  public static RemoteClipSyncManager provideRemoteManager(Context context,
      CoroutineScope coroutineScope, CoroutineDispatcher cpuDispatcher, CoroutineDispatcher ioDispatcher,
      LoggerManager loggerManager) {
    Logger2 logger = loggerManager.getCategoryLogger(LoggerManager.Category.REMOTE);
    RemoteClipSyncManager manager = new RemoteClipSyncManager();
    {
      manager.context = context;
      manager.scope = coroutineScope;
      manager.ioDispatcher = ioDispatcher;
      manager.logger = logger;
      // Concurrent maps and copy-on-write lists are used for state reached from several threads.
      // The LinkedHashSet and LinkedHashMap below are not thread-safe on their own.
      manager.pendingDownloads = new ConcurrentHashMap<>();
      manager.activeDownloads = new ConcurrentHashMap<>();
      manager.listeners = new CopyOnWriteArrayList<>();
      manager.autoSyncEnabled = true;
      // A LinkedHashSet keeps each clip id once, in the order it was first added.
      manager.syncedClipIds = new LinkedHashSet<>();
      manager.clipScope = MediaSyncListClipScope.CurrentSession;
      manager.syncQueue = new CopyOnWriteArrayList<>();
      manager.clipSessions = new LinkedHashMap<>();
      manager.callbacks = new CopyOnWriteArrayList<>();
      // One permit, so only one sync holds it at a time.
      manager.syncSemaphore = new Semaphore(1);
      manager.lock = new Object();

      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences sp = context.getSharedPreferences("RemoteClipSync", 0);
      // contains is checked first because getLong needs a default; without it an absent key and a
      // stored 0 would read the same.
      if (sp.contains("RemoteClipSync_lastSession")) {
        long lastSessionNumber = sp.getLong("RemoteClipSync_lastSession", 0L);
        // A stored -1 means no session and becomes null; any other value is kept, so a stored 42
        // gives 42L. If the key is absent, lastSession is left untouched.
        manager.lastSession = lastSessionNumber != -1L ? Long.valueOf(lastSessionNumber) : null;
      }
    }
    VarHandle.storeStoreFence();
    return manager;
  }

  /**
   * Stores every collaborator, builds the status monitor with its starting flow values, picks a
   * discovery resolver, fixes the subscribed property list and finally links the clip sync manager
   * back to the new manager.
   */
  public static RemoteControlManager provideRemoteController(Context context,
      CoroutineScope coroutineScope, CoroutineDispatcher cpuDispatcher,
      CoroutineDispatcher ioDispatcher, LoggerManager loggerManager,
      JmdnsBonjourResolver jmdnsResolver, NsdBonjourResolver nsdResolver,
      JmdnsHwBonjourResolver jmdnsHwResolver,
      RemoteCamerasPasswordRepository remoteCamerasPasswordRepository,
      RemoteClipSyncManager remoteClipSyncManager, DeviceSupportChecker deviceSupportChecker,
      SensorInfo sensorInfo, WearFrameSender wearFrameSender,
      WearListener wearListener) {
    // The jmDNS resolver, held as the interface type; it is what activeResolver gets when system
    // NSD is not chosen.
    BonjourResolver fallbackResolver = jmdnsResolver;

    Logger2 logger = loggerManager.getCategoryLogger(LoggerManager.Category.REMOTE);
    // The REMOTE logger goes in through the constructor and is also given to the status monitor,
    // so both log under one category.
    RemoteControlManager remoteCamerasManager = new RemoteControlManager(logger);
    {
      remoteCamerasManager.context = context;
      remoteCamerasManager.scope = coroutineScope;
      remoteCamerasManager.cpuDispatcher = cpuDispatcher;
      remoteCamerasManager.ioDispatcher = ioDispatcher;
      remoteCamerasManager.jmdnsResolver = jmdnsResolver;
      remoteCamerasManager.nsdResolver = nsdResolver;
      remoteCamerasManager.jmdnsHwResolver = jmdnsHwResolver;
      remoteCamerasManager.passwordRepository = remoteCamerasPasswordRepository;
      remoteCamerasManager.clipSyncManager = remoteClipSyncManager;
      remoteCamerasManager.deviceSupportChecker = deviceSupportChecker;
      remoteCamerasManager.sensorInfo = sensorInfo;
      remoteCamerasManager.wearFrameSender = wearFrameSender;
      remoteCamerasManager.wearListener = wearListener;
      remoteCamerasManager.mutex = MutexKt.Mutex(false);
      // The assignment inside the call stores the MutableStateFlow in _isDiscovering and passes
      // that same object to asStateFlow, so isDiscovering is a read-only view of it, starting
      // false.
      remoteCamerasManager.isDiscovering = FlowKt.asStateFlow(remoteCamerasManager._isDiscovering = StateFlowKt.MutableStateFlow(false));

      // Starting state: no selected camera, NOT_RECORDING, empty camera and camera-state lists, no
      // error, and available set to true.
      CameraStatusMonitor cameraMonitorHandler = new CameraStatusMonitor();
      cameraMonitorHandler.logger = logger;
      cameraMonitorHandler.selectedCamera = FlowKt.asStateFlow(cameraMonitorHandler._selectedCamera = StateFlowKt.MutableStateFlow(null));
      cameraMonitorHandler.recordingState = FlowKt.asStateFlow(cameraMonitorHandler._recordingState = StateFlowKt.MutableStateFlow(CoreRecordingState.NOT_RECORDING));
      EmptyList emptyList = EmptyList.INSTANCE;
      cameraMonitorHandler.cameras = FlowKt.asStateFlow(cameraMonitorHandler._cameras = StateFlowKt.MutableStateFlow(emptyList));
      cameraMonitorHandler.cameraStates = FlowKt.asStateFlow(cameraMonitorHandler._cameraStates = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()));
      cameraMonitorHandler.lastError = FlowKt.asStateFlow(cameraMonitorHandler._lastError = StateFlowKt.MutableStateFlow(null));
      cameraMonitorHandler.isAvailable = FlowKt.asStateFlow(cameraMonitorHandler._isAvailable = StateFlowKt.MutableStateFlow(true));
      // Orders the monitor's flow stores before the store that attaches the monitor to the
      // manager.
      VarHandle.storeStoreFence();
      remoteCamerasManager.statusMonitor = cameraMonitorHandler;

      remoteCamerasManager.connectionListeners = new CopyOnWriteArrayList<>();
      remoteCamerasManager.discoveryListeners = new CopyOnWriteArrayList<>();
      remoteCamerasManager.propertyListeners = new CopyOnWriteArrayList<>();
      remoteCamerasManager.recordingListeners = new CopyOnWriteArrayList<>();
      remoteCamerasManager.mediaListeners = new CopyOnWriteArrayList<>();
      // discoveredCameras starts as the same EmptyList object that seeds the monitor's cameras
      // flow; EmptyList is a shared immutable singleton, so neither side can change the other's
      // list through it.
      remoteCamerasManager.discoveredCameras = emptyList;
      boolean useNsd = DeviceChecks.useSystemNsd();
      remoteCamerasManager.useJmdns = !useNsd;
      // NSD is used when DeviceChecks.useSystemNsd() is true, otherwise jmDNS; useJmdns is always
      // the negation of that choice. The hardware resolver is stored but never chosen here.
      remoteCamerasManager.activeResolver = useNsd ? nsdResolver : fallbackResolver;
      remoteCamerasManager.autoReconnect = true;
      // Only these seven properties are subscribed on a connected camera. A property left off this
      // list is not subscribed here.
      remoteCamerasManager.subscribedProperties = new CameraControl.PropertyId[] {
          CameraControl.PropertyId.PROPERTY_ID_BATTERY,
          CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE,
          CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE,
          CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT,
          CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE,
          CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE,
          CameraControl.PropertyId.PROPERTY_ID_STATE,
      };
      remoteCamerasManager.cameraProperties = new HashMap<>();
      remoteCamerasManager.status = new RemoteCameraStatus(0.0f, true, 0.0f, 0, null, false, 1983);
      // The event handler keeps a back reference to the manager and, like the monitor, is filled
      // and fenced before it is attached.
      RemoteEventHandler appSession = new RemoteEventHandler();
      {
        appSession.manager = remoteCamerasManager;
      }
      VarHandle.storeStoreFence();
      remoteCamerasManager.eventHandler = appSession;
      // A LinkedHashSet holds each host once and iterates in insertion order.
      remoteCamerasManager.connectedHosts = new LinkedHashSet<>();
      // Read once here, so the manager keeps the reference the checker's field held at this
      // moment.
      remoteCamerasManager.remoteCameraSupport = deviceSupportChecker.remoteCameraSupport;

      // Set last, so the clip sync manager gets the remote manager only after all its fields are
      // filled. From here on the two objects refer to each other.
      remoteClipSyncManager.remoteControlManager = remoteCamerasManager;
    }
    VarHandle.storeStoreFence();
    return remoteCamerasManager;
  }

  /**
   * Builds the pan/tilt controller: empty device list, no connected device, both angles 0.0f, not
   * connected and DISCONNECTED.
   */
  public static TiltaControllerImpl provideTiltaController(CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher,
      LoggerManager loggerManager) {
    Logger2 logger = loggerManager.getCategoryLogger(LoggerManager.Category.HARDWARE);

    TiltaControllerImpl manager = new TiltaControllerImpl();
    {
      manager.scope = coroutineScope;
      manager.ioDispatcher = ioDispatcher;
      manager.logger = logger;
      MutableStateFlow _discoveredDevices = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      manager._discoveredDevices = _discoveredDevices;
      manager.discoveredDevices = FlowKt.asStateFlow(_discoveredDevices);

      MutableStateFlow _connectedDevice = StateFlowKt.MutableStateFlow(null);
      manager._connectedDevice = _connectedDevice;

      // 0.0f is a float literal, so both angle flows start with Float values, not Double.
      MutableStateFlow _panAngle = StateFlowKt.MutableStateFlow(0.0f);
      manager._panAngle = _panAngle;
      MutableStateFlow _tiltAngle = StateFlowKt.MutableStateFlow(0.0f);
      manager._tiltAngle = _tiltAngle;
      MutableStateFlow _isConnected = StateFlowKt.MutableStateFlow(false);
      manager._isConnected = _isConnected;
      MutableStateFlow _connectionState = StateFlowKt.MutableStateFlow(TiltaNucleusController.ConnectionState.DISCONNECTED);
      manager._connectionState = _connectionState;

      // panAngle, tiltAngle, isConnected and connectionState are read-only asStateFlow views of
      // the mutable flows set above.
      manager.panAngle = FlowKt.asStateFlow(_panAngle);
      manager.tiltAngle = FlowKt.asStateFlow(_tiltAngle);
      manager.isConnected = FlowKt.asStateFlow(_isConnected);
      manager.connectionState = FlowKt.asStateFlow(_connectionState);

      ControllerHolder holder = new ControllerHolder(22, false);
      {
        holder.value = manager;
      }
      // The same publish step as the gimbal: the holder's back reference is stored before the
      // holder is attached to the controller.
      VarHandle.storeStoreFence();
      manager.callbackHolder = holder;

      // The callback keeps both the controller and the holder, so it is built after the holder is
      // attached.
      TiltaCallback appSession = new TiltaCallback(23, false);
      {
        appSession.controller = manager;
        appSession.holder = holder;
      }
      VarHandle.storeStoreFence();
      // After this store the three objects refer to one another: the controller to the holder and
      // the callback, the holder to the controller, and the callback to both.
      manager.callback = appSession;
    }
    VarHandle.storeStoreFence();
    return manager;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so no cast check happens and the original
    // Throwable is thrown; the RuntimeException return type only lets callers write throw before
    // the call.
    throw (T) thrown;
  }
}
