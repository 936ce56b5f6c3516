/*
 * Assembles the app's view models, models and helpers by hand in static factory methods. Each
 * factory null-checks most collaborators with Objects.requireNonNull, then either passes them to a
 * constructor or stores them field by field. Observable fields are usually filled in pairs: one
 * field keeps the writable MutableStateFlow or MutableSharedFlow, and the other keeps its
 * asStateFlow or asSharedFlow read-only view. Some factories take another factory's product, so
 * callers must build those first: createCoreController needs the CameraModel, SettingsModel and
 * CloudModel, and createCloudSessionModel and createSettingsModel need the AuthenticationModel.
 * createAuthenticationModel also registers its result with the CloudManager, and createDebugLogger
 * deletes and renames files in the log directory.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.icu.text.DecimalFormat;
import android.util.Size;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.blackmagiccam.core.SessionChecker;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CloudModel;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.model.remote.subordinate.RemoteSubordinateSettingsCheckerHelper;
import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel;
import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel$special$$inlined$createAudiometerStateFlow$1;
import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel$special$$inlined$createSettingsStateFlow$1;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.CloudManager;
import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.cloud.model.LoginResult;
import com.obrodex.android.hardware.bmdemand.BmdDemandManager;
import com.obrodex.android.recorder.audio.RecorderAudioManager;
import com.obrodex.android.recorder.manager.RecorderManager;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.settings.LutManager;
import com.obrodex.android.settings.PresetManager;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.settings.model.CameraSettingsModel;
import com.obrodex.android.settings.model.MediaClipDeleter;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.entity.ControlHashMap;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.entity.AccessPermissionType;
import com.obrodex.android.utils.manager.OrientationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The factories of AppModelFactory that nothing calls: the component builds these objects itself.
 */
public abstract class AppModelFactoryUncalled {
   /**
    * Fills a new FocusSliderViewModel field by field. resolver and cameraSettings must be assigned
    * and queried (resolve(), selectSource()) before the flows that take their initial values from
    * defaultValueState and selectedSource; reordering these lines would read null fields. Each
    * flow's starting value is read once here with getValue(), so it is a snapshot of the source at
    * build time.
    */
   public static FocusSliderViewModel createFocusSliderViewModel(
           CameraValueResolver resolver,
           ControlStateHolder controlStateHolder,
           CameraSettingsState cameraSettings,
           RemoteModel remoteModel) {
      var viewModel = new FocusSliderViewModel();
      viewModel.resolver = Objects.requireNonNull(resolver);
      viewModel.controlState = Objects.requireNonNull(controlStateHolder);
      viewModel.cameraSettings = Objects.requireNonNull(cameraSettings);
      viewModel.remoteModel = Objects.requireNonNull(remoteModel);
      viewModel.defaultValueState = resolver.resolve();
      viewModel.selectedSource = cameraSettings.selectSource();
      // One field keeps the writable flow for the view model's own updates, and the paired field
      // exposes the read-only view to observers; writes must go through the mutable field.
      viewModel.focusPanelState = FlowKt.asStateFlow(viewModel.focusPanel = StateFlowKt.MutableStateFlow(FocusSliderViewModel.FocusPanel.NONE));
      viewModel.focusValueState = FlowKt.asStateFlow(viewModel.focusValue = StateFlowKt.MutableStateFlow(viewModel.selectedSource.getFocusPosition().getValue()));
      viewModel.focusDistanceListState = FlowKt.asStateFlow(viewModel.focusDistances = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE));
      viewModel.apertureStepState = FlowKt.asStateFlow(viewModel.apertureStep = StateFlowKt.MutableStateFlow(new TextLabel("0.5f", true, Float.valueOf(5.0F))));
      viewModel.focusPositionState = FlowKt.asStateFlow(viewModel.focusPosition = StateFlowKt.MutableStateFlow(viewModel.defaultValueState.getCurrentValue().getValue()));
      viewModel.focusModeState = FlowKt.asStateFlow(viewModel.focusMode = StateFlowKt.MutableStateFlow(viewModel.selectedSource.getShutterSpeed().getValue()));
      viewModel.shutterLabelState = FlowKt.asStateFlow(viewModel.shutterLabel = StateFlowKt.MutableStateFlow(new TextLabel("0.5s", true, Float.valueOf(0.5F))));
      viewModel.gainState = FlowKt.asStateFlow(viewModel.gain = StateFlowKt.MutableStateFlow(viewModel.selectedSource.getIso().getValue()));
      viewModel.priorityState = FlowKt.asStateFlow(viewModel.priority = StateFlowKt.MutableStateFlow(FocusSliderViewModel.FocusPriority.MANUAL));
      viewModel.stepIndexState = FlowKt.asStateFlow(viewModel.step = StateFlowKt.MutableStateFlow(2));
      // Seeded with the result of remoteModel.isHwCamSource() at build time; this factory sets up
      // no link that would update it later.
      viewModel.valueChangedState = FlowKt.asStateFlow(viewModel.value = StateFlowKt.MutableStateFlow(remoteModel.isHwCamSource()));
      viewModel.ticks = new ArrayList<>();
      // The initial capacity equals the loop count of 31, so the list never has to grow while it
      // is filled.
      var list = new ArrayList<TextLabel>(31);

      // Labels from 3.0 down to 0.0 in steps of 0.1; every fifth one is a major label
      for (var i = 0; i < 31; i++) {
         // Dividing the int (30 - i) by 10.0F keeps the fraction. i=0 gives 3.0 (major), i=5 gives
         // 2.5 (major), i=7 gives 2.3 (minor), and i=30 gives 0.0 (major). That makes 31 labels, 7
         // of them major.
         float value = (30 - i) / 10.0F;
         // requireNonNull makes a null result from ValueFormats.DECIMAL throw NullPointerException
         // while the view model is being built, not later when a label is drawn.
         list.add(new TextLabel(Objects.requireNonNull(ValueFormats.DECIMAL.format(Float.valueOf(value))),
                 i == 0 || i % 5 == 0, Float.valueOf(value)));
      }

      // The labels are handed over through CollectionUtils.toUnmodifiable, and the local list is
      // not touched again after this point.
      viewModel.labels = CollectionUtils.toUnmodifiable(list);
      viewModel.visible = true;
      viewModel.scale = 1;
      // The ICU pattern "0.00" always prints two decimals, so 2.5 becomes "2.50" and 0 becomes
      // "0.00".
      viewModel.formatter = new DecimalFormat("0.00");
      // stepCount 10 times stepSize 0.1 spans 1.0, and each step matches the 0.1 spacing of the
      // labels built above.
      viewModel.stepCount = 10;
      viewModel.stepSize = 0.1f;
      return viewModel;
   }

   /**
    * Builds an AuthenticationModel from the CloudManager's AuthenticationManager. The user flow is
    * seeded with the manager's current user, the logged-in flag is set, and refreshState() runs
    * before the model is added to cloudManager.listeners. Because of that order, any listener
    * callback arriving after registration finds every flow already in place.
    */
   public static AuthenticationModel createAuthenticationModel(
           CloudManager cloudManager,
           CoroutineScope scope,
           DeviceSupportChecker deviceSupportChecker) {
      var model = new AuthenticationModel();
      model.cloudManager = Objects.requireNonNull(cloudManager);
      model.scope = Objects.requireNonNull(scope);
      model.deviceSupportChecker = Objects.requireNonNull(deviceSupportChecker);
      // With no replay and no buffer, events emitted while nobody collects are lost, and emit
      // suspends until current collectors have taken the value.
      model.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      AuthenticationManager authenticationManager = cloudManager.authenticationManager;
      model.user = FlowKt.asStateFlow(model.userState = StateFlowKt.MutableStateFlow(authenticationManager.user));
      // connectivity is the checker's own flow object, not a copy, so both share whatever the
      // checker publishes.
      model.connectivity = deviceSupportChecker.connectivity;
      model.loading = FlowKt.asStateFlow(model.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE));
      model.mfaVerify = FlowKt.asStateFlow(model.mfaVerifyState = StateFlowKt.MutableStateFlow(AuthenticationManager.MfaVerifyState.verifyOTP));
      model.mfaProgress = FlowKt.asStateFlow(model.mfaProgressState = StateFlowKt.MutableStateFlow(AuthenticationManager.MfaVerificationProgressState.none));
      model.mfaMethods = FlowKt.asStateFlow(model.mfaMethodsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE));
      model.busy = FlowKt.asStateFlow(model.busyState = StateFlowKt.MutableStateFlow(Boolean.FALSE));
      // A replay of 1 means a collector that starts late still receives the most recent message at
      // once.
      model.messages = FlowKt.asSharedFlow(model.messageEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND));
      // The error state starts as null, which stands for no error before anything has failed.
      model.error = FlowKt.asStateFlow(model.errorState = StateFlowKt.MutableStateFlow(null));
      var loginResults = LoginResult.Companion;
      // Only AuthenticationState.Login counts as logged in; every other state gives false.
      model.setLoggedIn(authenticationManager.authenticationState == AuthenticationManager.AuthenticationState.Login);
      model.refreshState();
      // Takes the CloudManager's listenersLock around the add, so other code that also takes this
      // lock never sees the listener list mid-change.
      ReentrantLock lock = cloudManager.listenersLock;
      lock.lock();
      cloudManager.listeners.add(model);
      lock.unlock();
      return model;
   }

   /**
    * Forwards its arguments to the CameraModel constructor in a fixed order. context and
    * coroutineDispatchers skip the null check, so a null there reaches the constructor unchanged.
    */
   public static CameraModel createCameraModel(
           CameraManager2 cameraManager,
           SettingsManager settingsManager,
           SensorInfo sensorInfo,
           LutManager lutManager,
           Context context,
           CoroutineScope scope,
           CoroutineDispatchers coroutineDispatchers,
           DeviceSupportChecker deviceSupportChecker,
           RemoteControlManager remoteControlManager,
           Lazy valueProvider,
           Lazy valueProvider2,
           Lazy valueProvider3,
           RecorderModel recorderModel,
           FlowForwarder flowForwarder,
           PropertySubscriptionManager propertySubscriptionManager,
           LoggerConfig loggerConfig) {
      return new CameraModel(
              Objects.requireNonNull(cameraManager),
              Objects.requireNonNull(settingsManager),
              Objects.requireNonNull(sensorInfo),
              Objects.requireNonNull(lutManager),
              context,
              Objects.requireNonNull(scope),
              coroutineDispatchers,
              Objects.requireNonNull(deviceSupportChecker),
              Objects.requireNonNull(remoteControlManager),
              Objects.requireNonNull(valueProvider),
              Objects.requireNonNull(valueProvider2),
              Objects.requireNonNull(valueProvider3),
              Objects.requireNonNull(recorderModel),
              Objects.requireNonNull(flowForwarder),
              Objects.requireNonNull(propertySubscriptionManager)
      );
   }

   /**
    * Builds a CloudModel; every argument except context is null-checked first.
    */
   public static CloudModel createCameraConnectionModel(
           CloudManager cloudManager,
           CoroutineScope scope,
           Context context,
           DeviceSupportChecker deviceSupportChecker,
           RemoteControlManager remoteControlManager) {
      return new CloudModel(
              Objects.requireNonNull(cloudManager),
              Objects.requireNonNull(scope),
              context,
              Objects.requireNonNull(deviceSupportChecker),
              Objects.requireNonNull(remoteControlManager)
      );
   }

   /**
    * Builds an HdmiModel from three of the checker's HDMI state fields. The checker is
    * null-checked at its first read, and the following two reads reuse the same reference.
    */
   public static HdmiModel createCameraStateModel(
           CoroutineScope scope,
           SettingsManager settingsManager,
           SensorInfo sensorInfo,
           DeviceSupportChecker deviceSupportChecker) {
      return new HdmiModel(
              Objects.requireNonNull(scope),
              Objects.requireNonNull(settingsManager),
              Objects.requireNonNull(sensorInfo),
              Objects.requireNonNull(deviceSupportChecker).hdmiOutputState,
              deviceSupportChecker.hdmiConnectionState,
              deviceSupportChecker.hdmiFormatState
      );
   }

   /**
    * Fills a RemoteSubordinateSettingsCheckerHelper directly. The Lazy argument is stored in the
    * field named coroutineContext. The helper starts with valueState holding null and
    * lastPropertyId set to CameraControl.PropertyId.PROPERTY_ID_UNSPECIFIED.
    */
   public static RemoteSubordinateSettingsCheckerHelper createSubordinateRemoteModel(
           Context context,
           CoroutineScope scope,
           Lazy valueProvider,
           RemoteControlManager remoteControlManager) {
      var helper = new RemoteSubordinateSettingsCheckerHelper();
      helper.context = context;
      helper.scope = Objects.requireNonNull(scope);
      helper.coroutineContext = Objects.requireNonNull(valueProvider);
      helper.remote = Objects.requireNonNull(remoteControlManager);
      helper.valueState = StateFlowKt.MutableStateFlow(null);
      helper.lastPropertyId = CameraControl.PropertyId.PROPERTY_ID_UNSPECIFIED;
      return helper;
   }

   /**
    * Forwards its arguments to the SettingsModel constructor. loggerConfig, context,
    * cameraSettingsModel and mediaClipDeleter are passed without a null check. The
    * AuthenticationModel and CloudProjectsModel arguments come from the factories in this class,
    * so those must be built first.
    */
   public static SettingsModel createSettingsModel(
           DeviceSupportChecker deviceSupportChecker,
           RecorderModel recorderModel,
           LoggerConfig loggerConfig,
           CoroutineScope scope,
           Lazy valueProvider,
           GimbalManager gimbalManager,
           SensorInfo sensorInfo,
           PermissionChecker permissionChecker,
           FlowForwarder flowForwarder,
           TentacleManager tentacleManager,
           TiltaManager tiltaManager,
           Context context,
           AuthenticationModel authenticationModel,
           CloudProjectsModel cloudProjectsModel,
           BmdDemandManager bmdDemandManager,
           RemoteControlManager remoteControlManager,
           LutManager lutManager,
           PresetManager presetManager,
           SettingsManager settingsManager,
           CameraSettingsModel cameraSettingsModel,
           MediaClipDeleter mediaClipDeleter) {
      return new SettingsModel(
              Objects.requireNonNull(deviceSupportChecker),
              Objects.requireNonNull(recorderModel),
              loggerConfig,
              Objects.requireNonNull(scope),
              Objects.requireNonNull(valueProvider),
              Objects.requireNonNull(gimbalManager),
              Objects.requireNonNull(sensorInfo),
              Objects.requireNonNull(permissionChecker),
              Objects.requireNonNull(flowForwarder),
              Objects.requireNonNull(tentacleManager),
              Objects.requireNonNull(tiltaManager),
              context,
              Objects.requireNonNull(authenticationModel),
              Objects.requireNonNull(cloudProjectsModel),
              Objects.requireNonNull(bmdDemandManager),
              Objects.requireNonNull(remoteControlManager),
              Objects.requireNonNull(lutManager),
              Objects.requireNonNull(presetManager),
              Objects.requireNonNull(settingsManager),
              cameraSettingsModel,
              mediaClipDeleter
      );
   }

   /**
    * Needs an AuthenticationModel, so createAuthenticationModel must run before this one.
    */
   public static CloudProjectsModel createCloudSessionModel(
           CloudManager cloudManager,
           AuthenticationModel authenticationModel,
           CoroutineScope scope,
           DeviceSupportChecker deviceSupportChecker) {
      return new CloudProjectsModel(
              Objects.requireNonNull(cloudManager),
              Objects.requireNonNull(authenticationModel),
              Objects.requireNonNull(scope),
              Objects.requireNonNull(deviceSupportChecker)
      );
   }

   /**
    * Configures a LoggerManager, deletes stray .zip files in the log directory, then rotates old
    * debug logs. File problems never prevent the manager from being returned. loggerConfig is used
    * without a null check, so a null config throws NullPointerException when settings is read.
    */
   public static LoggerManager createDebugLogger(
           LoggerConfig loggerConfig,
           LogStorage logStorage) {
      Objects.requireNonNull(logStorage);
      var settings = loggerConfig.settings;
      var manager = new LoggerManager();
      // The manager keeps the same map object as loggerConfig.settings.values (the cast makes no
      // copy), so both see later changes to it.
      manager.settings = (Map) settings.values;
      manager.tag = "CamLog";
      manager.logSink = logStorage;
      // If the "enabled" key is missing or null, logging starts disabled; a value in that slot
      // that is not a Boolean makes the cast throw ClassCastException.
      var rawEnabled = (Boolean) ((Map) settings.values).get("enabled");
      manager.enabled = rawEnabled != null ? rawEnabled.booleanValue() : false;
      manager.loggers = new HashMap<>();
      manager.buffer = new ArrayList<>();
      manager.maxLevel = 150;
      manager.formatter = new LogFormatter(11);

      // Remove leftover zip archives from the log directory
      File[] files = logStorage.getDirectory().listFiles();
      Iterable zipFiles;
      if (files != null) {
         var list = new ArrayList<File>();
         zipFiles = list;
         for (File file : files) {
            // The match is case-sensitive because ignoreCase is false: "logs.zip" is deleted, but
            // "LOGS.ZIP" is kept.
            if (kotlin.text.StringsKt.endsWith(file.getName(), ".zip", false)) {
               list.add(file);
            }
         }
      } else {
         zipFiles = EmptyList.INSTANCE;
      }
      // The boolean returned by delete() is ignored, so a file that cannot be removed simply
      // stays, and the loop goes on.
      for (File file : (Iterable<File>) zipFiles)
          file.delete();

      File logFile;

      // Rotate the previous debug logs, keeping at most five
      try {
         var directory = logStorage.getDirectory();
         logFile = new File(directory, "CameraDebug.txt");

         if (logFile.exists()) {
             String oldName = "CameraDebug_" + 5 + ".txt";
             File oldFile = new File(directory, oldName);
             oldFile.delete();
             for (int i = 4; i > 0; i--) {
                 String oldNameTmp = "CameraDebug_" + i + ".txt";
                 File oldFileTmp = new File(directory, oldNameTmp);
                 String newName = "CameraDebug_" + (i + 1) + ".txt";
                 File newFile = new File(directory, newName);
                 if (oldFileTmp.exists()) {
                     oldFileTmp.renameTo(newFile);
                 }
             }
             logFile.renameTo(new File(directory, "CameraDebug_1.txt"));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return manager;
   }

   /**
    * Creates a SessionModel with empty statistics: three zero-sized Size entries paired with TRUE,
    * FALSE and FALSE, three zero floats, an empty string and 0.
    */
   public static SessionModel createPreviewState() {
      var model = new SessionModel();
      model.uiState = FlowKt.asStateFlow(model.stateFlow = StateFlowKt.MutableStateFlow(new SessionStats(
              new Pair<>(new Size(0, 0), Boolean.TRUE),
              new Pair<>(new Size(0, 0), Boolean.FALSE),
              new Pair<>(new Size(0, 0), Boolean.FALSE),
              0.0F,
              0.0F,
              0.0F,
              "",
              0
      )));
      // The frame-time lists and dropTimestamps start empty, and each model gets its own lists.
      model.previewFrameTimes = new ArrayList<>();
      model.recordFrameTimes = new ArrayList<>();
      model.maxDropSamples = 2;
      model.frameMutex = new kotlinx.coroutines.sync.a();
      model.startTime = -1L;
      model.dropTimestamps = new ArrayList<>();
      // dropEvents has no replay and no buffer, so a drop emitted while nobody collects is not
      // kept for later collectors.
      model.dropEventsFlow = FlowKt.asSharedFlow(model.dropEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
      model.processingMutex = new kotlinx.coroutines.sync.a();
      model.frameCounter = -1;
      model.frameCallback = new FrameCallback(8);

      // The helper gets a back-reference to the model, and the model keeps the helper in
      // statsState. The helper is made last, so it is linked to a model whose other fields are
      // already set.
      var previewHelper = new PreviewObserverHelper(2);
      previewHelper.model = model;
      model.statsState = previewHelper;
      return model;
   }

   /**
    * Stores the context in a new LogStorage without a null check; loggerConfig is not read.
    */
   public static LogStorage createLogStorage(
           Context context,
           LoggerConfig loggerConfig) {
      var storage = new LogStorage();
      storage.context = context;
      return storage;
   }

   /**
    * Builds five permission requests. Camera and microphone are required; photo library, location
    * and bluetooth are not. requiredPermissions lists camera, microphone, photo library and
    * location in that order; bluetooth is reachable only through secondaryRequest.
    */
   public static PermissionChecker createPermissionState() {
      var controller = new PermissionChecker();
      var requests = new PermissionRequest[4];
      var locationRequest = controller.primaryRequest = new PermissionRequest(
              AccessPermissionType.LOCATION,
              CollectionsKt.listOf(new String[]{
                      "android.permission.ACCESS_FINE_LOCATION",
                      "android.permission.ACCESS_COARSE_LOCATION"
              }),
              false
      );
      controller.secondaryRequest = new PermissionRequest(
              AccessPermissionType.BLUETOOTH,
              CollectionsKt.listOf(new String[]{
                      "android.permission.BLUETOOTH_SCAN",
                      "android.permission.BLUETOOTH_CONNECT"
              }),
              false
      );
      requests[0] = new PermissionRequest(AccessPermissionType.CAMERA, CollectionsKt.listOf("android.permission.CAMERA"), true);
      requests[1] = new PermissionRequest(AccessPermissionType.MICROPHONE, CollectionsKt.listOf("android.permission.RECORD_AUDIO"), true);
      requests[2] = new PermissionRequest(AccessPermissionType.PHOTO_LIBRARY, CollectionsKt.listOf("android.permission.READ_MEDIA_VIDEO"), false);
      // The location request sits in slot 3 and in primaryRequest, so both refer to the same
      // object.
      requests[3] = locationRequest;
      List requiredPermissions = controller.requiredPermissions = CollectionsKt.listOf(requests);

      var pendingRequests = new ArrayList<PermissionRequest>();
      Iterator iterator = requiredPermissions.iterator();
      while (iterator.hasNext()) {
         var element = (PermissionRequest) iterator.next();
         // Only requests built with true as the third constructor argument pass the filter. Here
         // that leaves camera and microphone, in list order.
         if (element.required) {
            pendingRequests.add(element);
         }
      }

      controller.pendingRequests = pendingRequests;
      var expanded = new ArrayList<String>();
      for (var request : pendingRequests) {
         // Flattens the pending requests into one list of permission strings; with the shown
         // requests this gives android.permission.CAMERA followed by
         // android.permission.RECORD_AUDIO.
         CollectionsKt.addAll(expanded, request.permissions);
      }
      controller.pendingCallbacks = expanded;
      // The two location permissions go to anyOfPermissions and the two bluetooth permissions to
      // allOfPermissions, taken straight from the request objects.
      controller.anyOfPermissions = controller.primaryRequest.permissions;
      controller.allOfPermissions = controller.secondaryRequest.permissions;
      return controller;
   }

   /**
    * Creates a FlowForwarder with two independent shared flows. Neither has replay or a buffer, so
    * an emission reaches only collectors already subscribed, and emit suspends until they take it.
    */
   public static FlowForwarder createSessionState() {
      var forwarder = new FlowForwarder();
      forwarder.upstreamCollector = FlowKt.asSharedFlow(forwarder.upstream = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
      forwarder.downstreamCollector = FlowKt.asSharedFlow(forwarder.downstream = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
      return forwarder;
   }

   /**
    * Builds the SessionChecker from the three models and the checker, all null-checked; those
    * models must be created before this call.
    */
   public static SessionChecker createCoreController(
           CameraModel cameraModel,
           SettingsModel settingsModel,
           CloudModel cloudModel,
           DeviceSupportChecker deviceSupportChecker) {
      return new SessionChecker(
              Objects.requireNonNull(cameraModel),
              Objects.requireNonNull(settingsModel),
              Objects.requireNonNull(cloudModel),
              Objects.requireNonNull(deviceSupportChecker)
      );
   }

   /**
    * Only rejects a null manager with NullPointerException; it has no other effect.
    */
   public static void observeLifecycle(WearManager manager) {
      Objects.requireNonNull(manager);
   }

   /**
    * Builds a ControlStateHolder with enabled and visible starting true, busy and locked starting
    * false, and nothing selected or active. selectedControl and selectedControlState are the same
    * MutableStateFlow object, so this pair exposes the writable flow rather than a read-only view.
    */
   public static ControlStateHolder createControlStateHolder() {
      var holder = new ControlStateHolder();
      Boolean enabled = Boolean.TRUE;
      var enabledState = StateFlowKt.MutableStateFlow(enabled);
      holder.enabledState = enabledState;
      holder.enabled = FlowKt.asStateFlow(enabledState);
      // initialEnabled holds the Boolean value at build time; later writes to enabledState do not
      // change it.
      holder.initialEnabled = (Boolean) enabledState.getValue();
      holder.selectedControl = holder.selectedControlState = StateFlowKt.MutableStateFlow(null);
      Boolean disabled = Boolean.FALSE;
      holder.busyState = StateFlowKt.MutableStateFlow(disabled);
      var controls = new ControlHashMap(13);
      // Each Control key is put once. Eight controls (LENS, FPS, SHUTTER, IRIS, ISO, TEMPERATURE,
      // TINT, ZOOM) get their own MutableStateFlow seeded with "" and the argument 126. The other
      // seven get null and 254. Each item is wrapped through androidx.compose.runtime.h.f before
      // insertion.
      controls.put(Control.LENS, androidx.compose.runtime.h.f(new ControlItem(Control.LENS, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.FPS, androidx.compose.runtime.h.f(new ControlItem(Control.FPS, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.SHUTTER, androidx.compose.runtime.h.f(new ControlItem(Control.SHUTTER, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.IRIS, androidx.compose.runtime.h.f(new ControlItem(Control.IRIS, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.ISO, androidx.compose.runtime.h.f(new ControlItem(Control.ISO, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.TEMPERATURE, androidx.compose.runtime.h.f(new ControlItem(Control.TEMPERATURE, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.TINT, androidx.compose.runtime.h.f(new ControlItem(Control.TINT, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.EFT, androidx.compose.runtime.h.f(new ControlItem(Control.EFT, null, 254)));
      controls.put(Control.FOCUS, androidx.compose.runtime.h.f(new ControlItem(Control.FOCUS, null, 254)));
      controls.put(Control.EXPOSURE, androidx.compose.runtime.h.f(new ControlItem(Control.EXPOSURE, null, 254)));
      controls.put(Control.STABILIZATION, androidx.compose.runtime.h.f(new ControlItem(Control.STABILIZATION, null, 254)));
      controls.put(Control.ZOOM, androidx.compose.runtime.h.f(new ControlItem(Control.ZOOM, StateFlowKt.MutableStateFlow(""), 126)));
      controls.put(Control.SLATE, androidx.compose.runtime.h.f(new ControlItem(Control.SLATE, null, 254)));
      controls.put(Control.LUTS, androidx.compose.runtime.h.f(new ControlItem(Control.LUTS, null, 254)));
      controls.put(Control.NDFILTER, androidx.compose.runtime.h.f(new ControlItem(Control.NDFILTER, null, 254)));
      holder.controls = controls;
      holder.active = FlowKt.asStateFlow(holder.activeState = StateFlowKt.MutableStateFlow(null));
      // The overlay starts as an OverlayState built from null and 15, while active starts as null.
      holder.overlay = FlowKt.asStateFlow(holder.overlayState = StateFlowKt.MutableStateFlow(new OverlayState(null, 15)));
      holder.locked = FlowKt.asStateFlow(holder.lockedState = StateFlowKt.MutableStateFlow(disabled));
      holder.visible = FlowKt.asStateFlow(holder.visibleState = StateFlowKt.MutableStateFlow(enabled));
      return holder;
   }

   // The first-commit body of AppModelFactory.createCameraViewModel, for another shape of
   // AudioMeterViewModel; the view model takes its sources through bind(...) now.
   public static AudioMeterViewModel createCameraViewModelInlined(
           AudioRepository audioRepository,
           CameraSettingsState meterSettings,
           RecorderModel audioSource,
           RemoteModel cameraModel) {
      // Assigns the four sources before reading meterSettings.settings and the repository, because
      // the flows built below derive from those values.
      var viewModel = new AudioMeterViewModel();
      viewModel.audioRepository = Objects.requireNonNull(audioRepository);
      viewModel.meterSettings = Objects.requireNonNull(meterSettings);
      viewModel.audioSource = Objects.requireNonNull(audioSource);
      viewModel.cameraModel = Objects.requireNonNull(cameraModel);
      var settings = meterSettings.settings;
      // peakLevel, rmsLevel, channelLevels and meterEnabled are reused as the same flow objects;
      // only channelLevelEnabled is turned into a new StateFlow.
      viewModel.peakLevelState = settings.peakLevel;
      viewModel.rmsLevelState = settings.rmsLevel;
      // stateIn runs in the view model's scope with the AppUtils.started() policy and reads FALSE
      // until the upstream emits its first value.
      viewModel.channelLevelState = FlowKt.stateIn(
              settings.channelLevelEnabled,
              ViewModelKt.getViewModelScope(viewModel),
              AppUtils.started(),
              Boolean.FALSE
      );
      viewModel.channelLevelFlowState = settings.channelLevels;
      viewModel.meterEnabledState = settings.meterEnabled;

      // The level state is fed by an AudioLevelSource over the repository's input sourceFlow. Its
      // starting value is read synchronously from the repository's current level, so observers see
      // a real value before collection starts.
      var levelScope = ViewModelKt.getViewModelScope(viewModel);
      var levelSource = new AudioLevelSource(0);
      levelSource.source = audioRepository.input.sourceFlow;
      levelSource.repository = audioRepository;
      var levelFlow = kotlinx.coroutines.flow.d.z(kotlinx.coroutines.flow.d.j(levelSource),
              new AudioMeterViewModel$special$$inlined$createAudiometerStateFlow$1(null));
      var initialLevel = audioRepository.getSource().getLevelState().getValue();
      // AppUtils.FIRST is the start policy shared by the level, meter, mode and settings states
      // below; channelLevelState alone uses AppUtils.started().
      var started = AppUtils.FIRST;
      viewModel.levelState = FlowKt.stateIn(levelFlow, levelScope, started, initialLevel);

      var meterScope = ViewModelKt.getViewModelScope(viewModel);
      // The meter flows read meterSettings.remoteModel, not the cameraModel parameter, which is
      // only stored on the view model.
      var remoteModel = meterSettings.remoteModel;
      // meterState and meterModeState both wrap an IndexedFlow over the same sourceFlow with index
      // 1; they differ only by the MeterFlowHolder argument, 0 or 1. Each starts from the matching
      // getter of the currently selected source.
      var meterFlow = kotlinx.coroutines.flow.d.j(new IndexedFlow(remoteModel.sourceFlow, meterSettings, 1));
      var meterHolder = new MeterFlowHolder(0);
      meterHolder.upstream = meterFlow;
      viewModel.meterState = FlowKt.stateIn(
              meterHolder,
              meterScope,
              started,
              meterSettings.selectSource().getMeterState()
      );

      var modeScope = ViewModelKt.getViewModelScope(viewModel);
      var sourceFlow = remoteModel.sourceFlow;
      var modeFlow = kotlinx.coroutines.flow.d.j(new IndexedFlow(sourceFlow, meterSettings, 1));
      var modeHolder = new MeterFlowHolder(1);
      modeHolder.upstream = modeFlow;
      viewModel.meterModeState = FlowKt.stateIn(
              modeHolder,
              modeScope,
              started,
              meterSettings.selectSource().getMeterMode()
      );

      var settingsScope = ViewModelKt.getViewModelScope(viewModel);
      // The settings state uses an IndexedFlow with index 0 over the same sourceFlow and starts
      // from the selected source's current meter settings value.
      viewModel.meterSettingsState = FlowKt.stateIn(
              kotlinx.coroutines.flow.d.z(
                      kotlinx.coroutines.flow.d.j(new IndexedFlow(sourceFlow, meterSettings, 0)),
                      new AudioMeterViewModel$special$$inlined$createSettingsStateFlow$1(null)
              ),
              settingsScope,
              started,
              meterSettings.selectSource().getMeterSettings().getValue()
      );
      // The job list starts empty, and lastSource and lastResult start as empty strings, not null.
      viewModel.jobs = new ArrayList<>();
      viewModel.lastSource = "";
      viewModel.lastResult = "";
      return viewModel;
   }
}
