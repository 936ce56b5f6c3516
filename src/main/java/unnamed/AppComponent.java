/*
 * Builds the app's object graph from bindings keyed by integer ids. The constructor wraps one
 * Binding per id in a DoubleCheck provider and stores it in a field, creating nothing. Binding.get
 * later builds the object for its id by calling get() on the providers it needs, so the first
 * request for any object pulls in its whole dependency chain in order. Several fields are aliases
 * that hold another provider, and some bindings return another provider's object, so those names
 * share one instance. Where two objects need each other, one side takes a lazy() wrapper or a
 * provider, or the back-reference is set after construction, so creation never re-enters a
 * binding.
 */
package unnamed;

import android.content.Context;

import com.obrodex.android.blackmagiccam.core.BmcApp;
import com.obrodex.android.blackmagiccam.ui.MainActivity;
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppPreferencesRepository;
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.domain.BatteryReceiver;
import com.obrodex.android.camera.domain.UsbStorageReceiver;
import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.model.PresetsModel;
import com.obrodex.android.library.utils.MediaUtils;
import com.obrodex.android.utils.CrashReporter;
import com.obrodex.android.utils.LoggerManager;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import dagger.Lazy;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The app's singleton component, written by hand in place of the generated one (no annotation
 * processor runs). Every binding is created once, on its provider's first get(), from the app's
 * own modules (AppServiceProviders, AppModelFactory) or the class's constructor, and the same
 * instance is returned afterwards. BmcApp builds the component lazily; view models get their
 * dependencies from it through SidebarSlots and SwitchingProvider (ViewModelFactory2 kind 1), and
 * MainActivity's @Inject fields are filled by injectMainActivity.
 */
public final class AppComponent implements GeneratedComponent, AppGeneratedInjector, ComponentEntry, ContextEntryPoint,
        com.obrodex.android.settings.module.SettingsEntryPoint, AppEntryPoint, ServiceEntryPoint, LoggerEntryPoint {
    /** The application context, read by the bindings and by SwitchingProvider. */
    public final Context applicationContext;

    /** The scope of the app's long-lived services: a supervisor job on the default dispatcher. */
    public final CoroutineScope appScope;

    /**
     * Id 0. Its first get runs newLoggerManager, which also creates loggerConfig and logStorage
     * and rotates the debug log files on disk, so the first read of this provider decides when
     * that rotation happens.
     */
    public final Provider loggerManagerProvider;
    /**
     * Id 1: a LoggerConfig built from featureFlags. Its settings map is handed to the logger as
     * the same map object.
     */
    public final Provider loggerConfigProvider;
    /**
     * Id 2, from AppServiceProviders.provideFeatureFlags. The logger config and the NSD resolver
     * read it.
     */
    public final Provider featureFlagsProvider;
    public final Provider logStorageProvider;
    /**
     * Id 4. Its start time is recorded on the first get, so it marks when the reporter is first
     * requested, not when the component is built.
     */
    public final Provider crashReporterProvider;
    /**
     * Id 5, built by newSensorInfo, which reads the rotation of display 0 at creation.
     */
    public final Provider sensorInfoProvider;
    public final Provider batteryReceiverProvider;
    public final Provider usbStorageReceiverProvider;
    /**
     * Id 8: one DeviceSupportChecker shared by most models, by the HDMI model's three state flows
     * and by the cloud API.
     */
    public final Provider deviceSupportCheckerProvider;
    public final Provider audioDeviceHolderProvider;
    /**
     * Id 10. Id 27 returns this same instance, so the wear frame sender and the wear manager are
     * one object.
     */
    public final Provider wearManagerProvider;
    public final Provider coroutineDispatchersProvider;
    public final Provider permissionCheckerProvider;
    /**
     * Id 13: one forwarder holding an upstream and a downstream flow. Id 65 returns this same
     * instance, so the remote model's forwarder is this object.
     */
    public final Provider flowForwarderProvider;
    public final Provider sessionModelProvider;
    public final Provider recorderModelProvider;
    public final Provider cameraManagerProvider;
    public final Provider videoSessionManagerProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider settingsManagerProvider;
    public final Provider lutManagerProvider;
    public final Provider presetManagerProvider;
    public final Provider jmdnsResolverProvider;
    public final Provider jmdnsHwResolverProvider;
    public final Provider nsdResolverProvider;
    public final Provider remoteCamerasPasswordRepositoryProvider;
    public final Provider remoteClipSyncManagerProvider;
    public final Provider wearFrameSenderProvider;
    public final Provider wearListenerProvider;
    /**
     * Id 29, built by newRemoteControlManager. That method also creates the clip sync manager and
     * then points it back at this manager.
     */
    public final Provider remoteControlManagerProvider;
    public final Provider appModuleProvider;
    public final Provider cloudApiProvider;
    public final Provider cloudRepositoryProvider;
    public final Provider networkManagerProvider;
    public final Provider cloudManagerProvider;
    public final Provider authenticationModelProvider;
    public final Provider cloudProjectsModelProvider;
    public final Provider cloudModelProvider;
    public final Provider propertySubscriptionManagerProvider;
    public final Provider subordinateRemoteModelProvider;
    public final Provider cameraModelProvider;
    public final Provider hdmiModelProvider;
    /**
     * Id 43. Its binding creates the camera model, and the subordinate helper takes it only
     * through a lazy wrapper.
     */
    public final Provider sessionCheckerProvider;
    public final Provider gimbalManagerProvider;
    public final Provider tentacleManagerProvider;
    public final Provider tiltaManagerProvider;
    public final Provider bmdDemandManagerProvider;
    public final Provider cameraSettingsModelProvider;
    public final Provider mediaClipDeleterProvider;
    public final Provider settingsModelProvider;
    public final Provider storageVolumeCheckerProvider;
    public final Provider mediaManagerProvider;
    public final Provider mediaUtilsProvider;
    public final Provider mediaDatabaseProvider;
    public final Provider mediaRepositoryProvider;
    public final Provider sortPreferencesRepositoryProvider;
    public final Provider appPreferencesProvider;
    public final Provider storageModelProvider;
    public final Provider batteryModelProvider;
    public final Provider audioMeteringModelProvider;
    public final Provider metadataSourceProvider;
    public final Provider cameraServerProvider;
    /**
     * Id 63. Many bindings take it eagerly, but the wear manager takes it lazily: creating it
     * pulls in the remote-control manager, whose creation reaches the wear manager through
     * wearFrameSender.
     */
    public final Provider remoteModelProvider;
    public final Provider appStateModelProvider;
    public final Provider remoteSessionConfigProvider;
    public final Provider remoteCameraStoreProvider;
    public final Provider remoteManagerProvider;
    /**
     * Id 68: one ClipSettingsViewModel built on the settings manager's state. The remote settings
     * model, the camera settings state, the hardware recorder model and the controlled app
     * camera's recorder and cloud models all share it.
     */
    public final Provider clipSettingsViewModelProvider;
    public final Provider remoteControllerSettingsModelProvider;
    public final Provider remoteHwControllerSettingsModelProvider;
    public final Provider cameraSettingsStateProvider;
    public final Provider cameraValueResolverProvider;
    /**
     * Id 73. recorderModelProviderProvider holds this same provider, so both names give the same
     * ValueResolver.
     */
    public final Provider valueResolverProvider;
    public final Provider modelSourceSelectorProvider;
    public final Provider colorStateHolderProvider;
    public final Provider fileNameGeneratorProvider;
    public final Provider liveStreamModelProvider;
    public final Provider playerModelProvider;
    public final Provider remoteMediaModelProvider;
    public final Provider mediaModelProvider;
    public final Provider infoManagerProvider;
    public final Provider remoteSyncModelProvider;
    public final Provider remoteSessionProvider;
    public final Provider uploadModelProvider;
    /**
     * Id 85. It returns the upload manager the CloudManager holds, so the graph builds no second
     * one.
     */
    public final Provider uploadManagerProvider;
    public final Provider presetsRepositoryProvider;
    public final Provider slateModelProvider;
    public final Provider hardwareModelProvider;
    public final Provider lutModelProvider;
    public final Provider liveStreamManagerProvider;
    public final Provider endPointManagerProvider;
    public final Provider bmdLiveStreamManagerProvider;
    public final Provider gStreamManagerProvider;
    public final Provider immersiveModelProvider;
    public final Provider inAppUpdateManagerProvider;
    public final Provider inAppReviewManagerProvider;
    public final Provider appStateTrackerProvider;
    /**
     * Id 99: an OkHttp ConnectionPool, made once and shared through this provider.
     */
    public final Provider networkMonitorProvider;
    public final Provider cameraCapabilitiesProvider;
    public final Provider deviceInfoModelProvider;
    public final Provider displayModelProvider;
    public final Provider frameSourceProvider;
    /**
     * Id 110: the hardware camera model. It is also passed as a provider to the LUT model, the
     * camera value resolver and the battery source selector.
     */
    public final Provider hardwareCameraControllerProvider;
    /** The hardware camera controller's recorder (a RemoteHwControllerRecorderModel). */
    public final Provider hardwareRecorderModelProvider;
    /**
     * Id 135. The overlay model reaches it only through a lazy wrapper.
     */
    public final Provider remoteControllerCloudModelProvider;
    /** The controlled app camera's recorder (a RemoteControllerRecorderModel). */
    public final Provider remoteControllerRecorderModelProvider;
    /** The controlled app camera's camera model (a RemoteControllerCameraModel). */
    public final Provider remoteControllerCameraModelProvider;
    /** The controlled app camera's slate (the appcam RemoteControllerSlateModel). */
    public final Provider remoteControllerSlateModelProvider;
    /**
     * Id 146. It is passed to the model source selector as a provider, so it is created only when
     * the selector reads it.
     */
    public final Provider batteryPercentageStoreProvider;
    public final Provider activeStorageListenerProvider;
    /** The media status of a controlled camera: its recorder model. */
    public final Provider mediaFormatterProvider;
    /**
     * Id 136. Like the controlled app camera's cloud model, it is read only lazily through the
     * overlay model.
     */
    public final Provider hardwareCloudModelProvider;
    public final Provider cloudServiceModelProvider;
    public final Provider liveStreamServiceManagerProvider;
    public final Provider hdmiOutManagerProvider;
    public final Provider liveStreamControllerProvider;
    /**
     * Id 112. Combines the LUT model with the remote model.
     */
    public final Provider lutStateHolderProvider;
    public final Provider monitoringModelProvider;
    public final Provider overlayModelProvider;
    public final Provider previewRendererProvider;
    public final Provider restClientProvider;
    /**
     * Id 119. Its binding returns the settings manager, so this is another name for that instance.
     */
    public final Provider settingsStoreProvider;
    public final Provider shootingModelProvider;
    public final Provider storageMonitorProvider;
    public final Provider thermalModelProvider;
    public final Provider statusModelProvider;
    public final Provider smartTransportManagerProvider;
    public final Provider mediaScannerProvider;
    public final Provider monitoringSettingsModelProvider;
    /**
     * Id 126. It receives its PresetManager through presetRegistryProvider, which returns the
     * presetManager instance.
     */
    public final Provider presetsModelProvider;
    /**
     * Id 127: an alias binding that returns presetManagerProvider's instance.
     */
    public final Provider presetRegistryProvider;
    public final Provider connectionSessionProvider;
    /**
     * Id 129. Its binding returns the camera model, so cameraController() and the camera model are
     * one object.
     */
    public final Provider cameraControllerProvider;
    /**
     * Id 130: one DataStore, read by the password, sort-preference, saved-camera, in-app update
     * and in-app review repositories.
     */
    public final Provider dataStoreProvider;
    public final Provider inAppPreferencesRepositoryProvider;
    public final Provider inAppReviewRepositoryProvider;

    /** The recorder value resolver under the name ViewModelStarter reads it by. */
    public final Provider recorderModelProviderProvider;

    /**
     * Runs no binding. It only builds the scope and the providers, so constructing the component
     * opens no file, database or system service; that work starts with the first get.
     */
    public AppComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
        // With a SupervisorJob, one failed child coroutine does not cancel the others or the
        // scope. Every binding that takes a scope gets this same one.
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // Only wraps a Binding, so the order of these lines does not affect creation order.
        // Binding.get reads these fields when it runs, so all of them must be assigned before the
        // first get.
        loggerManagerProvider = singleton(0);
        loggerConfigProvider = singleton(1);
        featureFlagsProvider = singleton(2);
        logStorageProvider = singleton(3);
        crashReporterProvider = singleton(4);
        sensorInfoProvider = singleton(5);
        batteryReceiverProvider = singleton(6);
        usbStorageReceiverProvider = singleton(7);
        deviceSupportCheckerProvider = singleton(8);
        audioDeviceHolderProvider = singleton(9);
        wearManagerProvider = singleton(10);
        coroutineDispatchersProvider = singleton(11);
        permissionCheckerProvider = singleton(12);
        flowForwarderProvider = singleton(13);
        sessionModelProvider = singleton(14);
        recorderModelProvider = singleton(15);
        cameraManagerProvider = singleton(16);
        videoSessionManagerProvider = singleton(17);
        settingsRepositoryProvider = singleton(18);
        settingsManagerProvider = singleton(19);
        lutManagerProvider = singleton(20);
        presetManagerProvider = singleton(21);
        jmdnsResolverProvider = singleton(22);
        jmdnsHwResolverProvider = singleton(23);
        nsdResolverProvider = singleton(24);
        remoteCamerasPasswordRepositoryProvider = singleton(25);
        remoteClipSyncManagerProvider = singleton(26);
        wearFrameSenderProvider = singleton(27);
        wearListenerProvider = singleton(28);
        remoteControlManagerProvider = singleton(29);
        appModuleProvider = singleton(30);
        cloudApiProvider = singleton(31);
        cloudRepositoryProvider = singleton(32);
        networkManagerProvider = singleton(33);
        cloudManagerProvider = singleton(34);
        authenticationModelProvider = singleton(35);
        cloudProjectsModelProvider = singleton(36);
        cloudModelProvider = singleton(37);
        propertySubscriptionManagerProvider = singleton(38);
        subordinateRemoteModelProvider = singleton(39);
        cameraModelProvider = singleton(40);
        hdmiModelProvider = singleton(41);
        // Ids need not be consecutive. Each one only has to match a case in Binding.get; otherwise
        // get throws AssertionError with the id.
        sessionCheckerProvider = singleton(43);
        gimbalManagerProvider = singleton(44);
        tentacleManagerProvider = singleton(45);
        tiltaManagerProvider = singleton(46);
        bmdDemandManagerProvider = singleton(47);
        cameraSettingsModelProvider = singleton(48);
        mediaClipDeleterProvider = singleton(49);
        settingsModelProvider = singleton(50);
        storageVolumeCheckerProvider = singleton(51);
        mediaManagerProvider = singleton(52);
        mediaUtilsProvider = singleton(53);
        mediaDatabaseProvider = singleton(54);
        mediaRepositoryProvider = singleton(55);
        sortPreferencesRepositoryProvider = singleton(56);
        appPreferencesProvider = singleton(57);
        storageModelProvider = singleton(58);
        batteryModelProvider = singleton(59);
        audioMeteringModelProvider = singleton(60);
        metadataSourceProvider = singleton(61);
        cameraServerProvider = singleton(62);
        remoteModelProvider = singleton(63);
        appStateModelProvider = singleton(64);
        remoteSessionConfigProvider = singleton(65);
        remoteCameraStoreProvider = singleton(66);
        remoteManagerProvider = singleton(67);
        clipSettingsViewModelProvider = singleton(68);
        remoteControllerSettingsModelProvider = singleton(69);
        remoteHwControllerSettingsModelProvider = singleton(70);
        cameraSettingsStateProvider = singleton(71);
        cameraValueResolverProvider = singleton(72);
        valueResolverProvider = singleton(73);
        modelSourceSelectorProvider = singleton(74);
        colorStateHolderProvider = singleton(75);
        fileNameGeneratorProvider = singleton(76);
        liveStreamModelProvider = singleton(77);
        playerModelProvider = singleton(78);
        remoteMediaModelProvider = singleton(79);
        mediaModelProvider = singleton(80);
        infoManagerProvider = singleton(81);
        remoteSyncModelProvider = singleton(82);
        remoteSessionProvider = singleton(83);
        uploadModelProvider = singleton(84);
        uploadManagerProvider = singleton(85);
        presetsRepositoryProvider = singleton(86);
        slateModelProvider = singleton(87);
        hardwareModelProvider = singleton(88);
        lutModelProvider = singleton(89);
        liveStreamManagerProvider = singleton(90);
        endPointManagerProvider = singleton(91);
        bmdLiveStreamManagerProvider = singleton(92);
        gStreamManagerProvider = singleton(93);
        immersiveModelProvider = singleton(94);
        inAppUpdateManagerProvider = singleton(96);
        inAppReviewManagerProvider = singleton(97);
        appStateTrackerProvider = singleton(98);
        networkMonitorProvider = singleton(99);
        cameraCapabilitiesProvider = singleton(100);
        deviceInfoModelProvider = singleton(101);
        displayModelProvider = singleton(106);
        frameSourceProvider = singleton(108);
        hardwareCameraControllerProvider = singleton(110);
        liveStreamControllerProvider = singleton(111);
        lutStateHolderProvider = singleton(112);
        monitoringModelProvider = singleton(115);
        overlayModelProvider = singleton(116);
        previewRendererProvider = singleton(117);
        restClientProvider = singleton(118);
        settingsStoreProvider = singleton(119);
        shootingModelProvider = singleton(120);
        storageMonitorProvider = singleton(121);
        thermalModelProvider = singleton(122);
        statusModelProvider = singleton(123);
        smartTransportManagerProvider = singleton(124);
        mediaScannerProvider = singleton(125);
        presetsModelProvider = singleton(126);
        presetRegistryProvider = singleton(127);
        connectionSessionProvider = singleton(128);
        cameraControllerProvider = singleton(129);
        dataStoreProvider = singleton(130);
        inAppPreferencesRepositoryProvider = singleton(131);
        inAppReviewRepositoryProvider = singleton(132);
        monitoringSettingsModelProvider = singleton(133);
        // An alias, not a new singleton: both fields hold the same DoubleCheck and give the same
        // ValueResolver. It must come after valueResolverProvider is assigned, or it would copy
        // null.
        recorderModelProviderProvider = valueResolverProvider;
        hardwareRecorderModelProvider = singleton(134);
        remoteControllerCloudModelProvider = singleton(135);
        // Likewise the same provider object as hardwareRecorderModelProvider, so it is assigned
        // only after that field is set.
        mediaFormatterProvider = hardwareRecorderModelProvider;
        hardwareCloudModelProvider = singleton(136);
        cloudServiceModelProvider = singleton(137);
        liveStreamServiceManagerProvider = singleton(138);
        hdmiOutManagerProvider = singleton(142);
        remoteControllerRecorderModelProvider = singleton(143);
        remoteControllerCameraModelProvider = singleton(144);
        remoteControllerSlateModelProvider = singleton(145);
        batteryPercentageStoreProvider = singleton(146);
        activeStorageListenerProvider = singleton(147);
        // Called last because it copies provider fields into the entry-point names. Run any
        // earlier, those names would hold null.
        bindEntryPointNames();
    }

    /*
     * The providers under the names the video session manager reads through AppEntryPoint and
     * LoggerEntryPoint (the same provider objects as the ones above).
     */
    public Provider cameraModel;
    public Provider recorderModel;
    public Provider sensorInfo;
    public Provider settingsManager;
    public Provider fileNameGenerator;
    public Provider sessionModel;
    public Provider loggerManager;
    public Provider hdmiModel;
    public Provider cloudModel;
    public Provider remoteModel;
    public Provider lutManager;
    public Provider liveStreamManager;
    public Provider liveStreamModel;
    public Provider wearFrameSender;
    /**
     * pipelineState, audioRouter and timecodeRecorder exist only under these names.
     * bindEntryPointNames creates them with ids 139 to 141.
     */
    public Provider pipelineState;
    public Provider audioRouter;
    public Provider timecodeRecorder;

    /**
     * Copies existing providers, so each entry-point name shares its instance with the matching
     * field. Only the last three assignments create new singletons.
     */
    private void bindEntryPointNames() {
        cameraModel = cameraModelProvider;
        recorderModel = recorderModelProvider;
        sensorInfo = sensorInfoProvider;
        settingsManager = settingsManagerProvider;
        fileNameGenerator = fileNameGeneratorProvider;
        sessionModel = sessionModelProvider;
        loggerManager = loggerManagerProvider;
        hdmiModel = hdmiModelProvider;
        cloudModel = cloudModelProvider;
        remoteModel = remoteModelProvider;
        lutManager = lutManagerProvider;
        liveStreamManager = liveStreamManagerProvider;
        liveStreamModel = liveStreamModelProvider;
        wearFrameSender = wearFrameSenderProvider;
        pipelineState = singleton(139);
        audioRouter = singleton(140);
        timecodeRecorder = singleton(141);
    }

    /**
     * Each call makes a new DoubleCheck, so two calls with the same id would give two separate
     * instances. That is why the aliases copy a provider field instead of calling this again.
     */
    private Provider singleton(int id) {
        return DoubleCheck.provider((Provider) new Binding(this, id));
    }

    /** A provider whose instance is made on the first get(); passed where a Lazy is taken. */
    public static Lazy lazy(Provider provider) {
        // When the provider is one of this component's singletons, the Lazy still yields that
        // single instance. Wrapping only delays the first get until the value is read.
        return DoubleCheck.lazy(provider);
    }

    public com.obrodex.android.camera.CameraController cameraController() {
        // Goes through id 129, which returns the camera model, so this returns the same object as
        // cameraModelProvider.
        return (com.obrodex.android.camera.CameraController) cameraControllerProvider.get();
    }

    /** ContextEntryPoint: the application context for code outside the graph. */
    public Context applicationContext() {
        return applicationContext;
    }

    /** SettingsEntryPoint: the settings model of a controlled app camera. */
    public com.obrodex.android.settings.model.RemoteControllerSettingsModel provideSettingsStore() {
        // Id 69, built once with the shared ClipSettingsViewModel, the remote-control manager and
        // the settings manager.
        return (com.obrodex.android.settings.model.RemoteControllerSettingsModel) remoteControllerSettingsModelProvider.get();
    }

    public PresetsModel presetsModel() {
        return (PresetsModel) presetsModelProvider.get();
    }

    /** The default values of the settings; holds no state, so each call makes one. */
    public com.obrodex.android.settings.SettingsDefaults settingsDefaults() {
        // Not cached: each call builds a new defaults object from the application context.
        return new com.obrodex.android.settings.SettingsDefaults(applicationContext);
    }

    public MediaUtils mediaFileHelper() {
        return (MediaUtils) mediaUtilsProvider.get();
    }

    /** The in-app update helper: Play's update manager, made on first use. */
    InAppUpdates newInAppUpdates() {
        InAppUpdates updates = new InAppUpdates();
        // Kotlin's lazy delays creating the Play update manager until appUpdateManagerState is
        // first read.
        updates.appUpdateManagerState = LazyKt.lazy(() -> AppUpdateManagerFactory.create(applicationContext));
        updates.dispatcher = Dispatchers.getIO();
        updates.scope = appScope;
        // Read eagerly, so creating the updates helper also creates the DataStore if nothing has
        // made it yet.
        updates.preferencesRepository = (InAppPreferencesRepository) inAppPreferencesRepositoryProvider.get();
        return updates;
    }

    /** The log storage: the log files live in the app's own directory. */
    LogStorage newLogStorage() {
        LogStorage storage = new LogStorage();
        storage.context = applicationContext;
        return storage;
    }

    /**
     * The app's logger, on when the config's "enabled" entry is true. Old zip archives are
     * removed and the previous debug logs rotated, keeping at most five.
     */
    static LoggerManager newLoggerManager(LoggerConfig loggerConfig, LogStorage logStorage) {
        LoggerManager manager = new LoggerManager();
        // The config's map is stored as is, so the logger and the config read one map object.
        java.util.Map values = (java.util.Map) loggerConfig.settings.values;
        manager.settings = values;
        manager.tag = "CamLog";
        manager.logSink = logStorage;
        // A missing entry or false leaves logging off, and only true turns it on. A value of any
        // other type makes the cast throw ClassCastException.
        Boolean enabled = (Boolean) values.get("enabled");
        manager.enabled = enabled != null && enabled;
        manager.loggers = new java.util.HashMap<>();
        manager.buffer = new java.util.ArrayList<>();
        manager.maxLevel = 150;
        manager.formatter = new LogFormatter(11);
        java.io.File directory = logStorage.getDirectory();
        // listFiles returns null when the directory cannot be listed. In that case no zip files
        // are removed.
        java.io.File[] files = directory.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                // Every file ending in .zip in the log directory is deleted each time the logger
                // is created. The delete result is ignored.
                if (file.getName().endsWith(".zip")) file.delete();
            }
        }
        java.io.File logFile = new java.io.File(directory, "CameraDebug.txt");
        // Rotation runs only when the current log exists. With CameraDebug.txt and _1 to _5
        // present: _5 is deleted, _4 becomes _5, and so on down to _1 becoming _2, then the
        // current file becomes _1. At most five numbered files remain.
        if (logFile.exists()) {
            new java.io.File(directory, "CameraDebug_5.txt").delete();
            // Counts down from 4 to 1, so each rename goes to a name already freed; counting up
            // would rename _1 onto a _2 that still exists. A missing number is skipped and leaves
            // a gap.
            for (int i = 4; i > 0; i--) {
                java.io.File older = new java.io.File(directory, "CameraDebug_" + i + ".txt");
                if (older.exists()) older.renameTo(new java.io.File(directory, "CameraDebug_" + (i + 1) + ".txt"));
            }
            // Frees the CameraDebug.txt name for the next log. The result of the rename is
            // ignored, so if it fails the old file stays where it is.
            logFile.renameTo(new java.io.File(directory, "CameraDebug_1.txt"));
        }
        return manager;
    }

    /** The display rotation source; the first rotation is read from display 0. */
    SensorInfo newSensorInfo() {
        SensorInfo sensorInfo = new SensorInfo();
        sensorInfo.setContext(applicationContext);
        sensorInfo.setScope(appScope);
        // Wrapped in a Kotlin lazy, but read on the next line, so the display manager is fetched
        // during creation anyway.
        sensorInfo.setDisplayManager(LazyKt.lazy(() -> (android.hardware.display.DisplayManager) applicationContext.getSystemService(Context.DISPLAY_SERVICE)));
        android.hardware.display.DisplayManager displays = (android.hardware.display.DisplayManager) sensorInfo.getDisplayManager().getValue();
        // Display 0 is the default display, and its current rotation seeds the state flow. If
        // getDisplay(0) returned null, this line would throw.
        kotlinx.coroutines.flow.MutableStateFlow rotation = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(displays.getDisplay(0).getRotation());
        sensorInfo.setRotationState(rotation);
        // Only the read-only view is published; writes go through rotationState.
        sensorInfo.setRotation(kotlinx.coroutines.flow.FlowKt.asStateFlow(rotation));
        // -1 lies outside the display rotation constants 0 to 3, so no rotation value read can
        // equal it.
        sensorInfo.lastRotation = -1;
        com.obrodex.android.utils.manager.OrientationManager orientationManager = new com.obrodex.android.utils.manager.OrientationManager();
        // The two objects refer to each other. The orientation manager is set on sensorInfo only
        // after it points back.
        orientationManager.setSensorInfo(sensorInfo);
        sensorInfo.setOrientationManager(orientationManager);
        return sensorInfo;
    }

    /**
     * The permission checker: camera and microphone are required; media and location are asked
     * for but optional; Bluetooth is asked for separately.
     */
    static PermissionChecker newPermissionChecker() {
        PermissionChecker checker = new PermissionChecker();
        // The location request is both primaryRequest and the fourth entry of the list below.
        // anyOfPermissions later reuses its permission list.
        PermissionRequest location = checker.primaryRequest = new PermissionRequest(com.obrodex.android.utils.entity.AccessPermissionType.LOCATION,
                kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}), false);
        // The Bluetooth request stays outside the list, so the loop below never counts it among
        // the pending requests.
        checker.secondaryRequest = new PermissionRequest(com.obrodex.android.utils.entity.AccessPermissionType.BLUETOOTH,
                kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}), false);
        java.util.List<PermissionRequest> requests = kotlin.collections.CollectionsKt.listOf(new PermissionRequest[]{
                new PermissionRequest(com.obrodex.android.utils.entity.AccessPermissionType.CAMERA, kotlin.collections.CollectionsKt.listOf("android.permission.CAMERA"), true),
                new PermissionRequest(com.obrodex.android.utils.entity.AccessPermissionType.MICROPHONE, kotlin.collections.CollectionsKt.listOf("android.permission.RECORD_AUDIO"), true),
                new PermissionRequest(com.obrodex.android.utils.entity.AccessPermissionType.PHOTO_LIBRARY, kotlin.collections.CollectionsKt.listOf("android.permission.READ_MEDIA_VIDEO"), false),
                location});
        checker.requiredPermissions = requests;
        java.util.ArrayList<PermissionRequest> pending = new java.util.ArrayList<>();
        java.util.ArrayList<String> permissions = new java.util.ArrayList<>();
        // Collects only requests whose required flag is true. Here that gives CAMERA and
        // MICROPHONE, so pendingCallbacks is the camera and record-audio permissions in list
        // order; photo library and location are skipped.
        for (PermissionRequest request : requests) {
            if (request.required) {
                pending.add(request);
                permissions.addAll(request.permissions);
            }
        }
        checker.pendingRequests = pending;
        checker.pendingCallbacks = permissions;
        // anyOf gets the two location permissions and allOf the two Bluetooth permissions. Both
        // are the same list objects their requests hold.
        checker.anyOfPermissions = location.permissions;
        checker.allOfPermissions = checker.secondaryRequest.permissions;
        return checker;
    }

    /** Two separate event streams: one from the app to the remote side, one back. */
    static FlowForwarder newFlowForwarder() {
        FlowForwarder forwarder = new FlowForwarder();
        // Replay 0, no extra buffer and SUSPEND: emit suspends until every current subscriber has
        // taken the value. With no subscriber the value is dropped, and a new collector sees only
        // later events.
        kotlinx.coroutines.flow.MutableSharedFlow up = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        forwarder.upstream = up;
        // Collectors get the read-only view, so only holders of upstream can emit.
        forwarder.upstreamCollector = kotlinx.coroutines.flow.FlowKt.asSharedFlow(up);
        kotlinx.coroutines.flow.MutableSharedFlow down = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        forwarder.downstream = down;
        forwarder.downstreamCollector = kotlinx.coroutines.flow.FlowKt.asSharedFlow(down);
        return forwarder;
    }

    /** The HDMI output model, following the device's HDMI output, connection and format flags. */
    com.obrodex.android.camera.model.HdmiModel newHdmiModel() {
        // One checker instance supplies all three flows, so the model follows the same device
        // state as the rest of the graph.
        DeviceSupportChecker checker = (DeviceSupportChecker) deviceSupportCheckerProvider.get();
        return new com.obrodex.android.camera.model.HdmiModel(appScope, (com.obrodex.android.settings.SettingsManager) settingsManagerProvider.get(),
                (SensorInfo) sensorInfoProvider.get(), checker.hdmiOutputState, checker.hdmiConnectionState, checker.hdmiFormatState);
    }

    /** The subordinate's settings checker; it records no property until one is checked. */
    com.obrodex.android.camera.model.remote.subordinate.RemoteSubordinateSettingsCheckerHelper newSubordinateHelper() {
        var helper = new com.obrodex.android.camera.model.remote.subordinate.RemoteSubordinateSettingsCheckerHelper();
        helper.context = applicationContext;
        helper.scope = appScope;
        // The settings model and the session checker are both lazy, so creating the helper builds
        // neither of them. The session checker in turn pulls in the camera model; both are made on
        // first use.
        helper.coroutineContext = lazy(settingsModelProvider);
        helper.remote = (com.obrodex.android.remote.RemoteControlManager) remoteControlManagerProvider.get();
        helper.valueState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        helper.lastPropertyId = bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_UNSPECIFIED;
        helper.sessionChecker = lazy(sessionCheckerProvider);
        return helper;
    }

    /** The cloud SDK front: context, IO dispatcher, environment holder and preference keys. */
    com.obrodex.android.cloud.api.CloudApi newCloudApi(DeviceSupportChecker appState) {
        var api = new com.obrodex.android.cloud.api.CloudApi();
        api.setContext(applicationContext);
        api.setCoroutineContext(Dispatchers.getIO());
        api.setAppState(appState);
        // Mutex(false) starts unlocked.
        api.setMutex(kotlinx.coroutines.sync.MutexKt.Mutex(false));
        api.setDisplayNameKey(androidx.datastore.preferences.core.PreferencesKeys.stringKey("kCloudApiUserName"));
        api.setUserIdKey(androidx.datastore.preferences.core.PreferencesKeys.stringKey("kCloudApiUserEmail"));
        api.setPhotoDataKey(androidx.datastore.preferences.core.PreferencesKeys.stringKey("kCloudApiUserImage"));
        // The package name serves as the SDK identifier.
        api.setSdkIdentifier(applicationContext.getPackageName());
        // The client id the cloud service issued to the app is not in the recovered code.
        api.setCloudIdentifierId("");
        return api;
    }

    /** The cloud cache on the app's Room database "bmd_cloud_db", built once. */
    com.obrodex.android.cloud.cache.CloudRepository newCloudRepository() {
        // CloudDatabase.instance is static, so the Room database is opened once per process. Later
        // repositories reuse it, including those of another component.
        var db = com.obrodex.android.cloud.cache.db.CloudDatabase.instance;
        if (db == null) {
            synchronized (com.obrodex.android.cloud.cache.db.CloudDatabase.class) {
                // Migrations from schema 3 up to 7 are registered, one step each.
                db = androidx.room.Room.databaseBuilder(applicationContext, com.obrodex.android.cloud.cache.db.CloudDatabase.class, "bmd_cloud_db")
                        .addMigrations(com.obrodex.android.cloud.cache.db.CloudDatabase.MIGRATION_3_4, com.obrodex.android.cloud.cache.db.CloudDatabase.MIGRATION_4_5,
                                com.obrodex.android.cloud.cache.db.CloudDatabase.MIGRATION_5_6, com.obrodex.android.cloud.cache.db.CloudDatabase.MIGRATION_6_7)
                        .build();
                com.obrodex.android.cloud.cache.db.CloudDatabase.instance = db;
            }
        }
        var repository = new com.obrodex.android.cloud.cache.CloudRepository();
        repository.setIoContext(Dispatchers.getIO());
        // All five DAOs come from the same database instance.
        repository.setProjectDao(db.projectDao());
        repository.setProjectLibraryDao(db.projectLibraryDao());
        repository.setChatDao(db.chatCacheDao());
        repository.setNoteDao(db.chatMessageDao());
        repository.setUploadDao(db.uploadClipDao());
        return repository;
    }

    /** The cloud's connectivity watcher; its network sets start empty and fill from callbacks. */
    com.obrodex.android.cloud.network.NetworkManager newNetworkManager() {
        // Three empty CopyOnWriteArraySets. Iterating them while callbacks add or remove entries
        // never throws ConcurrentModificationException.
        var manager = new com.obrodex.android.cloud.network.NetworkManager(Dispatchers.getIO(),
                new java.util.concurrent.CopyOnWriteArraySet<>(), new java.util.concurrent.CopyOnWriteArraySet<>(),
                new java.util.concurrent.CopyOnWriteArraySet<>());
        manager.setContext(applicationContext);
        manager.setConnectivityManager((android.net.ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        return manager;
    }

    /** The live-stream router's endpoint manager, with the cloud client, network state and logger it queries through. */
    com.obrodex.android.remote.livestream.EndPointManager newEndPointManager() {
        var manager = new com.obrodex.android.remote.livestream.EndPointManager();
        // Gets the cloud API and network manager singletons, creating them if needed, plus a
        // logger in the live-stream category.
        manager.setApiClient((com.obrodex.android.cloud.api.CloudApi) cloudApiProvider.get());
        manager.setNetworkStatus((com.obrodex.android.cloud.network.NetworkManager) networkManagerProvider.get());
        manager.setLogger(((LoggerManager) loggerManagerProvider.get()).getCategoryLogger(LoggerManager.Category.LIVE_STREAM));
        return manager;
    }

    /** The remote media sync manager; its remoteControlManager is set when that manager is made. */
    com.obrodex.android.remote.RemoteClipSyncManager newRemoteClipSyncManager() {
        var manager = new com.obrodex.android.remote.RemoteClipSyncManager();
        manager.setContext(applicationContext);
        manager.setScope(appScope);
        manager.setIoDispatcher(Dispatchers.getIO());
        manager.setLogger(((LoggerManager) loggerManagerProvider.get()).getCategoryLogger(LoggerManager.Category.REMOTE));
        // Mode 0 is Context.MODE_PRIVATE; a stored -1 means no last session.
        android.content.SharedPreferences sp = applicationContext.getSharedPreferences("RemoteClipSync", 0);
        // Without the key, nothing is set. A stored -1 sets null, and any other value is boxed:
        // for example, 5000 becomes 5000L.
        if (sp.contains("RemoteClipSync_lastSession")) {
            long last = sp.getLong("RemoteClipSync_lastSession", 0L);
            manager.setLastSessionTs(last != -1L ? Long.valueOf(last) : null);
        }
        // Creates the remote media model, and through it the media manager, if they were not made
        // yet.
        manager.setMediaRepository((com.obrodex.android.media.model.RemoteMediaModel) remoteMediaModelProvider.get());
        return manager;
    }

    /** The remote-camera manager with its resolvers, listener lists and the properties it tracks. */
    com.obrodex.android.remote.RemoteControlManager newRemoteControlManager() {
        // The category logger is fetched first because the constructor takes it; every other
        // dependency is set through setters.
        var m = new com.obrodex.android.remote.RemoteControlManager(((LoggerManager) loggerManagerProvider.get()).getCategoryLogger(LoggerManager.Category.REMOTE));
        m.setContext(applicationContext);
        m.setScope(appScope);
        m.setDispatcher(Dispatchers.getDefault());
        m.setIoDispatcher(Dispatchers.getIO());
        m.setJmdnsResolver((com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver) jmdnsResolverProvider.get());
        m.setNsdResolver((com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver) nsdResolverProvider.get());
        m.setHwJmdnsResolver((com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver) jmdnsHwResolverProvider.get());
        m.setRepository((com.obrodex.android.remote.repository.RemoteCamerasPasswordRepository) remoteCamerasPasswordRepositoryProvider.get());
        // The clip sync manager's binding never reaches the remote-control manager; it receives
        // this manager only at the end. So this get cannot re-enter this binding.
        var clipSync = (com.obrodex.android.remote.RemoteClipSyncManager) remoteClipSyncManagerProvider.get();
        m.setClipSyncManager(clipSync);
        // The frame sender is the wear manager, which takes the remote model lazily. The remote
        // model needs this manager, so an eager dependency there would loop back into this
        // binding.
        m.setWearFrameSender((com.obrodex.android.utils.entity.wear.WearFrameSender) wearFrameSenderProvider.get());
        m.setMutex(kotlinx.coroutines.sync.MutexKt.Mutex(false));
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> loaded = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        m.setSubordinateLoaded(loaded);
        m.setSubordinateLoaded(kotlinx.coroutines.flow.FlowKt.asStateFlow(loaded));
        m.setHwCamRepository(new HwCamRepository());
        // Copy-on-write lists: listeners can be added or removed while others are being notified,
        // without a ConcurrentModificationException.
        m.setPreviewListeners(new java.util.concurrent.CopyOnWriteArrayList<>());
        m.setSessionListeners(new java.util.concurrent.CopyOnWriteArrayList<>());
        m.setControllerEventListeners(new java.util.concurrent.CopyOnWriteArrayList<>());
        m.setSubordinateEventListeners(new java.util.concurrent.CopyOnWriteArrayList<>());
        m.setConnectionListeners(new java.util.concurrent.CopyOnWriteArrayList<>());
        // jmDNS is the resolver at start; updateBonjourResolver swaps it for NSD.
        m.setBonjourResolver(m.getJmdnsResolver());
        m.setJmdnsActive(true);
        // Only these seven properties of a linked source are tracked.
        m.setTrackedProperties(new bmd.cam_app_control.v5.CameraControl.PropertyId[] {
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_BATTERY,
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE,
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE,
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT,
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE,
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE,
                bmd.cam_app_control.v5.CameraControl.PropertyId.PROPERTY_ID_STATE,
        });
        m.setPreviewsByUuid(new java.util.HashMap<>());
        // The LinkedHashSet keeps pending livestream uuids in insertion order.
        m.setLivestreamPendingUuids(new java.util.LinkedHashSet<>());
        // Previews start enabled.
        m.setPreviewEnabledFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE));
        // Set last: from here on the two managers refer to each other.
        clipSync.setRemoteControlManager(m);
        return m;
    }

    CrashReporter newCrashReporter() {
        CrashReporter reporter = new CrashReporter();
        reporter.scope = appScope;
        reporter.loggerManager = (LoggerManager) loggerManagerProvider.get();
        // Taken when the reporter is first requested; injectMainActivity is one caller that does
        // this.
        reporter.sessionStartMillis = System.currentTimeMillis();
        // Replay 0, one buffered slot and DROP_OLDEST: emit never suspends. If collectors fall
        // behind, an unread crash is replaced by the newer one.
        reporter.crashFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        return reporter;
    }

    @Override
    public void injectBmcApp(BmcApp app) {
        // If the logger was not made yet, this get creates it, which also rotates the debug logs.
        AppInjector.injectLoggerManager(app, (LoggerManager) loggerManagerProvider.get());
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // Each get creates its object on the first call, so when the activity is the first to ask,
        // this order is the creation order. The crash reporter line also creates the logger if it
        // is still missing.
        AppInjector.injectOrientationManager(activity, (SensorInfo) sensorInfoProvider.get());
        AppInjector.injectBatteryObserver(activity, (BatteryReceiver) batteryReceiverProvider.get());
        AppInjector.injectUsbStorageObserver(activity, (UsbStorageReceiver) usbStorageReceiverProvider.get());
        AppInjector.injectAppState(activity, (DeviceSupportChecker) deviceSupportCheckerProvider.get());
        AppInjector.injectExceptionHandler(activity, (CrashReporter) crashReporterProvider.get());
        AppInjector.injectAudioDeviceManager(activity, (AudioDeviceHolder) audioDeviceHolderProvider.get());
        AppInjector.injectWearManager(activity, (WearManager) wearManagerProvider.get());
    }

    @Override
    public VideoSessionManager videoSessionManager() {
        // Created on the first call with the device checker and the settings manager, then
        // returned unchanged.
        return (VideoSessionManager) videoSessionManagerProvider.get();
    }

    @Override
    public CameraManager2 cameraManager() {
        return (CameraManager2) cameraManagerProvider.get();
    }

    @Override
    public com.obrodex.android.blackmagiccam.ui.hdmi.HdmiOutManager hdmiOutManager() {
        // The first get of id 142 also creates the video session manager and the HDMI model.
        return (com.obrodex.android.blackmagiccam.ui.hdmi.HdmiOutManager) hdmiOutManagerProvider.get();
    }

    /**
     * Creates the binding chosen by id. Wrapped in DoubleCheck, so each runs once per component.
     */
    static final class Binding implements Provider {
        /**
         * The owning component. get reads its provider fields at call time, not at construction.
         */
        private final AppComponent c;
        private final int id;

        Binding(AppComponent component, int id) {
            this.c = component;
            this.id = id;
        }

        @Override
        public Object get() {
            AppComponent c = this.c;
            // One case per id. An id with no case reaches default and throws AssertionError
            // carrying the id.
            switch (id) {
                case 0: // loggerManager
                    // The config and storage providers are read first, so their bindings run
                    // before the logger is made.
                    return newLoggerManager(((LoggerConfig) c.loggerConfigProvider.get()), ((LogStorage) c.logStorageProvider.get()));
                case 1: // loggerConfig
                    return new LoggerConfig(((FeatureFlags) c.featureFlagsProvider.get()));
                case 2: // featureFlags
                    return AppServiceProviders.provideFeatureFlags();
                case 3: // logStorage
                    return c.newLogStorage();
                case 4: // crashReporter
                    return c.newCrashReporter();
                case 5: // sensorInfo
                    return c.newSensorInfo();
                case 6: // batteryReceiver
                    return new com.obrodex.android.camera.domain.BatteryReceiver(c.appScope);
                case 7: // usbStorageReceiver
                    return new com.obrodex.android.camera.domain.UsbStorageReceiver(c.appScope);
                case 8: // deviceSupportChecker
                    return new DeviceSupportChecker(c.applicationContext);
                case 9: // audioDeviceHolder
                    return new AudioDeviceHolder();
                case 10: // wearManager
                    // Most dependencies are lazy, so creating the wear manager builds only the
                    // logger, the dispatchers and the device checker. The settings manager is
                    // passed as two separate lazy arguments that yield the same instance.
                    return AppModelFactory.createWearController(c.applicationContext, c.appScope, ((CoroutineDispatchers) c.coroutineDispatchersProvider.get()), Dispatchers.getIO(), lazy(c.cameraValueResolverProvider), lazy(c.cameraSettingsStateProvider), lazy(c.batteryModelProvider), lazy(c.lutStateHolderProvider), lazy(c.valueResolverProvider), lazy(c.monitoringModelProvider), lazy(c.settingsManagerProvider), ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()), lazy(c.remoteModelProvider), lazy(c.settingsManagerProvider), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), new FeatureStates());
                case 11: // coroutineDispatchers
                    return new CoroutineDispatchers();
                case 12: // permissionChecker
                    return newPermissionChecker();
                case 13: // flowForwarder
                    return newFlowForwarder();
                case 14: // sessionModel
                    return new com.obrodex.android.camera.model.SessionModel();
                case 15: // recorderModel
                    // All eager: the first recorder request also builds the storage, battery,
                    // session, live-stream and remote-control objects.
                    return AppModelFactory.createRecorderModel(c.appScope, Dispatchers.getIO(), ((StorageVolumeChecker) c.storageVolumeCheckerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.remote.LiveStreamManager) c.liveStreamManagerProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((SensorInfo) c.sensorInfoProvider.get()), ((com.obrodex.android.camera.model.StorageModel) c.storageModelProvider.get()), ((com.obrodex.android.camera.model.BatteryModel) c.batteryModelProvider.get()), ((com.obrodex.android.camera.model.SessionModel) c.sessionModelProvider.get()));
                case 16: // cameraManager
                    return AppServiceProviders.provideCameraManager(c.applicationContext, c.appScope, Dispatchers.getDefault(), Dispatchers.getIO(), ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()));
                case 17: // videoSessionManager
                    return AppServiceProviders.provideVideoSessionManager(c.appScope, ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()));
                case 18: // settingsRepository
                    return new com.obrodex.android.settings.SettingsRepository(c.applicationContext, c.appScope, Dispatchers.getIO());
                case 19: // settingsManager
                    return new com.obrodex.android.settings.SettingsManager(c.appScope, ((com.obrodex.android.settings.SettingsRepository) c.settingsRepositoryProvider.get()));
                case 20: // lutManager
                    return new com.obrodex.android.settings.LutManager(c.applicationContext, c.appScope, Dispatchers.getIO(), ((com.obrodex.android.settings.SettingsRepository) c.settingsRepositoryProvider.get()));
                case 21: // presetManager
                    return new com.obrodex.android.settings.PresetManager(c.applicationContext, c.appScope, Dispatchers.getIO(), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()));
                case 22: // jmdnsResolver
                    return AppServiceProviders.provideJmdnsResolver(c.applicationContext, ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()));
                case 23: // jmdnsHwResolver
                    return AppServiceProviders.provideJmdnsHwResolver(c.applicationContext, ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()));
                case 24: // nsdResolver
                    return AppServiceProviders.provideNsdResolver(c.applicationContext, ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()), ((FeatureFlags) c.featureFlagsProvider.get()));
                case 25: // remoteCamerasPasswordRepository
                    return new com.obrodex.android.remote.repository.RemoteCamerasPasswordRepository(((androidx.datastore.core.DataStore) c.dataStoreProvider.get()));
                case 26: // remoteClipSyncManager
                    return c.newRemoteClipSyncManager();
                case 27: // wearFrameSender
                    // Returns the wear manager itself, so ids 10 and 27 give one object.
                    return ((com.obrodex.android.blackmagiccam.ui.wear.WearManager) c.wearManagerProvider.get());
                case 28: // wearListener
                    return new WearListener();
                case 29: // remoteControlManager
                    return c.newRemoteControlManager();
                case 30: // appModule
                    return new AppModule();
                case 31: // cloudApi
                    return c.newCloudApi(((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()));
                case 32: // cloudRepository
                    return c.newCloudRepository();
                case 33: // networkManager
                    return c.newNetworkManager();
                case 34: // cloudManager
                    return new com.obrodex.android.cloud.manager.CloudManager(c.applicationContext, c.appScope, Dispatchers.getIO(), ((com.obrodex.android.cloud.api.CloudApi) c.cloudApiProvider.get()), ((com.obrodex.android.cloud.cache.CloudRepository) c.cloudRepositoryProvider.get()), ((com.obrodex.android.cloud.network.NetworkManager) c.networkManagerProvider.get()));
                case 35: // authenticationModel
                    return new com.obrodex.android.cloud.model.AuthenticationModel(((com.obrodex.android.cloud.manager.CloudManager) c.cloudManagerProvider.get()), c.appScope, ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()));
                case 36: // cloudProjectsModel
                    return new com.obrodex.android.cloud.model.CloudProjectsModel(((com.obrodex.android.cloud.manager.CloudManager) c.cloudManagerProvider.get()), ((com.obrodex.android.cloud.model.AuthenticationModel) c.authenticationModelProvider.get()), c.appScope, ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()));
                case 37: // cloudModel
                    // This camera-model CloudModel is a different class from the
                    // cloud.model.CloudModel of id 137. Both use the one CloudManager.
                    return new com.obrodex.android.camera.model.CloudModel(((com.obrodex.android.cloud.manager.CloudManager) c.cloudManagerProvider.get()), c.appScope, c.applicationContext, ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()));
                case 38: // propertySubscriptionManager
                    return new PropertySubscriptionManager();
                case 39: // subordinateRemoteModel
                    return c.newSubordinateHelper();
                case 40: { // cameraModel: serves the lens, video and system REST properties, as the monitoring model its own
                    // The subordinate helper, the settings model and the hardware model are passed
                    // lazily. The hardware model gets the camera model eagerly, so taking it
                    // eagerly here would re-enter this binding.
                    com.obrodex.android.camera.model.CameraModel m = new com.obrodex.android.camera.model.CameraModel(((com.obrodex.android.camera.manager.CameraManager2) c.cameraManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((SensorInfo) c.sensorInfoProvider.get()), ((com.obrodex.android.settings.LutManager) c.lutManagerProvider.get()), c.applicationContext, c.appScope, ((CoroutineDispatchers) c.coroutineDispatchersProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), lazy(c.subordinateRemoteModelProvider), lazy(c.settingsModelProvider), lazy(c.hardwareModelProvider), ((com.obrodex.android.camera.model.RecorderModel) c.recorderModelProvider.get()), ((FlowForwarder) c.flowForwarderProvider.get()), ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()));
                    // The model registers itself with the shared subscription manager before it is
                    // returned, so it receives that manager's events from creation on. Id 133 does
                    // the same for the monitoring settings model.
                    m.subscriptionManager.listeners.add(m);
                    return m;
                }
                case 41: // hdmiModel
                    return c.newHdmiModel();
                case 43: // sessionChecker: checks a settings request against the lens and encoder; its corrections feed the subordinate settings checker
                    return new com.obrodex.android.blackmagiccam.core.SessionChecker(((com.obrodex.android.camera.model.CameraModel) c.cameraModelProvider.get()), ((com.obrodex.android.settings.model.SettingsModel) c.settingsModelProvider.get()), ((com.obrodex.android.camera.model.CloudModel) c.cloudModelProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()));
                case 44: // gimbalManager
                    return new GimbalManager(c.applicationContext, c.appScope, ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()));
                case 45: // tentacleManager
                    return new TentacleManager(c.applicationContext, c.appScope);
                case 46: // tiltaManager
                    return new TiltaManager(c.applicationContext, c.appScope, ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()));
                case 47: // bmdDemandManager
                    // The logger is the hardware category logger.
                    return new com.obrodex.android.hardware.bmdemand.BmdDemandManager(c.appScope, Dispatchers.getIO(), ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()).getCategoryLogger(com.obrodex.android.utils.LoggerManager.Category.HARDWARE));
                case 48: // cameraSettingsModel
                    return new com.obrodex.android.settings.model.CameraSettingsModel(((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), c.appScope);
                case 49: // mediaClipDeleter
                    return new com.obrodex.android.settings.model.MediaClipDeleter(c.applicationContext, ((com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get()));
                case 50: // settingsModel
                    // Only the camera model is taken lazily; every other dependency, down to the
                    // clip deleter, is created before this model.
                    return new com.obrodex.android.settings.model.SettingsModel(((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.camera.model.RecorderModel) c.recorderModelProvider.get()), ((LoggerConfig) c.loggerConfigProvider.get()), c.appScope, lazy(c.cameraModelProvider), ((GimbalManager) c.gimbalManagerProvider.get()), ((SensorInfo) c.sensorInfoProvider.get()), ((PermissionChecker) c.permissionCheckerProvider.get()), ((FlowForwarder) c.flowForwarderProvider.get()), ((TentacleManager) c.tentacleManagerProvider.get()), ((TiltaManager) c.tiltaManagerProvider.get()), c.applicationContext, ((com.obrodex.android.cloud.model.AuthenticationModel) c.authenticationModelProvider.get()), ((com.obrodex.android.cloud.model.CloudProjectsModel) c.cloudProjectsModelProvider.get()), ((com.obrodex.android.hardware.bmdemand.BmdDemandManager) c.bmdDemandManagerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.settings.LutManager) c.lutManagerProvider.get()), ((com.obrodex.android.settings.PresetManager) c.presetManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.settings.model.CameraSettingsModel) c.cameraSettingsModelProvider.get()), ((com.obrodex.android.settings.model.MediaClipDeleter) c.mediaClipDeleterProvider.get()));
                case 51: // storageVolumeChecker
                    return com.obrodex.android.blackmagiccam.module.ModuleFactory.appMediaLocation(c.applicationContext, c.appScope, ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()));
                case 52: // mediaManager
                    // The IO dispatcher fills two separate dispatcher parameters.
                    return AppServiceProviders.provideMediaManager(c.applicationContext, c.appScope, Dispatchers.getDefault(), Dispatchers.getIO(), Dispatchers.getIO(), ((StorageVolumeChecker) c.storageVolumeCheckerProvider.get()), ((com.obrodex.android.library.utils.MediaUtils) c.mediaUtilsProvider.get()), ((com.obrodex.android.library.repository.MediaRepository) c.mediaRepositoryProvider.get()), ((com.obrodex.android.library.repository.SortPreferencesRepository) c.sortPreferencesRepositoryProvider.get()), ((AppPreferences) c.appPreferencesProvider.get()), ((PermissionChecker) c.permissionCheckerProvider.get()));
                case 53: // mediaUtils
                    return new com.obrodex.android.library.utils.MediaUtils((StorageVolumeChecker) c.storageVolumeCheckerProvider.get());
                case 54: // mediaDatabase
                    // This binding and the DataStore binding each get their own
                    // UploadStatusMapper.
                    return AppServiceProviders.provideMediaDatabase(new UploadStatusMapper(), c.applicationContext);
                case 55: // mediaRepository
                    // The converter holder and the Room operations both wrap the same database
                    // instance.
                    return AppServiceProviders.provideMediaRepository(new MediaDataConverterHolder(((com.obrodex.android.library.database.MediaDatabase) c.mediaDatabaseProvider.get())), new RoomOperations(((com.obrodex.android.library.database.MediaDatabase) c.mediaDatabaseProvider.get())), c.appScope, Dispatchers.getIO());
                case 56: // sortPreferencesRepository
                    return new com.obrodex.android.library.repository.SortPreferencesRepository(((androidx.datastore.core.DataStore) c.dataStoreProvider.get()));
                case 57: // appPreferences
                    return new AppPreferences(c.applicationContext);
                case 58: // storageModel
                    return new com.obrodex.android.camera.model.StorageModel(c.applicationContext, c.appScope, ((com.obrodex.android.camera.model.SessionModel) c.sessionModelProvider.get()), ((StorageVolumeChecker) c.storageVolumeCheckerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get()), ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()));
                case 59: // batteryModel
                    return new com.obrodex.android.camera.model.BatteryModel(c.applicationContext, c.appScope, ((com.obrodex.android.camera.domain.BatteryReceiver) c.batteryReceiverProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()));
                case 60: // audioMeteringModel
                    return new com.obrodex.android.camera.model.AudioMeteringModel(((com.obrodex.android.camera.model.SessionModel) c.sessionModelProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((MetadataSource) c.metadataSourceProvider.get()), c.appScope, ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()));
                case 61: // metadataSource
                    return new MetadataSource(c.applicationContext);
                case 62: { // cameraServer: its dependencies are fields; ViewModelStarter sets the request handlers
                    com.obrodex.android.rest.CameraControlServer server = new com.obrodex.android.rest.CameraControlServer();
                    // One REST-category logger is shared by the server and by its discovery
                    // manager.
                    Logger2 restLogger = ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()).getCategoryLogger(com.obrodex.android.utils.LoggerManager.Category.REST_API);
                    server.context = c.applicationContext;
                    server.logger = restLogger;
                    server.discovery = new com.obrodex.android.discovery.JmdnsServiceDiscoveryManager(new com.obrodex.android.discovery.DefaultNetworkMonitor(c.applicationContext), restLogger);
                    // The shared subscription manager serves as the server's camera connection.
                    server.cameraConnection = (PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get();
                    // The TLS key store in res/raw (camera_cert_store.p12) and its password and alias.
                    server.keystoreFileName = "camera_cert_store.p12";
                    server.keystorePassword = "cameracontrol";
                    server.keystoreAlias = "cameracontrol";
                    server.ioDispatcher = Dispatchers.getIO();
                    com.obrodex.android.settings.SettingsManager nameSettings = (com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get();
                    // Reads the name from the settings flow on every call, so a renamed camera is
                    // reported without rebuilding the server.
                    server.cameraNameProvider = () -> (String) nameSettings.getCameraName().getValue();
                    return server;
                }
                case 63: // remoteModel
                    // remoteSessionConfigProvider yields the shared FlowForwarder, so the cast
                    // holds. The main dispatcher is passed alongside the default one.
                    return new com.obrodex.android.camera.model.RemoteModel(((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((AppStateModel) c.appStateModelProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.remote.RemoteCameraStore) c.remoteCameraStoreProvider.get()), ((FlowForwarder) c.remoteSessionConfigProvider.get()), c.applicationContext, c.appScope, Dispatchers.getDefault(), Dispatchers.getMain(), ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()).getCategoryLogger(com.obrodex.android.utils.LoggerManager.Category.REMOTE));
                case 64: // appStateModel
                    return new AppStateModel(((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()));
                case 65: // remoteSessionConfig: the remote model's alerts go to the alerts banner's forwarder
                    // An alias binding: returns the flow forwarder's instance, not a new
                    // forwarder.
                    return c.flowForwarderProvider.get();
                case 66: { // remoteCameraStore, with the cameras the user saved by address
                    // The CSV controller and the saved-camera manager are built inline and exist
                    // only inside this store.
                    com.obrodex.android.remote.RemoteCameraStore store = new com.obrodex.android.remote.RemoteCameraStore(c.appScope);
                    com.obrodex.android.remote.csv.CsvFileController csv = new com.obrodex.android.remote.csv.CsvFileController();
                    csv.ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    csv.context = c.applicationContext;
                    store.savedCameras = new com.obrodex.android.remote.SavedRemoteCamerasManager(c.appScope, new com.obrodex.android.remote.repository.RemoteCamerasRepository((androidx.datastore.core.DataStore) c.dataStoreProvider.get()), csv);
                    return store;
                }
                case 67: // remoteManager
                    return new com.obrodex.android.remote.RemoteManager(((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), c.appScope);
                case 68: // clipSettingsViewModel
                    // The view model is built on the settings manager's state object.
                    return new ClipSettingsViewModel(((com.obrodex.android.settings.SettingsManager) ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get())).getState());
                case 69: // remoteControllerSettingsModel
                    return new com.obrodex.android.settings.model.RemoteControllerSettingsModel(c.appScope, ((ClipSettingsViewModel) c.clipSettingsViewModelProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()));
                case 70: // remoteHwControllerSettingsModel
                    // Whatever getSelectedUuid returns is taken once, when this model is created.
                    return new com.obrodex.android.settings.model.RemoteHwControllerSettingsModel(((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.remote.RemoteCameraStore) ((com.obrodex.android.remote.RemoteCameraStore) c.remoteCameraStoreProvider.get())).getSelectedUuid(), c.appScope);
                case 71: // cameraSettingsState: the remote cameras' capture settings, an app camera's or a hardware camera's,
                    // are the shared ClipSettingsViewModel (the hardware recorder model writes it too); the hardware settings model is no CameraSettingsState2
                    return new CameraSettingsState(((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), c.clipSettingsViewModelProvider, c.clipSettingsViewModelProvider, ((com.obrodex.android.camera.model.RemoteModel) c.remoteModelProvider.get()), c.appScope);
                case 72: // cameraValueResolver
                    // Only the app camera model is created eagerly. The controlled app camera's
                    // model and the hardware controller are created on first use.
                    return new CameraValueResolver(((com.obrodex.android.camera.model.CameraModel) c.cameraModelProvider.get()), lazy(c.remoteControllerCameraModelProvider), lazy(c.hardwareCameraControllerProvider), ((com.obrodex.android.camera.model.RemoteModel) c.remoteModelProvider.get()));
                case 73: // valueResolver
                    // Each lazy(...)::get is bound once here, so every resolver call goes to the
                    // same Lazy. The two remote recorders are created on first use.
                    return new ValueResolver(((com.obrodex.android.camera.model.RecorderModel) c.recorderModelProvider.get()), lazy(c.remoteControllerRecorderModelProvider)::get, lazy(c.hardwareRecorderModelProvider)::get, ((com.obrodex.android.camera.model.RemoteModel) c.remoteModelProvider.get()));
                case 74: // modelSourceSelector
                    // The battery store is passed as a provider. The lambda wraps the hardware
                    // controller in a new HwCamBatteryState on every call, so only the controller
                    // is shared.
                    return new ModelSourceSelector(((com.obrodex.android.camera.model.BatteryModel) c.batteryModelProvider.get()), c.batteryPercentageStoreProvider, (javax.inject.Provider) () -> new com.obrodex.android.camera.model.remote.controller.hwcam.HwCamBatteryState((com.obrodex.android.camera.model.remote.controller.hwcam.RemoteCameraModel) c.hardwareCameraControllerProvider.get()), ((com.obrodex.android.camera.model.RemoteModel) c.remoteModelProvider.get()));
                case 75: // colorStateHolder
                    return new ColorStateHolder();
                case 76: // fileNameGenerator
                {
                    FileNameGenerator generator = new FileNameGenerator();
                    generator.context = (com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get();
                    generator.mediaManager = (com.obrodex.android.media.manager.InfoManager) c.infoManagerProvider.get();
                    generator.settings = (com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get();
                    generator.appContext = c.applicationContext;
                    // Both start empty; the LinkedHashMap keeps its keys in insertion order.
                    generator.sequenceCounters = new java.util.LinkedHashMap<>();
                    generator.generatedNames = new java.util.ArrayList<>();
                    return generator;
                }
                case 77: { // liveStreamModel, with the stream intents that follow the live-stream setting and the service import
                    com.obrodex.android.camera.model.LiveStreamModel model = new com.obrodex.android.camera.model.LiveStreamModel(c.appScope, (com.obrodex.android.remote.LiveStreamManager) c.liveStreamManagerProvider.get(), (com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get(), (PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get());
                    // The tree posts no streaming notification (no notification channel or post anywhere), so
                    // the session's one request, made when the stream is switched on, has nothing to enable.
                    com.obrodex.android.camera.model.LiveStreamSession session = new com.obrodex.android.camera.model.LiveStreamSession() {
                        @Override
                        public void enableStreamingNotifications() {
                        }
                    };
                    // manager and settings are read back from the model just built, so the stream
                    // helper uses the same instances the constructor received.
                    model.streams = new com.obrodex.android.camera.model.LiveStreamManagerUtils(c.applicationContext, c.appScope, model.manager, ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()).lifecycleState, model.settings, session, ((com.obrodex.android.cloud.network.NetworkManager) c.networkManagerProvider.get()).getConnectedFlow());
                    return model;
                }
                case 78: // playerModel
                    return new com.obrodex.android.media.model.PlayerModel(c.applicationContext, c.appScope, Dispatchers.getIO(), ((com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get()), ((com.obrodex.android.media.manager.InfoManager) c.infoManagerProvider.get()));
                case 79: { // remoteMediaModel: the media library the media sync lists and imports into
                    com.obrodex.android.media.model.RemoteMediaModel m = new com.obrodex.android.media.model.RemoteMediaModel();
                    m.context = c.applicationContext;
                    m.scope = c.appScope;
                    m.ioDispatcher = Dispatchers.getIO();
                    m.mediaManager = (com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get();
                    return m;
                }
                case 80: // mediaModel
                    return new com.obrodex.android.media.model.MediaModel(c.applicationContext, c.appScope, Dispatchers.getDefault(), Dispatchers.getIO(), ((com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get()), ((com.obrodex.android.media.manager.InfoManager) c.infoManagerProvider.get()), ((com.obrodex.android.cloud.model.CloudProjectsModel) c.cloudProjectsModelProvider.get()));
                case 81: { // infoManager: its metadata reader and storage location are filled by the graph
                    com.obrodex.android.media.manager.InfoManager m = new com.obrodex.android.media.manager.InfoManager(c.applicationContext, c.appScope);
                    m.setMetadataReader((com.obrodex.android.library.utils.MediaUtils) c.mediaUtilsProvider.get());
                    m.setConfig((StorageVolumeChecker) c.storageVolumeCheckerProvider.get());
                    return m;
                }
                case 82: // remoteSyncModel
                    return new com.obrodex.android.media.model.RemoteSyncModel(c.appScope, ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.remote.RemoteClipSyncManager) c.remoteClipSyncManagerProvider.get()), ((FlowForwarder) c.flowForwarderProvider.get()));
                case 83: // remoteSession
                    // Returns the clip sync manager, so remoteSession is that same object.
                    return c.remoteClipSyncManagerProvider.get();
                case 84: { // uploadModel: the graph sets what its constructor does not take, then starts it
                    com.obrodex.android.media.model.UploadModel m = new com.obrodex.android.media.model.UploadModel(((com.obrodex.android.cloud.manager.UploadManager) c.uploadManagerProvider.get()), c.appScope);
                    // Each upload model gets its own media SettingsModel, built here rather than
                    // taken from the graph.
                    com.obrodex.android.media.model.SettingsModel settings = new com.obrodex.android.media.model.SettingsModel();
                    settings.scope = c.appScope;
                    settings.ioDispatcher = Dispatchers.getIO();
                    settings.settings = (com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get();
                    m.context = c.applicationContext;
                    m.cloudManager = (com.obrodex.android.cloud.manager.CloudManager) c.cloudManagerProvider.get();
                    m.mediaManager = (com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get();
                    m.infoManager = (com.obrodex.android.media.manager.InfoManager) c.infoManagerProvider.get();
                    m.cloudProjectsModel = (com.obrodex.android.cloud.model.CloudProjectsModel) c.cloudProjectsModelProvider.get();
                    m.settings = settings;
                    m.authenticationModel = (com.obrodex.android.cloud.model.AuthenticationModel) c.authenticationModelProvider.get();
                    // Reads the upload setting once. The field keeps that value and does not
                    // follow later changes to the flow.
                    m.uploadClips = settings.settings.getUploadClips().getValue();
                    m.appState = (DeviceSupportChecker) c.deviceSupportCheckerProvider.get();
                    // Runs only after every field above is set, so initialize sees the model fully
                    // filled.
                    m.initialize();
                    return m;
                }
                case 85: // uploadManager
                    // The one upload queue: the one CloudManager builds and starts on login.
                    return ((com.obrodex.android.cloud.manager.CloudManager) c.cloudManagerProvider.get()).getUploadManager();
                case 86: // presetsRepository
                    // The preset DAO comes from SettingsDatabase.getInstance, not from one of the
                    // graph's providers.
                    return new com.obrodex.android.settings.PresetsRepository(Dispatchers.getIO(), com.obrodex.android.settings.database.SettingsDatabase.getInstance(c.applicationContext).presetMediaDao());
                case 87: // slateModel
                    // followRecordings receives the recorder model's provider, not the model, so
                    // the recorder is created only when that provider is read. Its return value is
                    // what this binding supplies.
                    return new com.obrodex.android.camera.model.SlateModel(((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.media.manager.MediaManager) c.mediaManagerProvider.get()), ((com.obrodex.android.media.manager.InfoManager) c.infoManagerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), c.applicationContext, c.appScope, Dispatchers.getIO(), Dispatchers.getDefault(), ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get())).followRecordings(c.recorderModelProvider);
                case 88: // hardwareModel
                    // Its settings come from id 133, the monitoring settings model, cast to the
                    // camera-model SettingsModel.
                    return new com.obrodex.android.camera.model.HardwareModel(((com.obrodex.android.camera.model.CameraModel) c.cameraModelProvider.get()), ((com.obrodex.android.camera.model.RecorderModel) c.recorderModelProvider.get()), ((com.obrodex.android.camera.model.SettingsModel) c.monitoringSettingsModelProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.hardware.bmdemand.BmdDemandManager) c.bmdDemandManagerProvider.get()), ((TiltaManager) c.tiltaManagerProvider.get()), ((GimbalManager) c.gimbalManagerProvider.get()), c.appScope, Dispatchers.getDefault());
                case 89: // lutModel
                    // The camera model and the hardware controller are passed as providers, so the
                    // LUT model decides when they are built.
                    return new com.obrodex.android.camera.model.LutModel(c.appScope, ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), c.cameraModelProvider, c.hardwareCameraControllerProvider, ((com.obrodex.android.settings.LutManager) c.lutManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get())).getState());
                case 90: // liveStreamManager
                    // The two stream managers are passed as providers and are built only when the
                    // live-stream manager reads them.
                    return new com.obrodex.android.remote.LiveStreamManager(((com.obrodex.android.remote.livestream.EndPointManager) c.endPointManagerProvider.get()), ((com.obrodex.android.cloud.network.NetworkManager) c.networkManagerProvider.get()), c.bmdLiveStreamManagerProvider, c.gStreamManagerProvider);
                case 91: // endPointManager
                    return c.newEndPointManager();
                case 92: // bmdLiveStreamManager
                    return new com.obrodex.android.remote.livestream.BmdLiveStreamManager(((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()).getCategoryLogger(com.obrodex.android.utils.LoggerManager.Category.LIVE_STREAM));
                case 93: // gStreamManager
                    return new com.obrodex.android.remote.livestream.GStreamManager(c.applicationContext, c.appScope);
                case 94: // immersiveModel
                    // A new BuildConfigFields is made here, and only the immersive model holds it.
                    return new com.obrodex.android.rest.models.ImmersiveModel(((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()), new BuildConfigFields());
                case 96: // inAppUpdateManager
                    return c.newInAppUpdates();
                case 97: // inAppReviewManager
                    return new com.obrodex.android.blackmagiccam.ui.inappreview.InAppReview(c.applicationContext, c.appScope, Dispatchers.getIO(), ((com.obrodex.android.blackmagiccam.ui.inappreview.InAppReviewRepository) c.inAppReviewRepositoryProvider.get()), ((com.obrodex.android.utils.LoggerManager) c.loggerManagerProvider.get()).getCategoryLogger(com.obrodex.android.utils.LoggerManager.Category.DEFAULT));
                case 98: // appStateTracker
                    return new com.obrodex.android.utils.AppStateTracker(((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()));
                case 99: // connection pool of MainActivityViewModel (evicted when it is cleared)
                    return new okhttp3.ConnectionPool();
                case 100: // cameraCapabilities
                    return new CameraCapabilities(((com.obrodex.android.camera.model.CameraModel) c.cameraModelProvider.get()), ((DeviceInfoModel) c.deviceInfoModelProvider.get()));
                case 101: // deviceInfoModel
                    return new DeviceInfoModel(c.applicationContext);
                case 106: // displayModel
                    return new com.obrodex.android.camera.model.DisplayModel(((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((SensorInfo) c.sensorInfoProvider.get()), c.appScope);
                case 108: // frameSource
                    return new FrameSource();
                case 110: // hardwareCameraController
                    // Takes the hwCamRepository field of the shared remote-control manager, the
                    // HwCamRepository created in newRemoteControlManager.
                    return new com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel(((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), c.appScope, new com.obrodex.android.camera.model.remote.controller.hwcam.HwCameraAppState(((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()).hwCamRepository, (com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), new com.obrodex.android.camera.model.remote.controller.hwcam.AlertSlateSender((FlowForwarder) c.flowForwarderProvider.get(), c.appScope));
                case 111: // liveStreamController
                    return new com.obrodex.android.remote.livestream.LiveStreamController(((com.obrodex.android.remote.LiveStreamManager) c.liveStreamManagerProvider.get()), c.appScope);
                case 112: // lutStateHolder
                    return new LutStateHolder(((com.obrodex.android.camera.model.LutModel) c.lutModelProvider.get()), ((com.obrodex.android.camera.model.RemoteModel) c.remoteModelProvider.get()));
                case 115: // monitoringModel: the audio meter's repository (AudioMeterViewModel.audioRepository)
                    return new AudioRepository(((com.obrodex.android.camera.model.AudioMeteringModel) c.audioMeteringModelProvider.get()));
                case 116: // overlayModel
                    // The two remote cloud models are taken lazily, so the overlay model creates
                    // them on first use.
                    return new OverlayModel(((com.obrodex.android.camera.model.CloudModel) c.cloudModelProvider.get()), lazy(c.remoteControllerCloudModelProvider), lazy(c.hardwareCloudModelProvider), ((com.obrodex.android.camera.model.RemoteModel) c.remoteModelProvider.get()));
                case 117: // previewRenderer: no renderer object; the slot only marks the app-camera set as resolved
                    // A plain Boolean.TRUE, so any reader must cast it as a Boolean.
                    return Boolean.TRUE;
                case 118: // restClient
                    return new com.obrodex.android.rest.RestClient(c.applicationContext);
                case 119: // settingsStore
                    // Alias: the same instance as settingsManagerProvider.
                    return c.settingsManagerProvider.get();
                case 120: // shootingModel
                    return new com.obrodex.android.camera.model.ShootingModel(((com.obrodex.android.camera.model.CameraModel) c.cameraModelProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), c.appScope);
                case 121: // storageMonitor
                    return new com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel(c.appScope, ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()));
                case 122: // thermalModel
                    return new ThermalModel();
                case 123: // statusModel
                    return new com.obrodex.android.camera.model.StatusModel(c.appScope);
                case 124: // smartTransportManager
                    return new com.obrodex.android.blackmagiccam.ui.TransportManager(c.appScope, ((com.obrodex.android.camera.model.RecorderModel) c.recorderModelProvider.get()), ((com.obrodex.android.media.model.PlayerModel) c.playerModelProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((ColorStateHolder) c.colorStateHolderProvider.get()));
                case 125: // mediaScanner
                    return new com.obrodex.android.media.model.MediaScanner(c.applicationContext);
                case 126: // presetsModel
                    return new com.obrodex.android.camera.model.PresetsModel(c.applicationContext, ((com.obrodex.android.camera.manager.CameraManager2) c.cameraManagerProvider.get()), ((com.obrodex.android.settings.PresetManager) c.presetRegistryProvider.get()), ((PermissionChecker) c.permissionCheckerProvider.get()), ((com.obrodex.android.settings.SettingsRepository) c.settingsRepositoryProvider.get()), c.appScope, ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((ConnectionSession) c.connectionSessionProvider.get()), ((PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get()));
                case 127: // presetRegistry
                    // Alias: presetsModel casts this value to PresetManager and receives the
                    // presetManager instance.
                    return c.presetManagerProvider.get();
                case 128: // connectionSession
                    return new ConnectionSession();
                case 129: // cameraController
                    // Alias: the CameraModel from id 40 also serves as the camera controller.
                    return c.cameraModelProvider.get();
                case 130: // dataStore
                    // Gets a new UploadStatusMapper, separate from the one the media database
                    // binding receives.
                    return AppServiceProviders.provideDataStore(new UploadStatusMapper(), c.applicationContext);
                case 131: // inAppPreferencesRepository
                    return new com.obrodex.android.blackmagiccam.ui.inappupdates.InAppPreferencesRepository(((androidx.datastore.core.DataStore) c.dataStoreProvider.get()));
                case 132: // inAppReviewRepository
                    return new com.obrodex.android.blackmagiccam.ui.inappreview.InAppReviewRepository(((androidx.datastore.core.DataStore) c.dataStoreProvider.get()), ((com.obrodex.android.library.repository.MediaRepository) c.mediaRepositoryProvider.get()));
                case 133: { // monitoring settings model (camera.model.SettingsModel): its fields are filled by the graph
                    com.obrodex.android.camera.model.SettingsModel m = new com.obrodex.android.camera.model.SettingsModel();
                    m.settings = (com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get();
                    m.deviceInfo = (DeviceSupportChecker) c.deviceSupportCheckerProvider.get();
                    m.sensorInfo = (SensorInfo) c.sensorInfoProvider.get();
                    m.eventBus = (PropertySubscriptionManager) c.propertySubscriptionManagerProvider.get();
                    m.audioDeviceProvider = (MetadataSource) c.metadataSourceProvider.get();
                    m.scope = c.appScope;
                    // Subscription jobs start empty, with keys kept in insertion order.
                    m.subscriptionJobs = new java.util.LinkedHashMap();
                    // Registered before it is returned, like the camera model in id 40, so the
                    // shared subscription manager reaches it from creation on.
                    m.eventBus.listeners.add(m);
                    return m;
                }
                case 134: // hardwareRecorderModel
                    // The hardware recorder writes into the shared ClipSettingsViewModel, which
                    // cameraSettingsState also reads.
                    return new com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerRecorderModel(c.appScope, ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((ClipSettingsViewModel) c.clipSettingsViewModelProvider.get()));
                case 135: // remoteControllerCloudModel (cloud state of a controlled app camera)
                    return new com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCloudModel(c.appScope, ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((ClipSettingsViewModel) c.clipSettingsViewModelProvider.get()));
                case 136: // hardwareCloudModel (cloud project of a controlled hardware camera)
                    return new com.obrodex.android.camera.model.remote.controller.hwcam.CloudProjectModel(c.appScope, ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()));
                case 137: // cloudServiceModel (the cloud as a live-stream destination)
                    return new com.obrodex.android.cloud.model.CloudModel(((com.obrodex.android.cloud.manager.CloudManager) c.cloudManagerProvider.get()), ((com.obrodex.android.cloud.model.AuthenticationModel) c.authenticationModelProvider.get()), c.appScope, ((com.obrodex.android.remote.livestream.EndPointManager) c.endPointManagerProvider.get()));
                case 138: // liveStreamServiceManager: streaming while the stream is connected and, for the cloud service, signed in
                    // The connected flow and the authentication state are each taken once, from
                    // the live-stream manager and the cloud service model.
                    return new com.obrodex.android.settings.LiveStreamServiceManager(c.appScope, ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()), ((com.obrodex.android.remote.LiveStreamManager) c.liveStreamManagerProvider.get()).getConnectedFlow(), ((com.obrodex.android.cloud.model.CloudModel) c.cloudServiceModelProvider.get()).isAuthenticated());
                case 139: // pipelineState: the listed cameras and the phone's audio devices (DevicePipelineState)
                    // Built only through the pipelineState provider that bindEntryPointNames
                    // creates.
                    return new DevicePipelineState((CameraManager2) c.cameraManagerProvider.get(), (MetadataSource) c.metadataSourceProvider.get(), c.appScope);
                case 140: // audioRouter: CaptureStreamHandler's time source. The stream counts in nanoseconds
                    // (the frame durations sent beside it, BmdLiveStreamManager's pts), the codecs in us.
                    return (TimestampConverter) presentationTimeUs -> presentationTimeUs * 1000L;
                case 141: // timecodeRecorder: every video session registers in it and its recorder takes it.
                    // No source in the graph reports a running timecode (nothing launches collectTimecodes).
                    return new com.obrodex.android.recorder.timecode.TimecodeRecorder(((com.obrodex.android.camera.model.CameraModel) c.cameraModelProvider.get()).recordingFlow(), kotlinx.coroutines.flow.FlowKt.emptyFlow());
                case 142: // hdmiOutManager: a presentation on each external display (HDMI out)
                    // Creating it pulls in the video session manager and the HDMI model.
                    return new com.obrodex.android.blackmagiccam.ui.hdmi.HdmiOutManager((VideoSessionManager) c.videoSessionManagerProvider.get(), (com.obrodex.android.camera.model.HdmiModel) c.hdmiModelProvider.get());
                case 143: // remoteControllerRecorderModel (recording of a controlled app camera)
                    return new com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel(c.appScope, ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((DeviceSupportChecker) c.deviceSupportCheckerProvider.get()), ((ClipSettingsViewModel) c.clipSettingsViewModelProvider.get()));
                case 144: // remoteControllerCameraModel (the camera settings of a controlled app camera)
                    // The rotation provider over the shared SensorInfo and the
                    // RemoteCameraSettingsState are made new, for this model alone.
                    return new com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel(c.appScope, new com.obrodex.android.camera.model.remote.controller.appcam.DisplayRotationProvider((SensorInfo) c.sensorInfoProvider.get()), ((FlowForwarder) c.flowForwarderProvider.get()), new com.obrodex.android.camera.model.remote.controller.appcam.RemoteCameraSettingsState(), c.applicationContext, ((com.obrodex.android.camera.manager.CameraManager2) c.cameraManagerProvider.get()), ((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()));
                case 145: // remoteControllerSlateModel (the slate of a controlled app camera)
                    return new com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerSlateModel(((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get()), c.appScope, ((com.obrodex.android.settings.SettingsManager) c.settingsManagerProvider.get()));
                case 146: // batteryPercentageStore (the battery of the controlled app camera, which the manager reports to it)
                    // Wraps the shared remote-control manager.
                    return new BatteryPercentageStore((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get());
                case 147: // activeStorageListener (the active storage that the linked app camera reports to the manager)
                    // Also wraps the shared remote-control manager.
                    return new ActiveStorageListener((com.obrodex.android.remote.RemoteControlManager) c.remoteControlManagerProvider.get());
                default:
                    // Reached by any id without a case; the error carries the id.
                    throw new AssertionError(id);
            }
        }
    }
}
