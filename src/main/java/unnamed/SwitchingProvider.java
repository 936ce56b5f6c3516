/*
 * Serves many dependency bindings from one Provider class: each instance holds a fixed integer id,
 * and get() switches on that id to build the matching object, mostly view models plus the
 * controllers and state holders they use. Dependencies come from the AppComponent's provider
 * fields, a few component methods, the coroutine Dispatchers and, in one case, the parent's
 * appComponent. Most cases pass dependencies to a constructor or factory method. Some create the
 * object with no arguments, assign its fields in a required order and end with a store-store
 * fence. DoubleCheck.lazy wraps providers whose objects are made only on first use, and an id with
 * no case throws AssertionError.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import android.content.Context;

import com.obrodex.android.blackmagiccam.module.ModuleFactory;
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel;
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteMessagesViewModel;
import com.obrodex.android.blackmagiccam.ui.inappreview.InAppReview;
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates;
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.domain.UsbStorageReceiver;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.DisplayModel;
import com.obrodex.android.camera.CameraController;
import com.obrodex.android.settings.PresetsRepository;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.LiveStreamModel;
import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.SceneDetectorModel;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.model.ShootingModel;
import com.obrodex.android.camera.model.StorageModel;
import com.obrodex.android.camera.module.ViewModelModule;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel;
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel;
import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;
import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import com.obrodex.android.camera.ui.viewmodel.StorageViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import com.obrodex.android.camera.ui.entity.SliderItem;
import com.obrodex.android.camera.ui.viewmodel.CameraStateFlows;
import com.obrodex.android.cloud.manager.CloudManager;
import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.library.repository.MediaRepository;
import com.obrodex.android.media.manager.ProxyManager;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.PlayerModel;
import com.obrodex.android.media.model.RemoteSyncModel;
import com.obrodex.android.media.model.UploadModel;
import com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel;
import com.obrodex.android.remote.RemoteCameraStore;
import com.obrodex.android.remote.RemoteManager;
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure;
import com.obrodex.android.remote.livestream.LiveStreamController;
import com.obrodex.android.rest.RestClient;
import com.obrodex.android.settings.SettingsRepository;
import com.obrodex.android.settings.SettingsStore;
import com.obrodex.android.settings.model.RemoteControllerSettingsModel;
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.AppStateTracker;
import com.obrodex.android.utils.entity.CoreRecordingState;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.text.StringsKt;
import com.obrodex.android.camera.domain.VideoSessionManager;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and the caller must cast it to
 * the type bound to its id; the compiler cannot check that pairing.
 */
public final class SwitchingProvider implements Provider {
   /**
    * Source of nearly every dependency: each case calls get() on one of its provider fields, so
    * whether those instances are shared is decided by those providers, not here.
    */
   public final AppComponent component;
   /**
    * Read only by case 44, which takes the ProxyManager's context, media repository and media file
    * helper from its appComponent.
    */
   public final SidebarSlots parent;
   /**
    * Selects the binding for the life of this provider; the ids with a case are 0 to 75 except 4,
    * 28, 32, 33, 57, 58 and 62.
    */
   public final int id;

   /**
    * Stores its arguments without checks: a null component fails on the first get() that reads it,
    * a null parent fails only in case 44, and an unknown id is not rejected until get() runs.
    */
   public SwitchingProvider(AppComponent component, SidebarSlots parent, int id) {
      this.component = component;
      this.parent = parent;
      this.id = id;
   }

   /**
    * Runs the whole construction on every call: each case calls the component's providers again
    * and, where it uses new, makes a new object, so nothing in this method caches the result.
    */
   @Override
   public final Object get() {
      // defaultStarted is the sharing policy for every transformLatest-based stateIn below. The
      // simple mapped flows use SharingStarted.Companion.getEagerly() instead.
      SharingStarted defaultStarted = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      boolean fallback = false;
      // Case order does not matter to the switch; case 23 sits after case 2 but is still matched
      // only by id 23.
      switch(this.id) {
      case 0:
         // The casts on provider results are checked only at run time, so a provider bound to
         // another type makes its case throw ClassCastException.
         return ComponentFactory.createSettingsHolder((SettingsModel)this.component.settingsModelProvider.get(), (LoggerManager)this.component.loggerManagerProvider.get());
      case 1:
         return ComponentFactory.createAccessoriesSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get());
      case 2:
         return AppModelFactory.createCameraViewModel((AudioRepository)this.component.monitoringModelProvider.get(), (CameraSettingsState)this.component.cameraSettingsStateProvider.get(), (RecorderModel)this.component.recorderModelProvider.get(), (RemoteModel)this.component.remoteModelProvider.get());
      case 23: {
         // The function buttons panel's view model: the buttons are the settings' fn_setting rows.
         SettingsModel settings = (SettingsModel)this.component.settingsModelProvider.get();
         // Built with a no-argument constructor and then wired through a field and setters; the
         // list flow comes from the same SettingsModel passed to setSettings, so both read one
         // settings instance.
         LensMenuController controller = new LensMenuController();
         controller.context = this.component.applicationContext;
         controller.setSettings(settings);
         controller.setListFlow(settings.getFnButtonFunctions());
         return controller;
      }
      case 3:
         // Cases 3 and 5 both pass the settings model and the device info model; case 5 also adds
         // the device support checker.
         return ComponentFactory.createAudioSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get(), (DeviceInfoModel)this.component.deviceInfoModelProvider.get());
      case 5:
         return ComponentFactory.createCameraSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get(), (DeviceInfoModel)this.component.deviceInfoModelProvider.get(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get());
      case 6:
         // Case 26 builds HdmiOutViewModel from the same seven dependencies in the same order.
         return new CameraPreviewViewModel((SessionModel)this.component.sessionModelProvider.get(), (VideoSessionManager)this.component.videoSessionManagerProvider.get(), (CameraValueResolver)this.component.cameraValueResolverProvider.get(), (ModelSourceSelector)this.component.modelSourceSelectorProvider.get(), (ValueResolver)this.component.valueResolverProvider.get(), (OverlayModel)this.component.overlayModelProvider.get(), (CameraSettingsState)this.component.cameraSettingsStateProvider.get());
      case 7: {
         SessionModel sessionModel = (SessionModel)this.component.sessionModelProvider.get();
         VideoSessionManager cameraInteractor = (VideoSessionManager)this.component.videoSessionManagerProvider.get();
         ColorStateHolder colorStateHolder = (ColorStateHolder)this.component.colorStateHolderProvider.get();
         // The frame source and camera model are handed only to the scene detector built below,
         // not to the view model directly.
         FrameSource frameSource = (FrameSource)this.component.frameSourceProvider.get();
         CameraModel cameraModel = (CameraModel)this.component.cameraModelProvider.get();
         // Passed to the view model as its IO dispatcher, while the scene detector gets the main
         // dispatcher instead.
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         // The scene detector runs on the main dispatcher: it registers its request with the frame source on the main looper.
         SceneDetectorModel sceneDetector = new SceneDetectorModel(frameSource, cameraModel, this.component.appScope, Dispatchers.getMain());
         AppStateTracker appStateTracker = (AppStateTracker)this.component.appStateTrackerProvider.get();
         DeviceInfoModel deviceInfoModel = (DeviceInfoModel)this.component.deviceInfoModelProvider.get();
         DeviceSupportChecker deviceSupportChecker = (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get();
         // cameraController() is a component method rather than a provider field, so what it
         // returns is up to the component.
         CameraController cameraController = this.component.cameraController();
         RemoteModel remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         AppServiceProviders.provideFeatureFlags();
         CameraValueResolver cameraValueResolver = (CameraValueResolver)this.component.cameraValueResolverProvider.get();
         ModelSourceSelector modelSourceSelector = (ModelSourceSelector)this.component.modelSourceSelectorProvider.get();
         ValueResolver valueResolver = (ValueResolver)this.component.valueResolverProvider.get();
         OverlayModel overlayModel = (OverlayModel)this.component.overlayModelProvider.get();
         CameraSettingsState cameraSettingsState = (CameraSettingsState)this.component.cameraSettingsStateProvider.get();
         // DoubleCheck.lazy defers the renderer: its provider runs on the first Lazy.get() and
         // that result is kept for later calls on the same Lazy, so building the view model does
         // not build the renderer.
         Lazy previewRenderer = DoubleCheck.lazy(this.component.previewRendererProvider);
         LutStateHolder lutStateHolder = (LutStateHolder)this.component.lutStateHolderProvider.get();
         ShootingModel shootingModel = (ShootingModel)this.component.shootingModelProvider.get();
         LoggerManager loggerFactory = (LoggerManager)this.component.loggerManagerProvider.get();
         DisplayModel displayModel = (DisplayModel)this.component.displayModelProvider.get();
         SettingsRepository settingsRepository = (SettingsRepository)this.component.settingsRepositoryProvider.get();
         // The view model gets a logger for the CAMERA category, not the LoggerManager itself.
         Logger2 logger = loggerFactory.getCategoryLogger(LoggerManager.Category.CAMERA);
         // Display state and the lock-orientation setting are passed as StateFlows, so the view
         // model can follow later changes, not only the values at construction.
         StateFlow displayState = displayModel.displayState;
         StateFlow settingsState = settingsRepository.getLockOrientation();
         // All twenty-one arguments are positional; the last two are both raw StateFlow, so
         // swapping displayState and settingsState would still compile.
         CameraScreenViewModel viewModel = new CameraScreenViewModel(sessionModel, cameraInteractor, colorStateHolder, sceneDetector, appStateTracker, ioDispatcher, deviceInfoModel, deviceSupportChecker, cameraController, remoteModel, cameraValueResolver, modelSourceSelector, valueResolver, overlayModel, cameraSettingsState, lutStateHolder, previewRenderer, shootingModel, logger, displayState, settingsState);
         // The storage monitor is attached after construction as another Lazy, so it is made only
         // when the view model first asks for it.
         viewModel.setHwStorageRef(DoubleCheck.lazy(this.component.storageMonitorProvider));
         return viewModel;
      }
      case 8:
         return new SettingsFlows((SettingsModel)this.component.settingsModelProvider.get());
      case 9:
         // Cases 9 to 11, 13 and 14 all use the cloud projects model; 11, 13 and 14 also take the
         // authentication model.
         return new com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel((CloudProjectsModel)this.component.cloudProjectsModelProvider.get());
      case 10:
         return new com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel((CloudProjectsModel)this.component.cloudProjectsModelProvider.get());
      case 11:
         return new com.obrodex.android.chat.ui.ChatScreenViewModel((AuthenticationModel)this.component.authenticationModelProvider.get(), (CloudProjectsModel)this.component.cloudProjectsModelProvider.get());
      case 12:
         // Takes no dependencies; each call returns a new instance.
         return new VisibilityToggle();
      case 13: {
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         AuthenticationModel cloudAccountModel = (AuthenticationModel)this.component.authenticationModelProvider.get();
         MediaRepository mediaRepository = (MediaRepository)this.component.mediaRepositoryProvider.get();
         // The sidebar also gets the media repository and the shared CoroutineDispatchers holder,
         // not a single dispatcher.
         return new com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel(cloudProjectsModel, cloudAccountModel, mediaRepository, (CoroutineDispatchers)this.component.coroutineDispatchersProvider.get());
      }
      case 14: {
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         return new com.obrodex.android.chat.ui.components.toptoolbar.ChatTopToolbarViewModel((AuthenticationModel)this.component.authenticationModelProvider.get(), cloudProjectsModel);
      }
      case 15:
         // Cases 15 to 18 each build their view model from the authentication model alone.
         return new com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel((AuthenticationModel)this.component.authenticationModelProvider.get());
      case 16:
         return new com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyViewModel((AuthenticationModel)this.component.authenticationModelProvider.get());
      case 17:
         return new com.obrodex.android.cloud.ui.login.CloudLoginViewModel((AuthenticationModel)this.component.authenticationModelProvider.get());
      case 18:
         return new com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel((AuthenticationModel)this.component.authenticationModelProvider.get());
      case 19:
         // settingsDefaults() is called on the component directly on every get(), next to three
         // provider-supplied dependencies and the settings model.
         return new SettingsViewModel((SettingsModel)this.component.settingsModelProvider.get(), this.component.settingsDefaults(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), (AuthenticationModel)this.component.authenticationModelProvider.get());
      case 20: {
         ColorStateHolder colorStateHolder = (ColorStateHolder)this.component.colorStateHolderProvider.get();
         DeviceSupportChecker deviceSupportChecker = (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get();
         ShootingModel shootingModel = (ShootingModel)this.component.shootingModelProvider.get();
         CameraSettingsState cameraSettingsState = (CameraSettingsState)this.component.cameraSettingsStateProvider.get();
         CameraValueResolver cameraValueResolver = (CameraValueResolver)this.component.cameraValueResolverProvider.get();
         // Case 24 builds HdmiEftsViewModel from the same six dependencies in the same order.
         return new CameraViewModel(colorStateHolder, deviceSupportChecker, cameraValueResolver, cameraSettingsState, (com.obrodex.android.camera.model.SettingsModel)this.component.monitoringSettingsModelProvider.get(), (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get());
      }
      case 21:
         return new FocusSliderViewModel((CameraValueResolver)this.component.cameraValueResolverProvider.get(), (CameraCapabilities)this.component.cameraCapabilitiesProvider.get(), (CameraSettingsState)this.component.cameraSettingsStateProvider.get(), (RemoteModel)this.component.remoteModelProvider.get());
      case 22:
         return new FpsSliderViewModel((CameraCapabilities)this.component.cameraCapabilitiesProvider.get(), (DeviceInfoModel)this.component.deviceInfoModelProvider.get(), (RemoteModel)this.component.remoteModelProvider.get(), (CameraValueResolver)this.component.cameraValueResolverProvider.get(), (CameraSettingsState)this.component.cameraSettingsStateProvider.get());
      case 24:
         return new com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel((ColorStateHolder)this.component.colorStateHolderProvider.get(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), (CameraValueResolver)this.component.cameraValueResolverProvider.get(), (CameraSettingsState)this.component.cameraSettingsStateProvider.get(), (com.obrodex.android.camera.model.SettingsModel)this.component.monitoringSettingsModelProvider.get(), (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get());
      case 25:
         return new HdmiOutController((SettingsModel)this.component.settingsModelProvider.get());
      case 26:
         return new com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel((SessionModel)this.component.sessionModelProvider.get(), (VideoSessionManager)this.component.videoSessionManagerProvider.get(), (CameraValueResolver)this.component.cameraValueResolverProvider.get(), (ModelSourceSelector)this.component.modelSourceSelectorProvider.get(), (ValueResolver)this.component.valueResolverProvider.get(), (OverlayModel)this.component.overlayModelProvider.get(), (CameraSettingsState)this.component.cameraSettingsStateProvider.get());
      case 27:
         // The histogram view model is given the frame source and the IO dispatcher through the
         // module's factory.
         return ModuleFactory.createHistogramViewModel((FrameSource)this.component.frameSourceProvider.get(), Dispatchers.getIO());
      case 29:
         return new SettingsViewModel2((RemoteHwControllerSettingsModel)this.component.remoteHwControllerSettingsModelProvider.get());
      case 30:
         // Cases 30 and 31 pass the same two settings models, in the same order, to different
         // factories.
         return ViewModelFactories.createHwControllerSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get(), (RemoteHwControllerSettingsModel)this.component.remoteHwControllerSettingsModelProvider.get());
      case 31:
         return ViewModelFactories.createHwControllerButtonsViewModel((SettingsModel)this.component.settingsModelProvider.get(), (RemoteHwControllerSettingsModel)this.component.remoteHwControllerSettingsModelProvider.get());
      case 34: {
         CameraValueResolver cameraValueResolver = (CameraValueResolver)this.component.cameraValueResolverProvider.get();
         return new com.obrodex.android.camera.ui.remote.ImmersiveEyeViewModel(cameraValueResolver);
      }
      case 35: {
         CameraValueResolver cameraValueResolver = (CameraValueResolver)this.component.cameraValueResolverProvider.get();
         SettingsStore settingsStore = (SettingsStore)this.component.settingsStoreProvider.get();
         RemoteModel remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         return new IrisViewModel(cameraValueResolver, settingsStore, remoteModel);
      }
      case 36:
         // Takes no dependencies; each call returns a new instance.
         return new ActionHolder();
      case 37:
         // Built through ViewModelModule's provider method rather than a constructor, with the
         // live-stream model, remote model, service manager and support checker.
         return ViewModelModule.provideLiveStreamViewModel((LiveStreamModel)this.component.liveStreamModelProvider.get(), (RemoteModel)this.component.remoteModelProvider.get(), (com.obrodex.android.settings.LiveStreamServiceManager)this.component.liveStreamServiceManagerProvider.get(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get());
      case 38:
         // The view model takes the cloud service model, the stream router endpoints, the IO
         // dispatcher and the live-stream service's state flow.
         return new com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel((SettingsModel)this.component.settingsModelProvider.get(), (com.obrodex.android.cloud.model.CloudModel)this.component.cloudServiceModelProvider.get(), (com.obrodex.android.remote.livestream.EndPointManager)this.component.endPointManagerProvider.get(), Dispatchers.getIO(), ((com.obrodex.android.settings.LiveStreamServiceManager)this.component.liveStreamServiceManagerProvider.get()).getServiceState());
      case 39:
         return new com.obrodex.android.camera.ui.viewmodel.LutViewModel((LutStateHolder)this.component.lutStateHolderProvider.get(), (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get());
      case 40:
         return ViewModelFactories.createLutSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get());
      case 41:
         return new LutsViewModel((SettingsModel)this.component.settingsModelProvider.get());
      case 42: {
         CloudManager cloudManager = (CloudManager)this.component.cloudManagerProvider.get();
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         InAppUpdates inAppUpdateManager = (InAppUpdates)this.component.inAppUpdateManagerProvider.get();
         InAppReview inAppReviewManager = (InAppReview)this.component.inAppReviewManagerProvider.get();
         UsbStorageReceiver usbStorageReceiver = (UsbStorageReceiver)this.component.usbStorageReceiverProvider.get();
         DeviceSupportChecker deviceSupportChecker = (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get();
         PermissionChecker permissionChecker = (PermissionChecker)this.component.permissionCheckerProvider.get();
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         // Feature flags come from a static provider method, not from the component.
         FeatureFlags featureFlags = AppServiceProviders.provideFeatureFlags();
         Context context = this.component.applicationContext;
         LoggerManager loggerFactory = (LoggerManager)this.component.loggerManagerProvider.get();
         okhttp3.ConnectionPool networkMonitor = (okhttp3.ConnectionPool)this.component.networkMonitorProvider.get();
         WearManager wearManager = (WearManager)this.component.wearManagerProvider.get();
         // The constructor takes neither the settings manager nor the live-stream manager; both
         // are assigned right after it, before the view model is returned.
         MainActivityViewModel viewModel = new MainActivityViewModel(cloudManager, cloudProjectsModel, inAppUpdateManager, inAppReviewManager, usbStorageReceiver, deviceSupportChecker, permissionChecker, dispatcher, context, featureFlags, networkMonitor, wearManager);
         // The settings are read from onStart on (orientation), before ViewModelStarter runs in the
         // first composition.
         viewModel.settingsManager = (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get();
         // onStart's onEnterForeground reads the live-stream manager before ViewModelStarter runs, too.
         viewModel.liveStreamManager = (com.obrodex.android.remote.LiveStreamManager)this.component.liveStreamManagerProvider.get();
         return viewModel;
      }
      case 43: {
         MediaModel mediaModel = (MediaModel)this.component.mediaModelProvider.get();
         UploadModel uploadModel = (UploadModel)this.component.uploadModelProvider.get();
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         // The factory takes the upload model after the projects model, the reverse of the order
         // in which they are fetched above.
         return SwitchingProviderViewModels.newMediaInfoPanelViewModel(this.component.applicationContext, mediaModel, cloudProjectsModel, uploadModel, ioDispatcher);
      }
      case 44:
         // A new ProxyManager is made on each call: its context, media repository and file helper
         // come from the parent's appComponent, while its scope is this component's appScope.
         return ViewModelFactories.createMediaProxyViewModel((SettingsModel)this.component.settingsModelProvider.get(), new ProxyManager(this.parent.appComponent.applicationContext, this.component.appScope, (MediaRepository)this.parent.appComponent.mediaRepositoryProvider.get(), this.parent.appComponent.mediaFileHelper()));
      case 45: {
         MediaModel mediaModel = (MediaModel)this.component.mediaModelProvider.get();
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         UploadModel uploadModel = (UploadModel)this.component.uploadModelProvider.get();
         AuthenticationModel cloudAccountModel = (AuthenticationModel)this.component.authenticationModelProvider.get();
         RemoteSyncModel remoteSyncModel = (RemoteSyncModel)this.component.remoteSyncModelProvider.get();
         DeviceSupportChecker deviceSupportChecker = (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get();
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         // Receives two dispatchers, IO first and Default second; since both have the same type,
         // their order in the call must match the factory's parameters.
         return ViewModelFactories.createMediaUploadViewModel(mediaModel, cloudProjectsModel, uploadModel, cloudAccountModel, remoteSyncModel, deviceSupportChecker, ioDispatcher, Dispatchers.getDefault());
      }
      case 46:
         // Takes no dependencies.
         return ViewModelFactories.createMediaFilterViewModel();
      case 47: {
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         AuthenticationModel cloudAccountModel = (AuthenticationModel)this.component.authenticationModelProvider.get();
         MediaModel mediaModel = (MediaModel)this.component.mediaModelProvider.get();
         UploadModel uploadModel = (UploadModel)this.component.uploadModelProvider.get();
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         return SwitchingProviderViewModels.newMediaSidebarViewModel(cloudProjectsModel, mediaModel, uploadModel);
      }
      case 48:
         return ViewModelFactories.createMediaSelectionViewModel((MediaModel)this.component.mediaModelProvider.get());
      case 49:
         return new MediaSyncViewModel((RemoteSyncModel)this.component.remoteSyncModelProvider.get());
      case 50:
         return ViewModelFactories.createMediaSyncSettingsViewModel((CloudProjectsModel)this.component.cloudProjectsModelProvider.get(), (AuthenticationModel)this.component.authenticationModelProvider.get(), (RemoteSyncModel)this.component.remoteSyncModelProvider.get());
      case 51: {
         CloudProjectsModel cloudProjectsModel = (CloudProjectsModel)this.component.cloudProjectsModelProvider.get();
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         // The projects view model gets only the cloud projects model and the IO dispatcher.
         return ViewModelFactories.createMediaProjectsViewModel(cloudProjectsModel, ioDispatcher);
      }
      case 52:
         return ViewModelFactories.createMonitoringSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get());
      case 53:
         // The hardware camera controller binding is cast to RemoteHwControllerCameraModel before
         // it is handed to the ND filter view model.
         return new NdFilterViewModel((com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel)this.component.hardwareCameraControllerProvider.get());
      case 54: {
         PermissionChecker permissionChecker = (PermissionChecker)this.component.permissionCheckerProvider.get();
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         // Built empty and filled field by field; the order matters because readPermissionState is
         // called on this partly built object below.
         PermissionsViewModel viewModel = new PermissionsViewModel();
         viewModel.permissionState = permissionChecker;
         // coroutineContext receives the IO dispatcher fetched above.
         viewModel.coroutineContext = ioDispatcher;
         // The required permissions come from the same checker assigned as permissionState, so the
         // list and the checker belong together.
         viewModel.models = permissionChecker.requiredPermissions;
         // The mutable flow is seeded with readPermissionState(), which runs only after
         // permissionState, coroutineContext and models are set; moving it earlier could let it
         // see unset fields. Only the read-only view is exposed as permissionsState.
         viewModel.permissionsState = FlowKt.asStateFlow(viewModel.permissionsStateFlow = StateFlowKt.MutableStateFlow(viewModel.readPermissionState()));
         // A new view model starts with the rationale not shown and treats this launch as the
         // first.
         viewModel.rationaleShown = StateFlowKt.MutableStateFlow(Boolean.FALSE);
         viewModel.firstLaunch = StateFlowKt.MutableStateFlow(Boolean.TRUE);
         // Keeps every field store above ordered before any store after it, such as one that
         // publishes the returned reference, so a thread that gets the view model through such a
         // reference sees these fields set.
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 55:
         return ViewModelFactories.createPlayerViewModel((MediaModel)this.component.mediaModelProvider.get(), (PlayerModel)this.component.playerModelProvider.get(), (UploadModel)this.component.uploadModelProvider.get(), (CloudProjectsModel)this.component.cloudProjectsModelProvider.get(), (AuthenticationModel)this.component.authenticationModelProvider.get(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), AppServiceProviders.provideFeatureFlags(), Dispatchers.getIO());
      case 56:
      {
         // presetsModel is not a constructor parameter; it is assigned before the view model is
         // returned.
         PresetsViewModel viewModel = new PresetsViewModel((PresetsRepository)this.component.presetsRepositoryProvider.get(), (RemoteModel)this.component.remoteModelProvider.get());
         viewModel.presetsModel = (com.obrodex.android.camera.model.PresetsModel)this.component.presetsModelProvider.get();
         return viewModel;
      }
      case 59:
         // The remote model is passed lazily, so building this view model does not call
         // remoteModelProvider.
         return new RemoteAlertsViewModel((FlowForwarder)this.component.flowForwarderProvider.get(), DoubleCheck.lazy(this.component.remoteModelProvider));
      case 60: // the remote camera password dialog's
         return new PasswordDialogViewModel((RemoteModel)this.component.remoteModelProvider.get());
      case 61:
         // A new StateHolder is made on each call, so it is not shared with any other object built
         // here.
         return new RemoteConnectionViewModel((RemoteModel)this.component.remoteModelProvider.get(), (CameraModel)this.component.cameraModelProvider.get(), new StateHolder(), (com.obrodex.android.camera.model.SettingsModel)this.component.monitoringSettingsModelProvider.get());
      case 63:
         return new RemoteMessagesViewModel((FlowForwarder)this.component.flowForwarderProvider.get());
      case 64:
         // The media formatter and the preview renderer are passed as Lazy values and are made
         // only when the view model first asks for them.
         return new RemoteMultiCamViewModel((RemoteModel)this.component.remoteModelProvider.get(), (VideoSessionManager)this.component.videoSessionManagerProvider.get(), this.component.cameraController(), (CameraValueResolver)this.component.cameraValueResolverProvider.get(), (StorageModel)this.component.storageModelProvider.get(), DoubleCheck.lazy(this.component.mediaFormatterProvider), (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get(), (ClipSettingsViewModel)this.component.clipSettingsViewModelProvider.get(), (ModelSourceSelector)this.component.modelSourceSelectorProvider.get(), (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get(), DoubleCheck.lazy(this.component.previewRendererProvider));
      case 65:
         // Cases 65 and 68 take the same three dependencies in the same order.
         return ViewModelFactories.createRemoteSettingsViewModel((DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), (SettingsModel)this.component.settingsModelProvider.get(), (RemoteControllerSettingsModel)this.component.remoteControllerSettingsModelProvider.get());
      case 66:
         return ViewModelFactories.createRemoteCamerasViewModel((SettingsModel)this.component.settingsModelProvider.get(), (RemoteCameraStore)this.component.remoteCameraStoreProvider.get());
      case 67:
         return ViewModelFactories.createRemoteShortcutsViewModel((SettingsModel)this.component.settingsModelProvider.get());
      case 68:
         return ViewModelFactories.createRemoteTallyViewModel((DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), (SettingsModel)this.component.settingsModelProvider.get(), (RemoteControllerSettingsModel)this.component.remoteControllerSettingsModelProvider.get());
      case 69:
         // Besides the settings model and the accessory managers, the settings screen gets the
         // application context, the component's appScope, the settings manager and the media
         // manager.
         return SwitchingProviderViewModels.newSettingsScreenViewModel((SettingsModel)this.component.settingsModelProvider.get(), (PermissionChecker)this.component.permissionCheckerProvider.get(), (TentacleManager)this.component.tentacleManagerProvider.get(), (TiltaManager)this.component.tiltaManagerProvider.get(), (GimbalManager)this.component.gimbalManagerProvider.get(), (RemoteControllerSettingsModel)this.component.remoteControllerSettingsModelProvider.get(), this.component.applicationContext, this.component.appScope, (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get(), (com.obrodex.android.media.manager.MediaManager)this.component.mediaManagerProvider.get());
      case 70: { // the slate editor on this phone's slate: the settings' Slate row and the slate preferences
         com.obrodex.android.settings.SettingsManager settings = (com.obrodex.android.settings.SettingsManager)this.component.settingsManagerProvider.get();
         // Built empty and filled in dependency order: preferences first, then the repository that
         // takes them, then the states read from the repository and the settings.
         SlateViewModel viewModel = new SlateViewModel();
         // The slate preferences are built anew on each call over the component's DataStore and
         // appScope.
         viewModel.preferences = new com.obrodex.android.settings.SlatePreferences((androidx.datastore.core.DataStore)this.component.dataStoreProvider.get(), this.component.appScope);
         // Reads viewModel.preferences, so it must come after the preferences are assigned; with
         // the order swapped it would receive null.
         viewModel.slateRepository = new com.obrodex.android.settings.SlateRepository(settings, viewModel.preferences);
         viewModel.remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         viewModel.focusManager = new FieldFocusManager();
         // The clip name state comes from the slate repository; reel, take, project and camera are
         // taken from the settings manager as they are.
         viewModel.clipNameState = viewModel.slateRepository.nameState();
         viewModel.reelState = settings.getSlateReel();
         viewModel.takeState = settings.getSlateTake();
         // Only the good-take flow is converted here: stateIn with Eagerly starts collecting at
         // once in the view model's own scope, so that scope must come from this same instance,
         // and the value is FALSE until the first emission.
         viewModel.goodTakeState = FlowKt.stateIn(settings.getSlateGoodTakeLastClip(), ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
         viewModel.projectState = settings.getSlateProjectName();
         viewModel.cameraState = settings.getSlateCamera();
         return viewModel;
      }
      case 71: {
         StorageModel storageModel = (StorageModel)this.component.storageModelProvider.get();
         RecorderModel recorderModel = (RecorderModel)this.component.recorderModelProvider.get();
         RemoteModel remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         // The storage monitor and the active storage listener are both passed lazily and are
         // created only when the view model first calls get() on them.
         Lazy storageMonitor = DoubleCheck.lazy(this.component.storageMonitorProvider);
         // The remote storage by camera type: a hardware camera's media, an app camera's reported storage.
         return new StorageViewModel(storageModel, recorderModel, remoteModel, (com.obrodex.android.camera.model.BatteryModel)this.component.batteryModelProvider.get(), storageMonitor, DoubleCheck.lazy(this.component.activeStorageListenerProvider));
      }
      case 72:
         return SwitchingProviderViewModels.newVideoPlayerViewModel(this.component.applicationContext, (PlayerModel)this.component.playerModelProvider.get());
      case 73:
         // Takes no dependencies; each call returns a new instance.
         return new VersionInfoState();
      case 74: {
         Object companion = ZoomSliderViewModel.Companion;
         CameraValueResolver cameraValueResolver = (CameraValueResolver)this.component.cameraValueResolverProvider.get();
         CameraSettingsState cameraSettingsState = (CameraSettingsState)this.component.cameraSettingsStateProvider.get();
         CameraCapabilities cameraCapabilities = (CameraCapabilities)this.component.cameraCapabilitiesProvider.get();
         RemoteModel remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         // Built empty and filled by field; cameraValueResolver must be set before zoomState is
         // built below, which reads it back from the field.
         ZoomSliderViewModel model = new ZoomSliderViewModel();
         model.cameraValueResolver = cameraValueResolver;
         model.cameraSettingsState = cameraSettingsState;
         model.cameraCapabilities = cameraCapabilities;
         model.remoteModel = remoteModel;
         // The default label and the starting current zoom are separate SliderItem objects with
         // equal contents: "1x" at value 1.0.
         model.defaultZoomLabel = new SliderItem("1x", false, 1.0F, 1);
         model.currentZoom = FlowKt.asStateFlow(model.selectedZoomFlow = StateFlowKt.MutableStateFlow(new SliderItem("1x", false, 1.0F, 1)));
         EmptyList emptyList = EmptyList.INSTANCE;
         // Lens options and zoom presets both start as the shared empty list, each in its own
         // MutableStateFlow, with only the read-only views exposed.
         model.lensOptions = FlowKt.asStateFlow(model.lensOptionsFlow = StateFlowKt.MutableStateFlow(emptyList));
         model.zoomPresets = FlowKt.asStateFlow(model.zoomPresetsFlow = StateFlowKt.MutableStateFlow(emptyList));
         // pendingJobs starts as a new, empty, mutable list owned by this instance.
         model.setPendingJobs(new ArrayList<>());
         // The zoom section starts as slider.
         model.zoomSection = FlowKt.asStateFlow(model.sectionFlow = StateFlowKt.MutableStateFlow(ZoomSliderViewModel.ZoomSection.slider));
         Float one = 1.0F;
         // The slider value starts at 1.0, the lowest value in the label range built next.
         model.sliderValue = FlowKt.asStateFlow(model.sliderValueFlow = StateFlowKt.MutableStateFlow(new SliderItem("1s", true, one, 1)));
         // The capacity of 91 equals the loop count, so the list never has to grow.
         ArrayList<SliderItem> sliderLabels = new ArrayList<>(91);
         // Labels run from 10.0 down to 1.0 in steps of 0.1; every fifth one is a major tick
         for (int step = 0; step < 91; step++) {
            // (90 - step) is an int divided by a float, so the division is done in float: step 0
            // gives 9.0 + 1 = 10.0, step 7 gives 8.3 and step 90 gives 1.0. Values like 8.3 are
            // not exact in float, so the label text depends on decimalFormat.
            float zoom = (90 - step) / 10.0F + 1.0F;
            String label = ZoomFormats.decimalFormat.format(Float.valueOf(zoom));
            // Major ticks fall on steps 0, 5, ..., 90, which is 19 ticks at zooms 10.0, 9.5, ...,
            // 1.0; step 0 already meets step % 5 == 0.
            boolean major = step == 0 || step % 5 == 0;
            Float boxedZoom = zoom;
            // The last argument is 1 for every label, as it is for the other SliderItems built in
            // this case.
            sliderLabels.add(new SliderItem(label, major, boxedZoom, 1));
         }
         // sliderLabels holds the 91 items in descending zoom order, 10.0 first and 1.0 last.
         model.sliderLabels = CollectionsKt.toList(sliderLabels);
         CameraValueResolver resolver = model.cameraValueResolver;
         CoroutineScope scope = ViewModelKt.getViewModelScope(model);
         // zoomState is built by createCameraStateFlow on the view model's own scope; the lambda
         // picks each settings object's zoom flow.
         model.zoomState = CameraStateFlows.createCameraStateFlow(resolver, scope, settings -> (StateFlow) settings.getZoomFlow());
         // As in case 54, the fence orders the field stores above before any store that publishes
         // the returned model.
         VarHandle.storeStoreFence();
         return model;
      }
      case 75:
         // Takes no dependencies; each call returns a new instance.
         return new VisibilityController();
      default:
         // Any id without a case ends up here, including 4, 28, 32, 33, 57, 58, 62 and anything
         // outside 0 to 75; the error carries the id as its message.
         throw new AssertionError(this.id);
      }
   }
}
