/*
 * Static factories that build and wire the app's audio meter view model, its recorder model, its
 * sensor info and its wear controller, each returning one object. Each method creates its
 * collaborators, sets their fields directly and closes back-references before returning, so
 * callers get objects that already point at one another. Arguments that the code checks with
 * requireNonNull fail fast with a NullPointerException before the result is assembled or returned.
 * Nothing is kept in static state, so each call yields fresh instances.
 */
package unnamed;

import dagger.Lazy;
import com.obrodex.android.blackmagiccam.module.ModuleFactory;
import com.obrodex.android.camera.model.RecorderModel;
import dagger.internal.DoubleCheck;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.icu.text.DecimalFormat;
import android.util.Size;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CloudModel;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.model.remote.subordinate.RemoteSubordinateSettingsCheckerHelper;
import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel;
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
 * Declared abstract so it cannot be instantiated directly; all of its members are static factory
 * methods.
 */
public abstract class AppModelFactory {
   /**
    * Binds a new meter view model to the audio repository, meter settings and the camera model;
    * any of those three being null throws before bind runs.
    */
   public static AudioMeterViewModel createCameraViewModel(
           AudioRepository audioRepository,
           CameraSettingsState meterSettings,
           RecorderModel audioSource,
           RemoteModel cameraModel) {
      var viewModel = new AudioMeterViewModel();
      viewModel.bind(Objects.requireNonNull(audioRepository), Objects.requireNonNull(meterSettings), Objects.requireNonNull(cameraModel));
      return viewModel;
   }

   public static RecorderModel createRecorderModel(
           CoroutineScope scope,
           kotlinx.coroutines.CoroutineDispatcher dispatcher,
           StorageVolumeChecker storageVolumeChecker,
           RemoteControlManager remoteControlManager,
           com.obrodex.android.remote.LiveStreamManager liveStreamManager,
           DeviceSupportChecker deviceSupportChecker,
           SettingsManager settingsManager,
           SensorInfo sensorInfo,
           com.obrodex.android.camera.model.StorageModel storageModel,
           com.obrodex.android.camera.model.BatteryModel batteryModel,
           SessionModel sessionModel) {
      // The manager is created before the model it will point to, because the model is built from
      // a config that already holds this manager.
      var manager = new RecorderManager();
      var config = new RecorderConfig();
      config.scope = scope;
      // Fixed list of device type codes accepted as inputs; several codes also appear in the
      // output list.
      config.inputDeviceTypes = CollectionsKt.listOf(new Integer[]{15, 3, 22, 11, 12, 7});
      config.outputDeviceTypes = CollectionsKt.listOf(new Integer[]{3, 22, 11, 12, 8, 27, 9});
      config.recorderManager = manager;
      config.deviceListener = new DeviceListener(15);
      // Empty device lists, filled later as devices are found.
      config.inputDevices = new ArrayList<>();
      config.outputDevices = new ArrayList<>();
      // Created unlocked, guarding shared recorder config work across coroutines.
      config.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
      // Built last so it is handed a config whose other fields are all set.
      config.audioManager = new RecorderAudioManager(config);
      // A null scope throws here, before the model exists, even though the config already holds
      // it.
      var model = ModuleFactory.provideRecorderModel(Objects.requireNonNull(scope), dispatcher, storageVolumeChecker,
              remoteControlManager, liveStreamManager, deviceSupportChecker, settingsManager, config, sensorInfo,
              storageModel, batteryModel, sessionModel);
      // Closes the cycle: manager and model now reference each other.
      manager.recorderModel = model;
      return model;
   }

   public static SensorInfo createSensorInfo(
           Context context,
           CoroutineScope scope) {
      // Fails fast on a null scope; the context is stored unchecked.
      Objects.requireNonNull(scope);
      var sensorInfo = new SensorInfo();
      sensorInfo.context = context;
      sensorInfo.scope = scope;
      // The lazy display manager is forced at once through getValue, so the system service is
      // fetched during construction; the first rotation comes from display 0, the default display,
      // and rotation is a read-only view of rotationState.
      sensorInfo.rotation = FlowKt.asStateFlow(sensorInfo.rotationState = StateFlowKt.MutableStateFlow(
              ((DisplayManager) (sensorInfo.displayManager = LazyKt.lazy(() -> (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE))).getValue())
                      .getDisplay(0).getRotation()));
      // A value outside the 0 to 3 range of Surface rotation constants, so no real rotation can
      // match it.
      sensorInfo.lastRotation = -1;
      // Sensor info and orientation manager hold each other, linked before the sensor info is
      // returned.
      var orientationManager = new OrientationManager();
      orientationManager.sensorInfo = sensorInfo;
      sensorInfo.orientationManager = orientationManager;
      return sensorInfo;
   }

   public static WearManager createWearController(
           Context context,
           CoroutineScope scope,
           CoroutineDispatchers coroutineDispatchers,
           kotlinx.coroutines.CoroutineDispatcher audioDecoder,
           Lazy cameraModelProvider,
           Lazy settingsManagerProvider,
           Lazy batteryReceiverProvider,
           Lazy lutManagerProvider,
           Lazy recordingStateProvider,
           Lazy audioMeterStateProvider,
           Lazy cameraSettingsFlowProvider,
           LoggerManager loggerManager,
           Lazy cameraStateModelProvider,
           Lazy activityTrackerProvider,
           DeviceSupportChecker deviceSupportChecker,
           FeatureStates featureStateHolder) {
      // Only these arguments are checked; context, the dispatchers holder, the message dispatcher
      // and the feature states are stored as given, the latter two with defaults when null.
      Objects.requireNonNull(scope);
      Objects.requireNonNull(cameraModelProvider);
      Objects.requireNonNull(settingsManagerProvider);
      Objects.requireNonNull(batteryReceiverProvider);
      Objects.requireNonNull(lutManagerProvider);
      Objects.requireNonNull(recordingStateProvider);
      Objects.requireNonNull(audioMeterStateProvider);
      Objects.requireNonNull(cameraSettingsFlowProvider);
      Objects.requireNonNull(loggerManager);
      Objects.requireNonNull(cameraStateModelProvider);
      Objects.requireNonNull(activityTrackerProvider);
      Objects.requireNonNull(deviceSupportChecker);
      var localLogger = loggerManager.getCategoryLogger(LoggerManager.Category.WEAR);
      // The device support checker must already expose a non-null device role flow.
      var deviceChangesFlow = Objects.requireNonNull(deviceSupportChecker.deviceRole);
      var controller = new WearManager(context);
      controller.scope = scope;
      // Property sends run on the I/O dispatcher, the rest of the manager's work on the CPU one.
      controller.dispatcher = coroutineDispatchers != null ? coroutineDispatchers.cpu : kotlinx.coroutines.Dispatchers.getDefault();
      controller.messageDispatcher = audioDecoder;
      // The selectors of the source shown now: camera, settings, battery, LUT, recorder, meters.
      controller.cameraModelProvider = cameraModelProvider;
      controller.settingsManagerProvider = settingsManagerProvider;
      controller.batteryModelProvider = batteryReceiverProvider;
      controller.lutModelProvider = lutManagerProvider;
      controller.recorderModelProvider = recordingStateProvider;
      controller.audioMeterModelProvider = audioMeterStateProvider;
      controller.appSettingsProvider = activityTrackerProvider;
      // The role flow is wrapped in a setting holder rather than stored raw.
      controller.deviceRole = new com.obrodex.android.settings.SettingHolder(deviceChangesFlow);
      // One provider serves both device state and lens selection.
      controller.deviceStateProvider = cameraStateModelProvider;
      controller.lensSelectionProvider = cameraStateModelProvider;
      controller.logger = localLogger;
      // A fresh FeatureStates is used when none is supplied.
      controller.featureStates = featureStateHolder != null ? featureStateHolder : new FeatureStates();
      controller.valueFormatter = new com.obrodex.android.blackmagiccam.ui.wear.ShutterFormatter();
      // The overlays (EFTs) live in this phone's settings, read on first use.
      controller.overlaySettingsValue = new kotlin.Lazy() {
         @Override
         public boolean isInitialized() {
            return true;
         }

         @Override
         public Object getValue() {
            return cameraSettingsFlowProvider.get();
         }
      };
      // The camera bar's controls, none open.
      var controls = new ControlHashMap(15);
      // Every Control gets its own Compose state holding ControlState(control, false, false); the
      // structural equality policy means writing an equal state does not notify readers.
      for (Control control : Control.values()) {
         controls.put(control, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                 new com.obrodex.android.ui.entity.ControlState(control, false, false),
                 androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
      }
      controller.controlStates = controls;
      // Both flows start at null, meaning no frame and no watch node yet.
      controller.frameStateFlow = StateFlowKt.MutableStateFlow(null);
      controller.nodeIdState = StateFlowKt.MutableStateFlow(null);
      // Name used to look up the watch capability for the preview.
      controller.capabilityName = "wear_preview_capability";
      // A failed frame send to the watch opens its preview channel again, up to three times (PreviewErrorHandler).
      controller.pendingCount = 3;
      // Returned fully wired; no scope work is started here.
      return controller;
   }

}
