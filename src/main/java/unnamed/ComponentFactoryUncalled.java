/*
 * Builds view models, controllers and state holders from injected dependencies, one static method
 * each. Most methods first pass their required parameters to Intrinsics.checkNotNullParameter,
 * which throws with the parameter's name, and then construct the object and assign its remaining
 * fields. Derived state flows come from giving a ScopedFlowCollector or MenuItemsFlow its upstream
 * holder and turning it into a StateFlow with stateIn. Each is seeded from the upstream's current
 * value, so readers have a value before collection starts. Methods that assign fields and return
 * the object end with VarHandle.storeStoreFence, which orders those writes before the reference is
 * published.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import com.obrodex.android.blackmagiccam.core.BlackmagicCore;
import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.camera.manager.AppCameraManager;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CameraSettingsModel;
import com.obrodex.android.camera.model.CameraVideoModel;
import com.obrodex.android.camera.model.CloudModel;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteAppCameraModel;
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerAudioMeteringModel$special$$inlined$flatMapLatest$1;
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.chat.ui.ChatScreenViewModel;
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel;
import com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel;
import com.obrodex.android.chat.ui.components.toptoolbar.ChatTopToolbarViewModel;
import com.obrodex.android.cloud.api.CloudApi;
import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel;
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel;
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyViewModel;
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel;
import com.obrodex.android.media.manager.MediaManager;
import com.obrodex.android.media.model.MediaItem;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.jni.NativeGStreamClient;
import com.obrodex.android.remote.livestream.EndPointManager;
import com.obrodex.android.remote.livestream.GStreamManager;
import com.obrodex.android.remote.livestream.LiveStreamManager;
import com.obrodex.android.rest.CameraControlServer;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.settings.model.LensSettingsModel;
import com.obrodex.android.settings.model.RemoteControllerSettingsModel;
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.settings.ui.category.audio.AudioPanelViewModel;
import com.obrodex.android.settings.ui.category.camera.CameraPanelViewModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.entity.ControlHashMap;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.entity.ShutterMeasurement;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Static factory methods that build view models, state holders and managers from their
 * dependencies. Most reject null required arguments up front, so a missing dependency fails with
 * the parameter's name before anything is built. Each holder's fields are set in full before the
 * reference is returned.
 */
// Factories of ComponentFactory that nothing calls, written against classes that exist nowhere
// (BlackmagicCore, AppCameraManager, CameraVideoModel, DispatcherSet, ApplicationScope ...). Kept out of the build.
abstract class ComponentFactoryUncalled {
    /**
     * The null checks run in a different order from the parameters, settings first, so when
     * several are null the exception names settings. cameraProvider is checked last but passed
     * third.
     */
    public static HdmiEftsViewModel createCameraControlViewModel(ColorStateHolder colorStateHolder,
                                                                 DeviceSupportChecker deviceSupportChecker,
                                                                 CameraValueResolver cameraProvider,
                                                                 CameraSettingsState settingsStateHolder,
                                                                 CameraSettingsModel settingsModel,
                                                                 SettingsManager settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(colorStateHolder, "colorStateHolder");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        Intrinsics.checkNotNullParameter(settingsStateHolder, "settingsStateHolder");
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(cameraProvider, "cameraProvider");
        // Arguments go to the constructor in declaration order; the method adds no state of its
        // own.
        return new HdmiEftsViewModel(colorStateHolder, deviceSupportChecker, cameraProvider, settingsStateHolder, settingsModel, settings);
    }
    /**
     * Builds the HDMI output view model. The constructor gets seven dependencies and the rest are
     * assigned as fields afterwards, followed by derived flows, a fixed set of control rows and
     * the last clip name.
     */
    public static HdmiOutViewModel createCameraViewModel(SessionModel sessionModel,
                                                         VideoSessionManager cameraOutputPipeline,
                                                         FileNameGenerator fileNameGenerator,
                                                         HdmiModel cameraManager,
                                                         CameraValueResolver cameraProvider,
                                                         ModelSourceSelector cameraModelFactory,
                                                         ValueResolver cameraModelProvider,
                                                         DispatcherSet dispatchers,
                                                         CameraSettingsState cameraSettingsStateHolder,
                                                         RemoteModel cameraStatusModel,
                                                         RemoteControllerCameraModel cameraSettingsModel,
                                                         CameraVideoModel cameraVideoModel,
                                                         DeviceSupportChecker deviceSupportChecker,
                                                         ValueProvider remoteControllerCameraModel) {
        // All fourteen parameters are checked in declaration order, so the first null one names
        // the exception.
        Intrinsics.checkNotNullParameter(sessionModel, "sessionModel");
        Intrinsics.checkNotNullParameter(cameraOutputPipeline, "cameraOutputPipeline");
        Intrinsics.checkNotNullParameter(fileNameGenerator, "fileNameGenerator");
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        Intrinsics.checkNotNullParameter(cameraProvider, "cameraProvider");
        Intrinsics.checkNotNullParameter(cameraModelFactory, "cameraModelFactory");
        Intrinsics.checkNotNullParameter(cameraModelProvider, "cameraModelProvider");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(cameraSettingsStateHolder, "cameraSettingsStateHolder");
        Intrinsics.checkNotNullParameter(cameraStatusModel, "cameraStatusModel");
        Intrinsics.checkNotNullParameter(cameraSettingsModel, "cameraSettingsModel");
        Intrinsics.checkNotNullParameter(cameraVideoModel, "cameraVideoModel");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        Intrinsics.checkNotNullParameter(remoteControllerCameraModel, "remoteControllerCameraModel");

        // appMode is read before construction. checkNotNullExpressionValue throws if the field is
        // null, so a checker without an app mode fails here and not inside the view model.
        StateHolder flow = deviceSupportChecker.appMode;
        Intrinsics.checkNotNullExpressionValue(flow, "appMode");
        // cameraProvider and cameraModelProvider go both to the constructor and into the fields
        // assigned just below.
        HdmiOutViewModel viewModel = new HdmiOutViewModel(sessionModel, cameraOutputPipeline, cameraProvider,
                cameraModelFactory, cameraModelProvider, dispatchers, cameraSettingsStateHolder);
        // These are assigned after construction, so the fields are still null while the
        // constructor runs.
        viewModel.hdmiModel = cameraManager;
        viewModel.cameraValueResolver = cameraProvider;
        viewModel.valueResolver = cameraModelProvider;
        viewModel.remoteModel = cameraStatusModel;
        viewModel.remoteControllerCameraModel = cameraSettingsModel;
        viewModel.appMode = flow;
        // The settings manager comes from the view model's own field, not from a parameter. The
        // constructor must have set it, or the next line throws NullPointerException.
        SettingsManager settings = viewModel.settingsManager;
        viewModel.hdmiOutputMode = settings.hdmiOutputMode;
        viewModel.hdmiOverlayEnabled = settings.hdmiOverlayEnabled;
        viewModel.hdmiLutEnabled = settings.hdmiLutEnabled;
        // Collector kind 9 derives the mode from outputState. upstream is written and fenced
        // before stateIn shares the collector in the view model's scope.
        ScopedFlowCollector modeCollector = new ScopedFlowCollector(9);
        StateHolder outputState = viewModel.outputState;
        modeCollector.upstream = outputState;
        VarHandle.storeStoreFence();
        // Seeded with the mode of the current output state, so mode holds that value at once,
        // before the collector first emits.
        viewModel.mode = FlowKt.stateIn(modeCollector, ViewModelScopes.of(viewModel), FlowSharing.defaultStarted(),
                ((OutputState) outputState.flow.getValue()).mode);
        // Same pattern with kind 10 and the format of the same output state.
        ScopedFlowCollector formatCollector = new ScopedFlowCollector(10);
        formatCollector.upstream = outputState;
        VarHandle.storeStoreFence();
        viewModel.format = FlowKt.stateIn(formatCollector, ViewModelScopes.of(viewModel), FlowSharing.defaultStarted(),
                ((OutputState) outputState.flow.getValue()).format);
        // Connection state, connected device, HDMI format and HDMI connection are the same holder
        // objects as in the remote and HDMI models; only the references are assigned.
        viewModel.connectionState = cameraStatusModel.connectionState;
        viewModel.connectedDevice = cameraStatusModel.connectedDevice;
        // The provider is resolved once here. Its result must be a RemoteHwControllerStorageModel
        // or the cast throws ClassCastException.
        viewModel.storageState = ((RemoteHwControllerStorageModel) remoteControllerCameraModel.get()).storageState;
        viewModel.hdmiFormat = cameraManager.hdmiFormat;
        viewModel.hdmiConnected = cameraManager.hdmiConnected;
        StateHolder hdmiState = cameraSettingsStateHolder.store.hdmiState;
        // Default clip name, kept when there is no last media or it has no name.
        String lastName = "";
        StateFlowKt.MutableStateFlow("");
        // Eight entries, one for each control put below: lens, zoom, fps, shutter, iris, ISO,
        // temperature and tint.
        ControlHashMap controls = new ControlHashMap(8);
        Control lens = Control.LENS;
        MutableStateFlow lensValue = StateFlowKt.MutableStateFlow("");
        // Each control gets its own MutableStateFlow starting at an empty string, wrapped in a
        // ControlItem inside a snapshot state with structural equality, so writing an equal item
        // does not invalidate readers.
        controls.put(lens, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(lens, lensValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control zoom = Control.ZOOM;
        MutableStateFlow zoomValue = StateFlowKt.MutableStateFlow("");
        controls.put(zoom, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(zoom, zoomValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control fps = Control.FPS;
        MutableStateFlow fpsValue = StateFlowKt.MutableStateFlow("");
        controls.put(fps, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(fps, fpsValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control shutter = Control.SHUTTER;
        MutableStateFlow shutterValue = StateFlowKt.MutableStateFlow("");
        controls.put(shutter, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(shutter, shutterValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control iris = Control.IRIS;
        MutableStateFlow irisValue = StateFlowKt.MutableStateFlow("");
        controls.put(iris, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(iris, irisValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control iso = Control.ISO;
        MutableStateFlow isoValue = StateFlowKt.MutableStateFlow("");
        controls.put(iso, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(iso, isoValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control temperature = Control.TEMPERATURE;
        MutableStateFlow temperatureValue = StateFlowKt.MutableStateFlow("");
        controls.put(temperature, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(temperature, temperatureValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Control tint = Control.TINT;
        MutableStateFlow tintValue = StateFlowKt.MutableStateFlow("");
        controls.put(tint, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ControlItem(tint, tintValue, 126), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        viewModel.controls = controls;
        // The file name generator's last-media holder; its current value seeds the clip name and
        // the collector follows its later values.
        StateHolder lastMedia = fileNameGenerator.lastMedia;
        ScopedFlowCollector nameCollector = new ScopedFlowCollector(11);
        nameCollector.upstream = lastMedia;
        VarHandle.storeStoreFence();
        ScopeHandle scope = ViewModelScopes.of(viewModel);
        SharingStarted started = FlowSharing.defaultStarted();
        // The current last media decides the seed. Media named A001 gives A001, while null media
        // or a null name leaves the empty string.
        MediaItem media = (MediaItem) lastMedia.flow.getValue();
        if (media != null) {
            String name = media.name;
            if (name != null) {
                lastName = name;
            }
        }
        // Collector kind 11 follows lastMedia for later names; the seed covers the time before its
        // first emission.
        viewModel.lastClipName = FlowKt.stateIn(nameCollector, scope, started, lastName);
        // The frame-guide settings come from the same settings manager as the HDMI flags.
        viewModel.frameGuidesEnabled = settings.frameGuidesEnabled;
        viewModel.frameGuideRatio = settings.frameGuideRatio;
        viewModel.frameGuideOpacity = settings.frameGuideOpacity;
        new Size(-1, -1);
        VarHandle.storeStoreFence();
        return viewModel;
    }
    /**
     * Returns a new pair on each call; it takes no arguments and makes no checks.
     */
    public static StatePair createStatePair() {
        return new StatePair();
    }
    /**
     * Builds the core object from the four models after checking each for null in parameter order.
     */
    public static BlackmagicCore createBlackmagicCore(CameraModel cameraModel,
                                              SettingsModel settingsModel,
                                              CloudModel cloudModel,
                                              DeviceSupportChecker deviceSupportChecker) {
        Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(cloudModel, "cloudModel");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        return new BlackmagicCore(cameraModel, settingsModel, cloudModel, deviceSupportChecker);
    }

    /**
     * Makes exactly the same checks and construction as the method above, so each call of either
     * yields a new, equivalent instance.
     */
    public static BlackmagicCore createBlackmagicCoreDuplicate(CameraModel cameraModel,
                                                                   SettingsModel settingsModel,
                                                                   CloudModel cloudModel,
                                                                   DeviceSupportChecker deviceSupportChecker) {
        Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(cloudModel, "cloudModel");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        return new BlackmagicCore(cameraModel, settingsModel, cloudModel, deviceSupportChecker);
    }

    /**
     * Hands the settings' shutter speed measurement flow to the model; settings is the only input.
     */
    public static RemoteControllerCameraModel createCameraStateModel(SettingsManager settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        return new RemoteControllerCameraModel(settings.shutterSpeedMeasurementStateFlow);
    }

    /**
     * coroutineScope, the repository and settings are checked before the camera model factory,
     * even though the factory is the second parameter.
     */
    public static RemoteControllerSettingsModel createCameraSettingsModel(ApplicationScope coroutineScope,
                                                                          RemoteControllerCameraModel remoteControllerCameraModelFactory,
                                                                          RemoteControlManager remoteCameraRepository,
                                                                          SettingsManager settings) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(remoteCameraRepository, "remoteCameraRepository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(remoteControllerCameraModelFactory, "remoteControllerCameraModelFactory");
        // All four are passed to the constructor in declaration order.
        return new RemoteControllerSettingsModel(coroutineScope, remoteControllerCameraModelFactory, remoteCameraRepository, settings);
    }

    /**
     * Only the shutter state's measurementFlow reaches the model, not the state itself. The
     * constructor takes repository, settings, flow and scope in that order, unlike the parameters.
     */
    public static RemoteHwControllerSettingsModel createDeviceSettingsModel(ApplicationScope coroutineScope,
                                                                            ShutterMeasurementState appCameraSettingsModel,
                                                                            RemoteControlManager remoteCameraRepository,
                                                                            SettingsManager settings) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(remoteCameraRepository, "remoteCameraRepository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(appCameraSettingsModel, "appCameraSettingsModel");
        return new RemoteHwControllerSettingsModel(remoteCameraRepository, settings, appCameraSettingsModel.measurementFlow, coroutineScope);
    }

    public static ShutterMeasurementState createShutterState(SettingsManager settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // requireNonNull throws NullPointerException when the settings' shutter speed flow is
        // null, before the state is created.
        ShutterMeasurementState shutterState = new ShutterMeasurementState(Objects.requireNonNull(settings.shutterSpeedMeasurementStateFlow));
        // The chained assignment stores the mutable flow, starting at SPEED, and exposes a
        // read-only view of that same flow in measurement, so writes through mutableMeasurement
        // show up in measurement.
        shutterState.measurement = FlowKt.asStateFlow(shutterState.mutableMeasurement = StateFlowKt.MutableStateFlow(ShutterMeasurement.SPEED));
        shutterState.measuring = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        VarHandle.storeStoreFence();
        return shutterState;
    }

    public static AudioMeteringController createAudioMeteringController(ApplicationScope coroutineScope,
                                                                        RemoteControllerCameraModel remoteControllerCameraModelFactory,
                                                                        RemoteControlManager remoteCameraRepository,
                                                                        SettingsManager settings) {
        Intrinsics.checkNotNullParameter(remoteCameraRepository, "remoteCameraRepository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(remoteControllerCameraModelFactory, "remoteControllerCameraModelFactory");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // The camera state is read from the factory and checked before use, so a factory without
        // it fails here with the field path in the message.
        StateHolder cameraState = remoteControllerCameraModelFactory.cameraState;
        Intrinsics.checkNotNullExpressionValue(cameraState, "remoteControllerCameraModelFactory.cameraState");
        // Built empty, then filled with the repository, the scope, the combined meter settings and
        // the meters flow.
        AudioMeteringController controller = new AudioMeteringController();
        controller.remoteControlManager = remoteCameraRepository;
        controller.scope = coroutineScope;
        StateHolder meterSettings = settings.audioMeterSettings;
        // Pairs the stored audio meter settings with the remote camera state.
        controller.meterSettings = new CombinedSettings(meterSettings, cameraState);
        // Follows the active camera and switches to its meters whenever it changes.
        controller.meters = FlowKt.stateIn(FlowKt.transformLatest(remoteCameraRepository.session.activeCamera,
                new RemoteControllerAudioMeteringModel$special$$inlined$flatMapLatest$1(null, controller)), coroutineScope,
                FlowSharing.defaultStarted(), EmptyList.INSTANCE);
        // The controller registers itself on the repository before it is returned. The meters flow
        // was built first, so the repository never holds the controller without it.
        remoteCameraRepository.audioMeteringController = controller;
        VarHandle.storeStoreFence();
        return controller;
    }

    /**
     * context is passed on without a null check, unlike the seven other parameters, so a null
     * context reaches the model's constructor.
     */
    public static RemoteAppCameraModel createAppCameraModel(ApplicationScope coroutineScope,
                                                            RecordingController recordingController,
                                                            StreamingController streamingController,
                                                            RemoteControllerCameraModel remoteControllerCameraModelFactory,
                                                            Context context,
                                                            AppCameraManager cameraManager,
                                                            RemoteControlManager remoteCameraRepository,
                                                            SettingsManager settings) {
        Intrinsics.checkNotNullParameter(remoteCameraRepository, "remoteCameraRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(remoteControllerCameraModelFactory, "remoteControllerCameraModelFactory");
        Intrinsics.checkNotNullParameter(recordingController, "recordingController");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(streamingController, "streamingController");
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        // Arguments are forwarded in declaration order.
        return new RemoteAppCameraModel(coroutineScope, recordingController, streamingController,
                remoteControllerCameraModelFactory, context, cameraManager, remoteCameraRepository, settings);
    }

    /**
     * Checks the repository, then the scope, and passes them to the constructor in the opposite
     * order.
     */
    public static RemoteHwControllerStorageModel createHardwareCameraController(ApplicationScope coroutineScope,
                                                                                RemoteControlManager remoteCameraRepository) {
        Intrinsics.checkNotNullParameter(remoteCameraRepository, "remoteCameraRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return new RemoteHwControllerStorageModel(coroutineScope, remoteCameraRepository);
    }

    /**
     * Only the logger factory, cloud API and endpoint manager are checked; context and dispatchers
     * may be null. The logger comes from the LIVE_STREAM category.
     */
    public static LiveStreamManager createLiveStreamController(Context context, LoggerManager loggerFactory, AudioDecoder dispatchers, CloudApi cloudRepository, EndPointManager cameraServices) {
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        Intrinsics.checkNotNullParameter(cameraServices, "cameraServices");
        // The manager is built from a logger alone; the other dependencies are assigned
        // afterwards.
        LiveStreamManager manager = new LiveStreamManager(loggerFactory.getLogger(LoggerManager.Category.LIVE_STREAM));
        manager.context = context;
        manager.dispatchers = dispatchers;
        manager.endPointManager = cameraServices;
        manager.cloudApi = cloudRepository;
        // Each manager gets its own listener and client lists and its own lock, so two managers
        // share none of them.
        manager.listeners = new ArrayList<>();
        manager.clients = new ArrayList<>();
        manager.lock = new ReentrantLock();
        manager.status = new StreamStatus(null, 0, 0, null, 0, 0, 0, 127);
        VarHandle.storeStoreFence();
        return manager;
    }

    /**
     * Only the logger factory is checked. Each session gets fresh lists, its own lock and a new
     * native client.
     */
    public static GStreamManager createLiveStreamSession(Context context, LoggerManager loggerFactory, AudioDecoder dispatchers) {
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        GStreamManager session = new GStreamManager(loggerFactory.getLogger(LoggerManager.Category.LIVE_STREAM));
        session.context = context;
        session.dispatchers = dispatchers;
        // The stream handle and all six timing fields start at -1 rather than 0, and the session
        // starts out waiting for a key frame with auto restart on.
        session.streamHandle = -1L;
        session.listeners = new ArrayList<>();
        session.clients = new ArrayList<>();
        session.lock = new ReentrantLock();
        session.client = new NativeGStreamClient();
        session.videoStartTime = -1L;
        session.audioStartTime = -1L;
        session.lastVideoTime = -1L;
        session.lastAudioTime = -1L;
        session.waitingForKeyFrame = true;
        session.videoBaseTime = -1L;
        session.audioBaseTime = -1L;
        session.bufferLimit = 75000;
        session.autoRestart = true;
        VarHandle.storeStoreFence();
        return session;
    }
    /**
     * Ties the white-balance controls to the settings model and the REST server's camera settings.
     * The server field is checked with its path in the message, so a server without camera
     * settings fails before the controls exist.
     */
    public static WhiteBalanceControls createRestStateHolder(SettingsModel settingsModel,
                                                             CameraControlServer restServer) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(restServer, "restServer");
        StateHolder cameraSettings = restServer.cameraSettings;
        Intrinsics.checkNotNullExpressionValue(cameraSettings, "restServer.cameraSettings");
        // The controls also hold references to the settings model's category-enabled and white
        // balance flows.
        WhiteBalanceControls controls = new WhiteBalanceControls();
        controls.settings = settingsModel;
        controls.cameraSettings = cameraSettings;
        controls.categoryEnabled = settingsModel.categoryEnabledFlow;
        controls.whiteBalance = settingsModel.whiteBalanceFlow;
        VarHandle.storeStoreFence();
        return controls;
    }
    /**
     * Two derived flows share the settings model's scope: kind 3 follows the cloud user list and
     * kind 4 the connection list, each seeded from its source's current value.
     */
    public static MenuPreferenceSelector createSettingsFlowsState(SettingsModel settingsModel) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        MenuPreferenceSelector selectionStateHolder = new MenuPreferenceSelector();
        selectionStateHolder.settings = settingsModel;
        // The selection holder takes the category flow as its state and the user info flow as its
        // title.
        selectionStateHolder.state = settingsModel.categoryEnabledFlow;
        selectionStateHolder.title = settingsModel.userInfoStateFlow;

        StateHolder flow = settingsModel.cloudUserFlow;
        ScopedFlowCollector scopedFlowCollector = new ScopedFlowCollector(3);
        scopedFlowCollector.upstream = flow;
        VarHandle.storeStoreFence();
        // The settings model's application scope, so both flows follow that scope's lifetime
        // rather than a view model's.
        ApplicationScope scope = settingsModel.scope;
        // The seed is built from the current value, which must be a List or null for the cast to
        // succeed.
        selectionStateHolder.combinedFlow = FlowKt.stateIn(scopedFlowCollector, scope, FlowSharing.defaultStarted(),
                FlowEmits.toArrayList((List) flow.flow.getValue()));

        // The flow and collector locals are reused. The first collector was already fenced and
        // handed to stateIn, so reassigning the locals leaves it unchanged.
        flow = settingsModel.cloudConnectionFlow;
        scopedFlowCollector = new ScopedFlowCollector(4);
        scopedFlowCollector.upstream = flow;
        VarHandle.storeStoreFence();
        // Seeded with connection items built from the current connection list.
        selectionStateHolder.otherFlow = FlowKt.stateIn(scopedFlowCollector, scope, FlowSharing.defaultStarted(),
                AudioHelper.buildConnectionItems((List) flow.flow.getValue()));

        VarHandle.storeStoreFence();
        return selectionStateHolder;
    }
    /**
     * context is not checked. controller.context and lensConfig must be set before the seed loop
     * below reads them through the controller.
     */
    public static LensMenuController createSettingsStateHolder(Context context, SettingsModel settingsModel, LensSettingsModel cameraModel) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
        LensMenuController controller = new LensMenuController();
        controller.context = context;
        controller.settings = settingsModel;
        controller.categoryEnabled = settingsModel.categoryEnabledFlow;
        controller.selectedLens = settingsModel.selectedLensFlow;
        controller.lensEnabled = settingsModel.lensEnabledFlow;
        controller.columnCount = 3;
        controller.lensConfig = cameraModel.lensConfig;
        StateHolder lenses = settingsModel.lensesFlow;
        // MenuItemsFlow kind 1 derives its items from the lenses holder and keeps the controller
        // as its owner.
        MenuItemsFlow itemsFlow = new MenuItemsFlow(1);
        itemsFlow.source = lenses;
        itemsFlow.owner = controller;
        VarHandle.storeStoreFence();
        ScopeHandle scope = ViewModelScopes.of(controller);
        SharingStarted started = FlowSharing.defaultStarted();
        Iterable value = (Iterable) lenses.flow.getValue();
        // The seed list is presized by CollectionUtils.sizeOrDefault with 10 as the default
        // argument, and gets one menu item per current lens in the same order; an empty lens list
        // gives an empty seed.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
        for (Lens lens : (Iterable<Lens>) value) {
            list.add(MenuItems.fromLens(controller.context, lens, controller.lensConfig));
        }
        // Shared in the controller's own scope and seeded with the list just built.
        controller.items = FlowKt.stateIn(itemsFlow, scope, started, list);
        // The item cache starts empty and is set after items, before the final fence.
        controller.itemCache = new LinkedHashMap<>();
        VarHandle.storeStoreFence();
        return controller;
    }
    /**
     * dispatchersProvider is passed without a check; each of the other three fails with its own
     * name when null.
     */
    public static ChatSidebarViewModel createChatSidebarViewModel(CloudProjectsModel cloudRepository,
                                                                  AuthenticationModel cloudAuthRepository,
                                                                  MediaRepository mediaRepository,
                                                                  CoroutineDispatchers dispatchersProvider) {
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        Intrinsics.checkNotNullParameter(cloudAuthRepository, "cloudAuthRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        return new ChatSidebarViewModel(cloudRepository, cloudAuthRepository, mediaRepository, dispatchersProvider);
    }
    /**
     * Wraps the media manager in a new repository; the fence orders that field write before the
     * repository is returned.
     */
    public static MediaRepository createMediaState(MediaManager mediaStoreProvider) {
        Intrinsics.checkNotNullParameter(mediaStoreProvider, "mediaStoreProvider");
        MediaRepository mediaRepository = new MediaRepository();
        mediaRepository.mediaManager = mediaStoreProvider;
        VarHandle.storeStoreFence();
        return mediaRepository;
    }

    // The fields createSettingsHolder (ComponentFactory) set on its view model, moved here
    // unchanged: the view model is registered under the key "h" (ViewModelFactory2), which no
    // class asks for, and the tree's SettingsItem (an empty base) has none of these fields, nor
    // SettingsModel a preferenceListFlow.
    static void fillSettingsHolder(SettingsItem settingsItem, SettingsModel settingsModel, LoggerManager loggerFactory) {
        // Copies the logger and two settings flows onto the item. Neither argument is
        // null-checked, so a null settingsModel throws NullPointerException on the first flow
        // read.
        settingsItem.loggerManager = loggerFactory;
        settingsItem.categoryEnabled = settingsModel.getCategoryEnabledFlow();
        settingsItem.preferences = settingsModel.preferenceListFlow;
    }
}
