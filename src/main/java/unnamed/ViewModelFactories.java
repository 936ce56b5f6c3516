/*
 * Builds the view models for the settings, media and player screens out of model objects the
 * caller supplies. Each static method takes its dependencies as parameters, builds one view model
 * and returns it. The class keeps no state, so the methods can be called in any order. Most of
 * them pass their arguments, or a flow taken from one, straight to a constructor. The
 * remote-cameras and remote-settings factories instead create an empty instance and fill it
 * through setters or direct field writes before returning it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.media.manager.ProxyManager;
import com.obrodex.android.media.model.BmdMediaSorting;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.PlayerModel;
import com.obrodex.android.media.model.RemoteSyncModel;
import com.obrodex.android.media.model.UploadModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.sortpannel.MediaSortViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarViewModel;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.remote.livestream.EndPointManager;
import com.obrodex.android.settings.LiveStreamServiceManager;
import com.obrodex.android.settings.LocationDataSaver;
import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.BaseSettingsCategoryItem;
import com.obrodex.android.settings.entity.ExportSheetType;
import com.obrodex.android.settings.model.RemoteControllerSettingsModel;
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel;
import com.obrodex.android.settings.ui.category.hwcam.HwAudioPanelViewModel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.settings.ui.category.media.MediaPanelViewModel;
import com.obrodex.android.settings.ui.category.monitor.MonitorPanelViewModel;
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;
import com.obrodex.android.settings.ui.category.reset.ResetPanelViewModel;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;
import com.obrodex.android.utils.entity.LocationPermissionStatus;
import com.obrodex.android.utils.entity.ResolutionCategory;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

public abstract class ViewModelFactories {
    public static HwAudioPanelViewModel createHwControllerSettingsViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        // Only the category-enabled flow from the settings model is handed over, not the whole
        // SettingsModel, together with the hardware-controller model itself.
        return new HwAudioPanelViewModel(settingsModel.getCategoryEnabledFlow(), remoteHwControllerSettingsModel);
    }

    public static SettingsHolder createHwControllerButtonsViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        // Reads the category-enabled flow from the settings model before the holder is built; the
        // returned SettingsHolder is created with its no-argument constructor.
        StateFlow categoryEnabledFlow = settingsModel.getCategoryEnabledFlow();
        SettingsHolder holder = new SettingsHolder();
        // The store-store fence orders every write made while building the holder before the
        // reference is returned, so another thread that receives it does not see those writes out
        // of order.
        VarHandle.storeStoreFence();
        return holder;
    }



    public static LutsViewModel createLutSettingsViewModel(SettingsModel settingsModel) {
        return new LutsViewModel(settingsModel);
    }

    public static MediaPanelViewModel createMediaProxyViewModel(SettingsModel settingsModel, ProxyManager proxyManager) {
        return new MediaPanelViewModel(settingsModel, proxyManager);
    }

    /**
     * Two CoroutineDispatcher parameters are forwarded in the same order. Swapping them at a call site still
     * compiles.
     */
    public static MediaScreenViewModel createMediaUploadViewModel(MediaModel mediaModel,
            CloudProjectsModel cloudProjectsModel, UploadModel uploadModel, AuthenticationModel authenticationModel,
            RemoteSyncModel remoteSyncModel, DeviceSupportChecker deviceSupportChecker, CoroutineDispatcher coroutineDispatcher,
            CoroutineDispatcher coroutineDispatcher2) {
        // Only the subordinateEventsFlow field of the remote-sync model is passed, not the model.
        // Both dispatchers reach the constructor in the order the caller gave them.
        return new MediaScreenViewModel(mediaModel, cloudProjectsModel, uploadModel, authenticationModel,
                remoteSyncModel.subordinateEventsFlow, deviceSupportChecker, coroutineDispatcher, coroutineDispatcher2);
    }

    /**
     * Builds the sort panel's view model, which depends only on the media model.
     */
    public static MediaSortViewModel createMediaSelectionViewModel(MediaModel mediaModel) {
        return new MediaSortViewModel(mediaModel);
    }

    public static MediaTopToolbarViewModel createMediaSyncSettingsViewModel(CloudProjectsModel cloudProjectsModel,
            AuthenticationModel authenticationModel, RemoteSyncModel remoteSyncModel) {
        // All three arguments go to the toolbar view model in the order received.
        return new MediaTopToolbarViewModel(cloudProjectsModel, authenticationModel, remoteSyncModel);
    }

    public static MediaUploadPanelViewModel createMediaProjectsViewModel(CloudProjectsModel cloudProjectsModel,
            CoroutineDispatcher coroutineDispatcher) {
        // The caller's dispatcher is forwarded with the cloud-projects model to the upload panel's
        // view model.
        return new MediaUploadPanelViewModel(cloudProjectsModel, coroutineDispatcher);
    }

    public static MonitorPanelViewModel createMonitoringSettingsViewModel(SettingsModel settingsModel) {
        return new MonitorPanelViewModel(settingsModel);
    }



    /**
     * The saved remote cameras (the REMOTE_CAMERAS_MANAGER sub-panel): the store's saved list,
     * exported as CSV with the REMOTE_CAMERAS sheet type.
     */
    public static com.obrodex.android.settings.ui.RemoteViewModel createRemoteCamerasViewModel(SettingsModel settingsModel,
            com.obrodex.android.remote.RemoteCameraStore remoteCameraStore) {
        // The view model starts empty and gets its collaborators through setters. The saved-camera
        // list is read from the store, so the store must already have its saved-cameras manager
        // when this runs.
        com.obrodex.android.settings.ui.RemoteViewModel viewModel = new com.obrodex.android.settings.ui.RemoteViewModel();
        viewModel.setSettings(settingsModel);
        viewModel.setRemoteRepository(remoteCameraStore);
        // The store's saved-cameras manager is set when the component builds the store.
        viewModel.setRemoteCameras(remoteCameraStore.savedCameras.getCameras());
        // The REMOTE_CAMERAS sheet type is the last setting applied before the view model is
        // returned.
        viewModel.setExportSheetType(ExportSheetType.REMOTE_CAMERAS);
        return viewModel;
    }

    public static RemoteSettingsViewModel createRemoteSettingsViewModel(
            DeviceSupportChecker deviceSupportChecker, SettingsModel settingsModel,
            RemoteControllerSettingsModel remoteControllerSettingsModel) {
        // Built with its no-argument constructor, then filled by writing its fields directly
        // rather than through a constructor.
        RemoteSettingsViewModel viewModel = new RemoteSettingsViewModel();
        viewModel.deviceSupportChecker = deviceSupportChecker;
        viewModel.settings = settingsModel;
        viewModel.remoteControllerSettingsModel = remoteControllerSettingsModel;
        EmptyList list = EmptyList.INSTANCE;
        // sections starts as a MutableStateFlow holding the shared empty list, so anything
        // observing it sees an empty list before any sections are published.
        viewModel.sections = StateFlowKt.MutableStateFlow(list);
        // jobs starts as a new, empty mutable list that belongs to this view model alone.
        viewModel.jobs = new ArrayList<>();
        // descriptions starts as the same EmptyList instance used as the initial value of
        // sections.
        viewModel.descriptions = list;
        // The fence makes sure all the field writes above are ordered before the reference is
        // returned, because nothing here is assigned through a constructor.
        VarHandle.storeStoreFence();
        return viewModel;
    }


    public static ResetPanelViewModel createRemoteShortcutsViewModel(SettingsModel settingsModel) {
        // The reset panel's view model takes only the settings model.
        return new ResetPanelViewModel(settingsModel);
    }

    public static SettingsCategoryViewModel createRemoteTallyViewModel(DeviceSupportChecker deviceSupportChecker,
            SettingsModel settingsModel, RemoteControllerSettingsModel remoteControllerSettingsModel) {
        // The parameter order differs from the constructor's: the device-support checker comes
        // first here but last in the call, so callers must follow this method's signature.
        return new SettingsCategoryViewModel(settingsModel, remoteControllerSettingsModel, deviceSupportChecker);
    }

    public static VisibilityController createMediaFilterViewModel() {
        // Needs no dependencies, so every call returns a new controller with default state.
        return new VisibilityController();
    }


    public static PlayerScreenViewModel createPlayerViewModel(MediaModel mediaModel, PlayerModel playerModel,
            UploadModel uploadModel, CloudProjectsModel cloudProjectsModel, AuthenticationModel authenticationModel,
            DeviceSupportChecker deviceSupportChecker, AppEnvironment appEnvironment, CoroutineDispatcher coroutineDispatcher) {
        // All eight arguments, including the environment and the dispatcher, reach the player
        // screen's view model in the same order as this method's parameters.
        return new PlayerScreenViewModel(mediaModel, playerModel, uploadModel, cloudProjectsModel, authenticationModel,
                deviceSupportChecker, appEnvironment, coroutineDispatcher);
    }

}
