/*
 * Static factory methods that build chat, cloud login and settings panel view models, plus a
 * settings item, from the models handed in. Each method first checks every parameter through
 * Intrinsics.checkNotNullParameter, which fails at once with the parameter name, and only then
 * constructs the result. A missing dependency therefore surfaces at the call site instead of
 * inside a view model. Some methods accept more parameters than the object they build takes, and
 * those extra arguments must still be non-null. No state is kept between calls, so the methods can
 * be called in any order.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CloudModel;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.SessionModel;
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
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.livestream.EndPointManager;
import com.obrodex.android.remote.livestream.GStreamManager;
import com.obrodex.android.rest.CameraControlServer;
import com.obrodex.android.settings.SettingsManager;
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
 * Declares only static methods, with no instance state or abstract members.
 */
public abstract class ComponentFactory {
    /**
     * The device support checker must be non-null, yet only the authentication model reaches the
     * login view model.
     */
    public static CloudLoginViewModel createCloudLoginViewModel(AuthenticationModel authenticationRepository,
                                                                DeviceSupportChecker deviceSupportChecker) {
        Intrinsics.checkNotNullParameter(authenticationRepository, "authenticationRepository");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        return new CloudLoginViewModel(authenticationRepository);
    }
    /**
     * Uses the same checks as the login factory, and the logout view model likewise receives only
     * the authentication model.
     */
    public static CloudLogoutViewModel createCloudLogoutViewModel(AuthenticationModel authenticationRepository,
                                                                  DeviceSupportChecker deviceSupportChecker) {
        Intrinsics.checkNotNullParameter(authenticationRepository, "authenticationRepository");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        return new CloudLogoutViewModel(authenticationRepository);
    }
    /**
     * Builds the messages list view model from the cloud projects model alone.
     */
    public static ChatMessagesListViewModel createMessagesListViewModel(CloudProjectsModel cloudRepository) {
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        return new ChatMessagesListViewModel(cloudRepository);
    }
    /**
     * The room members view model takes the same single cloud projects dependency as the messages
     * list.
     */
    public static ChatRoomMembersViewModel createChatRoomMembersViewModel(CloudProjectsModel cloudRepository) {
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        return new ChatRoomMembersViewModel(cloudRepository);
    }
    /**
     * Both the authentication model and the cloud projects model are checked and passed through in
     * that constructor order.
     */
    public static ChatScreenViewModel createChatViewModel(AuthenticationModel cloudAuthRepository,
                                                          CloudProjectsModel cloudRepository) {
        Intrinsics.checkNotNullParameter(cloudAuthRepository, "cloudAuthRepository");
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        return new ChatScreenViewModel(cloudAuthRepository, cloudRepository);
    }
    /**
     * The null checks run with the cloud projects model first, but the constructor still takes the
     * authentication model first, so a call with both arguments null reports cloudRepository.
     */
    public static ChatTopToolbarViewModel createChatTopToolbarViewModel(AuthenticationModel cloudAuthRepository,
                                                                        CloudProjectsModel cloudRepository) {
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        Intrinsics.checkNotNullParameter(cloudAuthRepository, "cloudAuthRepository");
        return new ChatTopToolbarViewModel(cloudAuthRepository, cloudRepository);
    }
    /**
     * Builds a login verification view model from the authentication model alone.
     */
    public static CloudLoginVerifyViewModel createCloudRoomState(AuthenticationModel cloudAuthRepository) {
        Intrinsics.checkNotNullParameter(cloudAuthRepository, "cloudAuthRepository");
        return new CloudLoginVerifyViewModel(cloudAuthRepository);
    }
    /**
     * The accessories panel needs only the settings model.
     */
    public static AccessoriesPanelViewModel createAccessoriesSettingsViewModel(SettingsModel settingsModel) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        return new AccessoriesPanelViewModel(settingsModel);
    }
    /**
     * The second argument is a device information model named cloudRepository, and it is passed to
     * the audio panel after the settings model.
     */
    public static AudioPanelViewModel createAudioSettingsViewModel(SettingsModel settingsModel,
                                                                   DeviceInfoModel cloudRepository) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        return new AudioPanelViewModel(settingsModel, cloudRepository);
    }
    /**
     * All three arguments are checked in parameter order and forwarded unchanged to the camera
     * panel view model.
     */
    public static CameraPanelViewModel createCameraSettingsViewModel(SettingsModel settingsModel,
                                                                     DeviceInfoModel cloudRepository,
                                                                     DeviceSupportChecker deviceSupportChecker) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        Intrinsics.checkNotNullParameter(deviceSupportChecker, "deviceSupportChecker");
        return new CameraPanelViewModel(settingsModel, cloudRepository, deviceSupportChecker);
    }
    /**
     * Both arguments must be non-null, but the settings item is built with no arguments, so
     * neither value is stored in it.
     */
    public static SettingsItem createSettingsHolder(SettingsModel settingsModel, LoggerManager loggerFactory) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        SettingsItem settingsItem = new SettingsItem();
        // The store-store fence keeps the constructor's field writes ordered before any later
        // store, such as one that publishes the returned reference to another thread.
        VarHandle.storeStoreFence();
        return settingsItem;
    }
}
